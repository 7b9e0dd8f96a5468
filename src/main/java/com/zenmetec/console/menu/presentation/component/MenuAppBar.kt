/*
 * Renders a white top app bar that shows the caller's title and a search action, plus a drop-down
 * action in one case. When the title is null, the string resource menus_label_select_merchant is
 * shown instead. Callers pass State holders rather than plain values, so the `.value` reads happen
 * inside this composable and it recomposes when those states change. Taps are forwarded unchanged
 * to the two callbacks. A preview wires it to saved sample state.
 */
package com.zenmetec.console.menu.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.console.weblate.R

/**
 * If isVirtualKitchenState is left at its default, it stays false, so only the search button is
 * shown.
 */
@Composable
fun MenuAppBar(
    title: State<String>? = null,
    isVirtualKitchenState: State<Boolean> = mutableStateOf(value = false),
    onDropDownClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    // Resolved before TopAppBar so the title slot can fall back to it when title is null; an empty
    // title string is still shown as empty.
    val string = stringResource(id = R.string.menus_label_select_merchant)
    TopAppBar(
        title = {
            Text(
                text = title?.value ?: string,
            )
        },
        actions = {
            if (!title?.value.isNullOrEmpty() && isVirtualKitchenState.value) {
                // Shown only when the title is non-null and non-empty and the flag is true; for
                // example, title "Food Market Sq" with the flag false shows only search.
                IconButton(
                    onClick = onDropDownClick,
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        tint = colorNeutral40,
                        contentDescription = "Drop Down"
                    )
                }
            }
            IconButton(
                onClick = onSearchClick,
            ) {
                Icon(
                    painter = painterResource(id = com.zenmetec.console.menu.presentation.R.drawable.ic_search_outline),
                    tint = colorNeutral40,
                    contentDescription = "Settings"
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White
        ),
    )
}

@Preview
@Composable
fun MenuAppBarPreview() {
    // The flag starts false, so the preview shows the title and the search icon without the
    // drop-down.
    val _title = rememberSaveable { mutableStateOf(value = "Food Market Sq") }
    val isVirtualKitchenState = rememberSaveable { mutableStateOf(value = false) }
    MenuAppBar(
        _title,
        isVirtualKitchenState,
        onDropDownClick = { },
        onSearchClick = {}
    )
}
