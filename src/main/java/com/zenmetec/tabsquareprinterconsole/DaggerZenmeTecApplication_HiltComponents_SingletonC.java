package com.zenmetec.tabsquareprinterconsole;

import android.view.View;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration;
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel;
import com.zenmetec.console.menu.data.repository.MenuRepositoryImpl;
import com.zenmetec.console.menu.domain.repository.MenuRepository;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.domain.usecase.SetAvailableMenuInfo;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel;
import com.zenmetec.console.onboarding.data.repository.OnBoardingPcBackendImpl;
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl;
import com.zenmetec.console.onboarding.domain.usecases.DoLogin;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.ResetData;
import com.zenmetec.console.onboarding.domain.usecases.SetAppEnvironment;
import com.zenmetec.console.onboarding.domain.usecases.SetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel;
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel;
import com.zenmetec.console.payment.presentation.history.HistoryPaymentPagingSource;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel;
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes;
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.domain.usecase.PaymentTransactionUseCase;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel;
import com.zenmetec.console.refundOrVoid.data.repository.RefundVoidRepositoryImpl;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel;
import com.zenmetec.console.report.data.repository.DownloadPdfRepositoryImpl;
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl;
import com.zenmetec.console.report.domain.repository.DownloadReportRepository;
import com.zenmetec.console.report.domain.repository.ReportRepository;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel;
import com.zenmetec.console.setting.data.repository.PrinterConsoleRepositoryImpl;
import com.zenmetec.console.setting.data.repository.PrinterDeviceRepositoryImpl;
import com.zenmetec.console.setting.data.repository.QrRepositoryImpl;
import com.zenmetec.console.setting.data.repository.ReceiptRepositoryImpl;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.ReceiptRepository;
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetFoodCourtCategories;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterBluetoothAddress;
import com.zenmetec.console.setting.domain.usecases.qr.GetQrMenuState;
import com.zenmetec.console.setting.domain.usecases.qr.SetFooterQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetHeadingQr;
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel;
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Singleton-level component and root of the component chain. The constructor is private so the
 * only way in is builder().
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  private DaggerZenmeTecApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, unconfigured builder on every call. Two calls yield independent builders, and
   * each one builds its own singleton graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * View-model-scoped component. It holds one Provider per view model and one per use case or
   * repository those view models depend on, so all of a view model's dependencies come from this
   * one object.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    private Provider<ActiveQrOnTableViewModel> activeQrOnTableViewModelProvider;

    private Provider<ActiveQrViewModel> activeQrViewModelProvider;

    private Provider<AppEnvironmentViewModel> appEnvironmentViewModelProvider;

    private Provider<AppModeViewModel> appModeViewModelProvider;

    private Provider<AppVersionViewModel> appVersionViewModelProvider;

    /**
     * Repository bindings come in pairs. A bind*Provider field is typed by the domain interface,
     * and a matching *ImplProvider field is typed by the concrete class that backs it. When an
     * implementation is replaced, both fields must change together.
     */
    private Provider<DownloadReportRepository> bindDownloadReportRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

    /**
     * The "2" suffix separates a type in the onboarding package from the type with the same simple
     * name imported from the setting package. The two are different types and cannot be swapped.
     */
    private Provider<com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider2;

    private Provider<PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider;

    /**
     * Onboarding-package PrinterDeviceRepository, which is not the imported setting-package
     * interface held in bindPrinterDeviceRepositoryProvider.
     */
    private Provider<com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider2;

    private Provider<QrRepository> bindQrRepositoryProvider;

    private Provider<ReceiptRepository> bindReceiptRepositoryProvider;

    /**
     * Onboarding-package ReceiptRepository, which is distinct from the setting-package one held in
     * bindReceiptRepositoryProvider.
     */
    private Provider<com.zenmetec.console.onboarding.domain.repository.ReceiptRepository> bindReceiptRepositoryProvider2;

    private Provider<RefundVoidRepository> bindRefundVoidRepositoryProvider;

    private Provider<ReportRepository> bindReportRepositoryProvider;

    /**
     * Only the interface-typed provider is declared for SmartConnectRepository and
     * TransactionDetailsRepository, so these fields are not part of a bind/Impl pair.
     */
    private Provider<SmartConnectRepository> bindSmartConnectRepositoryProvider;

    private Provider<TransactionDetailsRepository> bindTransactionDetailsRepositoryProvider;

    private Provider<BluetoothSelectorViewModel> bluetoothSelectorViewModelProvider;

    private Provider<CashCollectionViewModel> cashCollectionViewModelProvider;

    private Provider<ConsoleFeatureViewModel> consoleFeatureViewModelProvider;

    private Provider<CreateQRViewModel> createQRViewModelProvider;

    private Provider<CreateQrCodes> createQrCodesProvider;

    private Provider<DeleteQrCode> deleteQrCodeProvider;

    private Provider<DoLogin> doLoginProvider;

    /**
     * Typed by the concrete class. bindDownloadReportRepositoryProvider exposes it as
     * DownloadReportRepository even though the names differ (Pdf vs Report).
     */
    private Provider<DownloadPdfRepositoryImpl> downloadPdfRepositoryImplProvider;

    private Provider<DriverAllocationViewModel> driverAllocationViewModelProvider;

    private Provider<EnvSelectorViewModel> envSelectorViewModelProvider;

    /**
     * Supplies HistoryPaymentPagingSource.Factory. A factory is injected instead of the paging
     * source itself, so each refresh can create a new source with its own parameters.
     */
    private Provider<HistoryPaymentPagingSource.Factory> factoryProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FoodCourtOptionViewModel> foodCourtOptionViewModelProvider;

    private Provider<GetAppConfig> getAppConfigProvider;

    private Provider<GetCachedMerchantConfiguration> getCachedMerchantConfigurationProvider;

    private Provider<GetCurrentLanguage> getCurrentLanguageProvider;

    private Provider<GetDefaultPrinter> getDefaultPrinterProvider;

    private Provider<GetFoodCourtCategories> getFoodCourtCategoriesProvider;

    private Provider<GetLanguage> getLanguageProvider;

    private Provider<GetMerchantConfiguration> getMerchantConfigurationProvider;

    private Provider<GetMerchantCurrency> getMerchantCurrencyProvider;

    private Provider<GetMerchantKey> getMerchantKeyProvider;

    private Provider<GetOnboardingFlowPosition> getOnboardingFlowPositionProvider;

    private Provider<GetOpsSupport> getOpsSupportProvider;

    private Provider<GetOrderDetail> getOrderDetailProvider;

    private Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

    private Provider<GetPagedHistoryQr> getPagedHistoryQrProvider;

    private Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider;

    private Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

    private Provider<GetPrinterConfiguration> getPrinterConfigurationProvider;

    private Provider<GetQRPrinter> getQRPrinterProvider;

    private Provider<GetQrMenuState> getQrMenuStateProvider;

    private Provider<GetQrPreviewData> getQrPreviewDataProvider;

    private Provider<GetQrPrinter> getQrPrinterProvider;

    private Provider<GetReceiptConfiguration> getReceiptConfigurationProvider;

    private Provider<GetReceiptType> getReceiptTypeProvider;

    private Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListUseCaseProvider;

    private Provider<GetReportOrderListUseCase> getReportOrderListUseCaseProvider;

    private Provider<GetReportSummaryUseCase> getReportSummaryUseCaseProvider;

    private Provider<HistoryQrViewModel> historyQrViewModelProvider;

    private Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider;

    private Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuRepositoryImpl> menuRepositoryImplProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NewCashCollectionViewModel> newCashCollectionViewModelProvider;

    private Provider<NewFutureOrderViewModel> newFutureOrderViewModelProvider;

    private Provider<NewLiveOrderViewModel> newLiveOrderViewModelProvider;

    private Provider<NewOrderDetailViewModel> newOrderDetailViewModelProvider;

    private Provider<NewPastOrderViewModel> newPastOrderViewModelProvider;

    private Provider<NewPrinterConsoleViewModel> newPrinterConsoleViewModelProvider;

    private Provider<NewTerminalCollectionViewModel> newTerminalCollectionViewModelProvider;

    private Provider<OnBoardingPcBackendImpl> onBoardingPcBackendImplProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OutletViewModel> outletViewModelProvider;

    private Provider<PauseOrdersViewModel> pauseOrdersViewModelProvider;

    private Provider<PaymentDetailViewModel> paymentDetailViewModelProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<PaymentTransactionUseCase> paymentTransactionUseCaseProvider;

    private Provider<PendingOrderViewModel> pendingOrderViewModelProvider;

    private Provider<PostPayViewModel> postPayViewModelProvider;

    private Provider<PrinterConsoleRepositoryImpl> printerConsoleRepositoryImplProvider;

    /**
     * Concrete onboarding-package implementation that pairs with
     * bindPrinterConsoleRepositoryProvider2, not with bindPrinterConsoleRepositoryProvider.
     */
    private Provider<com.zenmetec.console.onboarding.data.repository.PrinterConsoleRepositoryImpl> printerConsoleRepositoryImplProvider2;

    private Provider<PrinterDeviceRepositoryImpl> printerDeviceRepositoryImplProvider;

    /**
     * Concrete onboarding-package implementation that pairs with
     * bindPrinterDeviceRepositoryProvider2.
     */
    private Provider<com.zenmetec.console.onboarding.data.repository.PrinterDeviceRepositoryImpl> printerDeviceRepositoryImplProvider2;

    private Provider<PrinterSettingViewModel> printerSettingViewModelProvider;

    private Provider<PrinterSetupViewModel> printerSetupViewModelProvider;

    private Provider<ProductUsageViewModel> productUsageViewModelProvider;

    private Provider<QRConfigViewModel> qRConfigViewModelProvider;

    private Provider<QSROrderViewModel> qSROrderViewModelProvider;

    private Provider<QrConfigurationViewModel> qrConfigurationViewModelProvider;

    private Provider<QrRepositoryImpl> qrRepositoryImplProvider;

    private Provider<ReceiptRepositoryImpl> receiptRepositoryImplProvider;

    /**
     * Concrete onboarding-package implementation that pairs with bindReceiptRepositoryProvider2.
     */
    private Provider<com.zenmetec.console.onboarding.data.repository.ReceiptRepositoryImpl> receiptRepositoryImplProvider2;

    private Provider<ReceiptSettingViewModel> receiptSettingViewModelProvider;

    private Provider<ReceiptSetupViewModel> receiptSetupViewModelProvider;

    private Provider<RefundVoidRepositoryImpl> refundVoidRepositoryImplProvider;

    private Provider<RefundVoidViewModel> refundVoidViewModelProvider;

    private Provider<RegionSelectorViewModel> regionSelectorViewModelProvider;

    private Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

    private Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

    private Provider<ResetData> resetDataProvider;

    private Provider<SalesReportViewModel> salesReportViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetAppEnvironment> setAppEnvironmentProvider;

    private Provider<SetAvailableMenuInfo> setAvailableMenuInfoProvider;

    private Provider<SetDefaultPrinter> setDefaultPrinterProvider;

    private Provider<SetFooterQr> setFooterQrProvider;

    private Provider<SetHeadingQr> setHeadingQrProvider;

    private Provider<SetOnboardingFlowPosition> setOnboardingFlowPositionProvider;

    /**
     * The setting-package SetOnboardingFlowPosition. The unqualified import above refers to the
     * onboarding-package class held in setOnboardingFlowPositionProvider.
     */
    private Provider<com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition> setOnboardingFlowPositionProvider2;

    private Provider<SetPrinterBluetoothAddress> setPrinterBluetoothAddressProvider;
  }

  /**
   * Builder for the component that serves a View hosted inside a fragment. It sits below the
   * fragment component in the chain singleton → activity-retained → activity → fragment → view,
   * which is why it needs all four ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements ZenmeTecApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Left null until view(View) is called. build() rejects the null case.
     */
    private View view;

    /**
     * The builder does not create any ancestor component; it only keeps the ones passed in. Each
     * ancestor has to be fully constructed before this builder is handed out.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull throws NullPointerException at once on a null view. A bad argument therefore
      // fails at the setter, not later at build() or during injection.
      this.view = Preconditions.checkNotNull(view);
      // Returns this so view(...).build() can be chained.
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(View) was never called, so a caller must set the
      // view before build(). The check runs here rather than in the constructor so the error names
      // the missing View requirement.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each call creates a new component instance bound to the given view. The same four ancestor
      // components are shared by reference, so bindings scoped to the singleton,
      // activity-retained, activity or fragment level resolve to the instances those ancestors
      // already hold.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for a single fragment-hosted View. It keeps a reference to every ancestor so lookups
   * can walk up the chain to wider scopes; nothing in it outlives the view it was built for.
   */
  private static final class ViewWithFragmentCImpl extends ZenmeTecApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The same object as this, held under a component-specific name in the way the other component
     * classes name themselves.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam comes from the builder, which has already rejected null and unset values.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }
}
