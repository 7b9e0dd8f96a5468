package com.zenmetec.tabsquareprinterconsole;
import com.zenmetec.android.ui.bottomSheet.SimpleOptionSelectorBottomSheet;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvironmentSelectorBottomSheet;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet_MembersInjector;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorBottomSheet;
import com.zenmetec.console.feedback.presentation.feature_specific.FeatureSpecificFeedbackBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSFeedbackBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet_MembersInjector;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSSubmittedBottomSheet;
import com.zenmetec.console.menu.presentation.pages.MenuFragment;
import com.zenmetec.console.menu.presentation.pages.SearchMenuFragment;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.OnBoardingAppModeFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginEmailFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginMerchantKeyFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment_MembersInjector;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment_MembersInjector;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment_MembersInjector;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentSuccessBottomSheet;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentTypeBottomSheet;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationBottomSheet;
import com.zenmetec.console.order.presentation.page.driverallocation.NewDriverAllocationBottomSheet;
import com.zenmetec.console.order.presentation.stationselector.StationSelectorBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.ConfirmPartnerResumptionBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.PauseReasonBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.SelectOutletBottomSheet;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet_MembersInjector;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryFragment;
import com.zenmetec.console.qr.presentation.pages.QrLoadingFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CustomPaxInputBottomSheet;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrListFragment;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.qrlistview.MainQrListFragment;
import com.zenmetec.console.qr.presentation.pages.qrlistview.QRListFragment;
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTableListFragment;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTransactionHistoryFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.ContentTableFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet_MembersInjector;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet_MembersInjector;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment_MembersInjector;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment_MembersInjector;
import com.zenmetec.console.report.presentation.ui.ReportDetailFragment;
import com.zenmetec.console.report.presentation.ui.bottomsheet.PrinterNotFoundBottomSheet;
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentFragment;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeaturesFragment;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.StoreIdFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtCategorySelectorBottomSheet;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingsFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.BluetoothSelectorFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.IPAddressFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.PortAddressFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.SerialNumberFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationFragment;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSectionBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingMiddlewarePreviewBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingPreviewBottomSheet;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingFragment;
import com.zenmetec.router.FeatureFeedbackRouterImpl;
import com.zenmetec.router.OnboardingRouterImpl;
import com.zenmetec.router.QrCodeRouterImpl;
import com.zenmetec.router.ReloadRouterImpl;
import com.zenmetec.router.ReportRouterImpl;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderFragment;
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment;
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.order.NewFilterOrderBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentSuccessBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentTypeBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalProcessingBottomSheet;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC { 

  /**
   * One instance serves one fragment. It holds the singleton, activity-retained and activity
   * components so that bindings from those wider scopes can be reached while the fragment's fields
   * are filled. Holding on to this object keeps the activity component it points to reachable as
   * well.
   */
  private static final class FragmentCImpl extends ZenmeTecApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;
    /**
     * This self-reference lets the same object be passed to child builders alongside its parent
     * components, in the order those builders take them.
     */
    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The fragment does not build its own ViewModel factory source. It uses the hosting
      // activity's, so its ViewModels come from the same factory source as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is created on every call. Views built from it get this fragment component as
      // their parent, which lets them reach fragment-, activity- and singleton-level bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every method with an empty body serves a fragment that has no members to fill from this
     * component. The override must exist to satisfy the FragmentC type, but calling it leaves
     * every field of the fragment untouched. If an injected field is added to one of these
     * classes, this body has to set it, or the field stays null.
     */
    @Override
    public void injectSearchMenuFragment(SearchMenuFragment searchMenuFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectQRListFragment(QRListFragment qrListFragment) {
    }

    @Override
    public void injectMainQrListFragment(MainQrListFragment mainQrListFragment) {
    }

    @Override
    public void injectAppEnvironmentFragment(AppEnvironmentFragment appEnvironmentFragment) {
    }

    @Override
    public void injectConsoleFeaturesFragment(ConsoleFeaturesFragment consoleFeaturesFragment) {
    }

    @Override
    public void injectPrinterSettingsFragment(PrinterSettingsFragment printerSettingsFragment) {
    }

    @Override
    public void injectReportDetailFragment(ReportDetailFragment reportDetailFragment) {
    }

    @Override
    public void injectQrConfigurationFragment(QrConfigurationFragment qrConfigurationFragment) {
    }

    @Override
    public void injectReceiptSettingFragment(ReceiptSettingFragment receiptSettingFragment) {
    }

    @Override
    public void injectBluetoothSelectorFragment(BluetoothSelectorFragment bluetoothSelectorFragment) {
    }

    @Override
    public void injectComposedPrinterConsoleFragment(
        ComposedPrinterConsoleFragment composedPrinterConsoleFragment) {
      // The helper returns the instance so calls can be chained. The result is dropped here
      // because the fragment is filled in place.
      injectComposedPrinterConsoleFragment2(composedPrinterConsoleFragment);
    }

    @Override
    public void injectCreateQrTableNumberBottomSheet(
        CreateQrTableNumberBottomSheet createQrTableNumberBottomSheet) {
    }

    @Override
    public void injectHistoryQrListFragment(HistoryQrListFragment historyQrListFragment) {
    }

    @Override
    public void injectSmartpayTableListFragment(SmartpayTableListFragment smartpayTableListFragment) {
    }

    @Override
    public void injectSmartpayTransactionHistoryFragment(
        SmartpayTransactionHistoryFragment smartpayTransactionHistoryFragment) {
    }

    @Override
    public void injectContentTableFragment(ContentTableFragment contentTableFragment) {
    }

    @Override
    public void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment) {
    }

    @Override
    public void injectLoginMerchantKeyFragment(LoginMerchantKeyFragment loginMerchantKeyFragment) {
    }

    @Override
    public void injectEnvironmentSelectorBottomSheet(
        EnvironmentSelectorBottomSheet environmentSelectorBottomSheet) {
    }

    @Override
    public void injectIPAddressFormBottomSheet(IPAddressFormBottomSheet ipAddressFormBottomSheet) {
    }

    @Override
    public void injectImageInfoBottomSheet(ImageInfoBottomSheet imageInfoBottomSheet) {
    }

    @Override
    public void injectPortAddressFormBottomSheet(PortAddressFormBottomSheet portAddressFormBottomSheet) {
    }

    @Override
    public void injectRegionSelectorBottomSheet(RegionSelectorBottomSheet regionSelectorBottomSheet) {
    }

    @Override
    public void injectSerialNumberFormBottomSheet(
        SerialNumberFormBottomSheet serialNumberFormBottomSheet) {
    }

    @Override
    public void injectStoreIdFormBottomSheet(StoreIdFormBottomSheet storeIdFormBottomSheet) {
    }

    @Override
    public void injectFoodCourtCategorySelectorBottomSheet(
        FoodCourtCategorySelectorBottomSheet foodCourtCategorySelectorBottomSheet) {
    }

    @Override
    public void injectQrSectionBottomSheet(QrSectionBottomSheet qrSectionBottomSheet) {
    }

    @Override
    public void injectQrSettingPreviewBottomSheet(
        QrSettingPreviewBottomSheet qrSettingPreviewBottomSheet) {
    }

    @Override
    public void injectQrSettingMiddlewarePreviewBottomSheet(
        QrSettingMiddlewarePreviewBottomSheet qrSettingMiddlewarePreviewBottomSheet) {
    }

    @Override
    public void injectCustomPaxInputBottomSheet(CustomPaxInputBottomSheet customPaxInputBottomSheet) {
    }

    @Override
    public void injectQrLoadingFragment(QrLoadingFragment qrLoadingFragment) {
    }

    @Override
    public void injectQrPreviewBottomSheet(QrPreviewBottomSheet qrPreviewBottomSheet) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
    }

    /**
     * The parameter is fully qualified because the simple name PaymentDetailBottomSheet is
     * imported from the payment.presentation.detail package. This QR-page sheet is a different
     * class and gets nothing injected, while the imported one is the sheet that receives a refund
     * router further down. Changing the imports would quietly swap which type each method refers
     * to.
     */
    @Override
    public void injectPaymentDetailBottomSheet(
        com.zenmetec.console.qr.presentation.pages.paymentdetail.PaymentDetailBottomSheet paymentDetailBottomSheet) {
    }

    @Override
    public void injectOnBoardingAppModeFragment(OnBoardingAppModeFragment onBoardingAppModeFragment) {
    }

    @Override
    public void injectSelectOutletBottomSheet(SelectOutletBottomSheet selectOutletBottomSheet) {
    }

    @Override
    public void injectOutletSelectorSheet(OutletSelectorSheet outletSelectorSheet) {
    }

    @Override
    public void injectPauseOrdersBottomSheet(PauseOrdersBottomSheet pauseOrdersBottomSheet) {
    }

    @Override
    public void injectQSROrderFragment(QSROrderFragment qSROrderFragment) {
    }

    @Override
    public void injectDriverAllocationBottomSheet(
        DriverAllocationBottomSheet driverAllocationBottomSheet) {
    }

    @Override
    public void injectCashPaymentSuccessBottomSheet(
        CashPaymentSuccessBottomSheet cashPaymentSuccessBottomSheet) {
    }

    @Override
    public void injectCashPaymentTypeBottomSheet(
        CashPaymentTypeBottomSheet cashPaymentTypeBottomSheet) {
    }

    @Override
    public void injectPauseReasonBottomSheet(PauseReasonBottomSheet pauseReasonBottomSheet) {
    }

    @Override
    public void injectConfirmPartnerResumptionBottomSheet(
        ConfirmPartnerResumptionBottomSheet confirmPartnerResumptionBottomSheet) {
    }

    @Override
    public void injectSimpleOptionSelectorBottomSheet(
        SimpleOptionSelectorBottomSheet simpleOptionSelectorBottomSheet) {
    }

    @Override
    public void injectPrinterNotFoundBottomSheet(
        PrinterNotFoundBottomSheet printerNotFoundBottomSheet) {
    }

    @Override
    public void injectNewDriverAllocationBottomSheet(
        NewDriverAllocationBottomSheet newDriverAllocationBottomSheet) {
    }

    @Override
    public void injectNewFilterOrderBottomSheet(NewFilterOrderBottomSheet newFilterOrderBottomSheet) {
    }

    @Override
    public void injectNewCashPaymentTypeBottomSheet(
        NewCashPaymentTypeBottomSheet newCashPaymentTypeBottomSheet) {
    }

    @Override
    public void injectNewCashPaymentSuccessBottomSheet(
        NewCashPaymentSuccessBottomSheet newCashPaymentSuccessBottomSheet) {
    }

    @Override
    public void injectNPSFeedbackBottomSheet(NPSFeedbackBottomSheet npsFeedbackBottomSheet) {
    }

    @Override
    public void injectNPSSubmittedBottomSheet(NPSSubmittedBottomSheet npsSubmittedBottomSheet) {
    }

    @Override
    public void injectNewTerminalProcessingBottomSheet(
        NewTerminalProcessingBottomSheet newTerminalProcessingBottomSheet) {
    }

    @Override
    public void injectStationSelectorBottomSheet(StationSelectorBottomSheet stationSelectorBottomSheet) {
    }

    @Override
    public void injectFeatureSpecificFeedbackBottomSheet(
        FeatureSpecificFeedbackBottomSheet featureSpecificFeedbackBottomSheet) {
    }


    @Override
    public void injectNewOrderDetailBottomSheet(NewOrderDetailBottomSheet newOrderDetailBottomSheet) {
      // Only the router is set on this sheet. It is taken from the singleton component rather than
      // constructed here, unlike the QR, report and onboarding routers.
      injectNewOrderDetailBottomSheet2(newOrderDetailBottomSheet);
    }

    private ComposedPrinterConsoleFragment injectComposedPrinterConsoleFragment2(
        ComposedPrinterConsoleFragment instance) {
      // Both routers are constructed on every injection. Two fragment instances therefore never
      // share a router object, and anything a router holds does not carry over when a recreated
      // fragment is injected again.
      ComposedPrinterConsoleFragment_MembersInjector.injectFeedbackRouter(instance, new FeatureFeedbackRouterImpl());
      ComposedPrinterConsoleFragment_MembersInjector.injectRouter(instance, new ReloadRouterImpl());
      return instance;
    }



    /**
     * Each onboarding page gets its own OnboardingRouterImpl. The login, printer setup and receipt
     * setup pages never share one router object.
     */
    private OnBoardingLoginFragment injectOnBoardingLoginFragment2(OnBoardingLoginFragment instance) {
      OnBoardingLoginFragment_MembersInjector.injectRouter(instance, new OnboardingRouterImpl());
      return instance;
    }

    private OnBoardingPrinterSetupFragment injectOnBoardingPrinterSetupFragment2(
        OnBoardingPrinterSetupFragment instance) {
      OnBoardingPrinterSetupFragment_MembersInjector.injectRouter(instance, new OnboardingRouterImpl());
      return instance;
    }

    private OnBoardingReceiptSetupFragment injectOnBoardingReceiptSetupFragment2(
        OnBoardingReceiptSetupFragment instance) {
      OnBoardingReceiptSetupFragment_MembersInjector.injectRouter(instance, new OnboardingRouterImpl());
      return instance;
    }

    /**
     * This is the imported payment.presentation.detail sheet. It takes its router from the same
     * singleton-level source as the order-detail sheet, the payment-details sheet, the refund
     * sheet and the PIN page.
     */
    private PaymentDetailBottomSheet injectPaymentDetailBottomSheet2(PaymentDetailBottomSheet instance) {
      PaymentDetailBottomSheet_MembersInjector.injectRouter(instance, singletonCImpl.refundRouterImpl());
      return instance;
    }

    private NewOrderDetailBottomSheet injectNewOrderDetailBottomSheet2(NewOrderDetailBottomSheet instance) {
      NewOrderDetailBottomSheet_MembersInjector.injectRouter(instance, singletonCImpl.refundRouterImpl());
      return instance;
    }



    /**
     * The dine-in QR page, the take-away QR page, the post-pay orders page and the table QR list
     * each construct a fresh QrCodeRouterImpl on every injection.
     */
    private CreateDineInQrFragment injectCreateDineInQrFragment2(CreateDineInQrFragment instance) {
      CreateDineInQrFragment_MembersInjector.injectRouter(instance, new QrCodeRouterImpl());
      return instance;
    }

    private CreateTakeAwayQrFragment injectCreateTakeAwayQrFragment2(
        CreateTakeAwayQrFragment instance) {
      CreateTakeAwayQrFragment_MembersInjector.injectRouter(instance, new QrCodeRouterImpl());
      return instance;
    }

    private OrdersDetailsPostFragment injectOrdersDetailsPostFragment2(
        OrdersDetailsPostFragment instance) {
      OrdersDetailsPostFragment_MembersInjector.injectRouter(instance, new QrCodeRouterImpl());
      // The logger is fetched from the provider once, at injection time. The fragment keeps that
      // object for its whole life and does not go back to the provider.
      OrdersDetailsPostFragment_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      return instance;
    }



    private PaymentDetailsBottomSheet injectPaymentDetailsBottomSheet2(
        PaymentDetailsBottomSheet instance) {
      PaymentDetailsBottomSheet_MembersInjector.injectRouter(instance, singletonCImpl.refundRouterImpl());
      return instance;
    }

    private QrListOnTableBottomSheet injectQrListOnTableBottomSheet2(
        QrListOnTableBottomSheet instance) {
      QrListOnTableBottomSheet_MembersInjector.injectRouter(instance, new QrCodeRouterImpl());
      // As with the post-pay orders page, the router is a new object and the logger is fetched
      // once from the singleton-level provider.
      QrListOnTableBottomSheet_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      return instance;
    }

    private RefundVerifiedBottomSheet injectRefundVerifiedBottomSheet2(
        RefundVerifiedBottomSheet instance) {
      RefundVerifiedBottomSheet_MembersInjector.injectRouter(instance, singletonCImpl.refundRouterImpl());
      return instance;
    }

    private PinVerificationFragment injectPinVerificationFragment2(PinVerificationFragment instance) {
      PinVerificationFragment_MembersInjector.injectRouter(instance, singletonCImpl.refundRouterImpl());
      return instance;
    }

    private MerchantReportFragment injectMerchantReportFragment2(MerchantReportFragment instance) {
      // A fresh ReportRouterImpl is constructed for every injected report fragment.
      MerchantReportFragment_MembersInjector.injectRouter(instance, new ReportRouterImpl());
      return instance;
    }

    private NPSRatingBottomSheet injectNPSRatingBottomSheet2(NPSRatingBottomSheet instance) {
      // The config is taken from the provider when the sheet is injected, and the sheet keeps that
      // object. Whether the sheet sees later changes depends on that object, not on this call.
      NPSRatingBottomSheet_MembersInjector.injectPrinterConsoleConfig(instance, singletonCImpl.bindPrinterConsoleConfigProvider.get());
      return instance;
    }

  }
}
