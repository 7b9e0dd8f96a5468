package com.zenmetec.tabsquareprinterconsole;

import com.google.common.collect.ImmutableMap;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel_HiltModules;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel_HiltModules;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel_HiltModules;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity_MembersInjector;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel_HiltModules;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel_HiltModules;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel_HiltModules;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel_HiltModules;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel_HiltModules;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel_HiltModules;
import com.zenmetec.console.report.presentation.MerchantReportActivity;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionActivity;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.mainsetting.FoodpandaSupportActivity;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingActivity;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.SunmiBluetoothAddressActivity;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationActivity;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel_HiltModules;
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel_HiltModules;
import com.zenmetec.router.FeatureFeedbackRouterImpl;
import com.zenmetec.router.OnboardingRouterImpl;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel_HiltModules;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Root of the application's Dagger component tree. Each nested component keeps references to its
 * parents, so a lookup can fall back to an outer scope but never reach an inner one.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * Activity-level component. One instance serves one activity and passes its parents down to the
   * fragment, view and view-model builders it creates.
   */
  private static final class ActivityCImpl extends ZenmeTecApplication_HiltComponents.ActivityC {
    /**
     * Reference to the application-wide component, used for bindings that live as long as the
     * process, such as the connection live data and the LaunchDarkly instance in
     * injectMainActivity2.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Reference to the component that survives configuration changes. View models are built under
     * it rather than under this activity.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to child builders, so fragments and views can resolve activity-scoped
     * bindings through this exact instance.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These activities have no injected members, so each override is empty. The method still has
     * to exist because the parent component type declares it.
     */
    @Override
    public void injectAppVersionActivity(AppVersionActivity appVersionActivity) {
    }

    @Override
    public void injectFoodpandaSupportActivity(FoodpandaSupportActivity foodpandaSupportActivity) {
    }

    @Override
    public void injectMerchantReportActivity(MerchantReportActivity merchantReportActivity) {
    }

    @Override
    public void injectPrinterSettingActivity(PrinterSettingActivity printerSettingActivity) {
    }

    @Override
    public void injectQrConfigurationActivity(QrConfigurationActivity qrConfigurationActivity) {
    }

    @Override
    public void injectSunmiBluetoothAddressActivity(
        SunmiBluetoothAddressActivity sunmiBluetoothAddressActivity) {
    }

    /**
     * Tells Hilt which view-model classes this activity may request. A view model missing from
     * this map cannot be created through the Hilt factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class-name strings, not Class objects. LazyClassKeyMap matches a
      // requested Class by its name at lookup time, so no listed class has to be loaded just to
      // build the map. The expected size of 49 matches the 49 entries below. It is only a sizing
      // hint, but it should be raised when an entry is added. ImmutableMap rejects a duplicate key
      // at build() with an IllegalArgumentException, so each view model may appear only once.
      // Entries are kept in alphabetical order of the simple class name.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(49).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_tableview_ActiveQrOnTableViewModel, ActiveQrOnTableViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_qrlistview_ActiveQrViewModel, ActiveQrViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_appenvironment_AppEnvironmentViewModel, AppEnvironmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_appmodesetup_AppModeViewModel, AppModeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_appversion_AppVersionViewModel, AppVersionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_printersetting_bluetoothselector_viewobject_BluetoothSelectorViewModel, BluetoothSelectorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_cashpayment_CashCollectionViewModel, CashCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_ConsoleFeatureViewModel, ConsoleFeatureViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_createqr_CreateQRViewModel, CreateQRViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_page_driverallocation_DriverAllocationViewModel, DriverAllocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_envselector_EnvSelectorViewModel, EnvSelectorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_feedback_presentation_FeedbackViewModel, FeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_foodcourtcategories_FoodCourtOptionViewModel, FoodCourtOptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_history_HistoryQrViewModel, HistoryQrViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_menu_presentation_pages_MenuViewModel, MenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewCashCollectionViewModel, NewCashCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewFutureOrderViewModel, NewFutureOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewLiveOrderViewModel, NewLiveOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_orderdetail_NewOrderDetailViewModel, NewOrderDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPastOrderViewModel, NewPastOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPrinterConsoleViewModel, NewPrinterConsoleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewTerminalCollectionViewModel, NewTerminalCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_outletselector_OutletViewModel, OutletViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_pauseorder_presentation_PauseOrdersViewModel, PauseOrdersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_payment_presentation_detail_PaymentDetailViewModel, PaymentDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_payment_presentation_history_PaymentHistoryViewModel, PaymentHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_PendingOrderViewModel, PendingOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_postpay_viewmodel_PostPayViewModel, PostPayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_printersetting_PrinterSettingViewModel, PrinterSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_printersetup_PrinterSetupViewModel, PrinterSetupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_usageMatrix_presentation_ProductUsageViewModel, ProductUsageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_QRConfigViewModel, QRConfigViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_tabsquareprinterconsole_ui_main_printerconsole_QSROrderViewModel, QSROrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_qrconfiguration_QrConfigurationViewModel, QrConfigurationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_receipt_ReceiptSettingViewModel, ReceiptSettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_onboarding_presentation_pages_receiptsetup_ReceiptSetupViewModel, ReceiptSetupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_refundOrVoid_presentation_viewModels_RefundVoidViewModel, RefundVoidViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_android_ui_bottomSheet_region_RegionSelectorViewModel, RegionSelectorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_report_presentation_viewModels_SalesReportViewModel, SalesReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_menu_presentation_pages_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_mainsetting_SettingViewModel, SettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_smartpay_viewmodel_SmartpayViewModel, SmartpayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_stationselector_StationSelectionViewModel, StationSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_qr_presentation_pages_tableview_TableListViewModel, TableListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_order_presentation_cashpayment_terminal_TerminalCollectionViewModel, TerminalCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_TerminalDeviceOptionViewModel, TerminalDeviceOptionViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new builder is returned on every call. It gets only the singleton and retained components,
     * so view models cannot reach activity-scoped objects that would leak once the activity is
     * destroyed.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments get all three parents, so they can resolve activity-scoped bindings as well as
     * wider ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views receive the same three parents as fragments.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Writes members into an existing instance and returns that same instance, so the call can be
     * chained. The router is created with new on each call, so every injection gets its own router
     * rather than a shared one.
     */
    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivity_MembersInjector.injectRouter(instance, new OnboardingRouterImpl());
      return instance;
    }

    /**
     * Like the onboarding router, a fresh feedback router is created for every injected activity.
     */
    private CreateQrActivity injectCreateQrActivity2(CreateQrActivity instance) {
      CreateQrActivity_MembersInjector.injectFeedbackRouter(instance, new FeatureFeedbackRouterImpl());
      return instance;
    }

    /**
     * Order follows the members injector's field order. The connection live data comes from a
     * provider on the singleton component. The LaunchDarkly instance also comes from the
     * singleton. The screen-state receiver is resolved through this activity component instead.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectConnectionLiveData(instance, singletonCImpl.connectionLiveDataProvider.get());
      MainActivity_MembersInjector.injectLaunchDarklyInstance(instance, singletonCImpl.launchDarklyInstance());
      MainActivity_MembersInjector.injectScreenStateReceiver(instance, screenStateReceiver());
      return instance;
    }

    /**
     * Holds the string form of each view-model class name used as a key in getViewModelKeys. Each
     * value must equal the class's binary name exactly. A class that is renamed or moved without
     * updating its string would no longer be found at lookup.
     */
    private static final class LazyClassKeyProvider {
      static String com_zenmetec_android_ui_bottomSheet_envselector_EnvSelectorViewModel = "com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel";
    }
  }
}
