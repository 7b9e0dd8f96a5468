/*
 * Provides the settings screen for QR ticket printing: heading, subheading and footer text, the
 * instruction and label toggles, printer and layout choice, and a test print. Each new qrState
 * value is handed to syncQrState along with a remembered section list, and a LazyColumn draws that
 * list. Taps come back through onItemClicked and onInfoClicked, which call view model setters,
 * open editor or info bottom sheets, or navigate. A language change resets the activity locale and
 * rebuilds the toolbar. printTestQR builds a fixed ticket from the menu state and queues it
 * through the view model, unless label printing is active.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import android.text.SpannableString
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.base.BaseFragment
import com.zenmetec.android.ui.bottomSheet.labelReceipt.LabelPrintingBottomSheet
import com.zenmetec.android.ui.theme.colorNeutral80
import com.zenmetec.android.ui.theme.colorPrimary60
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.android.ui.utils.setLocaleBasedOnLanguage
import com.zenmetec.console.core.util.toSimpleDateFormat
import com.zenmetec.console.printer.core.PrintManagement
import com.zenmetec.console.qr.domain.model.QrPrintingData
import com.zenmetec.console.setting.domain.model.QRPrinterType
import com.zenmetec.console.setting.domain.model.QrMenuState
import com.zenmetec.console.setting.presentation.R
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingQrConfigurationBinding
import com.zenmetec.console.setting.presentation.pages.composecomponent.AppBar
import com.zenmetec.console.setting.presentation.pages.composecomponent.InputTextItemView
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSectionBottomSheet
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.viewobject.QrSectionType
import com.zenmetec.console.setting.presentation.viewobject.InputTextType
import com.zenmetec.console.setting.presentation.viewobject.MenuType
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.console.setting.presentation.viewobject.Section
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.setting.presentation.viewobject.ToggleType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt injects this fragment, and viewModels() gives it a view model scoped to the fragment. The
 * fragment hosts two Compose areas, the toolbar and the settings list, and is also the click
 * target that the list rows call back into.
 */
@AndroidEntryPoint
class QrConfigurationFragment : Hilt_QrConfigurationFragment() {

	internal val viewModel: QrConfigurationViewModel by viewModels()

	/**
	 * Set only through the committed QrConfigurationFragment_MembersInjector; the component of the
	 * last build injects nothing here, so the screen does not read it.
	 */
	lateinit var printManagement: PrintManagement

	/**
	 * Returns the view binding whose rvQrConfig and qrConfigToolbar hold the Compose content set
	 * up below.
	 */
	override fun initBinding(inflater: LayoutInflater) =
		FragmentSettingQrConfigurationBinding.inflate(inflater)

	/**
	 * Runs on the binding as receiver, so rvQrConfig refers to the inflated layout's view. Only
	 * the list is set here; the toolbar is set from observeData once a language arrives.
	 */
	override fun FragmentSettingQrConfigurationBinding.initView() {
		rvQrConfig.setContent {
			// collectAsState makes both flows Compose state, so each emission recomposes this
			// content.
			val qrState = viewModel.qrState.collectAsState()
			val menuState = viewModel.menuState.collectAsState()
			// remember keeps the list across recompositions. It starts empty, so the first frame
			// may show no rows until syncQrState has run.
			val sectionItems = remember { mutableStateOf<List<Section>>(ArrayList()) }

			// The effect is keyed on the qrState value. When a new value that is not equal to the
			// old one arrives, the running sync is cancelled and restarted; an equal value does
			// not start a new sync.
			LaunchedEffect(qrState.value) {
				syncQrState(qrState, sectionItems)
			}

			LazyColumn {
				// Builds the content object from the section list, this fragment (for its row
				// composables and click handlers) and menuState, then invokes it on this
				// LazyListScope to emit the rows.
				QrConfigurationLazyColumnContent(sectionItems, this@QrConfigurationFragment, menuState)(this)
			}
		}
	}

	/**
	 * Uses binding?. so that nothing happens when the view is gone. It is called again on each
	 * language emission, so the title resource is resolved in the newly applied locale.
	 */
	private fun setToolbar() {
		binding?.qrConfigToolbar?.setContent {
			AppBar(
				com.zenmetec.console.weblate.R.string.settings_label_qr_configuration,
				com.zenmetec.android.ui.R.drawable.ic_arrow_back,
				QrConfigurationCloseAction(this@QrConfigurationFragment)
			)
		}
	}

