package com.zenmetec.tabsquareprinterconsole;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel;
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
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Application-wide component. ViewModelCImpl is nested inside it and takes its shared logging
 * bindings from SingletonCImpl.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * View-model-scoped component. It holds one provider per injectable view model and hands them to
   * Hilt's view model factory through getHiltViewModelMap, keyed by view model class.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    /**
     * Parent component that supplies shared logging dependencies such as logToDataDogProvider and
     * logErrorToDataDog(). Every inject method below reads from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Each provider field is non-final and starts null. All 49 must be assigned before
     * getHiltViewModelMap runs. ImmutableMap rejects null values, so putting an unassigned
     * provider throws NullPointerException. The fields follow the same alphabetical order as the
     * map entries, so keep both lists in step when adding or removing a view model.
     */
    private Provider<ActiveQrOnTableViewModel> activeQrOnTableViewModelProvider;

    private Provider<ActiveQrViewModel> activeQrViewModelProvider;

    private Provider<AppEnvironmentViewModel> appEnvironmentViewModelProvider;

    private Provider<AppModeViewModel> appModeViewModelProvider;

    private Provider<AppVersionViewModel> appVersionViewModelProvider;

    private Provider<BluetoothSelectorViewModel> bluetoothSelectorViewModelProvider;

    private Provider<CashCollectionViewModel> cashCollectionViewModelProvider;

    private Provider<ConsoleFeatureViewModel> consoleFeatureViewModelProvider;

    private Provider<CreateQRViewModel> createQRViewModelProvider;

    private Provider<DriverAllocationViewModel> driverAllocationViewModelProvider;

    private Provider<EnvSelectorViewModel> envSelectorViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FoodCourtOptionViewModel> foodCourtOptionViewModelProvider;

    private Provider<HistoryQrViewModel> historyQrViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NewCashCollectionViewModel> newCashCollectionViewModelProvider;

    private Provider<NewFutureOrderViewModel> newFutureOrderViewModelProvider;

    private Provider<NewLiveOrderViewModel> newLiveOrderViewModelProvider;

    private Provider<NewOrderDetailViewModel> newOrderDetailViewModelProvider;

    private Provider<NewPastOrderViewModel> newPastOrderViewModelProvider;

    private Provider<NewPrinterConsoleViewModel> newPrinterConsoleViewModelProvider;

    private Provider<NewTerminalCollectionViewModel> newTerminalCollectionViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OutletViewModel> outletViewModelProvider;

    private Provider<PauseOrdersViewModel> pauseOrdersViewModelProvider;

    private Provider<PaymentDetailViewModel> paymentDetailViewModelProvider;

    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;

    private Provider<PendingOrderViewModel> pendingOrderViewModelProvider;

    private Provider<PostPayViewModel> postPayViewModelProvider;

    private Provider<PrinterSettingViewModel> printerSettingViewModelProvider;

    private Provider<PrinterSetupViewModel> printerSetupViewModelProvider;

    private Provider<ProductUsageViewModel> productUsageViewModelProvider;

    private Provider<QRConfigViewModel> qRConfigViewModelProvider;

    private Provider<QSROrderViewModel> qSROrderViewModelProvider;

    private Provider<QrConfigurationViewModel> qrConfigurationViewModelProvider;

    private Provider<ReceiptSettingViewModel> receiptSettingViewModelProvider;

    private Provider<ReceiptSetupViewModel> receiptSetupViewModelProvider;

    private Provider<RefundVoidViewModel> refundVoidViewModelProvider;

    private Provider<RegionSelectorViewModel> regionSelectorViewModelProvider;

    private Provider<SalesReportViewModel> salesReportViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SmartpayViewModel> smartpayViewModelProvider;

    private Provider<StationSelectionViewModel> stationSelectionViewModelProvider;

    private Provider<TableListViewModel> tableListViewModelProvider;

    private Provider<TerminalCollectionViewModel> terminalCollectionViewModelProvider;

    private Provider<TerminalDeviceOptionViewModel> terminalDeviceOptionViewModelProvider;

    /**
     * Builds a new map on every call. The keys are class-name strings from LazyClassKeyProvider,
     * and LazyClassKeyMap matches a requested Class by its name, so building the map never
     * references the view model classes themselves.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The 49 passed to builderWithExpectedSize equals the number of put calls, one per provider
      // field. It is only a sizing hint, so a wrong count costs a resize, not an error. A key put
      // twice makes build() throw IllegalArgumentException. The raw (Provider) casts are needed
      // because generics are invariant: a Provider<MenuViewModel> is not a
      // javax.inject.Provider<ViewModel>, even though every value it returns is a ViewModel.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(49).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_tableview_ActiveQrOnTableViewModel, ((Provider) activeQrOnTableViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_qrlistview_ActiveQrViewModel, ((Provider) activeQrViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_appenvironment_AppEnvironmentViewModel, ((Provider) appEnvironmentViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_appmodesetup_AppModeViewModel, ((Provider) appModeViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_appversion_AppVersionViewModel, ((Provider) appVersionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_printersetting_bluetoothselector_viewobject_BluetoothSelectorViewModel, ((Provider) bluetoothSelectorViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_cashpayment_CashCollectionViewModel, ((Provider) cashCollectionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_ConsoleFeatureViewModel, ((Provider) consoleFeatureViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_createqr_CreateQRViewModel, ((Provider) createQRViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_page_driverallocation_DriverAllocationViewModel, ((Provider) driverAllocationViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_envselector_EnvSelectorViewModel, ((Provider) envSelectorViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_feedback_presentation_FeedbackViewModel, ((Provider) feedbackViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_foodcourtcategories_FoodCourtOptionViewModel, ((Provider) foodCourtOptionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_history_HistoryQrViewModel, ((Provider) historyQrViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_menu_presentation_pages_MenuViewModel, ((Provider) menuViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewCashCollectionViewModel, ((Provider) newCashCollectionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewFutureOrderViewModel, ((Provider) newFutureOrderViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewLiveOrderViewModel, ((Provider) newLiveOrderViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_orderdetail_NewOrderDetailViewModel, ((Provider) newOrderDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPastOrderViewModel, ((Provider) newPastOrderViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPrinterConsoleViewModel, ((Provider) newPrinterConsoleViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewTerminalCollectionViewModel, ((Provider) newTerminalCollectionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_outletselector_OutletViewModel, ((Provider) outletViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_pauseorder_presentation_PauseOrdersViewModel, ((Provider) pauseOrdersViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_payment_presentation_detail_PaymentDetailViewModel, ((Provider) paymentDetailViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_payment_presentation_history_PaymentHistoryViewModel, ((Provider) paymentHistoryViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_PendingOrderViewModel, ((Provider) pendingOrderViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_postpay_viewmodel_PostPayViewModel, ((Provider) postPayViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_printersetting_PrinterSettingViewModel, ((Provider) printerSettingViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_printersetup_PrinterSetupViewModel, ((Provider) printerSetupViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_usageMatrix_presentation_ProductUsageViewModel, ((Provider) productUsageViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_QRConfigViewModel, ((Provider) qRConfigViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_main_printerconsole_QSROrderViewModel, ((Provider) qSROrderViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_qrconfiguration_QrConfigurationViewModel, ((Provider) qrConfigurationViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_receipt_ReceiptSettingViewModel, ((Provider) receiptSettingViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_receiptsetup_ReceiptSetupViewModel, ((Provider) receiptSetupViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_refundOrVoid_presentation_viewModels_RefundVoidViewModel, ((Provider) refundVoidViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_region_RegionSelectorViewModel, ((Provider) regionSelectorViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_report_presentation_viewModels_SalesReportViewModel, ((Provider) salesReportViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_menu_presentation_pages_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_mainsetting_SettingViewModel, ((Provider) settingViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_smartpay_viewmodel_SmartpayViewModel, ((Provider) smartpayViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_stationselector_StationSelectionViewModel, ((Provider) stationSelectionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_tableview_TableListViewModel, ((Provider) tableListViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_cashpayment_terminal_TerminalCollectionViewModel, ((Provider) terminalCollectionViewModelProvider)).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_TerminalDeviceOptionViewModel, ((Provider) terminalDeviceOptionViewModelProvider)).build());
    }

    /**
     * Returns an empty, immutable map on every call. No class has an assisted-factory entry, and
     * callers cannot add one.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Sets the four logging members through LoggableViewModel_MembersInjector after the view model
     * has been constructed. It then returns the same instance so the caller can pass it straight
     * on. The order is page view, Datadog logger, analytics, then Datadog error logger. Every
     * inject method below repeats this sequence, so a new logging member has to be added to each
     * of them.
     */
    private ActiveQrViewModel injectActiveQrViewModel(ActiveQrViewModel instance) {
      // logPageView() and logToAnalytics() are methods of this component and are invoked again for
      // each injection.
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      // Fetched through the singleton's provider at injection time. That provider's scope decides
      // whether view models share one Datadog logger.
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      // The error logger comes from a method on the singleton component, not from a provider
      // field.
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    /**
     * Same four logging members, in the same order as injectActiveQrViewModel, applied to
     * AppEnvironmentViewModel.
     */
    private AppEnvironmentViewModel injectAppEnvironmentViewModel(AppEnvironmentViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    /**
     * Same logging sequence as the other inject methods, applied to AppModeViewModel. The instance
     * passed in is returned unchanged apart from these four members.
     */
    private AppModeViewModel injectAppModeViewModel(AppModeViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    /**
     * Same logging sequence, applied to CashCollectionViewModel. Keep it aligned with the other
     * inject methods if the set of logging members changes.
     */
    private CashCollectionViewModel injectCashCollectionViewModel(CashCollectionViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    /**
     * Same logging sequence, applied to ConsoleFeatureViewModel.
     */
    private ConsoleFeatureViewModel injectConsoleFeatureViewModel(ConsoleFeatureViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    /**
     * Same logging sequence, applied to CreateQRViewModel.
     */
    private CreateQRViewModel injectCreateQRViewModel(CreateQRViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }
  }
}
