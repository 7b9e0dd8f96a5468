package com.zenmetec.tabsquareprinterconsole;

import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel_Factory;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel_Factory;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel_Factory;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel_Factory;
import com.zenmetec.console.report.data.repository.DownloadPdfRepositoryImpl;
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl;
import com.zenmetec.console.report.domain.repository.ReportRepository;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel_Factory;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.ReceiptRepository;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView;
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel_Factory;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel;
import com.zenmetec.router.QrCodeRouterImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
    private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
        /**
         * A reference to this component that nested providers are handed, so they can read its
         * provider fields.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private Provider<QrRepository> bindQrRepositoryProvider;

        private Provider<ReceiptRepository> bindReceiptRepositoryProvider;

        private Provider<GetReceiptConfiguration> getReceiptConfigurationProvider;

        private Provider<com.zenmetec.console.onboarding.domain.repository.ReceiptRepository> bindReceiptRepositoryProvider2;

        private Provider<GetReceiptType> getReceiptTypeProvider;

        private Provider<IsAutomaticPrintReceipt> isAutomaticPrintReceiptProvider;

        private Provider<UpdateAutomaticPrintReceipt> updateAutomaticPrintReceiptProvider;

        private Provider<UpdateOnboarded> updateOnboardedProvider;

        private Provider<UpdateReceiptType> updateReceiptTypeProvider;

        private Provider<GetLanguage> getLanguageProvider;

        private Provider<ReportRepository> bindReportRepositoryProvider;

        private Provider<GetReportSummaryUseCase> getReportSummaryUseCaseProvider;

        private Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider;

        private Provider<TransactionDetailsRepository> bindTransactionDetailsRepositoryProvider;

        private Provider<GetReportOrderListUseCase> getReportOrderListUseCaseProvider;

        private Provider<GetReportOfflineOrderListUseCase> getReportOfflineOrderListUseCaseProvider;

        private Provider<GetMerchantKey> getMerchantKeyProvider;

        private Provider<GetOutletMerchantKey> getOutletMerchantKeyProvider;

        private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

        private Provider<com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition> setOnboardingFlowPositionProvider2;

        private Provider<GetOpsSupport> getOpsSupportProvider;

        private Provider<GetMerchantCurrency> getMerchantCurrencyProvider;

        private Provider<GetAppConfig> getAppConfigProvider;

        private Provider<GetQrPreviewData> getQrPreviewDataProvider;

        private Provider<GetQrPrinter> getQrPrinterProvider;

        private Provider<GetPriceTierListUseCase> getPriceTierListUseCaseProvider;

        private Provider<IsBuffetEnableUseCase> isBuffetEnableUseCaseProvider;

        /**
         * Builds the object picked by its id on each get() call. Both component references are
         * kept so a case can draw on app-wide singletons (singletonCImpl) and on this view-model
         * component's providers (viewModelCImpl).
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            /**
             * Worked example: id 117 gives 117 / 100 = 1, so get1() runs and returns the
             * SearchViewModel case. Any id whose block has no method, such as 250, fails at once
             * with an AssertionError carrying the id.
             */
            @Override
            public T get() {
                // ids are split into blocks of 100, each handled by its own method
                switch (id / 100) {
                    case 0:
                    return get0();
                    case 1:
                    return get1();
                    default:
                    throw new AssertionError(id);
                }
            }

            /**
             * Each cast is unchecked. The provider's T must be the type that its id's case builds,
             * or a ClassCastException shows up where the caller uses the value, not here.
             */
            @SuppressWarnings("unchecked")
            private T get1() {
                // Ids 100 to 125 are the only ones handled. Any other id that falls in this block
                // throws an AssertionError instead of returning null.
                switch (id) {
                    case 100:
                    // SetQrView depends on the QR repository through its provider field, so it
                    // gets whatever that provider hands out on each call.
                    return (T) new SetQrView(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 101:
                    // This repository comes from the onboarding package
                    // (bindReceiptRepositoryProvider2). It is not the setting-package
                    // ReceiptRepository that case 104 uses, so the two must not be swapped. Cases
                    // 106, 107 and 108 share this same onboarding provider.
                    return (T) new GetReceiptType(viewModelCImpl.bindReceiptRepositoryProvider2.get());

                    case 102:
                    // The onboarding receipt repository is built from the singleton receipt config
                    // and the singleton's zenmeTecURL().
                    return (T) new com.zenmetec.console.onboarding.data.repository.ReceiptRepositoryImpl(singletonCImpl.bindReceiptConfigProvider.get(), singletonCImpl.zenmeTecURL());

                    case 103:
                    // The argument order must match the ReceiptSettingViewModel constructor
                    // parameter by parameter. Several arguments have neighbouring types, so a
                    // reorder can still compile and wire the wrong setter.
                    return (T) new ReceiptSettingViewModel(viewModelCImpl.getReceiptConfigurationProvider.get(), viewModelCImpl.setReceiptType(), viewModelCImpl.setNumberOfCustomerReceipt(), viewModelCImpl.setNumberOfKitchenReceipt(), viewModelCImpl.setKitchenReceiptFont(), viewModelCImpl.setCustomerReceiptFont(), viewModelCImpl.setUseSeparatorIsEnabled(), viewModelCImpl.setPrintOrderTypeEnabled(), viewModelCImpl.setPrintCustomerInfoEnabled(), viewModelCImpl.setAutoPrintConsolidatedReceiptEnabled(), viewModelCImpl.setDefaultNumberInfo(), viewModelCImpl.setDineInNumberType(), viewModelCImpl.setTakeAwayNumberType(), viewModelCImpl.setDeliveryNumberType(), viewModelCImpl.setAutomaticallyPrintReceiptEnabled(), viewModelCImpl.setExtraBlankSpaceEnabled(), viewModelCImpl.getAppConfig(), viewModelCImpl.getLanguageProvider.get());

                    case 104:
                    return (T) new GetReceiptConfiguration(viewModelCImpl.bindReceiptRepositoryProvider.get());

                    case 105:
                    // The view model is built by its factory first and then passed to the inject
                    // method. Members that inject sets are not available inside the constructor.
                    return (T) viewModelCImpl.injectReceiptSetupViewModel(ReceiptSetupViewModel_Factory.newInstance(viewModelCImpl.isAutomaticPrintReceiptProvider.get(), viewModelCImpl.getReceiptTypeProvider.get(), viewModelCImpl.getSelectedPrinter(), viewModelCImpl.updateAutomaticPrintReceiptProvider.get(), viewModelCImpl.updateOnboardedProvider.get(), viewModelCImpl.updateReceiptTypeProvider.get(), viewModelCImpl.getAppMode()));

                    case 106:
                    return (T) new IsAutomaticPrintReceipt(viewModelCImpl.bindReceiptRepositoryProvider2.get());

                    case 107:
                    return (T) new UpdateAutomaticPrintReceipt(viewModelCImpl.bindReceiptRepositoryProvider2.get());

                    case 108:
                    return (T) new UpdateReceiptType(viewModelCImpl.bindReceiptRepositoryProvider2.get());

                    case 109:
                    // The printer console config comes from the singleton, so every
                    // RefundVoidViewModel shares the same instance. The use cases around it come
                    // from this component.
                    return (T) viewModelCImpl.injectRefundVoidViewModel(RefundVoidViewModel_Factory.newInstance(viewModelCImpl.callVoidOrderUseCase(), viewModelCImpl.getOtpResponseUseCase(), viewModelCImpl.checkOtpUseCase(), viewModelCImpl.checkPasscodeUseCase(), singletonCImpl.bindPrinterConsoleConfigProvider.get(), viewModelCImpl.updateRefundV4UseCase(), viewModelCImpl.requestTerminalRefund(), viewModelCImpl.checkRefundFlagUseCase()));

                    case 110:
                    return (T) new RegionSelectorViewModel(viewModelCImpl.getSelectedRegion(), viewModelCImpl.updateSelectedRegion());

                    case 111:
                    // addToPrintingQueue comes from the singleton, while the report use cases come
                    // from this component's provider fields. The argument order must follow
                    // SalesReportViewModel's constructor.
                    return (T) viewModelCImpl.injectSalesReportViewModel(SalesReportViewModel_Factory.newInstance(viewModelCImpl.getReportSummaryUseCaseProvider.get(), singletonCImpl.addToPrintingQueue(), viewModelCImpl.printerPaperStatusChecker(), viewModelCImpl.getPaymentTypesUseCaseProvider.get(), viewModelCImpl.loadReportConfig(), viewModelCImpl.downloadReportUseCase(), viewModelCImpl.forcePrintReceipt(), viewModelCImpl.getReportOrderListUseCaseProvider.get(), viewModelCImpl.getReportOfflineOrderListUseCaseProvider.get(), viewModelCImpl.getOfflineSummary()));

                    case 112:
                    return (T) new GetReportSummaryUseCase(viewModelCImpl.bindReportRepositoryProvider.get(), singletonCImpl.configDataStoreImplProvider.get());

                    case 113:
                    // ReportRepositoryImpl reads config through the same singleton
                    // configDataStoreImplProvider that the report use cases in cases 112, 115 and
                    // 116 use.
                    return (T) new ReportRepositoryImpl(singletonCImpl.apiDataSourceOfReportBackendService(), singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.configDataStoreImplProvider.get());

                    case 114:
                    // The PDF repository gets the application context from
                    // ApplicationContextModule, not an Activity context. This keeps it free of any
                    // single screen's lifetime.
                    return (T) new DownloadPdfRepositoryImpl(singletonCImpl.reportBackendService(), singletonCImpl.configDataStoreImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 115:
                    // The online order list (115) and the offline order list (116) both read from
                    // the same transaction-details provider and config store.
                    return (T) new GetReportOrderListUseCase(viewModelCImpl.bindTransactionDetailsRepositoryProvider.get(), singletonCImpl.configDataStoreImplProvider.get());

                    case 116:
                    return (T) new GetReportOfflineOrderListUseCase(viewModelCImpl.bindTransactionDetailsRepositoryProvider.get(), singletonCImpl.configDataStoreImplProvider.get());

                    case 117:
                    return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance(viewModelCImpl.searchDish(), viewModelCImpl.updateStock(), viewModelCImpl.getMerchantKeyProvider.get(), viewModelCImpl.getOutletMerchantKeyProvider.get()));

                    case 118:
                    // The onboarding flow position use case is the setting-package one, reached
                    // through setOnboardingFlowPositionProvider2, which case 119 builds.
                    return (T) viewModelCImpl.injectSettingViewModel(SettingViewModel_Factory.newInstance(viewModelCImpl.getMainSettingState(), viewModelCImpl.updateCurrentLanguage(), viewModelCImpl.logoutUser(), viewModelCImpl.setOnboardingFlowPositionProvider2.get(), viewModelCImpl.getOpsSupportProvider.get(), singletonCImpl.getMerchantSettingsUpdate(), singletonCImpl.loadQrConfig()));

                    case 119:
                    // The fully qualified name selects the class from the setting package;
                    // SetOnboardingFlowPosition is not imported here.
                    return (T) new com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition(viewModelCImpl.bindPrinterConsoleRepositoryProvider.get());

                    case 120:
                    return (T) new GetOpsSupport(singletonCImpl.configDataStoreImplProvider.get());

                    case 121:
                    return (T) new SmartpayViewModel(viewModelCImpl.getQrTables(), viewModelCImpl.getSmartpayTransactions(), viewModelCImpl.observePaymentNotification());

                    case 122:
                    return (T) new StationSelectionViewModel(viewModelCImpl.getKitchenStationList(), viewModelCImpl.getSelectedKitchenStation(), viewModelCImpl.updateSelectedKitchenStation());

                    case 123:
                    // TableListViewModel takes sixteen arguments in constructor order.
                    // getQrTables() and observePaymentNotification() are also passed to
                    // SmartpayViewModel in case 121. The QrCodeRouterImpl is created with new, so
                    // each view model built here gets its own router.
                    return (T) viewModelCImpl.injectTableListViewModel(TableListViewModel_Factory.newInstance(viewModelCImpl.getQrTables(), viewModelCImpl.getSelectedOutlet(), viewModelCImpl.getQrPreviewDataProvider.get(), singletonCImpl.addToPrintingQueue(), viewModelCImpl.getMerchantCurrencyProvider.get(), viewModelCImpl.getAppConfigProvider.get(), viewModelCImpl.observePaymentNotification(), viewModelCImpl.getTableListPostpay(), viewModelCImpl.getPagedTableListPostpay(), viewModelCImpl.checkPostpayPaginationFlag(), viewModelCImpl.getQrPrinterProvider.get(), singletonCImpl.receiptConfigRepositoryImpl(), viewModelCImpl.getPriceTierListUseCaseProvider.get(), viewModelCImpl.isBuffetEnableUseCaseProvider.get(), viewModelCImpl.latestOrderNotification(), new QrCodeRouterImpl()));

                    case 124:
                    // The logToDataDog provider is the singleton one, so terminal collection logs
                    // go through the same app-wide instance.
                    return (T) new TerminalCollectionViewModel(viewModelCImpl.initiatePayment(), viewModelCImpl.getPaymentStatus(), singletonCImpl.logToDataDogProvider.get());

                    case 125:
                    return (T) new TerminalDeviceOptionViewModel(viewModelCImpl.getActiveTerminalDevices(), viewModelCImpl.getTerminalSetting());

                    default:
                    // An id in the 100 block with no case ends here instead of returning null.
                    throw new AssertionError(id);
                }
            }
        }

        /**
         * These keys are plain strings holding fully qualified class names. Renaming or moving one
         * of these view models without updating its string leaves its key pointing at a name that
         * no longer matches the class.
         */
        private static final class LazyClassKeyProvider {
            static String com_zenmetec_console_qr_presentation_pages_qrlistview_ActiveQrViewModel = "com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel";

            static String com_zenmetec_console_payment_presentation_history_PaymentHistoryViewModel = "com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel";

            static String com_zenmetec_console_order_presentation_cashpayment_terminal_TerminalCollectionViewModel = "com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel";

            static String com_zenmetec_console_qr_presentation_pages_createqr_CreateQRViewModel = "com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel";

            static String com_zenmetec_console_onboarding_presentation_pages_login_LoginViewModel = "com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel";

            static String com_zenmetec_console_qr_presentation_pages_tableview_ActiveQrOnTableViewModel = "com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel";

            static String com_zenmetec_console_onboarding_presentation_pages_appmodesetup_AppModeViewModel = "com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel";

            static String com_zenmetec_console_onboarding_presentation_pages_receiptsetup_ReceiptSetupViewModel = "com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel";

            static String com_zenmetec_console_menu_presentation_pages_SearchViewModel = "com.zenmetec.console.menu.presentation.pages.SearchViewModel";

            static String com_zenmetec_android_ui_bottomSheet_region_RegionSelectorViewModel = "com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel";

            static String com_zenmetec_console_order_presentation_cashpayment_CashCollectionViewModel = "com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel";

            static String com_zenmetec_console_qr_presentation_pages_smartpay_viewmodel_SmartpayViewModel = "com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel";

            static String com_zenmetec_console_qr_presentation_pages_QRConfigViewModel = "com.zenmetec.console.qr.presentation.pages.QRConfigViewModel";

            static String com_zenmetec_console_menu_presentation_pages_MenuViewModel = "com.zenmetec.console.menu.presentation.pages.MenuViewModel";

            static String com_zenmetec_console_order_presentation_page_driverallocation_DriverAllocationViewModel = "com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel";

            static String com_zenmetec_console_onboarding_presentation_pages_printersetup_PrinterSetupViewModel = "com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel";

            static String com_zenmetec_console_payment_presentation_detail_PaymentDetailViewModel = "com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel";

            static String com_zenmetec_console_onboarding_presentation_OnBoardingViewModel = "com.zenmetec.console.onboarding.presentation.OnBoardingViewModel";

            static String com_zenmetec_console_pauseorder_presentation_PauseOrdersViewModel = "com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel";

            static String com_zenmetec_android_ui_bottomSheet_envselector_EnvSelectorViewModel = "com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel";

            static String com_zenmetec_console_qr_presentation_pages_tableview_TableListViewModel = "com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel";

            static String com_zenmetec_console_qr_presentation_pages_history_HistoryQrViewModel = "com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel";

            static String com_zenmetec_console_order_presentation_stationselector_StationSelectionViewModel = "com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel";

            static String com_zenmetec_android_ui_bottomSheet_outletselector_OutletViewModel = "com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel";

            static String com_zenmetec_console_qr_presentation_pages_postpay_viewmodel_PostPayViewModel = "com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel";

            static String com_zenmetec_console_feedback_presentation_FeedbackViewModel = "com.zenmetec.console.feedback.presentation.FeedbackViewModel";
        }
    }
}
