/*
 * Renders a search bar made of a single-line text field and a close icon, and keeps the typed text
 * in local Compose state. Each edit updates that state, and an effect keyed on the text then
 * forwards it to onValueChange after recomposition. The caller therefore gets text changes from
 * the effect, not from the field's own callback. The close icon reports an empty query and then
 * calls dismiss with false.
 */
package com.zenmetec.console.qr.presentation.pages.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.android.ui.R
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik

/**
 * Both callbacks default to no-ops, so the bar can be shown without wiring up either one.
 */
@Composable
fun SearchBarView(
    onValueChange: (String) -> Unit = {},
    dismiss: (Boolean) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Held with remember, so the text survives recomposition but starts empty again if the
            // bar leaves composition and is shown anew.
            var value by remember { mutableStateOf("") }

            // Reports every change of the search text, including the initial empty value
            LaunchedEffect(key1 = value) {
                // Keying the effect on value restarts it whenever the text changes, so typing "a"
                // and then "ab" delivers "a" and then "ab".
                onValueChange.invoke(value)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Remembered so the same FocusRequester instance stays attached to the field
                // across recompositions.
                val requester = remember { FocusRequester() }

                // With weight(1f), the field takes whatever row width is left after the spacer and
                // close icon, at a fixed height of 48dp.
                OutlinedTextField(
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f)
                        .focusRequester(requester),
                    value = value,
                    onValueChange = { value = it },
                    textStyle = MaterialTheme.typography.rubik.copy(
                        color = colorNeutral80,
                        fontSize = 14.sp,
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp),

                    placeholder = {
                        Text("점포명, 메뉴명 등 검색")
                    },
                    leadingIcon = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_search),
                            contentDescription = ""
                        )
                    },
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = colorPrimary60,
                        unfocusedIndicatorColor = colorNeutral40,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                    )
                )
                // Keeps a 16dp gap between the field and the close icon.
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // The empty query goes straight to the callback rather than through value,
                        // so the field's own text stays as typed. The parent receives "" before it
                        // is told to dismiss.
                        onValueChange.invoke("")
                        dismiss.invoke(false)
                    },
                    colorFilter = ColorFilter.tint(colorNeutral80)
                )

            }
        }
    }
}
