/*
 * Wraps label text into printable lines. Text within maxChar stays one indented line. Longer text
 * is cut into chunks of maxChar + 1 characters, and each continuation line is trimmed and
 * re-indented.
 */
package com.zenmetec.console.printer.domain.utils

import com.zenmetec.console.printer.domain.model.ItemLabelType

fun formatLabelByMaxChar(
    type: ItemLabelType,
    space: Int = 0,
    text: String,
    maxChar: Int,
): MutableList<String> {
    val spaceTag = " ".repeat(space)
    var tag = spaceTag

    val list = mutableListOf<String>()
    if (text.length <= maxChar) {
        list.add(tag + text)
    } else {
        if (text.length > maxChar) {
            tag += text

            // Chunk length includes the indent, e.g. space 2, maxChar 4 and "abcdefgh" give "
            // abc", "  def", "  gh".
            list.add(tag.take(maxChar + 1))
            tag = tag.drop(maxChar + 1)

            while (tag.isNotEmpty()) {
                tag = if (type == ItemLabelType.CUSTOMIZATION) {
                    spaceTag.repeat(3) + tag.trim()
                } else {
                    spaceTag + tag.trim()
                }
                list.add(tag.take(maxChar + 1))
                tag = tag.drop(maxChar + 1)
            }
        }
    }

    return list
}
