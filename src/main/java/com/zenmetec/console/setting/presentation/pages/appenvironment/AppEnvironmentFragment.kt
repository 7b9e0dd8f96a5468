/*
 * Shows the app-environment settings page as two Compose views inside a view-binding layout: a
 * toolbar whose back icon pops the navigation back stack, and a list drawn from the view model's
 * section state. observeData asks the view model to load the sections using the fragment's
 * resources, then watches a reset flag. When that flag turns true, the fragment navigates to a
 * restart destination tagged as coming from this page and finishes the current activity. Drop-down
 * rows send their clicks to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.pages.appenvironment

import android.view.LayoutInflater
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.android.ui.R as UiR
import com.zenmetec.android.ui.base.LoggableFragment
import com.zenmetec.android.ui.theme.rubik
import com.zenmetec.console.setting.presentation.adapter.SettingSectionAdapter
import com.zenmetec.console.setting.presentation.databinding.FragmentSettingAppEnvironmentBinding
import com.zenmetec.console.setting.presentation.pages.composecomponent.AppBar
import com.zenmetec.console.setting.presentation.pages.composecomponent.DropDownItem
import com.zenmetec.console.setting.presentation.viewobject.DropDownType
import com.zenmetec.console.setting.presentation.viewobject.RestartSettingSource
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import com.zenmetec.console.weblate.R as WeblateR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppEnvironmentFragment : Hilt_AppEnvironmentFragment() {

    private var sectionsAdapter: SettingSectionAdapter? = null
    private val _viewModel: AppEnvironmentViewModel by viewModels()

    override var pageName: String = "env_setting"

    override fun initViewModel(): AppEnvironmentViewModel = _viewModel

    override fun initBinding(inflater: LayoutInflater) =
        FragmentSettingAppEnvironmentBinding.inflate(inflater)

    override fun FragmentSettingAppEnvironmentBinding.initView() {
        sectionsAdapter = SettingSectionAdapter(::onItemClicked)
        appEnvironmentToolbar.setContent {
            AppBar(
                title = WeblateR.string.settings_label_app_environment,
                icon = UiR.drawable.ic_arrow_back,
                onNavigationClick = { findNavController().popBackStack() }
            )
        }
        rvAppEnvironmentOptions.setContent {
            // collectAsState turns the view model's stream into Compose state, so each new section
            // list recomposes the LazyColumn.
            val sections = viewModel.appEnvironmentSection.collectAsState()
            LazyColumn {
                items(sections.value) { section ->
                    if (section.title.isNotEmpty()) {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = section.title,
                            fontWeight = FontWeight.W700,
                            style = MaterialTheme.typography.rubik.copy(color = colorResource(
                                id = UiR.color.colorNeutral60)
                            )
                        )
                    }
                    // Each row is picked by its viewID, and only DropDownViewID has a composable
                    // here, so rows with any other ID draw nothing.
                    section.item.map { item ->
                        when (item.viewID) {
                            // drop-down item view
                            SectionItem.DropDownViewID -> {
                                // The cast relies on every DropDownViewID row being a
                                // SectionItem.DropDownItem; a mismatch would throw
                                // ClassCastException during composition.
                                DropDownItem(
                                    item as SectionItem.DropDownItem,
                                    ::onItemClicked,
                                    {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        // Sections are loaded each time observeData runs, and the resources are passed along so
        // the view model can resolve localized strings.
        viewModel.loadEnvironment(resources)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.isResetData.observe(viewLifecycleOwner, {
            if (it) {
                findNavController().navigate(
                    AppEnvironmentFragmentDirections.actionSettingsFragmentRestartMainactivity(
                        RestartSettingSource(isFromEnvSetting = true)
                    )
                )
                // The current activity is finished after starting the restart destination, so it
                // does not stay on the back stack beneath it.
                requireActivity().finish()
            }
        })
    }


    /**
     * Checks the item's kind first, then its drop-down type.
     */
    private fun onItemClicked(item: SectionItem) {
        when (item) {
            is SectionItem.DropDownItem -> {
                when (item.type) {
                    DropDownType.Environment -> {
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
