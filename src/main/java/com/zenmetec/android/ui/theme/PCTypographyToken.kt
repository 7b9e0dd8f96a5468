/*
 * Lists the text styles available, one per size and weight pair.
 */
package com.zenmetec.android.ui.theme

/**
 * Names must stay rubik_size_weight with integer parts, because TypographyToken parses them.
 */
enum class PCTypographyToken {
    rubik_9_400,
    rubik_9_500,
    rubik_9_600,
    rubik_9_700,
    rubik_10_400,
    rubik_10_500,
    rubik_10_600,
    rubik_10_700,
    rubik_12_400,
    rubik_12_500,
    rubik_12_600,
    rubik_12_700,
    rubik_14_400,
    rubik_14_500,
    rubik_14_600,
    rubik_14_700,
    rubik_16_400,
    rubik_16_500,
    rubik_16_600,
    rubik_16_700,
    rubik_18_400,
    rubik_18_500,
    rubik_18_600,
    rubik_18_700;
}
