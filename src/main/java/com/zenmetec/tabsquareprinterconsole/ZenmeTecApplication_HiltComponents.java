/*
 * Declares the dependency-injection component tree that Dagger builds for the app. SingletonC is
 * the root, ServiceC and ActivityRetainedC hang below it, ActivityC and ViewModelC sit below
 * ActivityRetainedC, FragmentC and ViewC sit below ActivityC, and ViewWithFragmentC sits below
 * FragmentC. A parent gains each child by installing that child's builder module. That module's
 * @Binds maps the child's Builder to the matching Hilt library builder interface, so the library's
 * component managers can fetch it through an entry point the parent implements. Bindings flow
 * downward only, siblings share nothing except through a common ancestor, and a parent must be
 * built before any of its children.
 */
package com.zenmetec.tabsquareprinterconsole;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenmetec.android.ui.bottomSheet.SimpleOptionSelectorBottomSheet_GeneratedInjector;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvironmentSelectorBottomSheet_GeneratedInjector;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet_GeneratedInjector;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet_GeneratedInjector;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorBottomSheet_GeneratedInjector;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel_HiltModules;
import com.zenmetec.console.core.di.ApiModule;
import com.zenmetec.console.core.di.ConfigModule;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.UtilModule;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel_HiltModules;
import com.zenmetec.console.feedback.presentation.feature_specific.FeatureSpecificFeedbackBottomSheet_GeneratedInjector;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSFeedbackBottomSheet_GeneratedInjector;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet_GeneratedInjector;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSSubmittedBottomSheet_GeneratedInjector;
import com.zenmetec.console.menu.data.di.RepositoryModule;
import com.zenmetec.console.menu.presentation.pages.MenuFragment_GeneratedInjector;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel_HiltModules;
import com.zenmetec.console.menu.presentation.pages.SearchMenuFragment_GeneratedInjector;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.OnBoardingAppModeFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginEmailFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginMerchantKeyFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment_GeneratedInjector;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel_HiltModules;
import com.zenmetec.console.order.data.di.ServiceApiModule;
import com.zenmetec.console.order.data.di.ServiceRepositoryModule;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentSuccessBottomSheet_GeneratedInjector;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentTypeBottomSheet_GeneratedInjector;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalProcessingBottomSheet_GeneratedInjector;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationBottomSheet_GeneratedInjector;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel_HiltModules;
import com.zenmetec.console.order.presentation.page.driverallocation.NewDriverAllocationBottomSheet_GeneratedInjector;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.stationselector.StationSelectorBottomSheet_GeneratedInjector;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel_HiltModules;
import com.zenmetec.console.pauseorder.presentation.pages.ConfirmPartnerResumptionBottomSheet_GeneratedInjector;
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet_GeneratedInjector;
import com.zenmetec.console.pauseorder.presentation.pages.PauseReasonBottomSheet_GeneratedInjector;
import com.zenmetec.console.pauseorder.presentation.pages.SelectOutletBottomSheet_GeneratedInjector;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet_GeneratedInjector;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel_HiltModules;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryFragment_GeneratedInjector;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel_HiltModules;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.QrLoadingFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CustomPaxInputBottomSheet_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.TableNumberInputBottomSheet_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrListFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.qrlistview.MainQrListFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.qrlistview.QRListFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTableListFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTransactionHistoryFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.ContentTableFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment_GeneratedInjector;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.TableViewQrListFragment_GeneratedInjector;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet_GeneratedInjector;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment_GeneratedInjector;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel_HiltModules;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.report.presentation.MerchantReportActivity_GeneratedInjector;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment_GeneratedInjector;
import com.zenmetec.console.report.presentation.ui.ReportDetailFragment_GeneratedInjector;
import com.zenmetec.console.report.presentation.ui.bottomsheet.PrinterNotFoundBottomSheet_GeneratedInjector;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel_HiltModules;
import com.zenmetec.console.setting.data.di.SingletonRepository;
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionActivity_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeaturesFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.StoreIdFormBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtCategorySelectorBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.mainsetting.FoodpandaSupportActivity_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingActivity_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingsFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.SunmiBluetoothAddressActivity_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.BluetoothSelectorFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.SunmiCloudSelectorFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.IPAddressFormBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.PortAddressFormBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.SerialNumberFormBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationActivity_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSectionBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingMiddlewarePreviewBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingPreviewBottomSheet_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingFragment_GeneratedInjector;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel_HiltModules;
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel_HiltModules;
import com.zenmetec.di.router.RouterModule;
import com.zenmetec.di.router.SettingRepositoryModule;
import com.zenmetec.di.router.WorkManagerRepositoryModule;
import com.zenmetec.service.FetchEcmsSettingsWorker_HiltModule;
import com.zenmetec.service.ServiceRestartWorker_HiltModule;
import com.zenmetec.service.StatusUpdateWorker_HiltModule;
import com.zenmetec.console.core.TokenRefreshWorker_HiltModule;
import com.zenmetec.service.ZenmeTecOrderService_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule;
import com.zenmetec.tabsquareprinterconsole.di.ZenmeTecDaoBinds;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderFragment_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.order.NewFilterOrderBottomSheet_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentSuccessBottomSheet_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentTypeBottomSheet_GeneratedInjector;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalProcessingBottomSheet_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component and builder-module types and has no state of its
 * own. Every subcomponents and modules attribute below names the nested types through this outer
 * class, so renaming or moving it means updating each of those references together.
 */