	/**
	 * Draws a label row and then one pill per entry in items.items. Selection only changes the
	 * colours: a selected pill is filled with colorPrimary60 and has white text, an unselected one
	 * is white with colorPrimary60 text, and the border is colorPrimary60 either way. Each pill
	 * reports its own entry to onItemClicked, not the whole group.
	 */
	@Composable
	internal fun ChipItem(
		items: SectionItem.QRChipItems,
		onItemClicked: (SectionItem) -> Unit,
		onInfoButtonClicked: (SectionItem) -> Unit,
		infoIcon: Int = com.zenmetec.android.ui.R.drawable.ic_info_icon,
	) {
		Column(modifier = Modifier.padding(horizontal = 16.dp)) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				Text(
					text = items.label,
					style = MaterialTheme.typography.rubik.copy(color = colorNeutral80),
					fontWeight = FontWeight.W500
				)
				Spacer(Modifier.width(8.dp))
				// The 13dp info icon exists only when hasInfoButton is set, so rows without it
				// offer no way to reach onInfoClicked.
				if (items.hasInfoButton) {
					Image(
						painter = painterResource(infoIcon),
						contentDescription = "",
						modifier = Modifier
							.size(13.dp)
							.clickable {
								onInfoButtonClicked(items)
							}
					)
				}
			}
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
				horizontalArrangement = Arrangement.SpaceEvenly,
				verticalAlignment = Alignment.Top
			) {
				items.items.forEach { item ->
					Box(
						modifier = Modifier
							.background(
								color = when {
									item.isSelected -> colorPrimary60
									else -> Color.White
								},
								shape = RoundedCornerShape(32.dp)
							)
							.border(
								1.dp,
								colorPrimary60,
								shape = RoundedCornerShape(32.dp)
							)
							.padding(vertical = 12.dp, horizontal = 20.dp)
							.clickable {
								onItemClicked(item)
							}
					) {
						Text(
							text = item.label,
							style = MaterialTheme.typography.rubik.copy(
								color = when {
									item.isSelected -> Color.White
									else -> colorPrimary60
								}
							),
							fontWeight = FontWeight.W500,
							textAlign = TextAlign.Center
						)

					}
				}
			}
		}
	}

	/**
	 * A null item draws nothing. Otherwise the whole row reports the item to onItemClick, and the
	 * trailing arrow is pushed to the far end by SpaceBetween.
	 */
	@Composable
	fun MenuItem(
		item: SectionItem.MenuItem?,
		onItemClick: (SectionItem) -> Unit,
	) {
		item?.let {
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp)
					.clickable { onItemClick(item) },
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.SpaceBetween
			) {
				Row(verticalAlignment = Alignment.CenterVertically) {
					Image(
						painter = painterResource(item.type.icon),
						contentDescription = ""
					)
					Spacer(modifier = Modifier.width(16.dp))
					Column {
						Text(
							text = item.title,
							style = MaterialTheme.typography.rubik.copy(
								color = colorResource(
									id = com.zenmetec.android.ui.R.color.colorNeutral80
								)
							),
							fontWeight = FontWeight.W500
						)
						// The 4dp gap and the description are added only when the description is
						// not empty, so a title-only row has no trailing gap.
						takeIf { item.description.isNotEmpty() }?.let {
							Spacer(modifier = Modifier.height(4.dp))
							Text(
								text = item.description,
								style = MaterialTheme.typography.rubik.copy(
									color = colorResource(
										id = com.zenmetec.android.ui.R.color.colorNeutral60
									)
								),
								fontWeight = FontWeight.W400,
								softWrap = true
							)
						}
					}
				}
				Image(
					painter = painterResource(R.drawable.ic_menu_arrow),
					contentDescription = ""
				)
			}
		}
	}

	/**
	 * Passes all four arguments on to the shared InputTextItemView unchanged.
	 */
	@Composable
	internal fun InputTextItem(
		item: SectionItem.InputTextItem,
		onItemClicked: (SectionItem) -> Unit,
		onInfoButtonClicked: (SectionItem) -> Unit,
		infoIcon: Int = com.zenmetec.android.ui.R.drawable.ic_info_icon,
	) {
		InputTextItemView(item, onItemClicked, onInfoButtonClicked, infoIcon)
	}

	/**
	 * Routes a tapped row by its SectionItem subtype and then by its type. Any type without a
	 * branch is ignored.
	 */
	internal fun onItemClicked(item: SectionItem) {
		when (item) {
			is SectionItem.MenuItem -> {
				when (item.type) {
					MenuType.Printer -> {
						val action =
							QrConfigurationFragmentDirections.qrSettingToPrinterSetting()
						findNavController().navigate(action)
					}
					else -> {}
				}
			}
			is SectionItem.ToggleItem -> {
				when (item.type) {
					ToggleType.ShowQRInstruction -> {
						// Passes the flipped value, so a toggle showing enabled = true asks the
						// view model for false. The item's own state is not changed here.
						viewModel.setIsInstructionShow(!item.enabled, resources)
					}
					ToggleType.ShowZenmetecLabel -> {
						viewModel.setIsZenmeTecLabelShow(!item.enabled, resources)
					}
					else -> {}
				}
			}

			is SectionItem.DropDownItem -> {
				when (item.type) {
					else -> {}
				}
			}

			is SectionItem.InputTextItem -> {
				when (item.type) {
					InputTextType.HeadingQR -> {
						// When menuState is null or the heading is empty, the editor opens with
						// the default heading.
						val qrState = viewModel.menuState.value
						// Opens the editor with the current text or the localized default. The
						// section type is what tells the bottom sheet which field it edits.
						openQrSectionEditor(
							qrState?.heading.ifNullOrEmpty { getString(com.zenmetec.console.weblate.R.string.default_heading_qr) },
							getString(com.zenmetec.console.weblate.R.string.qr_print_heading_label),
							QrSectionType.Heading,
						)
					}
					InputTextType.SubHeadingQR -> {
						val qrState = viewModel.menuState.value
						openQrSectionEditor(
							qrState?.subHeading.ifNullOrEmpty { getString(com.zenmetec.console.weblate.R.string.default_subheading_qr) },
							getString(com.zenmetec.console.weblate.R.string.qr_print_sub_heading_label),
							QrSectionType.SubHeading,
						)
					}
					InputTextType.FooterQR -> {
						val qrState = viewModel.menuState.value
						openQrSectionEditor(
							qrState?.footer.ifNullOrEmpty { getString(com.zenmetec.console.weblate.R.string.default_footer_qr) },
							getString(com.zenmetec.console.weblate.R.string.qr_print_footer_label),
							QrSectionType.Footer,
						)
					}
					else -> {}
				}
			}

			is SectionItem.QRChipItem -> {
				// Chips are told apart by comparing their label with resource strings in the
				// current locale. A label that matches none of the four strings does nothing. The
				// table option passes true to changeQrView and the list option passes false.
				when (item.label) {
					resources.getString(com.zenmetec.console.weblate.R.string.qr_print_printer_pda_label) -> {
						viewModel.changePrinterType(QRPrinterType.PrinterPDA)
					}
					resources.getString(com.zenmetec.console.weblate.R.string.qr_print_printer_middleware_label) -> {
						viewModel.changePrinterType(QRPrinterType.Middleware)
					}
					resources.getString(com.zenmetec.console.weblate.R.string.qr_print_layout_type_option_table_label) -> {
						viewModel.changeQrView(true)
					}
					resources.getString(com.zenmetec.console.weblate.R.string.qr_print_layout_type_option_list_label) -> {
						viewModel.changeQrView(false)
					}
				}
			}
			else -> {}
		}
	}

	/**
	 * Opens an ImageInfoBottomSheet with a picture, a title, a body and the shared "understood"
	 * button text. Only the heading, subheading and footer inputs and the instruction toggle have
	 * one; each uses its own tag in childFragmentManager.
	 */
	internal fun onInfoClicked(item: SectionItem) {
		when (item) {
			is SectionItem.InputTextItem -> {
				when (item.type) {
					InputTextType.HeadingQR -> {
						val drawableId = R.drawable.ic_header_info
						val title =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_heading_title)
						val description =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_heading_content)
						val button =
							getString(com.zenmetec.console.weblate.R.string.settings_label_button_understood)
						ImageInfoBottomSheet(
							drawableId,
							title,
							description,
							button,
						).show(childFragmentManager, "heading-info")
					}

					InputTextType.SubHeadingQR -> {
						val drawableId = R.drawable.ic_subheader_info
						val title =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_subheading_title)
						val description =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_subheading_content)
						val button =
							getString(com.zenmetec.console.weblate.R.string.settings_label_button_understood)
						ImageInfoBottomSheet(
							drawableId,
							title,
							description,
							button,
						).show(childFragmentManager, "subheading-info")
					}

					InputTextType.FooterQR -> {
						val drawableId = R.drawable.ic_footer_info
						val title =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_footer_title)
						val description =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_footer_content)
						val button =
							getString(com.zenmetec.console.weblate.R.string.settings_label_button_understood)
						ImageInfoBottomSheet(
							drawableId,
							title,
							description,
							button,
						).show(childFragmentManager, "footer-info")
					}
					else -> {}
				}
			}

			is SectionItem.ToggleItem -> {
				when (item.type) {
					ToggleType.ShowQRInstruction -> {
						val drawableId = R.drawable.ic_instruction_info
						val title =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_instruction_title)
						val description =
							getString(com.zenmetec.console.weblate.R.string.qr_print_info_instruction_content)
						val button =
							getString(com.zenmetec.console.weblate.R.string.settings_label_button_understood)
						ImageInfoBottomSheet(
							drawableId,
							title,
							description,
							button,
						).show(childFragmentManager, "instruction-info")
					}
					else -> {}
				}
			}
			else -> {}
		}
	}

	/**
	 * Each language emission applies the locale to the host activity before rebuilding the
	 * toolbar, so the title picks up the new strings. The observer is registered before
	 * getLanguage and getReceiptType are asked to load data.
	 */
	override fun observeData() {
		viewModel.currentLanguage.observe(viewLifecycleOwner) {
			setLocaleBasedOnLanguage(it, requireActivity())
			setToolbar()
		}
		viewModel.getLanguage()
		viewModel.getReceiptType()
	}

	/**
	 * Navigates to the restart destination with isFromQrConfiguration = true, then finishAffinity
	 * closes this activity and the ones below it in the task that share its affinity. Navigation
	 * has to come first, because afterwards there is no activity left to navigate from.
	 */
	internal fun restartActivity() {
		findNavController().navigate(
			QrConfigurationFragmentDirections.qrSettingsFragmentRestartMainactivity(
				RestartSettingSource(
					isFromQrConfiguration = true
				)
			)
		)
		requireActivity().finishAffinity()
	}

	/**
	 * The default is computed only when needed. For example, null gives default() and "" gives
	 * default(), while "Menu" stays "Menu".
	 */
	private fun String?.ifNullOrEmpty(default: () -> String): String {
		return this.takeIf { !isNullOrEmpty() } ?: default()
	}

	private fun openQrSectionEditor(
		initialValue: String,
		qrLabel: String,
		qrSection: QrSectionType,
	) {
		// The section's name is used as the fragment tag, so the heading, subheading and footer
		// editors each get a distinct tag.
		val editorBottomSheet = QrSectionBottomSheet(initialValue, qrLabel, qrSection, resources)
		editorBottomSheet.show(childFragmentManager, qrSection.name)
	}

	/**
	 * Assembles every text block of the ticket and passes one QrPrintingData to the view model's
	 * queue.
	 */
	internal fun printTestQR(menuState: QrMenuState?) {
		// Check if label printing is active before adding to queue
		if (viewModel.isLabelPrintingActive.value == true) {
			LabelPrintingBottomSheet().show(parentFragmentManager, "label_printing_prevention")
			return
		}

		val currentTime = Calendar.getInstance().time
		val formattedTime = currentTime.toSimpleDateFormat()
		val expirationTime =
			getString(
				com.zenmetec.console.weblate.R.string.expiration_time_receipt,
				formattedTime
			)
		// The SpannableString is placed in the string template below, so only its text reaches
		// subHeading.
		val time = SpannableString(expirationTime)
		// Only a null value falls back to the default here; an empty heading is used as is,
		// followed by a newline.
		val heading = "${menuState?.heading ?: getString(com.zenmetec.console.weblate.R.string.default_heading_qr)}\n"
		// The subheading is followed by a blank line, then the time framed by single spaces, then
		// a newline.
		val subHeading = "${menuState?.subHeading ?: getString(com.zenmetec.console.weblate.R.string.default_subheading_qr)}\n\n $time \n"
		// The pax and table values are fixed literals formatted into their resource strings, so
		// the printout does not depend on any real order.
		val pax = getString(com.zenmetec.console.weblate.R.string.qr_pax, "7")
		val table = getString(com.zenmetec.console.weblate.R.string.qr_table, "A123")
		// Instructions come from the view model's current menuState rather than the menuState
		// argument, and are an empty string when missing.
		val instructions =
			getString(
				com.zenmetec.console.weblate.R.string.qr_instruction,
				viewModel.menuState.value?.instructions ?: ""
			)
		// The three parts are joined with no separator, so any spacing or line breaks must come
		// from the format strings themselves.
		val description = "$pax$table$instructions"
		val footer = "${menuState?.footer ?: getString(com.zenmetec.console.weblate.R.string.default_footer_qr)}\n"
		// The expiry line formats the literal "15 minutes" into its resource string.
		val expiration = getString(com.zenmetec.console.weblate.R.string.expiration_time_preview, "15 minutes")

		// Queue a sample ticket so the current layout can be checked on paper
		viewModel.addToPrintingQueue(
			QrPrintingData(
				"fbbf0fa4-1d51-4446-98d9-314623f13544",
				heading,
				subHeading,
				"https://qr-service.example/scan/fbbf0fa4-1d51-4446-98d9-314623f13544",
				description,
				footer,
				"2",
				"A02",
				expiration,
			)
		)
	}
}
