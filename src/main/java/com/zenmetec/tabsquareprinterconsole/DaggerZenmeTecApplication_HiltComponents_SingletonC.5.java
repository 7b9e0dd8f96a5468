package com.zenmetec.tabsquareprinterconsole;

import androidx.lifecycle.SavedStateHandle;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel;
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel;
import com.zenmetec.console.menu.data.repository.MenuRepositoryImpl;
import com.zenmetec.console.menu.domain.repository.MenuRepository;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel;
import com.zenmetec.console.onboarding.data.repository.OnBoardingPcBackendImpl;
import com.zenmetec.console.onboarding.domain.usecases.DoLogin;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel;
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel;
import com.zenmetec.console.payment.presentation.history.HistoryPaymentPagingSource;
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes;
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.ReceiptRepository;
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetFoodCourtCategories;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRPrinter;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  /**
   * Holds one provider per binding for a single ViewModelCImpl. The fields are instance fields, so
   * a DoubleCheck-wrapped use case or repository is shared only by view models built from this
   * same instance. Another ViewModelCImpl builds its own copies.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    private Provider<ActiveQrOnTableViewModel> activeQrOnTableViewModelProvider;

    private Provider<ActiveQrViewModel> activeQrViewModelProvider;

    private Provider<AppEnvironmentViewModel> appEnvironmentViewModelProvider;

    private Provider<AppModeViewModel> appModeViewModelProvider;

    private Provider<AppVersionViewModel> appVersionViewModelProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

    private Provider<com.zenmetec.console.onboarding.domain.repository.PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider2;

    private Provider<PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider;

    private Provider<com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider2;

    private Provider<QrRepository> bindQrRepositoryProvider;

    private Provider<ReceiptRepository> bindReceiptRepositoryProvider;

    private Provider<RefundVoidRepository> bindRefundVoidRepositoryProvider;

    private Provider<SmartConnectRepository> bindSmartConnectRepositoryProvider;

    private Provider<TransactionDetailsRepository> bindTransactionDetailsRepositoryProvider;

    private Provider<BluetoothSelectorViewModel> bluetoothSelectorViewModelProvider;

    private Provider<CashCollectionViewModel> cashCollectionViewModelProvider;

    private Provider<ConsoleFeatureViewModel> consoleFeatureViewModelProvider;

    private Provider<CreateQRViewModel> createQRViewModelProvider;

    private Provider<CreateQrCodes> createQrCodesProvider;

    private Provider<DeleteQrCode> deleteQrCodeProvider;

    private Provider<DoLogin> doLoginProvider;

    private Provider<DriverAllocationViewModel> driverAllocationViewModelProvider;

    private Provider<EnvSelectorViewModel> envSelectorViewModelProvider;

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

    private Provider<GetOrderDetail> getOrderDetailProvider;

    private Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

    private Provider<GetPagedHistoryQr> getPagedHistoryQrProvider;

    private Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider;

    private Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

    private Provider<GetPrinterConfiguration> getPrinterConfigurationProvider;

    private Provider<GetQRPrinter> getQRPrinterProvider;

    private Provider<GetQrPreviewData> getQrPreviewDataProvider;

    private Provider<GetQrPrinter> getQrPrinterProvider;

    private Provider<HistoryQrViewModel> historyQrViewModelProvider;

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

    /**
     * Unlike the other ...ImplProvider fields, this one is assigned the DoubleCheck wrapper
     * itself, not the bare SwitchingProvider. Every get() on it returns the cached instance.
     */
    private Provider<OnBoardingPcBackendImpl> onBoardingPcBackendImplProvider;

    // Scoped bindings are memoised through DoubleCheck/SingleCheck; view models get a fresh instance per request.
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The last argument is the id the SwitchingProvider dispatches on. The ids set in this
      // method run from 0 to 89, each used exactly once, so a new binding needs an unused id.
      // Assignment order does not follow id order: here id 1 is set before id 0 on the next line.
      // The position of a line therefore says nothing about its id.
      this.deleteQrCodeProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // View model providers are left bare, so each get() creates a new ActiveQrOnTableViewModel.
      // Wrapping one in DoubleCheck would make every request from this instance return the same
      // view model.
      this.activeQrOnTableViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.getQrPreviewDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.getAppConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.getPriceTierListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      this.isBuffetEnableUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.getQrPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.activeQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.appEnvironmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // A concrete Impl is memoised directly here, with no separate bind...Provider field around
      // it.
      this.onBoardingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.updateMerchantKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.appModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // The inner assignment keeps the bare SwitchingProvider with id 14 in
      // printerConsoleRepositoryImplProvider, and the outer field gets a DoubleCheck wrapper
      // around that same object. Only a get() through bindPrinterConsoleRepositoryProvider is
      // memoised. A get() on the bare field skips the wrapper, so nothing here makes it return the
      // instance the bound field caches. The same split appears for every bind...Provider /
      // ...ImplProvider pair below.
      this.bindPrinterConsoleRepositoryProvider = DoubleCheck.provider(printerConsoleRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.getCurrentLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.appVersionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Id 17 is kept raw in printerDeviceRepositoryImplProvider, and the memoised form goes to
      // bindPrinterDeviceRepositoryProvider. This is the setting-package interface, not the
      // onboarding one set from id 83.
      this.bindPrinterDeviceRepositoryProvider = DoubleCheck.provider(printerDeviceRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.getDefaultPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      // Id 19 feeds both qrRepositoryImplProvider (raw) and bindQrRepositoryProvider (memoised).
      // The QR printer use case on the next line has its own id, 18.
      this.bindQrRepositoryProvider = DoubleCheck.provider(qrRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.getQRPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.setPrinterBluetoothAddressProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.setQRBluetoothPrinterAddressProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.bluetoothSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cashCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // Id 24 is kept raw in smartConnectRepositoryImplProvider and memoised in
      // bindSmartConnectRepositoryProvider.
      this.bindSmartConnectRepositoryProvider = DoubleCheck.provider(smartConnectRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.getMerchantConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.bindPrinterConsoleRepositoryProvider2 = DoubleCheck.provider(printerConsoleRepositoryImplProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.getLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.consoleFeatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.createQrCodesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.shouldShowQrFeedbackSheetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.createQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.driverAllocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.envSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.getFoodCourtCategoriesProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.foodCourtOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.getPagedHistoryQrProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.getMerchantCurrencyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.paymentTransactionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
      this.historyQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.onBoardingPcBackendImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.doLoginProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41));
      this.registerDeviceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.updateOnboardedProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.setAvailableMenuInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.setUnavailableMenuInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.getCachedMerchantConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.getPrinterConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Id 51 is kept raw in menuRepositoryImplProvider, and the memoised MenuRepository goes to
      // bindMenuRepositoryProvider. Only the memoised field yields one shared MenuRepository per
      // instance.
      this.bindMenuRepositoryProvider = DoubleCheck.provider(menuRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.getMerchantKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.getOutletMerchantKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.getOrderDetailProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.newCashCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.newFutureOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.newLiveOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.bindRefundVoidRepositoryProvider = DoubleCheck.provider(refundVoidRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59));
      this.newOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.newPastOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Same split for TransactionDetailsRepository with id 63. GetPaymentTypesUseCase on the next
      // line uses the lower id 62, which again shows that ids are not assigned in line order.
      this.bindTransactionDetailsRepositoryProvider = DoubleCheck.provider(transactionDetailsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.getPaymentTypesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
      this.newPrinterConsoleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.newTerminalCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.updateLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66));
      this.setOnboardingFlowPositionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67));
      this.getOnboardingFlowPositionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68));
      this.setAppEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69));
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.outletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.pauseOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.paymentDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      // SingleCheck caches the first result like DoubleCheck does, but without DoubleCheck's lock.
      // If two threads make the first get() at once, both may run SwitchingProvider 74 and the
      // cache may end up holding either result. Switching this to DoubleCheck would keep exactly
      // one HistoryPaymentPagingSource.Factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74));
      this.paymentHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.pendingOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.postPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.setDefaultPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78));
      this.setReceiptLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79));
      this.setQRPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80));
      // Id 81 is both the raw receiptRepositoryImplProvider and, once wrapped,
      // bindReceiptRepositoryProvider. Its view model, printerSettingViewModelProvider, uses id
      // 77, which is lower than the ids set before it.
      this.bindReceiptRepositoryProvider = DoubleCheck.provider(receiptRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81));
      this.printerSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.bindPrinterDeviceRepositoryProvider2 = DoubleCheck.provider(printerDeviceRepositoryImplProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83));
      this.updatePrinterIpAddressProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84));
      this.updatePrinterIpPortProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85));
      this.updatePrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86));
      this.updateEpsonLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87));
      this.resetDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88));
      // Last view model before productUsageViewModelProvider. The use cases with ids 84 to 88
      // assigned just above it each get their own DoubleCheck, so within one instance every one of
      // them is built at most once.
      this.printerSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.productUsageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
    }
  }

}
