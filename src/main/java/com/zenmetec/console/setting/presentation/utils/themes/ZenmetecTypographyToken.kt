package com.zenmetec.console.setting.presentation.utils.themes

/**
 * Constants are lowercase, so name() returns strings such as "h1_bold". Renaming a constant
 * changes that string, as does valueOf() lookup.
 */
enum class ZenmetecTypographyToken {
    /** Display Black */
    display_black,

    /** H1 Bold */
    h1_bold,

    /** H1 Semibold */
    h1_semibold,

    /** H1 Medium */
    h1_medium,

    /** H2 Bold */
    h2_bold,

    /** H2 Semibold */
    h2_semibold,

    /** H2 Medium */
    h2_medium,

    /** H3 Bold */
    h3_bold,

    /** H3 Semibold */
    h3_semibold,

    /** H3 Medium */
    h3_medium,


    /** H4 Bold */
    h4_bold,

    /** H4 Semibold */
    h4_semibold,

    /** H4 Medium */
    h4_medium,

    /** H4 Regular */
    h4_regular,


    /** H5 Bold */
    h5_bold,

    /** H5 Semibold */
    h5_semibold,

    /** H5 Medium */
    h5_medium,

    /** H5 Regular */
    h5_regular,


    /** H6 Bold */
    h6_bold,

    /** H6 Semibold */
    h6_semibold,

    /** H6 Medium */
    h6_medium,

    /** H6 Regular */
    h6_regular,

    /** Title Bold */
    title_bold,

    /** Title Semibold */
    title_semibold,

    /** Title Medium */
    title_medium,

    /** Title Regular */
    title_regular,

    /** Body Bold */
    body_bold,

    /** Body Semibold */
    body_semibold,

    /** Body Medium */
    body_medium,

    /** Body Regular */
    body_regular,

    /** Caption Bold */
    caption_bold,

    /** Caption Semibold */
    caption_semibold,

    /** Caption Medium */
    caption_medium,

    /** Caption Regular */
    caption_regular,

    /** Footnote Regular */
    footnote_regular,

    /** Footnote Medium */
    footnote_medium,

    /** Footnote Semibold */
    footnote_semibold,

    /** Footnote Bold */
    footnote_bold,
    /**
     * link is the only style without a weight suffix. Footnote runs Regular to Bold, the reverse
     * of every other group, so ordinals do not follow one pattern.
     */
    link,

    }
