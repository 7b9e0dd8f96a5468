package com.zenmetec.tabsquareprinterconsole;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.zenmetec.android.ui.ConnectionLiveData;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.console.core.config.FeedbackConfig;
import com.zenmetec.console.core.config.FoodCourtConfig;
import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.PrinterDeviceConfig;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.core.util.encryption.EncryptionManager;
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl;
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository;
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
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
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root singleton component. Its nested classes hold the child components and their builders, and
 * each child keeps references to its parent components.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  /**
   * Component for the view model scope. It is only created through ViewModelCBuilder, which
   * requires both a SavedStateHandle and a ViewModelLifecycle.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {

    // Class-name keys for the view model map; the typed fields keep the view model classes referenced.
    private static final class LazyClassKeyProvider {
      /**
       * Each value spells the fully qualified name of the class that its field name encodes. Keep
       * the two equal whenever a view model is renamed or moved to another package.
       */
      static String com_zenmetec_console_refundOrVoid_presentation_viewModels_RefundVoidViewModel = "com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel";

      static String com_zenmetec_console_report_presentation_viewModels_SalesReportViewModel = "com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel";

      static String com_zenmetec_console_setting_presentation_pages_appenvironment_AppEnvironmentViewModel = "com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel";

      static String com_zenmetec_console_setting_presentation_pages_appversion_AppVersionViewModel = "com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel";

      static String com_zenmetec_console_setting_presentation_pages_consolefeature_ConsoleFeatureViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel";

      static String com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_TerminalDeviceOptionViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel";

      static String com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_foodcourtcategories_FoodCourtOptionViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel";

      static String com_zenmetec_console_setting_presentation_pages_mainsetting_SettingViewModel = "com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel";

      static String com_zenmetec_console_setting_presentation_pages_printersetting_PrinterSettingViewModel = "com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel";

      static String com_zenmetec_console_setting_presentation_pages_printersetting_bluetoothselector_viewobject_BluetoothSelectorViewModel = "com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel";

      static String com_zenmetec_console_setting_presentation_pages_qrconfiguration_QrConfigurationViewModel = "com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel";

      static String com_zenmetec_console_setting_presentation_pages_receipt_ReceiptSettingViewModel = "com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel";

      static String com_zenmetec_console_usageMatrix_presentation_ProductUsageViewModel = "com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_main_MainViewModel = "com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_main_printerconsole_QSROrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewFutureOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewLiveOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPastOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPrinterConsoleViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_PendingOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_orderdetail_NewOrderDetailViewModel = "com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewCashCollectionViewModel = "com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel";

      static String com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewTerminalCollectionViewModel = "com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel";

      /**
       * Nothing in this class assigns these typed fields, so they hold null. Only their declared
       * types matter here.
       */
      EnvSelectorViewModel com_zenmetec_android_ui_bottomSheet_envselector_EnvSelectorViewModel2;

      OutletViewModel com_zenmetec_android_ui_bottomSheet_outletselector_OutletViewModel2;

      RegionSelectorViewModel com_zenmetec_android_ui_bottomSheet_region_RegionSelectorViewModel2;

      FeedbackViewModel com_zenmetec_console_feedback_presentation_FeedbackViewModel2;

      MenuViewModel com_zenmetec_console_menu_presentation_pages_MenuViewModel2;

      SearchViewModel com_zenmetec_console_menu_presentation_pages_SearchViewModel2;

      OnBoardingViewModel com_zenmetec_console_onboarding_presentation_OnBoardingViewModel2;

      AppModeViewModel com_zenmetec_console_onboarding_presentation_pages_appmodesetup_AppModeViewModel2;

      LoginViewModel com_zenmetec_console_onboarding_presentation_pages_login_LoginViewModel2;

      PrinterSetupViewModel com_zenmetec_console_onboarding_presentation_pages_printersetup_PrinterSetupViewModel2;

      ReceiptSetupViewModel com_zenmetec_console_onboarding_presentation_pages_receiptsetup_ReceiptSetupViewModel2;

      CashCollectionViewModel com_zenmetec_console_order_presentation_cashpayment_CashCollectionViewModel2;

      TerminalCollectionViewModel com_zenmetec_console_order_presentation_cashpayment_terminal_TerminalCollectionViewModel2;

      DriverAllocationViewModel com_zenmetec_console_order_presentation_page_driverallocation_DriverAllocationViewModel2;

      StationSelectionViewModel com_zenmetec_console_order_presentation_stationselector_StationSelectionViewModel2;

      PauseOrdersViewModel com_zenmetec_console_pauseorder_presentation_PauseOrdersViewModel2;

      PaymentDetailViewModel com_zenmetec_console_payment_presentation_detail_PaymentDetailViewModel2;

      PaymentHistoryViewModel com_zenmetec_console_payment_presentation_history_PaymentHistoryViewModel2;

      QRConfigViewModel com_zenmetec_console_qr_presentation_pages_QRConfigViewModel2;

      CreateQRViewModel com_zenmetec_console_qr_presentation_pages_createqr_CreateQRViewModel2;

      HistoryQrViewModel com_zenmetec_console_qr_presentation_pages_history_HistoryQrViewModel2;

      PostPayViewModel com_zenmetec_console_qr_presentation_pages_postpay_viewmodel_PostPayViewModel2;

      ActiveQrViewModel com_zenmetec_console_qr_presentation_pages_qrlistview_ActiveQrViewModel2;

      SmartpayViewModel com_zenmetec_console_qr_presentation_pages_smartpay_viewmodel_SmartpayViewModel2;

      ActiveQrOnTableViewModel com_zenmetec_console_qr_presentation_pages_tableview_ActiveQrOnTableViewModel2;

      TableListViewModel com_zenmetec_console_qr_presentation_pages_tableview_TableListViewModel2;

      /**
       * The "2" suffix keeps this field name distinct from the string field of the same base name
       * above. Without it the two declarations would clash.
       */
      RefundVoidViewModel com_zenmetec_console_refundOrVoid_presentation_viewModels_RefundVoidViewModel2;

      SalesReportViewModel com_zenmetec_console_report_presentation_viewModels_SalesReportViewModel2;

      AppEnvironmentViewModel com_zenmetec_console_setting_presentation_pages_appenvironment_AppEnvironmentViewModel2;

      AppVersionViewModel com_zenmetec_console_setting_presentation_pages_appversion_AppVersionViewModel2;

      ConsoleFeatureViewModel com_zenmetec_console_setting_presentation_pages_consolefeature_ConsoleFeatureViewModel2;

      TerminalDeviceOptionViewModel com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_TerminalDeviceOptionViewModel2;

      FoodCourtOptionViewModel com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_foodcourtcategories_FoodCourtOptionViewModel2;

      SettingViewModel com_zenmetec_console_setting_presentation_pages_mainsetting_SettingViewModel2;

      PrinterSettingViewModel com_zenmetec_console_setting_presentation_pages_printersetting_PrinterSettingViewModel2;

      BluetoothSelectorViewModel com_zenmetec_console_setting_presentation_pages_printersetting_bluetoothselector_viewobject_BluetoothSelectorViewModel2;

      QrConfigurationViewModel com_zenmetec_console_setting_presentation_pages_qrconfiguration_QrConfigurationViewModel2;

      ReceiptSettingViewModel com_zenmetec_console_setting_presentation_pages_receipt_ReceiptSettingViewModel2;

      ProductUsageViewModel com_zenmetec_console_usageMatrix_presentation_ProductUsageViewModel2;

      MainViewModel com_zenmetec_tabsquareprinterconsole_ui_main_MainViewModel2;

      QSROrderViewModel com_zenmetec_tabsquareprinterconsole_ui_main_printerconsole_QSROrderViewModel2;

      NewFutureOrderViewModel com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewFutureOrderViewModel2;

      NewLiveOrderViewModel com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewLiveOrderViewModel2;

      NewPastOrderViewModel com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPastOrderViewModel2;

      NewPrinterConsoleViewModel com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPrinterConsoleViewModel2;

      PendingOrderViewModel com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_PendingOrderViewModel2;

      NewOrderDetailViewModel com_zenmetec_tabsquareprinterconsole_ui_orderdetail_NewOrderDetailViewModel2;

      NewCashCollectionViewModel com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewCashCollectionViewModel2;

      NewTerminalCollectionViewModel com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewTerminalCollectionViewModel2;
    }
  }

  /**
   * Component for the view scope. It holds the singleton, activity-retained and activity
   * components it was built from, so view-scoped bindings can reach all three parent scopes.
   */
  private static final class ViewCImpl extends ZenmeTecApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The parents arrive from ViewCBuilder. build() has already confirmed that a view was set.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * The parent components are fixed when the builder is created. Only the view varies between
   * builds, and it must be supplied before build() is called.
   */
  private static final class ViewCBuilder implements ZenmeTecApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view fails here with a NullPointerException, at the call that supplied it. It does
      // not fail later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewC build() {
      // If view() was never called, this throws an IllegalStateException naming View. A component
      // is therefore never built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every call creates a new component instance. Two builds from the same builder share
      // parents but not the component itself.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the view model component. The parent components are fixed at construction, and the
   * two per-view-model inputs must both be set before build().
   */
  private static final class ViewModelCBuilder implements ZenmeTecApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order. When both inputs are missing, the failure names
      // SavedStateHandle first, and the second requirement is only reported once the first is met.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // No instance is cached here: each build() returns a new component. Its lifetime is tied to
      // the view model that supplied the handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Singleton-scope component holding one provider per binding. The fields are not final, so each
   * one stays null until it is assigned, and reading it earlier yields null rather than a
   * provider.
   */
  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {
    private Provider<ConnectionLiveData> connectionLiveDataProvider;

    private Provider<ConfigDataStoreImpl> configDataStoreImplProvider;

    /**
     * Provider typed by the concrete class. It is a separate field from the interface-typed one
     * below, and each may be assigned independently.
     */
    private Provider<EncryptionManagerImpl> encryptionManagerImplProvider;

    /**
     * Provider typed by the EncryptionManager interface. It is kept apart from the
     * implementation-typed provider above.
     */
    private Provider<EncryptionManager> bindEncryptionManagerProvider;

    /**
     * The config and repository providers from here on are each typed by a single interface.
     * Adding a binding of the same type elsewhere would need a field of its own rather than
     * reusing one of these.
     */
    private Provider<FeedbackConfig> bindFeedbackConfigProvider;

    private Provider<FeedbackRepository> bindFeedbackRepositoryProvider;

    private Provider<FoodCourtConfig> bindFoodCourtConfigProvider;

    private Provider<PauseOrdersConfig> bindPauseOrdersConfigProvider;

    private Provider<PaymentsRepository> bindPaymentsRepositoryProvider;

    private Provider<PrinterConsoleConfig> bindPrinterConsoleConfigProvider;

    private Provider<PrinterDeviceConfig> bindPrinterDeviceConfigProvider;

    private Provider<ReceiptConfig> bindReceiptConfigProvider;

    private Provider<SmartConnectConfig> bindSmartConnectConfigProvider;

    private Provider<WorkerManagerRepository> bindWorkManagerRepositoryProvider;
  }
}
