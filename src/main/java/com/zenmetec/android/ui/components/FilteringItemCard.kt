/*
 * Renders one selectable filter row and reports selection changes to the caller as a string key
 * plus a Boolean. FilteringItemCard lays out a check control on the left or right, an optional
 * logo and the title in a row with a divider beneath, and hands the control itself to CheckOption.
 * Neither composable keeps state: the checked look comes from item.isChecked, so the caller must
 * update the item in onCheckedChange for the row to redraw as selected.
 */
package com.zenmetec.android.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.core.R
import com.zenmetec.console.core.model.AlignmentOption
import com.zenmetec.console.core.model.FilteringItem

/**
 * itemTitle is the text shown, kept apart from item.title, which still feeds the logo description
 * and the keys sent through onCheckedChange.
 */
@Composable
fun FilteringItemCard(
    item : FilteringItem = FilteringItem.dummyList[0],
    itemTitle: String = FilteringItem.dummyList[0].title,
    onCheckedChange: (String, Boolean) -> Unit = { _,_ -> },
    isPayment: Boolean = false,
    isMultiple: Boolean = false,
    alignmentOption: AlignmentOption = AlignmentOption.Right
) {
    // A tap on the card reports item.name, or item.title when name is null, so an item named
    // "visa" and titled "Visa" reports "visa".
    Column(
        modifier = Modifier
            .clickable {
                // Tapping the card always selects the item
                onCheckedChange(
                    item.name ?: item.title,
                    true
                )
            }
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if(alignmentOption == AlignmentOption.Left){
                CheckOption(item,onCheckedChange,isPayment,isMultiple)
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Payment rows always get a logo and fall back to the generic card drawable when
            // item.image is null; other rows without an image skip both the image and its spacer.
            if(item.image != null || isPayment){
                val painter = painterResource(id = item.image ?: R.drawable.cr_card_icon)
                // A title of "Cash" gives the description "item-logo-cash".
                val contentDescription = item.title.lowercase()
                Image(
                    painter = painter,
                    contentDescription = "item-logo-$contentDescription",
                    modifier = Modifier
                        .size(20.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = itemTitle,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.rubik)
            // The weighted spacer takes all leftover width, which pushes a right-aligned control
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            if(alignmentOption == AlignmentOption.Right){
                CheckOption(item,onCheckedChange,isPayment,isMultiple)
            }
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = colorNeutral20
        )
    }
}

@Composable
fun CheckOption(
    item : FilteringItem = FilteringItem("Completed", "", null, true),
    onCheckedChange: (String, Boolean) -> Unit = { _,_ -> },
    isPayment: Boolean = false,
    isMultiple: Boolean = false,
){
    // isMultiple picks a checkbox that can toggle both ways; otherwise a radio button is shown,
    // which can only select.
    if(isMultiple){
        Checkbox(
            checked = item.isChecked,
            onCheckedChange = {isChecked->
                if(isPayment){
                    // Payment checkboxes report by name, or an empty string when name is null;
                    // other checkboxes report by title.
                    onCheckedChange(item.name ?: "", isChecked)
                }
                else{
                    onCheckedChange(item.title, isChecked)
                }
            },
            modifier = Modifier.size(18.dp),
            colors = CheckboxDefaults.colors(checkedColor = colorPrimary60, uncheckedColor = colorNeutral40)
        )
    }
    else{
        // A radio tap always reports true, so the row is only cleared when the caller unchecks it
        // after another item is chosen.
        RadioButton(
            selected = item.isChecked,
            onClick = {
                onCheckedChange(item.title, true)
            },
            modifier = Modifier.size(18.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = colorPrimary60,
                unselectedColor = colorNeutral40
            )
        )
    }
}
