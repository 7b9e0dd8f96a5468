/*
 * Builds Rubik-based text styles for the Compose theme: an extension on Typography supplies a base
 * style carrying the whole Rubik font family, and TypographyToken turns an enum token into that
 * style with size and weight read from the token's name.
 */
package com.zenmetec.android.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenmetec.console.component.ui.R

/**
 * Each font file is registered under its weight and style, so a fontWeight from 400 to 900 set
 * later resolves to a matching file; the base style sets no size and builds a new family on every
 * read.
 */
@get:Composable
val Typography.rubik
    get() = TextStyle(
        fontFamily = FontFamily(
            Font(R.font.rubik_regular_400, weight = FontWeight.W400, style = FontStyle.Normal),
            Font(R.font.rubik_medium_500, weight = FontWeight.W500, style = FontStyle.Normal),
            Font(R.font.rubik_semi_bold_600, weight = FontWeight.W600, style = FontStyle.Normal),
            Font(R.font.rubik_bold_700, weight = FontWeight.W700, style = FontStyle.Normal),
            Font(R.font.rubik_extra_bold_800, weight = FontWeight.W800, style = FontStyle.Normal),
            Font(R.font.rubik_black_900, weight = FontWeight.W900, style = FontStyle.Normal),
            Font(R.font.rubik_regular_italic_400, weight = FontWeight.W400, style = FontStyle.Italic),
            Font(R.font.rubik_medium_italic_500, weight = FontWeight.W500, style = FontStyle.Italic),
            Font(R.font.rubik_semi_bold_italic_600, weight = FontWeight.W600, style = FontStyle.Italic),
            Font(R.font.rubik_bold_italic_700, weight = FontWeight.W700, style = FontStyle.Italic),
            Font(R.font.rubik_extra_bold_italic_800, weight = FontWeight.W800, style = FontStyle.Italic),
            Font(R.font.rubik_black_italic_900, weight = FontWeight.W900, style = FontStyle.Italic),
        )
    )

/**
 * The rubik style at the token's size and weight: rubik_14_500 gives 14 sp at weight 500.
 */
@Composable
fun TypographyToken(token: PCTypographyToken): TextStyle {
    // Destructuring needs at least three parts: rubik_9_700 yields 9 and 700, extra parts are
    // ignored and fewer parts throw.
    val (_, size, weight) = token.name.split('_')
    // A non-numeric size or weight part makes toInt throw.
    return MaterialTheme.typography.rubik.copy(fontSize = size.toInt().sp, fontWeight = FontWeight(weight.toInt()))
}
