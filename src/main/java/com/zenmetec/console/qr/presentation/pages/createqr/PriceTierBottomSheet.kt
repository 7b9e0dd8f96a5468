/*
 * Shows a bottom sheet listing price tiers and reports the tier the user taps. The companion
 * factory packs the list into the fragment arguments as parcelables, and onCreate reads it back,
 * so the list is restored when the framework recreates the fragment, while the selection callback
 * is a plain field that is not. initView hosts Compose content in the binding's priceTierList
 * view: a drag handle, a title row with a close icon, and a lazy list of radio rows. The caller
 * attaches the listener with setOnPriceTierSelectedListener, and onDestroyView clears it.
 */
package com.zenmetec.console.qr.presentation.pages.createqr

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.android.ui.theme.colorNeutral100
import com.zenmetec.android.ui.theme.colorNeutral20
import com.zenmetec.android.ui.theme.colorNeutral40
import com.zenmetec.android.ui.theme.colorNeutral60
import com.zenmetec.android.ui.theme.colorNeutral70
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.qr.domain.model.PriceTierModel
import com.zenmetec.console.qr.presentation.databinding.BottomSheetPriceTierBinding

/**
 * The binding type parameter lets the base class inflate the view through initBinding and run
 * initView on the result.
 */
class PriceTierBottomSheet : BaseBottomSheetFragment<BottomSheetPriceTierBinding> {

    /**
     * Public no-argument constructor, which the framework uses when it re-creates the fragment, so
     * a recreated sheet gets the base class's default for the full-screen flag.
     */
    constructor() : super()

    /**
     * Reached only through newInstance, which always passes true for alwaysShowFullScreen.
     */
    private constructor(alwaysShowFullScreen : Boolean) : super(alwaysShowFullScreen)

    /**
     * Filled in onCreate from the arguments, and stays empty if there are no arguments or the key
     * is missing.
     */
    private var priceList: List<PriceTierModel> = emptyList()
    /**
     * Nullable and always called with a safe call, so a tap made before a listener is set still
     * selects the row and dismisses the sheet, but reports nothing.
     */
    private var onPriceTierSelected: ((PriceTierModel) -> Unit)? = null

    companion object {
        private const val ARG_PRICE_LIST = "arg_price_list"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type, and PriceTierModel has to be Parcelable for this to compile.
         */
        fun newInstance(priceList: List<PriceTierModel>): PriceTierBottomSheet {
            return PriceTierBottomSheet(true).apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PRICE_LIST, ArrayList(priceList))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve priceList from arguments
        arguments?.let {
            // On API 33 and later the type-safe overload is used, and older versions fall back to
            // the deprecated untyped call; both give an empty list when the key is absent.
            priceList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(ARG_PRICE_LIST,PriceTierModel::class.java) ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<PriceTierModel>(ARG_PRICE_LIST) ?: emptyList()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the sheet does not keep the caller's lambda once its
        // view is gone; a sheet whose view is rebuilt needs the listener set again.
        onPriceTierSelected = null
        super.onDestroyView()
    }

    override fun initBinding(inflater: LayoutInflater): BottomSheetPriceTierBinding {
        return BottomSheetPriceTierBinding.inflate(inflater)
    }

    override fun BottomSheetPriceTierBinding.initView() {
        // Works through the base class's binding property rather than the extension receiver, so
        // nothing is drawn if that property is null.
        binding?.apply {
            priceTierList.setContent {
                // Starts at 0, so no radio button is checked unless a tier's id converts to 0, and
                // the value lives only as long as this composition.
                var selectedPrice by remember {
                    mutableIntStateOf(0)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A short, thick, centred divider drawn as the sheet's drag handle.
                    HorizontalDivider(
                        modifier = Modifier
                            .width(42.dp)
                            .align(Alignment.CenterHorizontally),
                        thickness = 3.dp,
                        color = colorNeutral60
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The close icon on the right only dismisses the sheet and never invokes the
                    // listener.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = stringResource(com.zenmetec.console.weblate.R.string.select_qr_price_tier_label),
                            color = colorNeutral100,
                            fontSize = 16.sp,
                            style = MaterialTheme.typography.rubik,
                            fontWeight = FontWeight.W700
                        )

                        // IMAGE CLOSE BUTTON
                        Image(
                            painter = painterResource(
                                id = com.zenmetec.android.ui.R.drawable.ic_close_rounded
                            ),
                            contentDescription = "",
                            modifier = Modifier.clickable { dismiss() }
                        )

                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(), thickness = 1.dp,
                        color = colorNeutral20
                    )
                    LazyColumn {
                        // Each tier renders as its id and name joined by a dash, so a tier with id
                        // 5 and name Retail shows "5 - Retail".
                        items(priceList) { data ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth().padding(vertical = 8.dp)
                                    .clickable {
                                        // The listener runs first, then the checked state is
                                        // updated, and then the sheet closes, so the check mark is
                                        // visible only until the dismiss takes effect.
                                        onPriceTierSelected?.invoke(data)
                                        selectedPrice = data.id.toInt()
                                        dismiss()
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The radio button's onClick repeats the row's click handler, so
                                // tapping the button or anywhere on the row has the same effect.
                                RadioButton(
                                    selected = selectedPrice == data.id.toInt(),
                                    onClick = { 
                                        onPriceTierSelected?.invoke(data)
                                        selectedPrice = data.id.toInt()
                                        dismiss()
                                    },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = colorPrimary60,
                                        unselectedColor = colorNeutral40
                                    )
                                )
                                Text(
                                    text = "${data.id} - ${data.name}",
                                    color = colorNeutral70,
                                    fontSize = 14.sp,
                                    style = MaterialTheme.typography.rubik,
                                    fontWeight = FontWeight.W400
                                )
                            }
                            // Drawn after every item, including the last one.
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(), thickness = 1.dp,
                                color = colorNeutral40
                            )

                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because everything the sheet shows comes from its arguments.
     */
    override fun observeData() {
    }

    /**
     * Returns the same instance so the call can be chained after newInstance; it has to be made
     * before the user taps a tier.
     */
    fun setOnPriceTierSelectedListener(listener: (PriceTierModel) -> Unit): PriceTierBottomSheet {
        this.onPriceTierSelected = listener
        return this
    }
}