public final class ZenmeTecApplication_HiltComponents {
  /**
   * Private so nothing can instantiate it; Dagger reads only the annotations on the nested types
   * and never needs an instance of the holder.
   */
  private ZenmeTecApplication_HiltComponents() {
  }

  /**
   * Retained component, built from SingletonC through ActivityRetainedCBuilderModule. As an
   * ActivityRetainedComponent, one instance backs an activity across recreation, so bindings
   * scoped here are shared by the old and new activity instances. It holds the KeyModule of every
   * view model, while each matching BindsModule sits one level down in ViewModelC, so adding a
   * view model means adding its KeyModule here and its BindsModule there. Its two builder modules
   * make ActivityC and ViewModelC its children, which is why an activity and its view models see
   * the same retained, SavedStateHandle and lifecycle bindings.
   */
  @Subcomponent(modules = {
      ActiveQrOnTableViewModel_HiltModules.KeyModule.class,
      ActiveQrViewModel_HiltModules.KeyModule.class,
      AppEnvironmentViewModel_HiltModules.KeyModule.class,
      AppModeViewModel_HiltModules.KeyModule.class,
      AppVersionViewModel_HiltModules.KeyModule.class,
      BluetoothSelectorViewModel_HiltModules.KeyModule.class,
      CashCollectionViewModel_HiltModules.KeyModule.class,
      ConsoleFeatureViewModel_HiltModules.KeyModule.class,
      CreateQRViewModel_HiltModules.KeyModule.class,
      DriverAllocationViewModel_HiltModules.KeyModule.class,
      EnvSelectorViewModel_HiltModules.KeyModule.class,
      FeedbackViewModel_HiltModules.KeyModule.class,
      FoodCourtOptionViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      HistoryQrViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      MenuViewModel_HiltModules.KeyModule.class,
      NewCashCollectionViewModel_HiltModules.KeyModule.class,
      NewFutureOrderViewModel_HiltModules.KeyModule.class,
      NewLiveOrderViewModel_HiltModules.KeyModule.class,
      NewOrderDetailViewModel_HiltModules.KeyModule.class,
      NewPastOrderViewModel_HiltModules.KeyModule.class,
      NewPrinterConsoleViewModel_HiltModules.KeyModule.class,
      NewTerminalCollectionViewModel_HiltModules.KeyModule.class,
      OnBoardingViewModel_HiltModules.KeyModule.class,
      OutletViewModel_HiltModules.KeyModule.class,
      PauseOrdersViewModel_HiltModules.KeyModule.class,
      PaymentDetailViewModel_HiltModules.KeyModule.class,
      PaymentHistoryViewModel_HiltModules.KeyModule.class,
      PendingOrderViewModel_HiltModules.KeyModule.class,
      PostPayViewModel_HiltModules.KeyModule.class,
      PrinterSettingViewModel_HiltModules.KeyModule.class,
      PrinterSetupViewModel_HiltModules.KeyModule.class,
      ProductUsageViewModel_HiltModules.KeyModule.class,
      QRConfigViewModel_HiltModules.KeyModule.class,
      QSROrderViewModel_HiltModules.KeyModule.class,
      QrConfigurationViewModel_HiltModules.KeyModule.class,
      ReceiptSettingViewModel_HiltModules.KeyModule.class,
      ReceiptSetupViewModel_HiltModules.KeyModule.class,
      RefundVoidViewModel_HiltModules.KeyModule.class,
      RegionSelectorViewModel_HiltModules.KeyModule.class,
      SalesReportViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SettingViewModel_HiltModules.KeyModule.class,
      SmartpayViewModel_HiltModules.KeyModule.class,
      StationSelectionViewModel_HiltModules.KeyModule.class,
      ZenmeTecApplication_HiltComponents.ActivityCBuilderModule.class,
      ZenmeTecApplication_HiltComponents.ViewModelCBuilderModule.class,
      TableListViewModel_HiltModules.KeyModule.class,
      TerminalCollectionViewModel_HiltModules.KeyModule.class,
      TerminalDeviceOptionViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule exposes this builder to the root as an
    // ActivityRetainedComponentBuilder. SingletonC hands it out through the
    // ActivityRetainedComponentBuilderEntryPoint it implements, so a root instance must exist
    // before any retained component can be built.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per running ZenmeTecOrderService, and the only service this component type
   * injects. The unqualified ServiceApiModule and ServiceRepositoryModule here are the ones in
   * com.zenmetec.console.order.data.di. Their bindings are visible only inside the service, not
   * to activities or view models. The printer ServiceRepositoryModule is a different class and is
   * installed in SingletonC.
   */
  @Subcomponent(modules = {ServiceApiModule.class, ServiceRepositoryModule.class})
  public abstract static class ServiceC implements ZenmeTecOrderService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    // Reached from SingletonC through ServiceCBuilderModule and the
    // ServiceComponentBuilderEntryPoint the root implements. Each build yields a separate
    // ServiceC, so bindings scoped to ServiceC are never shared between two builds, for example
    // across two starts of the service.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per view model, created from the ActivityRetainedC that owns it. Each view model
   * in the KeyModule list of ActivityRetainedC has its BindsModule here. The bare RepositoryModule
   * is the one in com.zenmetec.console.menu.data.di. The four fully qualified RepositoryModules
   * are other classes with the same simple name. Bindings from these five modules are reachable
   * only by view models, because ActivityC and FragmentC are not below this component. A type they
   * bind cannot also be bound in SingletonC or ActivityRetainedC.
   */
  @Subcomponent(modules = {
      ActiveQrOnTableViewModel_HiltModules.BindsModule.class,
      ActiveQrViewModel_HiltModules.BindsModule.class,
      AppEnvironmentViewModel_HiltModules.BindsModule.class,
      AppModeViewModel_HiltModules.BindsModule.class,
      AppVersionViewModel_HiltModules.BindsModule.class,
      BluetoothSelectorViewModel_HiltModules.BindsModule.class,
      CashCollectionViewModel_HiltModules.BindsModule.class,
      ConsoleFeatureViewModel_HiltModules.BindsModule.class,
      CreateQRViewModel_HiltModules.BindsModule.class,
      DriverAllocationViewModel_HiltModules.BindsModule.class,
      EnvSelectorViewModel_HiltModules.BindsModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      FoodCourtOptionViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HistoryQrViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MenuViewModel_HiltModules.BindsModule.class,
      NewCashCollectionViewModel_HiltModules.BindsModule.class,
      NewFutureOrderViewModel_HiltModules.BindsModule.class,
      NewLiveOrderViewModel_HiltModules.BindsModule.class,
      NewOrderDetailViewModel_HiltModules.BindsModule.class,
      NewPastOrderViewModel_HiltModules.BindsModule.class,
      NewPrinterConsoleViewModel_HiltModules.BindsModule.class,
      NewTerminalCollectionViewModel_HiltModules.BindsModule.class,
      OnBoardingViewModel_HiltModules.BindsModule.class,
      OutletViewModel_HiltModules.BindsModule.class,
      PauseOrdersViewModel_HiltModules.BindsModule.class,
      PaymentDetailViewModel_HiltModules.BindsModule.class,
      PaymentHistoryViewModel_HiltModules.BindsModule.class,
      PendingOrderViewModel_HiltModules.BindsModule.class,
      PostPayViewModel_HiltModules.BindsModule.class,
      PrinterSettingViewModel_HiltModules.BindsModule.class,
      PrinterSetupViewModel_HiltModules.BindsModule.class,
      ProductUsageViewModel_HiltModules.BindsModule.class,
      QRConfigViewModel_HiltModules.BindsModule.class,
      QSROrderViewModel_HiltModules.BindsModule.class,
      QrConfigurationViewModel_HiltModules.BindsModule.class,
      ReceiptSettingViewModel_HiltModules.BindsModule.class,
      ReceiptSetupViewModel_HiltModules.BindsModule.class,
      RefundVoidViewModel_HiltModules.BindsModule.class,
      RegionSelectorViewModel_HiltModules.BindsModule.class,
      RepositoryModule.class,
      com.zenmetec.console.onboarding.data.di.RepositoryModule.class,
      com.zenmetec.console.refundOrVoid.data.di.RepositoryModule.class,
      com.zenmetec.console.report.data.di.RepositoryModule.class,
      com.zenmetec.console.setting.data.di.RepositoryModule.class,
      SalesReportViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SettingViewModel_HiltModules.BindsModule.class,
      SmartpayViewModel_HiltModules.BindsModule.class,
      StationSelectionViewModel_HiltModules.BindsModule.class,
      TableListViewModel_HiltModules.BindsModule.class,
      TerminalCollectionViewModel_HiltModules.BindsModule.class,
      TerminalDeviceOptionViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Obtained through ViewModelCBuilderModule, which ActivityRetainedC installs, so each
    // ViewModelC is a child of the retained component and not of ActivityC. A view model therefore
    // cannot depend on anything bound only in ActivityC or FragmentC, such as the activity
    // instance that ActivityC's builder receives.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built once per injected activity from ActivityRetainedC through ActivityCBuilderModule, so it
   * sees retained and singleton bindings. The nine activity _GeneratedInjector interfaces it
   * implements are the only way those activities get field injection from this component; an
   * activity missing from that list has no inject method here. Its own modules add activity-level
   * bindings and the default view model factory. Its two builder modules make FragmentC and ViewC
   * its children, which is how fragments and views reach activity bindings. The parent
   * ActivityRetainedC must already exist, since this component's builder comes from that parent's
   * entry point.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ZenmeTecApplication_HiltComponents.FragmentCBuilderModule.class,
      ZenmeTecApplication_HiltComponents.ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements OnBoardingActivity_GeneratedInjector,
      CreateQrActivity_GeneratedInjector, MerchantReportActivity_GeneratedInjector,
      AppVersionActivity_GeneratedInjector, FoodpandaSupportActivity_GeneratedInjector,
      PrinterSettingActivity_GeneratedInjector, SunmiBluetoothAddressActivity_GeneratedInjector,
      QrConfigurationActivity_GeneratedInjector, MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule exposes this builder as an ActivityComponentBuilder.
    // ActivityRetainedC returns it through the ActivityComponentBuilderEntryPoint it implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per fragment or bottom sheet, below the host ActivityC, so activity bindings are
   * visible here. Every listed fragment shares this component type and has no modules of its own;
   * only ViewWithFragmentC hangs below it. Two injected classes share the simple name
   * PaymentDetailBottomSheet. The imported one is in
   * com.zenmetec.console.payment.presentation.detail, and the com.zenmetec.console.qr one must
   * stay fully qualified.
   */
  @Subcomponent(modules = ZenmeTecApplication_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements SimpleOptionSelectorBottomSheet_GeneratedInjector,
      EnvironmentSelectorBottomSheet_GeneratedInjector, OutletSelectorSheet_GeneratedInjector,
      PaymentDetailsBottomSheet_GeneratedInjector, RegionSelectorBottomSheet_GeneratedInjector,
      FeatureSpecificFeedbackBottomSheet_GeneratedInjector, NPSFeedbackBottomSheet_GeneratedInjector,
      NPSRatingBottomSheet_GeneratedInjector, NPSSubmittedBottomSheet_GeneratedInjector,
      MenuFragment_GeneratedInjector, SearchMenuFragment_GeneratedInjector,
      OnBoardingAppModeFragment_GeneratedInjector, LoginEmailFragment_GeneratedInjector,
      LoginMerchantKeyFragment_GeneratedInjector, OnBoardingLoginFragment_GeneratedInjector,
      OnBoardingPrinterSetupFragment_GeneratedInjector, OnBoardingReceiptSetupFragment_GeneratedInjector,
      CashPaymentSuccessBottomSheet_GeneratedInjector, CashPaymentTypeBottomSheet_GeneratedInjector,
      TerminalProcessingBottomSheet_GeneratedInjector, DriverAllocationBottomSheet_GeneratedInjector,
      NewDriverAllocationBottomSheet_GeneratedInjector, StationSelectorBottomSheet_GeneratedInjector,
      ConfirmPartnerResumptionBottomSheet_GeneratedInjector, PauseOrdersBottomSheet_GeneratedInjector,
      PauseReasonBottomSheet_GeneratedInjector, SelectOutletBottomSheet_GeneratedInjector,
      PaymentDetailBottomSheet_GeneratedInjector, PaymentHistoryFragment_GeneratedInjector,
      QrLoadingFragment_GeneratedInjector, CreateDineInQrFragment_GeneratedInjector,
      CreateQrTableNumberBottomSheet_GeneratedInjector, CreateTakeAwayQrFragment_GeneratedInjector,
      CustomPaxInputBottomSheet_GeneratedInjector, TableNumberInputBottomSheet_GeneratedInjector,
      HistoryQrListFragment_GeneratedInjector,
      com.zenmetec.console.qr.presentation.pages.paymentdetail.PaymentDetailBottomSheet_GeneratedInjector,
      OrdersDetailsPostFragment_GeneratedInjector, MainQrListFragment_GeneratedInjector,
      QRListFragment_GeneratedInjector, QrPreviewBottomSheet_GeneratedInjector,
      SmartpayTableListFragment_GeneratedInjector, SmartpayTransactionHistoryFragment_GeneratedInjector,
      ContentTableFragment_GeneratedInjector, QrListOnTableBottomSheet_GeneratedInjector,
      TableListFragment_GeneratedInjector, TableViewQrListFragment_GeneratedInjector,
      RefundVerifiedBottomSheet_GeneratedInjector, PinVerificationFragment_GeneratedInjector,
      MerchantReportFragment_GeneratedInjector, ReportDetailFragment_GeneratedInjector,
      PrinterNotFoundBottomSheet_GeneratedInjector, ImageInfoBottomSheet_GeneratedInjector,
      AppEnvironmentFragment_GeneratedInjector, ConsoleFeaturesFragment_GeneratedInjector,
      StoreIdFormBottomSheet_GeneratedInjector, TerminalDeviceOptionBottomSheet_GeneratedInjector,
      FoodCourtCategorySelectorBottomSheet_GeneratedInjector, SettingFragment_GeneratedInjector,
      PrinterSettingsFragment_GeneratedInjector, BluetoothSelectorFragment_GeneratedInjector,
      SunmiCloudSelectorFragment_GeneratedInjector, IPAddressFormBottomSheet_GeneratedInjector,
      PortAddressFormBottomSheet_GeneratedInjector, SerialNumberFormBottomSheet_GeneratedInjector,
      QrConfigurationFragment_GeneratedInjector, QrSectionBottomSheet_GeneratedInjector,
      QrSettingMiddlewarePreviewBottomSheet_GeneratedInjector, QrSettingPreviewBottomSheet_GeneratedInjector,
      ReceiptSettingFragment_GeneratedInjector, QSROrderFragment_GeneratedInjector,
      ComposedPrinterConsoleFragment_GeneratedInjector, NewFilterOrderBottomSheet_GeneratedInjector,
      NewOrderDetailBottomSheet_GeneratedInjector, NewCashPaymentSuccessBottomSheet_GeneratedInjector,
      NewCashPaymentTypeBottomSheet_GeneratedInjector, NewTerminalProcessingBottomSheet_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from the host ActivityC through the FragmentComponentBuilderEntryPoint that
    // ActivityC implements, with FragmentCBuilderModule binding it. The host activity's component
    // must therefore be built before any fragment inside that activity can be injected.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule. It installs no modules and
   * implements no injector interface, so it only passes down bindings from FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC, and no view class receives injection through it as it
   * stands. It cannot see ViewModelC bindings, because ViewModelC is not among its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, so it sees activity, retained and singleton
   * bindings but nothing from FragmentC. Like ViewWithFragmentC it has no modules and no injector
   * interfaces, so no view is injected through it as it stands.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Handed out through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Binds the concrete ViewC.Builder to the ViewComponentBuilder interface. Dagger delegates
     * straight to ViewC.Builder, so callers that know only the library type still get this
     * component's builder.
     */
    @Binds
    ViewComponentBuilder bind(ZenmeTecApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than in SingletonC, which places ActivityC under the
   * retained component. If it sat at the root, activities would lose access to retained bindings
   * and to the view model builder bound beside it in ActivityRetainedC.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder to ActivityComponentBuilder, the type that ActivityRetainedC returns
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ZenmeTecApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. The two
   * share retained and singleton bindings, but a view model sees nothing that only ActivityC or
   * FragmentC binds.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The binding lives in ActivityRetainedC, so ActivityC and FragmentC, which are below it, can
     * also resolve ViewModelComponentBuilder. Each ViewModelC built from it is a separate child,
     * so bindings scoped to ViewModelC are not shared between two view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ZenmeTecApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so there is one root with any number of retained children, and every
   * retained component sees every singleton binding. Removing it from the root would leave
   * activities and view models with no path to a component at all.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager get an ActivityRetainedComponentBuilder from the root
     * through the entry point SingletonC implements, without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ZenmeTecApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder, which makes ServiceC and
   * ActivityRetainedC siblings. The order service therefore shares singleton bindings with
   * activities but cannot reach any retained, activity, fragment or view-model binding.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, which SingletonC returns through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ZenmeTecApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC hangs under the component of the activity hosting
   * the fragment and sees that activity's bindings. The nesting runs root, retained, activity,
   * fragment.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Bound to FragmentComponentBuilder, the type ActivityC returns through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(ZenmeTecApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * FragmentC installs only this module and contributes no bindings of its own, so the
   * dependencies its fragments use come from the modules of ActivityC and its ancestors.
   */
  @Module(subcomponents = ZenmeTecApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Bound to ViewWithFragmentComponentBuilder and handed out through the entry point of that
     * name on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ZenmeTecApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(modules = {
      ApiModule.class,
      com.zenmetec.console.deviceManagement.data.di.ApiModule.class,
      com.zenmetec.console.menu.data.di.ApiModule.class,
      com.zenmetec.console.onboarding.data.di.ApiModule.class,
      com.zenmetec.console.order.data.di.ApiModule.class,
      com.zenmetec.console.pauseorder.data.di.ApiModule.class,
      com.zenmetec.console.payment.data.di.ApiModule.class,
      com.zenmetec.console.printer.data.di.ApiModule.class,
      com.zenmetec.console.qr.data.di.ApiModule.class,
      com.zenmetec.console.refundOrVoid.data.di.ApiModule.class,
      com.zenmetec.console.setting.data.di.ApiModule.class,
      AppModule.class,
      ApplicationContextModule.class,
      ConfigModule.class,
      DaoModule.class,
      FetchEcmsSettingsWorker_HiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      MerchantReportModule.class,
      NetworkModule.class,
      PrinterModule.class,
      com.zenmetec.console.core.di.RepositoryModule.class,
      com.zenmetec.console.deviceManagement.data.di.RepositoryModule.class,
      com.zenmetec.console.feedback.data.di.RepositoryModule.class,
      com.zenmetec.console.order.data.di.RepositoryModule.class,
      com.zenmetec.console.pauseorder.data.di.RepositoryModule.class,
      com.zenmetec.console.payment.data.di.RepositoryModule.class,
      com.zenmetec.console.printer.data.di.RepositoryModule.class,
      com.zenmetec.console.qr.data.di.RepositoryModule.class,
      RouterModule.class,
      com.zenmetec.console.printer.data.di.ServiceRepositoryModule.class,
      ServiceRestartWorker_HiltModule.class,
      SettingRepositoryModule.class,
      SingletonRepository.class,
      StatusUpdateWorker_HiltModule.class,
      TokenRefreshWorker_HiltModule.class,
      ZenmeTecApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
      ZenmeTecApplication_HiltComponents.ServiceCBuilderModule.class,
      ZenmeTecDaoBinds.class,
      UtilModule.class,
      WorkManagerRepositoryModule.class
  })
  @Singleton
  public abstract static class SingletonC implements ZenmeTecApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
