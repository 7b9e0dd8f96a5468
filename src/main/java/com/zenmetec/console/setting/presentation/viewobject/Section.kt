package com.zenmetec.console.setting.presentation.viewobject

/**
 * Data class representing a section in the settings.
 * Each section contains a title and a list of section items.
 *
 * @param title The title of the section.
 * @param item The list of section items in the section.
 */
data class Section(val title: String, val item: List<SectionItem>, val isHidden: Boolean = false) {
    /**
     * Shared title constants, so callers compare against these rather than repeating literals.
     * isHidden defaults to false.
     */
    companion object {
        const val LOG_OUT = "logout"
        const val NO_TITLE = ""
    }

    /** The title, under the name the menu list content reads. */
    val header: String get() = title

    /** The items, under the name the menu list content reads. */
    val sectionItems: List<SectionItem> get() = item
}
