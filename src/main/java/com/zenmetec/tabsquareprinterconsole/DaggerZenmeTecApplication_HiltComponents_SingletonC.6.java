package com.zenmetec.tabsquareprinterconsole;

import androidx.lifecycle.SavedStateHandle;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel;
import com.zenmetec.console.onboarding.data.repository.ReceiptRepositoryImpl;
import com.zenmetec.console.onboarding.domain.repository.ReceiptRepository;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel;
import com.zenmetec.console.report.data.repository.DownloadPdfRepositoryImpl;
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl;
import com.zenmetec.console.report.domain.repository.DownloadReportRepository;
import com.zenmetec.console.report.domain.repository.ReportRepository;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel;
import com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport;
import com.zenmetec.console.setting.domain.usecases.qr.GetQrMenuState;
import com.zenmetec.console.setting.domain.usecases.qr.SetFooterQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetHeadingQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrPrinterType;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowInstructionEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowZenmeTecLabelEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetSubHeadingQr;
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the singleton component; the nested ViewModelCImpl is the child component whose providers
 * serve the view models listed below.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * One instance backs one view model scope, so everything cached through DoubleCheck here is
   * shared only by objects resolved from that same instance.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider along with the parent components, so the object built for
     * an id can use this component's fields and those of its parents.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final because initialize2 assigns them after construction;
     * each must be set before anything calls get() on a provider that depends on it.
     */
    private Provider<QRConfigViewModel> qRConfigViewModelProvider;

    private Provider<QSROrderViewModel> qSROrderViewModelProvider;

    private Provider<GetQrMenuState> getQrMenuStateProvider;

    private Provider<SetQrPrinterType> setQrPrinterTypeProvider;

    private Provider<SetHeadingQr> setHeadingQrProvider;

    private Provider<SetSubHeadingQr> setSubHeadingQrProvider;

    private Provider<SetFooterQr> setFooterQrProvider;

    private Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider;

    private Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider;

    private Provider<SetQrView> setQrViewProvider;

    /**
     * The impl provider is uncached; code that needs one shared ReceiptRepository should go
     * through bindReceiptRepositoryProvider2, where the caching sits.
     */
    private Provider<ReceiptRepositoryImpl> receiptRepositoryImplProvider2;

    private Provider<ReceiptRepository> bindReceiptRepositoryProvider2;

    private Provider<GetReceiptType> getReceiptTypeProvider;

    private Provider<QrConfigurationViewModel> qrConfigurationViewModelProvider;

    private Provider<GetReceiptConfiguration> getReceiptConfigurationProvider;

    private Provider<ReceiptSettingViewModel> receiptSettingViewModelProvider;

    private Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider;

    private Provider<UpdateAutomaticPrintReceipt> updateAutomaticPrintReceiptProvider;

    private Provider<UpdateReceiptType> updateReceiptTypeProvider;

    private Provider<ReceiptSetupViewModel> receiptSetupViewModelProvider;

    private Provider<RefundVoidViewModel> refundVoidViewModelProvider;

    private Provider<RegionSelectorViewModel> regionSelectorViewModelProvider;

    private Provider<GetReportSummaryUseCase> getReportSummaryUseCaseProvider;

    private Provider<GetReportOrderListUseCase> getReportOrderListUseCaseProvider;

    private Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListUseCaseProvider;

    private Provider<SalesReportViewModel> salesReportViewModelProvider;

    private Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

    private Provider<DownloadPdfRepositoryImpl> downloadPdfRepositoryImplProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider2;

    private Provider<GetOpsSupport> getOpsSupportProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SmartpayViewModel> smartpayViewModelProvider;

    private Provider<StationSelectionViewModel> stationSelectionViewModelProvider;

    private Provider<TableListViewModel> tableListViewModelProvider;

    private Provider<TerminalCollectionViewModel> terminalCollectionViewModelProvider;

    private Provider<TerminalDeviceOptionViewModel> terminalDeviceOptionViewModelProvider;

    private Provider<ReportRepository> bindReportRepositoryProvider;

    private Provider<DownloadReportRepository> bindDownloadReportRepositoryProvider;

    // Each id selects the binding that SwitchingProvider builds; use cases and repositories are cached.
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // View model providers are not wrapped in DoubleCheck, so each get() builds a new instance;
      // wrapping one would hand the same view model to every caller of this component.
      this.qRConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.qSROrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      // DoubleCheck.provider is lazy: it builds nothing now, creates the object on the first
      // get(), then returns that same object, with locking so concurrent first calls still get one
      // instance.
      this.getQrMenuStateProvider = DoubleCheck.provider(new SwitchingProvider<GetQrMenuState>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93));
      this.setQrPrinterTypeProvider = DoubleCheck.provider(new SwitchingProvider<SetQrPrinterType>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94));
      this.setHeadingQrProvider = DoubleCheck.provider(new SwitchingProvider<SetHeadingQr>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95));
      this.setSubHeadingQrProvider = DoubleCheck.provider(new SwitchingProvider<SetSubHeadingQr>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96));
      this.setFooterQrProvider = DoubleCheck.provider(new SwitchingProvider<SetFooterQr>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97));
      this.setShowInstructionEnabledProvider = DoubleCheck.provider(new SwitchingProvider<SetShowInstructionEnabled>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98));
      this.setShowZenmeTecLabelEnabledProvider = DoubleCheck.provider(new SwitchingProvider<SetShowZenmeTecLabelEnabled>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99));
      this.setQrViewProvider = DoubleCheck.provider(new SwitchingProvider<SetQrView>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100));
      this.receiptRepositoryImplProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      // The raw cast lets the impl provider serve the interface type; the unchecked warning it
      // raises is why the method is annotated. Caching is added here, not on
      // receiptRepositoryImplProvider2.
      this.bindReceiptRepositoryProvider2 = DoubleCheck.provider((Provider) receiptRepositoryImplProvider2);
      this.getReceiptTypeProvider = DoubleCheck.provider(new SwitchingProvider<GetReceiptType>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101));
      // Ids are not assigned in numeric order: 92 follows 101 and 102 here, and 90 through 125
      // each appear once. Reordering these lines is harmless only while no provider is called
      // during this method.
      this.qrConfigurationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.getReceiptConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<GetReceiptConfiguration>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104));
      this.receiptSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.isAutomaticPrintReceiptProvider = DoubleCheck.provider(new SwitchingProvider<IsAutomaticPrintReceipt>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106));
      this.updateAutomaticPrintReceiptProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAutomaticPrintReceipt>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107));
      this.updateReceiptTypeProvider = DoubleCheck.provider(new SwitchingProvider<UpdateReceiptType>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108));
      this.receiptSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.refundVoidViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109);
      this.regionSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      this.reportRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 113);
      // Same pattern as the receipt repository: the impl provider (id 113) builds a fresh object
      // each time, and this wrapper makes ReportRepository one instance per component.
      this.bindReportRepositoryProvider = DoubleCheck.provider((Provider) reportRepositoryImplProvider);
      this.getReportSummaryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReportSummaryUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112));
      this.downloadPdfRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 114);
      // DownloadReportRepository is likewise bound to the impl from id 114 and cached only through
      // this wrapper.
      this.bindDownloadReportRepositoryProvider = DoubleCheck.provider((Provider) downloadPdfRepositoryImplProvider);
      this.getReportOrderListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReportOrderListUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 115));
      this.getReportOfflineOrderListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetReportOfflineOrderListUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 116));
      this.salesReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 117);
      // The trailing 2 only separates this field from a similarly named one; this field is still
      // cached per instance of this component.
      this.setOnboardingFlowPositionProvider2 = DoubleCheck.provider(new SwitchingProvider<SetOnboardingFlowPosition>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119));
      this.getOpsSupportProvider = DoubleCheck.provider(new SwitchingProvider<GetOpsSupport>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.smartpayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.stationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.tableListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.terminalCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.terminalDeviceOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
    }
  }
}
