package com.zenmetec.tabsquareprinterconsole;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.zenmetec.android.ui.ConnectionLiveData;
import com.zenmetec.android.ui.base.LoggableViewModel_MembersInjector;
import com.zenmetec.android.ui.bottomSheet.SimpleOptionSelectorBottomSheet;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvSelectorViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.envselector.EnvironmentSelectorBottomSheet;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletSelectorSheet;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel;
import com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel_HiltModules;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet_MembersInjector;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorBottomSheet;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel;
import com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel_HiltModules;
import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.core.TokenRefreshWorker;
import com.zenmetec.console.core.TokenRefreshWorker_AssistedFactory;
import com.zenmetec.console.core.config.FeedbackConfig;
import com.zenmetec.console.core.config.FoodCourtConfig;
import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.PrinterDeviceConfig;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.core.config.impl.FeedbackConfigImpl;
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl;
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl;
import com.zenmetec.console.core.config.impl.ReceiptConfigImpl;
import com.zenmetec.console.core.config.impl.SmartConnectConfigImpl;
import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao;
import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository;
import com.zenmetec.console.core.data.ordersettings.OrderSettingApi;
import com.zenmetec.console.core.data.ordersettings.impl.OrderSettingRepositoryImpl;
import com.zenmetec.console.core.data.tokenize.TokenApi;
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl;
import com.zenmetec.console.core.data.virtualkitchen.OutletApi;
import com.zenmetec.console.core.data.virtualkitchen.impl.VirtualKitchenRepositoryImpl;
import com.zenmetec.console.core.di.ApiModule_ProvideDataSourceOrderSettingFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideDataSourceOutletFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideFirebaseAppFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideOrderSettingApiFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideOutletApiFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideRemoteConfigUtilFactory;
import com.zenmetec.console.core.di.ApiModule_ProvidesBackendTokenApiFactory;
import com.zenmetec.console.core.di.ApiModule_ProvidesTokenApiFactory;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.NetworkModule_ProvideBackendRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideCrashlyticsReportingInterceptorFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideECMSApiRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideMoshiConverterFactoryFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideOkHttpFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideOkHttpTokenFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideSmartWebApiRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideTokenRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideZenmeTecURLFactory;
import com.zenmetec.console.core.di.UtilModule;
import com.zenmetec.console.core.di.UtilModule_ProvideLDInstanceFactory;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor_Factory;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor_MembersInjector;
import com.zenmetec.console.core.usecase.GetAppEnvironment;
import com.zenmetec.console.core.usecase.GetCachedMerchantConfiguration;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.core.usecase.GetSelectedRegion;
import com.zenmetec.console.core.usecase.GetVirtualOutlets;
import com.zenmetec.console.core.usecase.InsertOrUpdateServiceHealth;
import com.zenmetec.console.core.usecase.IsVirtualKitchen;
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker;
import com.zenmetec.console.core.usecase.SaveLocalIpAddress;
import com.zenmetec.console.core.usecase.SaveSelectedOutlet;
import com.zenmetec.console.core.usecase.ServiceHealthCheck;
import com.zenmetec.console.core.usecase.UpdateAppEnvironment;
import com.zenmetec.console.core.usecase.UpdateSelectedRegion;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.core.util.encryption.EncryptionManager;
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl;
import com.zenmetec.console.deviceManagement.data.di.ApiModule_ProvideApiDataSourceDeviceApiFactory;
import com.zenmetec.console.deviceManagement.data.di.ApiModule_ProvideDeviceManagementApiFactory;
import com.zenmetec.console.deviceManagement.data.repository.DeviceManagementRepositoryImpl;
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi;
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository;
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetPreviousDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceScreenState;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.presentation.ScreenStateReceiver;
import com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl;
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowNpsBottomSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowOrdersFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel;
import com.zenmetec.console.feedback.presentation.FeedbackViewModel_HiltModules;
import com.zenmetec.console.feedback.presentation.feature_specific.FeatureSpecificFeedbackBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSFeedbackBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet_MembersInjector;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSSubmittedBottomSheet;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.GetConfigurationLog;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.menu.data.di.ApiModule_GetMenuApiFactory;
import com.zenmetec.console.menu.data.di.ApiModule_ProvideMenuApiDataSourceFactory;
import com.zenmetec.console.menu.data.repository.MenuRepositoryImpl;
import com.zenmetec.console.menu.data.service.MenuApi;
import com.zenmetec.console.menu.domain.repository.MenuRepository;
import com.zenmetec.console.menu.domain.usecase.GetCategoryData;
import com.zenmetec.console.menu.domain.usecase.GetDishData;
import com.zenmetec.console.menu.domain.usecase.GetMerchantKey;
import com.zenmetec.console.menu.domain.usecase.GetOutletMerchantKey;
import com.zenmetec.console.menu.domain.usecase.SearchDish;
import com.zenmetec.console.menu.domain.usecase.SetAvailableMenuInfo;
import com.zenmetec.console.menu.domain.usecase.SetUnavailableMenuInfo;
import com.zenmetec.console.menu.domain.usecase.UpdateStock;
import com.zenmetec.console.menu.presentation.pages.MenuFragment;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel;
import com.zenmetec.console.menu.presentation.pages.MenuViewModel_HiltModules;
import com.zenmetec.console.menu.presentation.pages.SearchMenuFragment;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel_Factory;
import com.zenmetec.console.menu.presentation.pages.SearchViewModel_HiltModules;
import com.zenmetec.console.onboarding.data.di.ApiModule_ProvidesBackendApiFactory;
import com.zenmetec.console.onboarding.data.repository.OnBoardingPcBackendImpl;
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl;
import com.zenmetec.console.onboarding.data.service.ApiNetwork;
import com.zenmetec.console.onboarding.domain.usecases.DoLogin;
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetMerchantConfig;
import com.zenmetec.console.onboarding.domain.usecases.GetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.domain.usecases.GetQrType;
import com.zenmetec.console.onboarding.domain.usecases.GetRateLimitingTimestampForLogin;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter;
import com.zenmetec.console.onboarding.domain.usecases.IsAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.IsBlockedDueToRateLimit;
import com.zenmetec.console.onboarding.domain.usecases.IsEnterpriseMerchant;
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt;
import com.zenmetec.console.onboarding.domain.usecases.IsKitchenStationAvailable;
import com.zenmetec.console.onboarding.domain.usecases.RegisterDevice;
import com.zenmetec.console.onboarding.domain.usecases.ResetData;
import com.zenmetec.console.onboarding.domain.usecases.SetAppEnvironment;
import com.zenmetec.console.onboarding.domain.usecases.SetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.SetOnboardingFlowPosition;
import com.zenmetec.console.onboarding.domain.usecases.SetRateLimitingTimestampForLogin;
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterSerialNumber;
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity_MembersInjector;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel;
import com.zenmetec.console.onboarding.presentation.OnBoardingViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.appmodesetup.OnBoardingAppModeFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginEmailFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginMerchantKeyFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel;
import com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment_MembersInjector;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment_MembersInjector;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel_HiltModules;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment_MembersInjector;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel_Factory;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel_HiltModules;
import com.zenmetec.console.order.data.di.ApiModule_ProvideCashCollectionApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideCashCollectionDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideDataSourceOrderApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideDeliveryApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideNewOrderApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideOrdersApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePostPayApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePostPayDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePrinterApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePrinterDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideTerminalApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideTerminalDataSourceFactory;
import com.zenmetec.console.order.data.di.ServiceApiModule;
import com.zenmetec.console.order.data.di.ServiceApiModule_ProvideAcknowledgementApiFactory;
import com.zenmetec.console.order.data.di.ServiceApiModule_ProvideAcknowledgementDataSourceFactory;
import com.zenmetec.console.order.data.repository.AcknowledgementRepositoryImpl;
import com.zenmetec.console.order.data.repository.CashCollectionRepositoryImpl;
import com.zenmetec.console.order.data.repository.DeliveryRepositoryImpl;
import com.zenmetec.console.order.data.repository.KitchenRepositoryImpl;
import com.zenmetec.console.order.data.repository.LiveOrderRepositoryImpl;
import com.zenmetec.console.order.data.repository.NonLiveOrderRepositoryImpl;
import com.zenmetec.console.order.data.repository.OrderConfigRepositoryImpl;
import com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl;
import com.zenmetec.console.order.data.repository.PostPayPaymentImpl;
import com.zenmetec.console.order.data.repository.TerminalPaymentRepositoryImpl;
import com.zenmetec.console.order.data.repository.UpdateOrderRepositoryImpl;
import com.zenmetec.console.order.data.service.AcknowledgementApi;
import com.zenmetec.console.order.data.service.CashCollectionApi;
import com.zenmetec.console.order.data.service.DeliveryApi;
import com.zenmetec.console.order.data.service.NewOrderApi;
import com.zenmetec.console.order.data.service.NewTransactionDao;
import com.zenmetec.console.order.data.service.OrderApi;
import com.zenmetec.console.order.data.service.OrderDisplayDao;
import com.zenmetec.console.order.data.service.PostPayApi;
import com.zenmetec.console.order.data.service.PrinterApi;
import com.zenmetec.console.order.data.service.TerminalApi;
import com.zenmetec.console.order.domain.usecase.CleanupOldTransactions;
import com.zenmetec.console.order.domain.usecase.delivery.AllocatingDriver;
import com.zenmetec.console.order.domain.usecase.delivery.CancelDeliveryPartner;
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillExistingLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillOrderManual;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenDirectPrintOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenNewPendingOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenPrintingError;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders_Factory;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders_MembersInjector;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatePrintStatusModifiedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus;
import com.zenmetec.console.order.domain.usecase.liveorder.NewFilterSmartConnectData;
import com.zenmetec.console.order.domain.usecase.liveorder.NewListenDownloadedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogFilterResultEvent;
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogNewLiveOrderEvent;
import com.zenmetec.console.order.domain.usecase.liveorder.RingingAlert;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdatePrintStatusOnTransaction;
import com.zenmetec.console.order.domain.usecase.order.BulkPrintReceipt;
import com.zenmetec.console.order.domain.usecase.order.CancelOrder;
import com.zenmetec.console.order.domain.usecase.order.FetchFutureOrder;
import com.zenmetec.console.order.domain.usecase.order.GetKitchenStationList;
import com.zenmetec.console.order.domain.usecase.order.GetOrderConfig;
import com.zenmetec.console.order.domain.usecase.order.GetOrderDetail;
import com.zenmetec.console.order.domain.usecase.order.GetPagedPastOrder;
import com.zenmetec.console.order.domain.usecase.order.GetQrConfig;
import com.zenmetec.console.order.domain.usecase.order.GetSelectedKitchenStation;
import com.zenmetec.console.order.domain.usecase.order.UpdateFilteredPaymentTypes;
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedKitchenStation;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedOrderStatus;
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase;
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus;
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel;
import com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentSuccessBottomSheet;
import com.zenmetec.console.order.presentation.cashpayment.CashPaymentTypeBottomSheet;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalProcessingBottomSheet;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationBottomSheet;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel;
import com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel_HiltModules;
import com.zenmetec.console.order.presentation.page.driverallocation.NewDriverAllocationBottomSheet;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel_HiltModules;
import com.zenmetec.console.order.presentation.stationselector.StationSelectorBottomSheet;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.pauseorder.data.di.ApiModule_ProvidePauseOrderApiFactory;
import com.zenmetec.console.pauseorder.data.di.ApiModule_ProvideSmartConnectApiFactory;
import com.zenmetec.console.pauseorder.data.repository.PauseOrdersRepositoryImpl;
import com.zenmetec.console.pauseorder.data.service.PauseOrderApi;
import com.zenmetec.console.pauseorder.data.service.SmartConnectApi;
import com.zenmetec.console.pauseorder.domain.usecases.GetOrderTypesForMerchant;
import com.zenmetec.console.pauseorder.domain.usecases.GetStoreStatus;
import com.zenmetec.console.pauseorder.domain.usecases.GetVirtualKitchenOutlets;
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick;
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused;
import com.zenmetec.console.pauseorder.domain.usecases.NewGetAllDeliveryPartners;
import com.zenmetec.console.pauseorder.domain.usecases.PauseDeliveryPartner;
import com.zenmetec.console.pauseorder.domain.usecases.PauseSmartwebOrdering;
import com.zenmetec.console.pauseorder.domain.usecases.ResetPauseOrdersConfig;
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel;
import com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel_HiltModules;
import com.zenmetec.console.pauseorder.presentation.pages.ConfirmPartnerResumptionBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.PauseOrdersBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.PauseReasonBottomSheet;
import com.zenmetec.console.pauseorder.presentation.pages.SelectOutletBottomSheet;
import com.zenmetec.console.payment.data.db.PaymentMethodDao;
import com.zenmetec.console.payment.data.di.ApiModule_ProvidesPaymentsBackendApiFactory;
import com.zenmetec.console.payment.data.repository.PaymentMethodRepositoryImpl;
import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl;
import com.zenmetec.console.payment.data.service.PaymentHistoryApi;
import com.zenmetec.console.payment.data.service.PaymentNotificationSource;
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;
import com.zenmetec.console.payment.domain.usecases.FetchPayments;
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods;
import com.zenmetec.console.payment.domain.usecases.GetSmartpayTransactions;
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet_MembersInjector;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel_HiltModules;
import com.zenmetec.console.payment.presentation.history.HistoryPaymentPagingSource;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryFragment;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel;
import com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel_HiltModules;
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao;
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao;
import com.zenmetec.console.printer.data.di.ApiModule_ProvidePrintingAcknowledgementApiFactory;
import com.zenmetec.console.printer.data.di.ApiModule_ProvidePrintingAcknowledgementDataSourceFactory;
import com.zenmetec.console.printer.data.repository.PendingReceiptRepositoryImpl;
import com.zenmetec.console.printer.data.repository.PrintingAckRepositoryImpl;
import com.zenmetec.console.printer.data.repository.PrintingQueueRepositoryImpl;
import com.zenmetec.console.printer.data.repository.ReceiptConfigRepositoryImpl;
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.printer.domain.di.PrinterModule_GetPrinterManagerImpFactory;
import com.zenmetec.console.printer.domain.usecase.AckPrintingOrder;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.printer.domain.usecase.ClearAllPrintingQueue;
import com.zenmetec.console.printer.domain.usecase.ForcePrintReceipt;
import com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand;
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue;
import com.zenmetec.console.printer.domain.usecase.ObserveQrReceiptsUseCase;
import com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand;
import com.zenmetec.console.printer.domain.usecase.UpdatePendingReceipt;
import com.zenmetec.console.qr.data.di.ApiModule_GetPcBackendServiceFactory;
import com.zenmetec.console.qr.data.di.ApiModule_GetQrApiFactory;
import com.zenmetec.console.qr.data.di.ApiModule_ProvideApiDataSourceFactory;
import com.zenmetec.console.qr.data.repository.PostpayImpl;
import com.zenmetec.console.qr.data.service.PostpayApi;
import com.zenmetec.console.qr.data.service.QrApi;
import com.zenmetec.console.qr.domain.usecase.CheckPostpayPaginationFlag;
import com.zenmetec.console.qr.domain.usecase.CreateQrCodes;
import com.zenmetec.console.qr.domain.usecase.DeleteQrCode;
import com.zenmetec.console.qr.domain.usecase.GetAppConfig;
import com.zenmetec.console.qr.domain.usecase.GetMerchantCurrency;
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList;
import com.zenmetec.console.qr.domain.usecase.GetPagedHistoryQr;
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.GetPriceTierListUseCase;
import com.zenmetec.console.qr.domain.usecase.GetQrPreviewData;
import com.zenmetec.console.qr.domain.usecase.GetQrPrinter;
import com.zenmetec.console.qr.domain.usecase.GetQrTables;
import com.zenmetec.console.qr.domain.usecase.GetTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.IsBuffetEnableUseCase;
import com.zenmetec.console.qr.domain.usecase.IsShouldShowQrInTableView;
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification;
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig;
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable;
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber;
import com.zenmetec.console.qr.domain.usecase.PaymentTransactionUseCase;
import com.zenmetec.console.qr.domain.usecase.SearchQrByTableNumber;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel;
import com.zenmetec.console.qr.presentation.pages.QRConfigViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.QrLoadingFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrTableNumberBottomSheet;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.createqr.CustomPaxInputBottomSheet;
import com.zenmetec.console.qr.presentation.pages.createqr.TableNumberInputBottomSheet;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrListFragment;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel;
import com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel;
import com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel;
import com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.qrlistview.MainQrListFragment;
import com.zenmetec.console.qr.presentation.pages.qrlistview.QRListFragment;
import com.zenmetec.console.qr.presentation.pages.qrlistview.bottomsheet.QrPreviewBottomSheet;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTableListFragment;
import com.zenmetec.console.qr.presentation.pages.smartpay.SmartpayTransactionHistoryFragment;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.ContentTableFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet_MembersInjector;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel_Factory;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel_HiltModules;
import com.zenmetec.console.qr.presentation.pages.tableview.TableViewQrListFragment;
import com.zenmetec.console.refundOrVoid.data.di.ApiModule_GetApiServiceFactory;
import com.zenmetec.console.refundOrVoid.data.di.ApiModule_ProvideApiServiceDataSourceFactory;
import com.zenmetec.console.refundOrVoid.data.repository.RefundVoidRepositoryImpl;
import com.zenmetec.console.refundOrVoid.data.service.ApiService;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;
import com.zenmetec.console.refundOrVoid.domain.useCases.CallVoidOrderUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckOtpUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckPasscodeUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckRefundFlagUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetOtpResponseUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetPaymentInfo;
import com.zenmetec.console.refundOrVoid.domain.useCases.RequestTerminalRefund;
import com.zenmetec.console.refundOrVoid.domain.useCases.UpdateRefundV4UseCase;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet_MembersInjector;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment_MembersInjector;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel_Factory;
import com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel_HiltModules;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.report.data.di.MerchantReportModule_ProvideReportBackendApiFactory;
import com.zenmetec.console.report.data.di.MerchantReportModule_ProvideReportBackendServiceFactory;
import com.zenmetec.console.report.data.repository.DownloadPdfRepositoryImpl;
import com.zenmetec.console.report.data.repository.ReportRepositoryImpl;
import com.zenmetec.console.report.data.repository.TransactionDetailsRepositoryImpl;
import com.zenmetec.console.report.data.service.ReportBackendService;
import com.zenmetec.console.report.domain.repository.DownloadReportRepository;
import com.zenmetec.console.report.domain.repository.ReportRepository;
import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;
import com.zenmetec.console.report.domain.useCases.DownloadReportUseCase;
import com.zenmetec.console.report.domain.useCases.GetOfflineSummary;
import com.zenmetec.console.report.domain.useCases.GetPaymentTypesUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOfflineOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportOrderListUseCase;
import com.zenmetec.console.report.domain.useCases.GetReportSummaryUseCase;
import com.zenmetec.console.report.domain.useCases.LoadReportConfig;
import com.zenmetec.console.report.presentation.MerchantReportActivity;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment_MembersInjector;
import com.zenmetec.console.report.presentation.ui.ReportDetailFragment;
import com.zenmetec.console.report.presentation.ui.bottomsheet.PrinterNotFoundBottomSheet;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel_Factory;
import com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel_HiltModules;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.console.setting.data.db.StorePrinterDao;
import com.zenmetec.console.setting.data.db.TerminalDeviceDao;
import com.zenmetec.console.setting.data.di.ApiModule;
import com.zenmetec.console.setting.data.di.ApiModule_GetConfigurationApiFactory;
import com.zenmetec.console.setting.data.di.ApiModule_ProvideConfigurationApiDataSourceFactory;
import com.zenmetec.console.setting.data.repository.FoodCourtRepositoryImpl;
import com.zenmetec.console.setting.data.repository.MerchantRepositoryImpl;
import com.zenmetec.console.setting.data.repository.PrinterConsoleRepositoryImpl;
import com.zenmetec.console.setting.data.repository.PrinterDeviceRepositoryImpl;
import com.zenmetec.console.setting.data.repository.QrRepositoryImpl;
import com.zenmetec.console.setting.data.repository.ReceiptRepositoryImpl;
import com.zenmetec.console.setting.data.repository.SmartConnectRepositoryImpl;
import com.zenmetec.console.setting.data.repository.StorePrinterRepositoryImpl;
import com.zenmetec.console.setting.data.repository.TerminalRepositoryImpl;
import com.zenmetec.console.setting.data.service.ConfigurationApi;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.ReceiptRepository;
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;
import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig;
import com.zenmetec.console.setting.domain.usecases.GetEcmsSettingsUpdate;
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtName;
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration;
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate;
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter;
import com.zenmetec.console.setting.domain.usecases.consolefeature.CacheFoodCourtCategories;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetActiveTerminalDevices;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetConsoleFeatureConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetFoodCourtCategories;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetScreenMode;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetOrder;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetDynamicQrActive;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetHoldPayEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetItemLevelCut;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetManualPaymentEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetNewOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetOnlyPrintSmartConnectEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPendingSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPostpayAutoCloseTable;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPrinterErrorEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetQSREnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetScreenMode;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.UpdateFoodCourtModeStatus;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetCurrentLanguage;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetMainSettingState;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetNewOrderSoundStatus;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetOpsSupport;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPendingOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPrintingErrorSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetCurrentDeviceVolumeUseCase;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetMaxDeviceVolume;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetRingerMode;
import com.zenmetec.console.setting.domain.usecases.mainsetting.UpdateCurrentLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.ClosePrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPairedBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPrinterConfiguration;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetBluetoothPairedPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetQRBluetoothPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetBluetoothPairedPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetDefaultPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepDefaultPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepMultiPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinterEnabled;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterBluetoothAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterIpAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrintingEnabled;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetReceiptLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetTCPPrinterIpAddress;
import com.zenmetec.console.setting.domain.usecases.qr.GetQrMenuState;
import com.zenmetec.console.setting.domain.usecases.qr.SetFooterQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetHeadingQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrPrinterType;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowInstructionEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowZenmeTecLabelEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetSubHeadingQr;
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration;
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutoPrintConsolidatedReceiptEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutomaticallyPrintReceiptEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetCustomerReceiptFont;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDefaultNumberInfo;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDeliveryNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDineInNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetExtraBlankSpaceEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetKitchenReceiptFont;
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfCustomerReceipt;
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfKitchenReceipt;
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintCustomerInfoEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintOrderTypeEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetReceiptType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetTakeAwayNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetUseSeparatorIsEnabled;
import com.zenmetec.console.setting.presentation.bottomsheet.ImageInfoBottomSheet;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentFragment;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel;
import com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionActivity;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel;
import com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeaturesFragment;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.StoreIdFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionBottomSheet;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtCategorySelectorBottomSheet;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.mainsetting.FoodpandaSupportActivity;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingFragment;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel_Factory;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingActivity;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingsFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.SunmiBluetoothAddressActivity;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.BluetoothSelectorFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.SunmiCloudSelectorFragment;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.IPAddressFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.PortAddressFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.printersetting.bottomsheets.SerialNumberFormBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationActivity;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationFragment;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel_HiltModules;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSectionBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingMiddlewarePreviewBottomSheet;
import com.zenmetec.console.setting.presentation.pages.qrconfiguration.bottomsheets.QrSettingPreviewBottomSheet;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingFragment;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel;
import com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel_HiltModules;
import com.zenmetec.console.terminalsocket.OrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket_Factory;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket_MembersInjector;
import com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket;
import com.zenmetec.console.terminalsocket.utils.PayloadParser;
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel;
import com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel_HiltModules;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.router.FeatureFeedbackRouterImpl;
import com.zenmetec.router.LoggingRouterImpl;
import com.zenmetec.router.OnboardingRouterImpl;
import com.zenmetec.router.QrCodeRouterImpl;
import com.zenmetec.router.RefundRouterImpl;
import com.zenmetec.router.ReloadRouterImpl;
import com.zenmetec.router.ReportRouterImpl;
import com.zenmetec.router.SocketAddToPrintQueueRouterRouterImpl;
import com.zenmetec.service.FetchEcmsSettingsWorker;
import com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory;
import com.zenmetec.service.ServiceRestartWorker;
import com.zenmetec.service.ServiceRestartWorker_AssistedFactory;
import com.zenmetec.service.StatusUpdateWorker;
import com.zenmetec.service.StatusUpdateWorker_AssistedFactory;
import com.zenmetec.service.ZenmeTecOrderService;
import com.zenmetec.service.ZenmeTecOrderService_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import com.zenmetec.tabsquareprinterconsole.db.repository.SettingRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirebaseAuthFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirestoreFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirestoreSettingsFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_NetworkLoggerInterceptorFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideAppDatabaseFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideAppStateTrackerFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideFoodCourtCategoryDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideInterceptorFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideLoggerFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvidePartnerWithPauseStatusDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideRetrofitFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideSaveAppStateFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideWorkerDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideNewTransactionDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideOrderDisplayDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePaymentMethodDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePendingReceiptDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePrintingQueueDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideServiceHealthDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideStorePrinterDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideTerminalDeviceDaoFactory;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.ListenPrinterError;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.LoadConfig;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.RetryErrorQueue;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveBatteryLevel;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetSessionStartTime;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.UpdatePrinterError;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderFragment;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment;
import com.zenmetec.tabsquareprinterconsole.ui.order.ComposedPrinterConsoleFragment_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.order.NewFilterOrderBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailBottomSheet_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentSuccessBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashPaymentTypeBottomSheet;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel_HiltModules;
import com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalProcessingBottomSheet;
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Singleton-level component and root of the component chain. The constructor is private so the
 * only way in is builder().
 */
@SuppressWarnings("unchecked")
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

    private Provider<SetQRBluetoothPrinterAddress> setQRBluetoothPrinterAddressProvider;

    private Provider<SetQRPrinter> setQRPrinterProvider;

    private Provider<SetQrPrinterType> setQrPrinterTypeProvider;

    private Provider<SetQrView> setQrViewProvider;

    private Provider<SetReceiptLanguage> setReceiptLanguageProvider;

    private Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider;

    private Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider;

    private Provider<SetSubHeadingQr> setSubHeadingQrProvider;

    private Provider<SetUnavailableMenuInfo> setUnavailableMenuInfoProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider;

    private Provider<SmartConnectRepositoryImpl> smartConnectRepositoryImplProvider;

    private Provider<SmartpayViewModel> smartpayViewModelProvider;

    private Provider<StationSelectionViewModel> stationSelectionViewModelProvider;

    private Provider<TableListViewModel> tableListViewModelProvider;

    private Provider<TerminalCollectionViewModel> terminalCollectionViewModelProvider;

    private Provider<TerminalDeviceOptionViewModel> terminalDeviceOptionViewModelProvider;

    private Provider<TransactionDetailsRepositoryImpl> transactionDetailsRepositoryImplProvider;

    private Provider<UpdateAutomaticPrintReceipt> updateAutomaticPrintReceiptProvider;

    private Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider;

    private Provider<UpdateLanguage> updateLanguageProvider;

    private Provider<UpdateMerchantKey> updateMerchantKeyProvider;

    private Provider<UpdateOnboarded> updateOnboardedProvider;

    private Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider;

    private Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider;

    private Provider<UpdatePrinter> updatePrinterProvider;

    private Provider<UpdateReceiptType> updateReceiptTypeProvider;

    /**
     * This is a named self-reference for this component. Code that has to reach back into this
     * instance can use this field instead of a bare this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both component references are assigned before either initialize call. Anything those calls
     * build that dereferences singletonCImpl or activityRetainedCImpl would see null if the two
     * assignments were moved below them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run before initialize2, and both take the same handle and lifecycle.
      // Moving field setup between them or reordering the calls changes which Provider fields
      // already hold a value when later setup reads them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each factory method in this class returns a new object on every call, and none of them
     * caches its result. Two callers asking for the same use case therefore get separate
     * instances, even though those instances may wrap the same repository.
     */
    private PagedSearchQrByTableNumber pagedSearchQrByTableNumber() {
      return new PagedSearchQrByTableNumber(singletonCImpl.qrRepositoryImpl());
    }

    private GetPagedActiveQrList getPagedActiveQrList() {
      return new GetPagedActiveQrList(singletonCImpl.qrRepositoryImpl());
    }

    private GetSelectedOutlet getSelectedOutlet() {
      // The data store comes from the singleton component's provider. Whether this is one shared
      // instance or a new one per call is decided there, not in this class.
      return new GetSelectedOutlet(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * The constructor's argument order has to match LogPageView's constructor. Three arguments are
     * values from the singleton component, and the launchDarklyInstance() call runs again each
     * time this method is invoked.
     */
    private LogPageView logPageView() {
      return new LogPageView(singletonCImpl.configDataStoreImplProvider.get(),
          singletonCImpl.provideLoggerProvider.get(), singletonCImpl.getConfigurationLog(),
          singletonCImpl.launchDarklyInstance());
    }

    private LogToAnalytics logToAnalytics() {
      return new LogToAnalytics(singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetAppEnvironment getAppEnvironment() {
      return new GetAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData resetData() {
      return new com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData(singletonCImpl.settingRepositoryImpl());
    }

    /**
     * This depends on onBoardingRepositoryImplProvider, not on a singleton method. It therefore
     * needs this component's Provider fields to be set before it is called.
     */
    private SetAppMode setAppMode() {
      return new SetAppMode(onBoardingRepositoryImplProvider.get());
    }

    private IsKitchenStationAvailable isKitchenStationAvailable() {
      return new IsKitchenStationAvailable(singletonCImpl.kitchenRepositoryImpl());
    }

    private GetQrType getQrType() {
      return new GetQrType(onBoardingRepositoryImplProvider.get());
    }

    private GetPairedBluetoothPrinterName getPairedBluetoothPrinterName() {
      // The printer-device and QR repositories are reached through this component's bind
      // providers, which are typed to the repository interfaces. In contrast,
      // pagedSearchQrByTableNumber and getPagedActiveQrList call singletonCImpl.qrRepositoryImpl()
      // directly.
      return new GetPairedBluetoothPrinterName(bindPrinterDeviceRepositoryProvider.get());
    }

    private GetQRBluetoothPrinterName getQRBluetoothPrinterName() {
      return new GetQRBluetoothPrinterName(bindQrRepositoryProvider.get());
    }

    private SetBluetoothPairedPrinterName setBluetoothPairedPrinterName() {
      return new SetBluetoothPairedPrinterName(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetQRBluetoothPrinterName setQRBluetoothPrinterName() {
      return new SetQRBluetoothPrinterName(bindQrRepositoryProvider.get());
    }

    private UpdateCashPayment updateCashPayment() {
      return new UpdateCashPayment(singletonCImpl.cashCollectionRepositoryImpl());
    }

    private PostPaymentUseCase postPaymentUseCase() {
      return new PostPaymentUseCase(singletonCImpl.postPayPaymentImpl(), singletonCImpl.launchDarklyInstance());
    }

    private UpdateLocalCashPaidStatus updateLocalCashPaidStatus() {
      return new UpdateLocalCashPaidStatus(singletonCImpl.cashCollectionRepositoryImpl());
    }

    private GetPaymentMethods getPaymentMethods() {
      return new GetPaymentMethods(singletonCImpl.paymentMethodRepositoryImpl());
    }

    private GetTerminalSetting getTerminalSetting() {
      return new GetTerminalSetting(singletonCImpl.configDataStoreImplProvider.get());
    }

    private IsManualPaymentEnabled isManualPaymentEnabled() {
      return new IsManualPaymentEnabled(bindPrinterConsoleRepositoryProvider.get());
    }

    private GetBackFillConfig getBackFillConfig() {
      // The remote-config helper comes from calling the module method on apiModule2 directly. That
      // call happens once for every GetBackFillConfig built here, so any reuse of the helper has
      // to come from the module itself.
      return new GetBackFillConfig(ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2),
          singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetConsoleFeatureConfiguration getConsoleFeatureConfiguration() {
      // This calls getBackFillConfig() itself, so each GetConsoleFeatureConfiguration gets its own
      // GetBackFillConfig. It does not share one with backFillOrderManual().
      return new GetConsoleFeatureConfiguration(singletonCImpl.foodCourtRepositoryImpl(),
          bindSmartConnectRepositoryProvider.get(), bindPrinterConsoleRepositoryProvider.get(),
          getBackFillConfig());
    }

    private UpdateFoodCourtModeStatus updateFoodCourtModeStatus() {
      return new UpdateFoodCourtModeStatus(singletonCImpl.foodCourtRepositoryImpl());
    }

    private SetOnlyPrintSmartConnectEnabled setOnlyPrintSmartConnectEnabled() {
      return new SetOnlyPrintSmartConnectEnabled(bindSmartConnectRepositoryProvider.get());
    }

    private SetFoodCourtId setFoodCourtId() {
      return new SetFoodCourtId(singletonCImpl.foodCourtRepositoryImpl());
    }

    private ResetOrder resetOrder() {
      return new ResetOrder(singletonCImpl.settingRepositoryImpl());
    }

    private SetDynamicQrActive setDynamicQrActive() {
      return new SetDynamicQrActive(singletonCImpl.configDataStoreImplProvider.get());
    }

    private CacheFoodCourtCategories cacheFoodCourtCategories() {
      return new CacheFoodCourtCategories(singletonCImpl.foodCourtRepositoryImpl());
    }

    private GetFoodCourtName getFoodCourtName() {
      // This combines a repository that is built fresh from the singleton component with the
      // merchant configuration from this component's provider. As a result, it needs both
      // components to be fully set up.
      return new GetFoodCourtName(singletonCImpl.foodCourtRepositoryImpl(),
          getMerchantConfigurationProvider.get());
    }

    private BackFillOrderManual backFillOrderManual() {
      // This builds a separate GetBackFillConfig. A change to how back-fill config is obtained
      // applies here and in getConsoleFeatureConfiguration only because both go through
      // getBackFillConfig().
      return new BackFillOrderManual(getBackFillConfig());
    }

    private SetItemLevelCut setItemLevelCut() {
      return new SetItemLevelCut(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetTerminalSetting setTerminalSetting() {
      return new SetTerminalSetting(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetPostpayAutoCloseTable setPostpayAutoCloseTable() {
      return new SetPostpayAutoCloseTable(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetScreenMode setScreenMode() {
      return new SetScreenMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetNewOrderSoundEnabled setNewOrderSoundEnabled() {
      return new SetNewOrderSoundEnabled(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetSoundDuration setSoundDuration() {
      return new SetSoundDuration(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetQSREnabled setQSREnabled() {
      return new SetQSREnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetHoldPayEnabled setHoldPayEnabled() {
      return new SetHoldPayEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetPendingSoundEnabled setPendingSoundEnabled() {
      return new SetPendingSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetManualPaymentEnabled setManualPaymentEnabled() {
      return new SetManualPaymentEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetPrinterErrorEnabled setPrinterErrorEnabled() {
      return new SetPrinterErrorEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private OrdersOnTable ordersOnTable() {
      // The launchDarklyInstance() value is fetched once per OrdersOnTable built. The same applies
      // to PostPaymentUseCase and LogPageView.
      return new OrdersOnTable(singletonCImpl.postpayImpl(), singletonCImpl.launchDarklyInstance());
    }

    private UpdatePendingReceipt updatePendingReceipt() {
      return new UpdatePendingReceipt(singletonCImpl.pendingReceiptRepositoryImpl());
    }

    private AllocatingDriver allocatingDriver() {
      return new AllocatingDriver(singletonCImpl.deliveryRepositoryImpl());
    }

    private CancelDeliveryPartner cancelDeliveryPartner() {
      return new CancelDeliveryPartner(singletonCImpl.deliveryRepositoryImpl());
    }

    private UpdateAppEnvironment updateAppEnvironment() {
      return new UpdateAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ShouldShowNpsBottomSheetUseCase shouldShowNpsBottomSheetUseCase() {
      // Both feedback-sheet use cases take the same two singleton providers in the same order. If
      // one constructor's signature changes, the other has to be checked separately.
      return new ShouldShowNpsBottomSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(),
          singletonCImpl.logToDataDogProvider.get());
    }

    private ShouldShowOrdersFeedbackSheetUseCase shouldShowOrdersFeedbackSheetUseCase() {
      return new ShouldShowOrdersFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(),
          singletonCImpl.logToDataDogProvider.get());
    }

    private GetFoodCourtId getFoodCourtId() {
      return new GetFoodCourtId(singletonCImpl.foodCourtRepositoryImpl());
    }

    private GetMerchantConfig getMerchantConfig() {
      // GetMerchantConfig and getFoodCourtName read from the same
      // getMerchantConfigurationProvider. Which object each one receives depends on how that
      // provider is set up.
      return new GetMerchantConfig(getMerchantConfigurationProvider.get());
    }

    private BackFillExistingLiveOrder backFillExistingLiveOrder() {
      // The argument order must stay live orders, order display, the DataDog logger provider
      // value, then the error logger. Three of these are resolved from singletonCImpl each time
      // this method is called.
      return new BackFillExistingLiveOrder(singletonCImpl.liveOrderRepositoryImpl(),
          singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(),
          singletonCImpl.logErrorToDataDog());
    }

    private RegisterDevice registerDevice() {
      // Each RegisterDevice gets a newly built BackFillExistingLiveOrder along with the use case
      // held in registerDeviceUseCaseProvider. The use case comes from a Provider field, so this
      // method needs the component's Provider fields to be set first.
      return new RegisterDevice(registerDeviceUseCaseProvider.get(), backFillExistingLiveOrder());
    }

    private GetSelectedRegion getSelectedRegion() {
      return new GetSelectedRegion(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * Each factory method builds a new use case on every call and keeps no reference to it. Only
     * the providers and methods it draws on decide whether the dependency inside is shared.
     */
    private GetRateLimitingTimestampForLogin getRateLimitingTimestampForLogin() {
      return new GetRateLimitingTimestampForLogin(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetRateLimitingTimestampForLogin setRateLimitingTimestampForLogin() {
      return new SetRateLimitingTimestampForLogin(singletonCImpl.configDataStoreImplProvider.get());
    }

    private IsBlockedDueToRateLimit isBlockedDueToRateLimit() {
      return new IsBlockedDueToRateLimit(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LoadConfig loadConfig() {
      return new LoadConfig(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetCurrentDeviceStatusUseCase setCurrentDeviceStatusUseCase() {
      // The current and previous device status use cases both take
      // bindPrinterConsoleConfigProvider. Moving one to another source would split the pair.
      return new SetCurrentDeviceStatusUseCase(singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private SetPreviousDeviceStatusUseCase setPreviousDeviceStatusUseCase() {
      return new SetPreviousDeviceStatusUseCase(singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private SetCurrentDeviceVolumeUseCase setCurrentDeviceVolumeUseCase() {
      // Device volume comes from this component's bindPrinterConsoleRepositoryProvider. Max volume
      // and ringer mode below use the singleton's config data store instead.
      return new SetCurrentDeviceVolumeUseCase(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetMaxDeviceVolume setMaxDeviceVolume() {
      return new SetMaxDeviceVolume(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetRingerMode setRingerMode() {
      return new SetRingerMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ListenPrinterError listenPrinterError() {
      // printingQueueRepositoryImpl() is a method call on singletonCImpl, not a provider get. The
      // error listener, error updater, retry queue and QR receipt observer all depend on what that
      // method returns.
      return new ListenPrinterError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private PrinterPaperStatusChecker printerPaperStatusChecker() {
      // The paper status checker receives the application context from ApplicationContextModule,
      // not an activity context.
      return new PrinterPaperStatusChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UpdatePrinterError updatePrinterError() {
      return new UpdatePrinterError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private GetAppMode getAppMode() {
      return new GetAppMode(onBoardingRepositoryImplProvider.get());
    }

    private GetScreenMode getScreenMode() {
      return new GetScreenMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * The fully qualified name selects SetAppEnvironment from this app's domain.usecase package,
     * since no import names it.
     */
    private com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment setAppEnvironment(
        ) {
      return new com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetSessionStartTime setSessionStartTime() {
      return new SetSessionStartTime(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LogoutUser logoutUser() {
      return new LogoutUser(singletonCImpl.settingRepositoryImpl());
    }

    private ServiceHealthCheck serviceHealthCheck() {
      return new ServiceHealthCheck(singletonCImpl.serviceHealthRepository());
    }

    private OpenPrinterConnection openPrinterConnection() {
      // The constructor is positional: locale context, printer manager, DataDog logger, then the
      // DataDog error logger. Swapping two arguments of the same type would still compile.
      return new OpenPrinterConnection(singletonCImpl.localeContextProvider.get(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private SaveLocalIpAddress saveLocalIpAddress() {
      return new SaveLocalIpAddress(singletonCImpl.configDataStoreImplProvider.get());
    }

    private RetryErrorQueue retryErrorQueue() {
      return new RetryErrorQueue(singletonCImpl.printingQueueRepositoryImpl());
    }

    private ObserveQrReceiptsUseCase observeQrReceiptsUseCase() {
      return new ObserveQrReceiptsUseCase(singletonCImpl.printingQueueRepositoryImpl());
    }

    private GetCategoryData getCategoryData() {
      return new GetCategoryData(bindMenuRepositoryProvider.get());
    }

    private GetDishData getDishData() {
      return new GetDishData(bindMenuRepositoryProvider.get());
    }

    private UpdateStock updateStock() {
      return new UpdateStock(bindMenuRepositoryProvider.get());
    }

    private IsVirtualKitchen isVirtualKitchen() {
      return new IsVirtualKitchen(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ShouldShowMenuFeedbackSheetUseCase shouldShowMenuFeedbackSheetUseCase() {
      // Both feedback-sheet use cases, menu and pause-order, take the same feedback repository
      // provider and DataDog logger.
      return new ShouldShowMenuFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private ListenLiveOrder listenLiveOrder() {
      // ListenLiveOrder takes (live, config, display). ListenConfirmedOrder and
      // ListenUnConfirmedOrder take (live, display, config), so check the order when adding an
      // argument.
      return new ListenLiveOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private UpdateOrderStatus updateOrderStatus() {
      return new UpdateOrderStatus(singletonCImpl.updateOrderRepositoryImpl());
    }

    private FetchFutureOrder fetchFutureOrder() {
      // Future and paged past orders share the same three inputs: the non-live order repository,
      // the order config repository and the DataDog logger.
      return new FetchFutureOrder(singletonCImpl.nonLiveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private ManualPrintTransaction manualPrintTransaction() {
      // Manual printing and bulk receipt printing both enqueue through
      // singletonCImpl.addToPrintingQueue().
      return new ManualPrintTransaction(singletonCImpl.addToPrintingQueue());
    }

    private ListenConfirmedOrder listenConfirmedOrder() {
      return new ListenConfirmedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl());
    }

    private BulkPrintReceipt bulkPrintReceipt() {
      return new BulkPrintReceipt(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.addToPrintingQueue());
    }

    private CancelOrder cancelOrder() {
      return new CancelOrder(singletonCImpl.updateOrderRepositoryImpl());
    }

    private UpdateOrderDisplay updateOrderDisplay() {
      return new UpdateOrderDisplay(singletonCImpl.orderDisplayRepositoryImpl());
    }

    /**
     * The fully qualified name selects GetAppConfig from the core.usecase package.
     */
    private com.zenmetec.console.core.usecase.GetAppConfig getAppConfig() {
      return new com.zenmetec.console.core.usecase.GetAppConfig(singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetQrConfig getQrConfig() {
      return new GetQrConfig(singletonCImpl.orderConfigRepositoryImpl());
    }

    private GetPaymentInfo getPaymentInfo() {
      return new GetPaymentInfo(bindRefundVoidRepositoryProvider.get());
    }

    private GetPagedPastOrder getPagedPastOrder() {
      return new GetPagedPastOrder(singletonCImpl.nonLiveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetStoreStatus getStoreStatus() {
      // Store status needs the pause-orders repository plus three config providers, in this order:
      // pause orders, SmartConnect, printer console.
      return new GetStoreStatus(singletonCImpl.pauseOrdersRepositoryImpl(), singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.bindSmartConnectConfigProvider.get(), singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private HandleLowestPauseTimerTick handleLowestPauseTimerTick() {
      // Config comes before repository here, which is the reverse of the order GetStoreStatus and
      // IsSmartconnectOrSmartwebOrBothPaused use.
      return new HandleLowestPauseTimerTick(singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private ShouldShowPauseOrderFeedbackSheetUseCase shouldShowPauseOrderFeedbackSheetUseCase() {
      return new ShouldShowPauseOrderFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetOrderConfig getOrderConfig() {
      return new GetOrderConfig(singletonCImpl.orderConfigRepositoryImpl());
    }

    private UpdateSelectedOrderStatus updateSelectedOrderStatus() {
      // Order config reads, selected-status updates and payment-type filter updates all go through
      // orderConfigRepositoryImpl().
      return new UpdateSelectedOrderStatus(singletonCImpl.orderConfigRepositoryImpl());
    }

    private UpdateFilteredPaymentTypes updateFilteredPaymentTypes() {
      return new UpdateFilteredPaymentTypes(singletonCImpl.orderConfigRepositoryImpl());
    }

    private ListenConfirmedOrderCount listenConfirmedOrderCount() {
      // Both order-count listeners take (live, display) with no config repository, unlike the full
      // order listeners.
      return new ListenConfirmedOrderCount(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private ListenUnConfirmedOrderCount listenUnConfirmedOrderCount() {
      return new ListenUnConfirmedOrderCount(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private InitiatePayment initiatePayment() {
      // Payment initiation takes the config data store and DataDog logger as well as the terminal
      // repository. Status polling takes only the repository.
      return new InitiatePayment(singletonCImpl.terminalPaymentRepositoryImpl(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetPaymentStatus getPaymentStatus() {
      return new GetPaymentStatus(singletonCImpl.terminalPaymentRepositoryImpl());
    }

    private GetVirtualOutlets getVirtualOutlets() {
      // Virtual outlets here come from virtualKitchenRepositoryImpl(). GetVirtualKitchenOutlets
      // below uses the pause-orders repository instead.
      return new GetVirtualOutlets(singletonCImpl.virtualKitchenRepositoryImpl());
    }

    private SaveSelectedOutlet saveSelectedOutlet() {
      return new SaveSelectedOutlet(singletonCImpl.configDataStoreImplProvider.get());
    }

    private NewGetAllDeliveryPartners newGetAllDeliveryPartners() {
      return new NewGetAllDeliveryPartners(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private GetOrderTypesForMerchant getOrderTypesForMerchant() {
      return new GetOrderTypesForMerchant(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private PauseSmartwebOrdering pauseSmartwebOrdering() {
      return new PauseSmartwebOrdering(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private PauseDeliveryPartner pauseDeliveryPartner() {
      return new PauseDeliveryPartner(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private IsSmartconnectOrSmartwebOrBothPaused isSmartconnectOrSmartwebOrBothPaused() {
      // Config providers follow the repository here, in the same relative order as in
      // GetStoreStatus: pause orders, then SmartConnect.
      return new IsSmartconnectOrSmartwebOrBothPaused(singletonCImpl.pauseOrdersRepositoryImpl(), singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.bindSmartConnectConfigProvider.get());
    }

    private ResumePartnerOnTimerCancellation resumePartnerOnTimerCancellation() {
      return new ResumePartnerOnTimerCancellation(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private GetVirtualKitchenOutlets getVirtualKitchenOutlets() {
      return new GetVirtualKitchenOutlets(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private ResetPauseOrdersConfig resetPauseOrdersConfig() {
      return new ResetPauseOrdersConfig(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private FetchPayments fetchPayments() {
      return new FetchPayments(singletonCImpl.bindPaymentsRepositoryProvider.get());
    }

    private ListenUnConfirmedOrder listenUnConfirmedOrder() {
      return new ListenUnConfirmedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl());
    }

    private SearchQrByTableNumber searchQrByTableNumber() {
      // Table-number QR search uses singletonCImpl.qrRepositoryImpl(), not this component's
      // bindQrRepositoryProvider.
      return new SearchQrByTableNumber(singletonCImpl.qrRepositoryImpl());
    }

    private LatestOrderNotification latestOrderNotification() {
      return new LatestOrderNotification(singletonCImpl.liveOrderRepositoryImpl());
    }

    private SetMultiPrinterEnabled setMultiPrinterEnabled() {
      // Every printer device setter except the QR ones uses this component's
      // bindPrinterDeviceRepositoryProvider.
      return new SetMultiPrinterEnabled(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetMultiPrinter setMultiPrinter() {
      return new SetMultiPrinter(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetPrinterPort setPrinterPort() {
      return new SetPrinterPort(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetTCPPrinterIpAddress setTCPPrinterIpAddress() {
      return new SetTCPPrinterIpAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetPrinterSerialNumber setPrinterSerialNumber() {
      return new SetPrinterSerialNumber(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetQRPrinterIpAddress setQRPrinterIpAddress() {
      // QR printer address and port go through bindQrRepositoryProvider, not the printer device
      // repository.
      return new SetQRPrinterIpAddress(bindQrRepositoryProvider.get());
    }

    private SetQRPrinterPort setQRPrinterPort() {
      return new SetQRPrinterPort(bindQrRepositoryProvider.get());
    }

    /**
     * Each factory method below builds a new use-case object on every call. Only the objects
     * returned by the providers can be shared, depending on how those are bound.
     */
    private SetQRPrinterSerialNumber setQRPrinterSerialNumber() {
      return new SetQRPrinterSerialNumber(bindQrRepositoryProvider.get());
    }

    private SetQRPrintingEnabled setQRPrintingEnabled() {
      return new SetQRPrintingEnabled(bindQrRepositoryProvider.get());
    }

    private ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress() {
      return new ResetBluetoothPairedPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private ResetQRBluetoothPrinterNameAndAddress resetQRBluetoothPrinterNameAndAddress() {
      return new ResetQRBluetoothPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetReceiptType setReceiptType() {
      return new SetReceiptType(bindReceiptRepositoryProvider.get());
    }

    private SetKeepDefaultPrinterConnected setKeepDefaultPrinterConnected() {
      return new SetKeepDefaultPrinterConnected(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetKeepMultiPrinterConnected setKeepMultiPrinterConnected() {
      return new SetKeepMultiPrinterConnected(bindPrinterDeviceRepositoryProvider.get());
    }

    private ClosePrinterConnection closePrinterConnection() {
      // Arguments must follow the ClosePrinterConnection constructor order: printer manager,
      // settings device repository, stored-printer repository, then the two DataDog loggers.
      return new ClosePrinterConnection(singletonCImpl.getPrinterManagerImpProvider.get(), bindPrinterDeviceRepositoryProvider.get(), singletonCImpl.storePrinterRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private GetSelectedPrinter getSelectedPrinter() {
      return new GetSelectedPrinter(bindPrinterDeviceRepositoryProvider2.get());
    }

    /**
     * UpdatePrinterSerialNumber belongs to the onboarding package but, like the settings use
     * cases, is given the settings-package repository.
     */
    private UpdatePrinterSerialNumber updatePrinterSerialNumber() {
      return new UpdatePrinterSerialNumber(bindPrinterDeviceRepositoryProvider.get());
    }

    private IsHasFoodCourt isHasFoodCourt() {
      return new IsHasFoodCourt(onBoardingRepositoryImplProvider.get());
    }

    /**
     * The merchant type is read from the config data store, not from the onboarding repository
     * that IsHasFoodCourt uses.
     */
    private IsEnterpriseMerchant isEnterpriseMerchant() {
      return new IsEnterpriseMerchant(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * This onboarding-package reset use case is built from the settings-package repository
     * (bindPrinterDeviceRepositoryProvider), not from bindPrinterDeviceRepositoryProvider2. Its
     * constructor therefore takes the settings type, so swapping the two providers would not
     * compile.
     */
    private com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress2() {
      return new com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    /**
     * Takes the QR repository straight from the singleton graph, not through the
     * bindQrRepositoryProvider that the QR setters above use.
     */
    private IsShouldShowQrInTableView isShouldShowQrInTableView() {
      return new IsShouldShowQrInTableView(singletonCImpl.qrRepositoryImpl(), singletonCImpl.orderSettingRepositoryImpl());
    }

    /**
     * All receipt-setting use cases from here on wrap bindReceiptRepositoryProvider, so a change
     * to that binding affects every one of them.
     */
    private SetNumberOfCustomerReceipt setNumberOfCustomerReceipt() {
      return new SetNumberOfCustomerReceipt(bindReceiptRepositoryProvider.get());
    }

    private SetNumberOfKitchenReceipt setNumberOfKitchenReceipt() {
      return new SetNumberOfKitchenReceipt(bindReceiptRepositoryProvider.get());
    }

    private SetKitchenReceiptFont setKitchenReceiptFont() {
      return new SetKitchenReceiptFont(bindReceiptRepositoryProvider.get());
    }

    private SetCustomerReceiptFont setCustomerReceiptFont() {
      return new SetCustomerReceiptFont(bindReceiptRepositoryProvider.get());
    }

    private SetUseSeparatorIsEnabled setUseSeparatorIsEnabled() {
      return new SetUseSeparatorIsEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetPrintOrderTypeEnabled setPrintOrderTypeEnabled() {
      return new SetPrintOrderTypeEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetPrintCustomerInfoEnabled setPrintCustomerInfoEnabled() {
      return new SetPrintCustomerInfoEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetAutoPrintConsolidatedReceiptEnabled setAutoPrintConsolidatedReceiptEnabled() {
      return new SetAutoPrintConsolidatedReceiptEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetDefaultNumberInfo setDefaultNumberInfo() {
      return new SetDefaultNumberInfo(bindReceiptRepositoryProvider.get());
    }

    private SetDineInNumberType setDineInNumberType() {
      return new SetDineInNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetTakeAwayNumberType setTakeAwayNumberType() {
      return new SetTakeAwayNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetDeliveryNumberType setDeliveryNumberType() {
      return new SetDeliveryNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetAutomaticallyPrintReceiptEnabled setAutomaticallyPrintReceiptEnabled() {
      return new SetAutomaticallyPrintReceiptEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetExtraBlankSpaceEnabled setExtraBlankSpaceEnabled() {
      return new SetExtraBlankSpaceEnabled(bindReceiptRepositoryProvider.get());
    }

    /**
     * Every refund and void use case from here to RequestTerminalRefund wraps
     * bindRefundVoidRepositoryProvider.
     */
    private CallVoidOrderUseCase callVoidOrderUseCase() {
      return new CallVoidOrderUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private GetOtpResponseUseCase getOtpResponseUseCase() {
      return new GetOtpResponseUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private CheckOtpUseCase checkOtpUseCase() {
      return new CheckOtpUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private CheckPasscodeUseCase checkPasscodeUseCase() {
      return new CheckPasscodeUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private UpdateRefundV4UseCase updateRefundV4UseCase() {
      // Unlike the other refund and void use cases, this one also receives the feature-flag client
      // from the singleton graph.
      return new UpdateRefundV4UseCase(bindRefundVoidRepositoryProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private RequestTerminalRefund requestTerminalRefund() {
      return new RequestTerminalRefund(bindRefundVoidRepositoryProvider.get());
    }

    /**
     * Takes only the feature-flag client and no refund repository.
     */
    private CheckRefundFlagUseCase checkRefundFlagUseCase() {
      return new CheckRefundFlagUseCase(singletonCImpl.launchDarklyInstance());
    }

    /**
     * Writes go through the same configDataStoreImplProvider that IsEnterpriseMerchant and
     * GetOfflineSummary read from.
     */
    private UpdateSelectedRegion updateSelectedRegion() {
      return new UpdateSelectedRegion(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LoadReportConfig loadReportConfig() {
      return new LoadReportConfig(bindReportRepositoryProvider.get(), singletonCImpl.receiptConfigRepositoryImpl());
    }

    private DownloadReportUseCase downloadReportUseCase() {
      return new DownloadReportUseCase(bindDownloadReportRepositoryProvider.get());
    }

    private ForcePrintReceipt forcePrintReceipt() {
      // All seven dependencies come from the singleton graph, with the feature-flag client last to
      // match the constructor's parameter order.
      return new ForcePrintReceipt(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.pendingReceiptRepositoryImpl(), singletonCImpl.printerLibraryCommandProvider.get(), singletonCImpl.multiPrinterCommandProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private GetOfflineSummary getOfflineSummary() {
      return new GetOfflineSummary(bindReportRepositoryProvider.get(), singletonCImpl.configDataStoreImplProvider.get());
    }

    private SearchDish searchDish() {
      return new SearchDish(bindMenuRepositoryProvider.get());
    }

    private GetMainSettingState getMainSettingState() {
      // The remote-config util comes from calling the module's provide method directly with
      // apiModule2 on every construction. No provider sits in between to hold a result.
      return new GetMainSettingState(singletonCImpl.settingRepositoryImpl(),ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2));
    }

    private UpdateCurrentLanguage updateCurrentLanguage() {
      return new UpdateCurrentLanguage(bindPrinterConsoleRepositoryProvider.get());
    }

    private GetQrTables getQrTables() {
      return new GetQrTables(singletonCImpl.qrRepositoryImpl());
    }

    private GetSmartpayTransactions getSmartpayTransactions() {
      // The payments repository comes from the singleton graph, not from a provider held by this
      // class. ObservePaymentNotification below shares the same provider.
      return new GetSmartpayTransactions(singletonCImpl.bindPaymentsRepositoryProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private ObservePaymentNotification observePaymentNotification() {
      return new ObservePaymentNotification(singletonCImpl.bindPaymentsRepositoryProvider.get());
    }

    /**
     * The three kitchen-station use cases all go through the singleton graph's
     * kitchenRepositoryImpl(), so listing, reading and updating the selected station use the same
     * repository type.
     */
    private GetKitchenStationList getKitchenStationList() {
      return new GetKitchenStationList(singletonCImpl.kitchenRepositoryImpl());
    }

    private GetSelectedKitchenStation getSelectedKitchenStation() {
      return new GetSelectedKitchenStation(singletonCImpl.kitchenRepositoryImpl());
    }

    private UpdateSelectedKitchenStation updateSelectedKitchenStation() {
      return new UpdateSelectedKitchenStation(singletonCImpl.kitchenRepositoryImpl());
    }

    /**
     * Both the plain and the paged postpay table lists are built on postpayImpl().
     * CheckPostpayPaginationFlag below reads only the feature flag, not this repository.
     */
    private GetTableListPostpay getTableListPostpay() {
      return new GetTableListPostpay(singletonCImpl.postpayImpl());
    }

    private GetPagedTableListPostpay getPagedTableListPostpay() {
      return new GetPagedTableListPostpay(singletonCImpl.postpayImpl());
    }

    private CheckPostpayPaginationFlag checkPostpayPaginationFlag() {
      return new CheckPostpayPaginationFlag(singletonCImpl.launchDarklyInstance());
    }

    private GetActiveTerminalDevices getActiveTerminalDevices() {
      return new GetActiveTerminalDevices(singletonCImpl.terminalRepositoryImpl());
    }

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
      this.bindPrinterConsoleRepositoryProvider = DoubleCheck.provider((Provider) (printerConsoleRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14)));
      this.getCurrentLanguageProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.appVersionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Id 17 is kept raw in printerDeviceRepositoryImplProvider, and the memoised form goes to
      // bindPrinterDeviceRepositoryProvider. This is the setting-package interface, not the
      // onboarding one set from id 83.
      this.bindPrinterDeviceRepositoryProvider = DoubleCheck.provider((Provider) (printerDeviceRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17)));
      this.getDefaultPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      // Id 19 feeds both qrRepositoryImplProvider (raw) and bindQrRepositoryProvider (memoised).
      // The QR printer use case on the next line has its own id, 18.
      this.bindQrRepositoryProvider = DoubleCheck.provider((Provider) (qrRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19)));
      this.getQRPrinterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.setPrinterBluetoothAddressProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.setQRBluetoothPrinterAddressProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.bluetoothSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.cashCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // Id 24 is kept raw in smartConnectRepositoryImplProvider and memoised in
      // bindSmartConnectRepositoryProvider.
      this.bindSmartConnectRepositoryProvider = DoubleCheck.provider((Provider) (smartConnectRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24)));
      this.getMerchantConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.bindPrinterConsoleRepositoryProvider2 = DoubleCheck.provider((Provider) (printerConsoleRepositoryImplProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27)));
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
      this.bindMenuRepositoryProvider = DoubleCheck.provider((Provider) (menuRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51)));
      this.getMerchantKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.getOutletMerchantKeyProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.getOrderDetailProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.newCashCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.newFutureOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.newLiveOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.bindRefundVoidRepositoryProvider = DoubleCheck.provider((Provider) (refundVoidRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59)));
      this.newOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.newPastOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Same split for TransactionDetailsRepository with id 63. GetPaymentTypesUseCase on the next
      // line uses the lower id 62, which again shows that ids are not assigned in line order.
      this.bindTransactionDetailsRepositoryProvider = DoubleCheck.provider((Provider) (transactionDetailsRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63)));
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
      this.bindReceiptRepositoryProvider = DoubleCheck.provider((Provider) (receiptRepositoryImplProvider = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81)));
      this.printerSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.bindPrinterDeviceRepositoryProvider2 = DoubleCheck.provider((Provider) (printerDeviceRepositoryImplProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83)));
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
      this.setOnboardingFlowPositionProvider2 = DoubleCheck.provider(new SwitchingProvider<com.zenmetec.console.setting.domain.usecases.SetOnboardingFlowPosition>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 119));
      this.getOpsSupportProvider = DoubleCheck.provider(new SwitchingProvider<GetOpsSupport>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 120));
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 118);
      this.smartpayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 121);
      this.stationSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 122);
      this.tableListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 123);
      this.terminalCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 124);
      this.terminalDeviceOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 125);
    }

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

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private MenuViewModel injectMenuViewModel(MenuViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewCashCollectionViewModel injectNewCashCollectionViewModel(NewCashCollectionViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewFutureOrderViewModel injectNewFutureOrderViewModel(NewFutureOrderViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewLiveOrderViewModel injectNewLiveOrderViewModel(NewLiveOrderViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewOrderDetailViewModel injectNewOrderDetailViewModel(NewOrderDetailViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewPastOrderViewModel injectNewPastOrderViewModel(NewPastOrderViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private NewPrinterConsoleViewModel injectNewPrinterConsoleViewModel(NewPrinterConsoleViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private OnBoardingViewModel injectOnBoardingViewModel(OnBoardingViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private PendingOrderViewModel injectPendingOrderViewModel(PendingOrderViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private PrinterSetupViewModel injectPrinterSetupViewModel(PrinterSetupViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private QSROrderViewModel injectQSROrderViewModel(QSROrderViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private ReceiptSetupViewModel injectReceiptSetupViewModel(ReceiptSetupViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private RefundVoidViewModel injectRefundVoidViewModel(RefundVoidViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private SalesReportViewModel injectSalesReportViewModel(SalesReportViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private SettingViewModel injectSettingViewModel(SettingViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
    }

    private TableListViewModel injectTableListViewModel(TableListViewModel instance) {
      LoggableViewModel_MembersInjector.injectLogPageView(instance, logPageView());
      LoggableViewModel_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      LoggableViewModel_MembersInjector.injectLogToAnalytics(instance, logToAnalytics());
      LoggableViewModel_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      return instance;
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

        /**
         * Builds the object picked by its id on each get() call. Both component references are
         * kept so a case can draw on app-wide singletons (singletonCImpl) and on this view-model
         * component's providers (viewModelCImpl).
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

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

            @SuppressWarnings("unchecked")
            private T get0() {
                // Ids 0 to 99: the view models of this component and the bindings they use, in
                // the order initialize() creates their providers.
                switch (id) {
                    case 0:
                    return (T) new ActiveQrOnTableViewModel(viewModelCImpl.pagedSearchQrByTableNumber(), viewModelCImpl.deleteQrCodeProvider.get());

                    case 1:
                    return (T) new DeleteQrCode(singletonCImpl.qrRepositoryImpl());

                    case 2:
                    return (T) viewModelCImpl.injectActiveQrViewModel(com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel_Factory.newInstance(viewModelCImpl.getPagedActiveQrList(), viewModelCImpl.getQrPreviewDataProvider.get(), viewModelCImpl.deleteQrCodeProvider.get(), viewModelCImpl.pagedSearchQrByTableNumber(), viewModelCImpl.getSelectedOutlet(), singletonCImpl.addToPrintingQueue(), viewModelCImpl.getAppConfigProvider.get(), viewModelCImpl.getPriceTierListUseCaseProvider.get(), viewModelCImpl.isBuffetEnableUseCaseProvider.get(), viewModelCImpl.getQrPrinterProvider.get(), new QrCodeRouterImpl()));

                    case 3:
                    return (T) new GetQrPreviewData(singletonCImpl.qrRepositoryImpl());

                    case 4:
                    return (T) new GetAppConfig(singletonCImpl.qrRepositoryImpl());

                    case 5:
                    return (T) new GetPriceTierListUseCase(singletonCImpl.qrRepositoryImpl());

                    case 6:
                    return (T) new IsBuffetEnableUseCase(singletonCImpl.qrRepositoryImpl());

                    case 7:
                    return (T) new GetQrPrinter(singletonCImpl.qrRepositoryImpl());

                    case 8:
                    return (T) viewModelCImpl.injectAppEnvironmentViewModel(com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel_Factory.newInstance(viewModelCImpl.getAppEnvironment(), viewModelCImpl.resetData(), singletonCImpl.bindPrinterConsoleConfigProvider.get()));

                    case 9:
                    return (T) viewModelCImpl.injectAppModeViewModel(com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel_Factory.newInstance(viewModelCImpl.setAppMode(), viewModelCImpl.isKitchenStationAvailable(), viewModelCImpl.updateMerchantKeyProvider.get(), viewModelCImpl.getQrType()));

                    case 10:
                    return (T) new OnBoardingRepositoryImpl(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logToDataDogProvider.get(), new com.zenmetec.router.OnboardingDataRouterImpl());

                    case 11:
                    return (T) new UpdateMerchantKey(viewModelCImpl.onBoardingRepositoryImplProvider.get());

                    case 12:
                    return (T) new AppVersionViewModel(viewModelCImpl.getCurrentLanguageProvider.get());

                    case 13:
                    return (T) new GetCurrentLanguage(viewModelCImpl.bindPrinterConsoleRepositoryProvider.get());

                    case 14:
                    return (T) new PrinterConsoleRepositoryImpl(singletonCImpl.configDataStoreImplProvider.get());

                    case 15:
                    return (T) new BluetoothSelectorViewModel(viewModelCImpl.getDefaultPrinterProvider.get(), viewModelCImpl.getPairedBluetoothPrinterName(), viewModelCImpl.getQRPrinterProvider.get(), viewModelCImpl.getQRBluetoothPrinterName(), viewModelCImpl.setBluetoothPairedPrinterName(), viewModelCImpl.setPrinterBluetoothAddressProvider.get(), viewModelCImpl.setQRBluetoothPrinterName(), viewModelCImpl.setQRBluetoothPrinterAddressProvider.get());

                    case 16:
                    return (T) new GetDefaultPrinter(viewModelCImpl.bindPrinterDeviceRepositoryProvider.get());

                    case 17:
                    return (T) new PrinterDeviceRepositoryImpl(singletonCImpl.bindPrinterDeviceConfigProvider.get(), singletonCImpl.configDataStoreImplProvider.get());

                    case 18:
                    return (T) new GetQRPrinter(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 19:
                    return (T) new QrRepositoryImpl(singletonCImpl.configDataStoreImplProvider.get());

                    case 20:
                    return (T) new SetPrinterBluetoothAddress(viewModelCImpl.bindPrinterDeviceRepositoryProvider.get());

                    case 21:
                    return (T) new SetQRBluetoothPrinterAddress(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 22:
                    return (T) viewModelCImpl.injectCashCollectionViewModel(com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel_Factory.newInstance(viewModelCImpl.updateCashPayment(), viewModelCImpl.postPaymentUseCase(), viewModelCImpl.updateLocalCashPaidStatus(), viewModelCImpl.getPaymentMethods(), viewModelCImpl.getTerminalSetting(), viewModelCImpl.isManualPaymentEnabled()));

                    case 23:
                    return (T) viewModelCImpl.injectConsoleFeatureViewModel(com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel_Factory.newInstance(viewModelCImpl.getConsoleFeatureConfiguration(), viewModelCImpl.updateFoodCourtModeStatus(), viewModelCImpl.setOnlyPrintSmartConnectEnabled(), viewModelCImpl.setFoodCourtId(), viewModelCImpl.resetOrder(), viewModelCImpl.setDynamicQrActive(), viewModelCImpl.getFoodCourtName(), viewModelCImpl.backFillOrderManual(), viewModelCImpl.setItemLevelCut(), viewModelCImpl.getLanguageProvider.get(), viewModelCImpl.setTerminalSetting(), viewModelCImpl.setPostpayAutoCloseTable(), viewModelCImpl.setScreenMode(), viewModelCImpl.setNewOrderSoundEnabled(), viewModelCImpl.setSoundDuration(), viewModelCImpl.setQSREnabled(), viewModelCImpl.setHoldPayEnabled(), viewModelCImpl.setPendingSoundEnabled(), viewModelCImpl.setManualPaymentEnabled(), viewModelCImpl.setPrinterErrorEnabled()));

                    case 24:
                    return (T) new SmartConnectRepositoryImpl(singletonCImpl.configDataStoreImplProvider.get());

                    case 25:
                    return (T) new GetMerchantConfiguration(singletonCImpl.merchantRepositoryImpl(), singletonCImpl.storePrinterRepositoryImpl(), singletonCImpl.paymentMethodRepositoryImpl(), singletonCImpl.terminalRepositoryImpl(), viewModelCImpl.cacheFoodCourtCategories(), singletonCImpl.logErrorToDataDog());

                    case 26:
                    return (T) new GetLanguage(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 27:
                    return (T) new com.zenmetec.console.onboarding.data.repository.PrinterConsoleRepositoryImpl(singletonCImpl.bindPrinterConsoleConfigProvider.get());

                    case 28:
                    return (T) viewModelCImpl.injectCreateQRViewModel(com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel_Factory.newInstance(viewModelCImpl.createQrCodesProvider.get(), viewModelCImpl.ordersOnTable(), viewModelCImpl.shouldShowQrFeedbackSheetUseCaseProvider.get(), singletonCImpl.bindPrinterConsoleConfigProvider.get(), viewModelCImpl.getQrPrinterProvider.get(), viewModelCImpl.getPriceTierListUseCaseProvider.get(), viewModelCImpl.isBuffetEnableUseCaseProvider.get(), viewModelCImpl.getQrPreviewDataProvider.get(), singletonCImpl.addToPrintingQueue(), viewModelCImpl.getAppConfigProvider.get(), viewModelCImpl.updatePendingReceipt(), new QrCodeRouterImpl()));

                    case 29:
                    return (T) new CreateQrCodes(singletonCImpl.qrRepositoryImpl());

                    case 30:
                    return (T) new ShouldShowQrFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(), singletonCImpl.logToDataDogProvider.get());

                    case 31:
                    return (T) new DriverAllocationViewModel(viewModelCImpl.allocatingDriver(), viewModelCImpl.cancelDeliveryPartner());

                    case 32:
                    return (T) new EnvSelectorViewModel(viewModelCImpl.getAppEnvironment(), viewModelCImpl.updateAppEnvironment(), singletonCImpl.bindPrinterConsoleConfigProvider.get());

                    case 33:
                    return (T) new FeedbackViewModel(singletonCImpl.bindFeedbackRepositoryProvider.get(), viewModelCImpl.shouldShowNpsBottomSheetUseCase(), viewModelCImpl.shouldShowOrdersFeedbackSheetUseCase(), viewModelCImpl.shouldShowQrFeedbackSheetUseCaseProvider.get());

                    case 34:
                    return (T) new FoodCourtOptionViewModel(viewModelCImpl.getFoodCourtCategoriesProvider.get(), viewModelCImpl.getFoodCourtId());

                    case 35:
                    return (T) new GetFoodCourtCategories(singletonCImpl.foodCourtRepositoryImpl(), viewModelCImpl.getMerchantConfigurationProvider.get());

                    case 36:
                    return (T) new HistoryQrViewModel(viewModelCImpl.getPagedHistoryQrProvider.get(), viewModelCImpl.getMerchantCurrencyProvider.get(), viewModelCImpl.paymentTransactionUseCaseProvider.get());

                    case 37:
                    return (T) new GetPagedHistoryQr(singletonCImpl.qrRepositoryImpl());

                    case 38:
                    return (T) new GetMerchantCurrency(singletonCImpl.qrRepositoryImpl());

                    case 39:
                    return (T) new PaymentTransactionUseCase(singletonCImpl.bindPaymentsRepositoryProvider.get(), singletonCImpl.launchDarklyInstance());

                    case 40:
                    return (T) viewModelCImpl.injectLoginViewModel(com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel_Factory.newInstance(viewModelCImpl.doLoginProvider.get(), viewModelCImpl.updateMerchantKeyProvider.get(), viewModelCImpl.getMerchantConfig(), viewModelCImpl.getLanguageProvider.get(), viewModelCImpl.registerDevice(), singletonCImpl.loadQrConfig(), viewModelCImpl.getSelectedRegion(), viewModelCImpl.getAppEnvironment(), viewModelCImpl.updateAppEnvironment(), singletonCImpl.zenmeTecURL(), viewModelCImpl.getRateLimitingTimestampForLogin(), viewModelCImpl.setRateLimitingTimestampForLogin(), viewModelCImpl.isBlockedDueToRateLimit(), viewModelCImpl.updateOnboardedProvider.get()));

                    case 41:
                    return (T) new DoLogin(viewModelCImpl.onBoardingRepositoryImplProvider.get(), viewModelCImpl.onBoardingPcBackendImplProvider.get(), singletonCImpl.orderConfigRepositoryImpl(), viewModelCImpl.getMerchantConfigurationProvider.get());

                    case 42:
                    return (T) new OnBoardingPcBackendImpl(singletonCImpl.apiDataSourceOfApiNetwork());

                    case 43:
                    return (T) new RegisterDeviceUseCase(singletonCImpl.deviceManagementRepositoryImpl());

                    case 44:
                    return (T) new UpdateOnboarded(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 45:
                    return (T) new MainViewModel(viewModelCImpl.loadConfig(), viewModelCImpl.setCurrentDeviceStatusUseCase(), viewModelCImpl.setPreviousDeviceStatusUseCase(), viewModelCImpl.setCurrentDeviceVolumeUseCase(), viewModelCImpl.setMaxDeviceVolume(), viewModelCImpl.setAvailableMenuInfoProvider.get(), viewModelCImpl.setUnavailableMenuInfoProvider.get(), viewModelCImpl.setRingerMode(), viewModelCImpl.listenPrinterError(), viewModelCImpl.getCachedMerchantConfigurationProvider.get(), viewModelCImpl.printerPaperStatusChecker(), viewModelCImpl.updatePrinterError(), viewModelCImpl.getAppMode(), viewModelCImpl.getScreenMode(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), new com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment(singletonCImpl.configDataStoreImplProvider.get()), viewModelCImpl.setSessionStartTime(), viewModelCImpl.logoutUser(), viewModelCImpl.serviceHealthCheck(), viewModelCImpl.getPrinterConfigurationProvider.get(), viewModelCImpl.openPrinterConnection(), viewModelCImpl.saveLocalIpAddress(), viewModelCImpl.retryErrorQueue(), viewModelCImpl.observeQrReceiptsUseCase());

                    case 46:
                    return (T) new SetAvailableMenuInfo(singletonCImpl.configDataStoreImplProvider.get());

                    case 47:
                    return (T) new SetUnavailableMenuInfo(singletonCImpl.configDataStoreImplProvider.get());

                    case 48:
                    return (T) new GetCachedMerchantConfiguration(singletonCImpl.configDataStoreImplProvider.get());

                    case 49:
                    return (T) new GetPrinterConfiguration(viewModelCImpl.bindPrinterDeviceRepositoryProvider.get(), viewModelCImpl.bindQrRepositoryProvider.get(), singletonCImpl.storePrinterRepositoryImpl());

                    case 50:
                    return (T) viewModelCImpl.injectMenuViewModel(com.zenmetec.console.menu.presentation.pages.MenuViewModel_Factory.newInstance(viewModelCImpl.getCategoryData(), viewModelCImpl.getDishData(), viewModelCImpl.updateStock(), viewModelCImpl.isVirtualKitchen(), viewModelCImpl.getSelectedOutlet(), viewModelCImpl.getMerchantKeyProvider.get(), viewModelCImpl.getOutletMerchantKeyProvider.get(), viewModelCImpl.shouldShowMenuFeedbackSheetUseCase()));

                    case 51:
                    return (T) new MenuRepositoryImpl(singletonCImpl.apiDataSourceOfMenuApi(), singletonCImpl.configDataStoreImplProvider.get());

                    case 52:
                    return (T) new GetMerchantKey(singletonCImpl.configDataStoreImplProvider.get());

                    case 53:
                    return (T) new GetOutletMerchantKey(singletonCImpl.configDataStoreImplProvider.get());

                    case 54:
                    return (T) viewModelCImpl.injectNewCashCollectionViewModel(com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel_Factory.newInstance(viewModelCImpl.updateCashPayment(), viewModelCImpl.postPaymentUseCase(), viewModelCImpl.updateLocalCashPaidStatus(), viewModelCImpl.getPaymentMethods(), viewModelCImpl.getTerminalSetting(), viewModelCImpl.getOrderDetailProvider.get(), viewModelCImpl.isManualPaymentEnabled()));

                    case 55:
                    return (T) new GetOrderDetail(singletonCImpl.nonLiveOrderRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.orderConfigRepositoryImpl());

                    case 56:
                    return (T) viewModelCImpl.injectNewFutureOrderViewModel(com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel_Factory.newInstance(viewModelCImpl.listenLiveOrder(), viewModelCImpl.updateOrderStatus(), viewModelCImpl.fetchFutureOrder(), viewModelCImpl.manualPrintTransaction()));

                    case 57:
                    return (T) viewModelCImpl.injectNewLiveOrderViewModel(com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel_Factory.newInstance(viewModelCImpl.listenLiveOrder(), viewModelCImpl.listenConfirmedOrder(), viewModelCImpl.updateOrderStatus(), viewModelCImpl.bulkPrintReceipt(), viewModelCImpl.cancelOrder(), viewModelCImpl.manualPrintTransaction(), viewModelCImpl.updateOrderDisplay()));

                    case 58:
                    return (T) viewModelCImpl.injectNewOrderDetailViewModel(com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel_Factory.newInstance(viewModelCImpl.getOrderDetailProvider.get(), viewModelCImpl.getAppConfig(), singletonCImpl.bindPrinterConsoleConfigProvider.get(), viewModelCImpl.getQrConfig(), viewModelCImpl.getCachedMerchantConfigurationProvider.get(), viewModelCImpl.getPaymentInfo()));

                    case 59:
                    return (T) new RefundVoidRepositoryImpl(singletonCImpl.apiDataSourceOfApiService(), singletonCImpl.configDataStoreImplProvider.get());

                    case 60:
                    return (T) viewModelCImpl.injectNewPastOrderViewModel(com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel_Factory.newInstance(viewModelCImpl.getPagedPastOrder(), viewModelCImpl.manualPrintTransaction()));

                    case 61:
                    return (T) viewModelCImpl.injectNewPrinterConsoleViewModel(com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel_Factory.newInstance(viewModelCImpl.getCurrentLanguageProvider.get(), viewModelCImpl.getStoreStatus(), viewModelCImpl.handleLowestPauseTimerTick(), viewModelCImpl.shouldShowPauseOrderFeedbackSheetUseCase(), viewModelCImpl.getAppConfig(), viewModelCImpl.getOrderConfig(), viewModelCImpl.getPaymentTypesUseCaseProvider.get(), viewModelCImpl.updateSelectedOrderStatus(), viewModelCImpl.updateFilteredPaymentTypes(), viewModelCImpl.listenConfirmedOrderCount(), viewModelCImpl.listenUnConfirmedOrderCount()));

                    case 62:
                    return (T) new GetPaymentTypesUseCase(viewModelCImpl.bindTransactionDetailsRepositoryProvider.get());

                    case 63:
                    return (T) new TransactionDetailsRepositoryImpl(singletonCImpl.apiDataSourceOfReportBackendService(), singletonCImpl.configDataStoreImplProvider.get());

                    case 64:
                    return (T) new NewTerminalCollectionViewModel(viewModelCImpl.initiatePayment(), viewModelCImpl.getPaymentStatus(), singletonCImpl.logToDataDogProvider.get());

                    case 65:
                    return (T) viewModelCImpl.injectOnBoardingViewModel(com.zenmetec.console.onboarding.presentation.OnBoardingViewModel_Factory.newInstance(viewModelCImpl.getLanguageProvider.get(), viewModelCImpl.updateLanguageProvider.get(), viewModelCImpl.setOnboardingFlowPositionProvider.get(), viewModelCImpl.getOnboardingFlowPositionProvider.get(), viewModelCImpl.setAppEnvironmentProvider.get()));

                    case 66:
                    return (T) new UpdateLanguage(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 67:
                    return (T) new SetOnboardingFlowPosition(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 68:
                    return (T) new GetOnboardingFlowPosition(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 69:
                    return (T) new SetAppEnvironment(viewModelCImpl.bindPrinterConsoleRepositoryProvider2.get());

                    case 70:
                    return (T) new OutletViewModel(viewModelCImpl.getVirtualOutlets(), viewModelCImpl.getSelectedOutlet(), viewModelCImpl.saveSelectedOutlet());

                    case 71:
                    return (T) new PauseOrdersViewModel(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.bindSmartConnectConfigProvider.get(), viewModelCImpl.newGetAllDeliveryPartners(), viewModelCImpl.getOrderTypesForMerchant(), viewModelCImpl.pauseSmartwebOrdering(), viewModelCImpl.pauseDeliveryPartner(), viewModelCImpl.isSmartconnectOrSmartwebOrBothPaused(), viewModelCImpl.resumePartnerOnTimerCancellation(), viewModelCImpl.getVirtualKitchenOutlets(), viewModelCImpl.resetPauseOrdersConfig());

                    case 72:
                    return (T) new PaymentDetailViewModel(singletonCImpl.logToDataDogProvider.get());

                    case 73:
                    return (T) new PaymentHistoryViewModel(viewModelCImpl.factoryProvider.get());

                    case 74:
                    return (T) new HistoryPaymentPagingSource.Factory() {
                        @Override
                        public HistoryPaymentPagingSource createFactory(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onSuccess) {
                            return new HistoryPaymentPagingSource(viewModelCImpl.fetchPayments(), onSuccess);
                        }
                    };

                    case 75:
                    return (T) viewModelCImpl.injectPendingOrderViewModel(com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel_Factory.newInstance(viewModelCImpl.listenUnConfirmedOrder(), viewModelCImpl.manualPrintTransaction(), viewModelCImpl.updateOrderDisplay()));

                    case 76:
                    return (T) new PostPayViewModel(viewModelCImpl.deleteQrCodeProvider.get(), viewModelCImpl.searchQrByTableNumber(), viewModelCImpl.ordersOnTable(), viewModelCImpl.latestOrderNotification(), viewModelCImpl.getAppConfigProvider.get());

                    case 77:
                    return (T) new PrinterSettingViewModel(viewModelCImpl.setDefaultPrinterProvider.get(), viewModelCImpl.setReceiptLanguageProvider.get(), viewModelCImpl.setMultiPrinterEnabled(), viewModelCImpl.setMultiPrinter(), viewModelCImpl.setPrinterPort(), viewModelCImpl.setTCPPrinterIpAddress(), viewModelCImpl.setPrinterSerialNumber(), viewModelCImpl.setQRPrinterProvider.get(), viewModelCImpl.setQRPrinterIpAddress(), viewModelCImpl.setQRPrinterPort(), viewModelCImpl.setQRPrinterSerialNumber(), viewModelCImpl.setQRPrintingEnabled(), viewModelCImpl.getPrinterConfigurationProvider.get(), viewModelCImpl.resetBluetoothPairedPrinterNameAndAddress(), viewModelCImpl.resetQRBluetoothPrinterNameAndAddress(), viewModelCImpl.getLanguageProvider.get(), viewModelCImpl.setReceiptType(), viewModelCImpl.setKeepDefaultPrinterConnected(), viewModelCImpl.setKeepMultiPrinterConnected(), viewModelCImpl.openPrinterConnection(), viewModelCImpl.closePrinterConnection());

                    case 78:
                    return (T) new SetDefaultPrinter(viewModelCImpl.bindPrinterDeviceRepositoryProvider.get());

                    case 79:
                    return (T) new SetReceiptLanguage(viewModelCImpl.bindPrinterDeviceRepositoryProvider.get());

                    case 80:
                    return (T) new SetQRPrinter(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 81:
                    return (T) new ReceiptRepositoryImpl(singletonCImpl.configDataStoreImplProvider.get());

                    case 82:
                    return (T) viewModelCImpl.injectPrinterSetupViewModel(com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel_Factory.newInstance(viewModelCImpl.updateMerchantKeyProvider.get(), viewModelCImpl.getSelectedPrinter(), viewModelCImpl.updatePrinterIpAddressProvider.get(), viewModelCImpl.updatePrinterIpPortProvider.get(), viewModelCImpl.updatePrinterSerialNumber(), viewModelCImpl.updatePrinterProvider.get(), viewModelCImpl.updateOnboardedProvider.get(), viewModelCImpl.isHasFoodCourt(), viewModelCImpl.updateEpsonLanguageProvider.get(), viewModelCImpl.resetDataProvider.get(), viewModelCImpl.getAppMode(), viewModelCImpl.isEnterpriseMerchant(), viewModelCImpl.resetBluetoothPairedPrinterNameAndAddress2()));

                    case 83:
                    return (T) new com.zenmetec.console.onboarding.data.repository.PrinterDeviceRepositoryImpl(singletonCImpl.bindPrinterDeviceConfigProvider.get());

                    case 84:
                    return (T) new UpdatePrinterIpAddress(viewModelCImpl.bindPrinterDeviceRepositoryProvider2.get());

                    case 85:
                    return (T) new UpdatePrinterIpPort(viewModelCImpl.bindPrinterDeviceRepositoryProvider2.get());

                    case 86:
                    return (T) new UpdatePrinter(viewModelCImpl.bindPrinterDeviceRepositoryProvider2.get());

                    case 87:
                    return (T) new UpdateEpsonLanguage(viewModelCImpl.bindPrinterDeviceRepositoryProvider2.get());

                    case 88:
                    return (T) new ResetData(singletonCImpl.settingRepositoryImpl());

                    case 89:
                    return (T) new ProductUsageViewModel(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.bindPrinterDeviceConfigProvider.get(), singletonCImpl.bindPauseOrdersConfigProvider.get());

                    case 90:
                    return (T) new QRConfigViewModel(viewModelCImpl.isShouldShowQrInTableView(), singletonCImpl.logErrorToDataDog());

                    case 91:
                    return (T) viewModelCImpl.injectQSROrderViewModel(com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel_Factory.newInstance());

                    case 92:
                    return (T) new QrConfigurationViewModel(viewModelCImpl.getQrMenuStateProvider.get(), viewModelCImpl.setQrPrinterTypeProvider.get(), viewModelCImpl.setHeadingQrProvider.get(), viewModelCImpl.setSubHeadingQrProvider.get(), viewModelCImpl.setFooterQrProvider.get(), viewModelCImpl.setShowInstructionEnabledProvider.get(), viewModelCImpl.setShowZenmeTecLabelEnabledProvider.get(), viewModelCImpl.setQrViewProvider.get(), singletonCImpl.addToPrintingQueue(), viewModelCImpl.getLanguageProvider.get(), viewModelCImpl.getReceiptTypeProvider.get());

                    case 93:
                    return (T) new GetQrMenuState(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 94:
                    return (T) new SetQrPrinterType(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 95:
                    return (T) new SetHeadingQr(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 96:
                    return (T) new SetSubHeadingQr(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 97:
                    return (T) new SetFooterQr(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 98:
                    return (T) new SetShowInstructionEnabled(viewModelCImpl.bindQrRepositoryProvider.get());

                    case 99:
                    return (T) new SetShowZenmeTecLabelEnabled(viewModelCImpl.bindQrRepositoryProvider.get());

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

    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    private final UtilModule utilModule;

    private final com.zenmetec.console.core.di.ApiModule apiModule2;

    private final com.zenmetec.console.qr.data.di.ApiModule apiModule3;

    private final com.zenmetec.console.deviceManagement.data.di.ApiModule apiModule4;

    private final com.zenmetec.console.order.data.di.ApiModule apiModule5;

    private final com.zenmetec.console.payment.data.di.ApiModule apiModule6;

    private final com.zenmetec.console.onboarding.data.di.ApiModule apiModule7;

    private final PrinterModule printerModule;

    private final com.zenmetec.console.menu.data.di.ApiModule apiModule8;

    private final com.zenmetec.console.refundOrVoid.data.di.ApiModule apiModule9;

    private final com.zenmetec.console.pauseorder.data.di.ApiModule apiModule10;

    private final MerchantReportModule merchantReportModule;

    private final com.zenmetec.console.printer.data.di.ApiModule apiModule11;

    /**
     * Self-reference kept as a field, so objects created inside this component can reach it under
     * one name.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    private Provider<FeedbackConfigImpl> feedbackConfigImplProvider;

    private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

    private Provider<LocaleContextProvider> localeContextProvider;

    private Provider<WorkManagerRepositoryImpl> workManagerRepositoryImplProvider;

    private Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

    private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpTokenProvider;

    private Provider<ZenmetecLog> provideLoggerProvider;

    private Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

    private Provider<LogToDataDog> logToDataDogProvider;

    private Provider<ZenmeTecDatabase> provideAppDatabaseProvider;

    private Provider<FoodCourtCategoryDao> provideFoodCourtCategoryDaoProvider;

    private Provider<PartnerWithPauseStatusDao> providePartnerWithPauseStatusDaoProvider;

    private Provider<WorkerDao> provideWorkerDaoProvider;

    private Provider<FoodCourtConfigImpl> foodCourtConfigImplProvider;

    private Provider<AppStateTracker> provideAppStateTrackerProvider;

    private Provider<PauseOrdersConfigImpl> pauseOrdersConfigImplProvider;

    private Provider<ReceiptConfigImpl> receiptConfigImplProvider;

    private Provider<PrinterDeviceConfigImpl> printerDeviceConfigImplProvider;

    private Provider<PrinterConsoleConfigImpl> printerConsoleConfigImplProvider;

    private Provider<SmartConnectConfigImpl> smartConnectConfigImplProvider;

    private Provider<PrinterLibraryCommand> printerLibraryCommandProvider;

    private Provider<MultiPrinterCommand> multiPrinterCommandProvider;

    private Provider<PrinterManager> getPrinterManagerImpProvider;

    private Provider<PayloadParser> payloadParserProvider;

    private Provider<FetchEcmsSettingsWorker_AssistedFactory> fetchEcmsSettingsWorker_AssistedFactoryProvider;

    private Provider<ServiceRestartWorker_AssistedFactory> serviceRestartWorker_AssistedFactoryProvider;

    private Provider<StatusUpdateWorker_AssistedFactory> statusUpdateWorker_AssistedFactoryProvider;

    private Provider<TokenRefreshWorker_AssistedFactory> tokenRefreshWorker_AssistedFactoryProvider;

    private Provider<SaveAppState> provideSaveAppStateProvider;

    /**
     * Parameters arrive sorted by qualified type name, but the numbered apiModule fields follow a
     * different order. The plain apiModule is the setting module and apiModule2 is the core
     * module. Check the assignments below before touching a numbered field.
     */
    private SingletonCImpl(com.zenmetec.console.core.di.ApiModule coreApiModuleParam,
        com.zenmetec.console.deviceManagement.data.di.ApiModule deviceManagementApiModuleParam,
        com.zenmetec.console.menu.data.di.ApiModule menuApiModuleParam,
        com.zenmetec.console.onboarding.data.di.ApiModule onboardingApiModuleParam,
        com.zenmetec.console.order.data.di.ApiModule orderApiModuleParam,
        com.zenmetec.console.pauseorder.data.di.ApiModule pauseOrderApiModuleParam,
        com.zenmetec.console.payment.data.di.ApiModule paymentApiModuleParam,
        com.zenmetec.console.printer.data.di.ApiModule printerApiModuleParam,
        com.zenmetec.console.qr.data.di.ApiModule qrApiModuleParam,
        com.zenmetec.console.refundOrVoid.data.di.ApiModule refundOrVoidApiModuleParam,
        ApiModule settingApiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        MerchantReportModule merchantReportModuleParam, NetworkModule networkModuleParam,
        PrinterModule printerModuleParam, UtilModule utilModuleParam) {

      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = settingApiModuleParam;
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      this.utilModule = utilModuleParam;
      this.apiModule2 = coreApiModuleParam;
      this.apiModule3 = qrApiModuleParam;
      this.apiModule4 = deviceManagementApiModuleParam;
      this.apiModule5 = orderApiModuleParam;
      this.apiModule6 = paymentApiModuleParam;
      this.apiModule7 = onboardingApiModuleParam;
      this.printerModule = printerModuleParam;
      this.apiModule8 = menuApiModuleParam;
      this.apiModule9 = refundOrVoidApiModuleParam;
      this.apiModule10 = pauseOrderApiModuleParam;
      this.merchantReportModule = merchantReportModuleParam;
      this.apiModule11 = printerApiModuleParam;
      // Runs only after every module field is assigned. The provider fields stay null until
      // initialize fills them, and the private helper methods read both the module fields and the
      // provider fields. None of the helpers may be reached before the constructor returns.
      initialize(coreApiModuleParam, deviceManagementApiModuleParam, menuApiModuleParam, onboardingApiModuleParam, orderApiModuleParam, pauseOrderApiModuleParam, paymentApiModuleParam, printerApiModuleParam, qrApiModuleParam, refundOrVoidApiModuleParam, settingApiModuleParam, appModuleParam, applicationContextModuleParam, merchantReportModuleParam, networkModuleParam, printerModuleParam, utilModuleParam);

    }

    /**
     * Not cached. Each call recomputes the URL from the config store as it stands at that moment,
     * so Retrofit instances created after a config change see the new value.
     */
    private ZenmeTecURL zenmeTecURL() {
      return NetworkModule_ProvideZenmeTecURLFactory.provideZenmeTecURL(networkModule, configDataStoreImplProvider.get());
    }

    private GetConfigurationLog getConfigurationLog() {
      return new GetConfigurationLog(configDataStoreImplProvider.get());
    }

    private LaunchDarklyInstance launchDarklyInstance() {
      // Always passes the application context, so the instance holds no reference to an Activity.
      return UtilModule_ProvideLDInstanceFactory.provideLDInstance(utilModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), configDataStoreImplProvider.get());
    }

    /**
     * A new logger with a fresh LaunchDarklyInstance and GetConfigurationLog is built on every
     * call. Only the ZenmetecLog comes from a provider.
     */
    private LogErrorToDataDog logErrorToDataDog() {
      return new LogErrorToDataDog(configDataStoreImplProvider.get(), provideLoggerProvider.get(), getConfigurationLog(), launchDarklyInstance());
    }

    private LoggingRouterImpl loggingRouterImpl() {
      return new LoggingRouterImpl(logToDataDogProvider.get(), logErrorToDataDog());
    }

    private Retrofit tokenRetrofitRetrofit() {
      return NetworkModule_ProvideTokenRetrofitFactory.provideTokenRetrofit(networkModule, zenmeTecURL(), provideOkHttpTokenProvider.get());
    }

    private ApiDataSource<TokenApi> apiDataSourceOfTokenApi() {
      return ApiModule_ProvidesBackendTokenApiFactory.providesBackendTokenApi(apiModule2, tokenRetrofitRetrofit());
    }

    private com.zenmetec.console.core.data.tokenize.TokenApi tokenApi() {
      return ApiModule_ProvidesTokenApiFactory.providesTokenApi(apiModule2, tokenRetrofitRetrofit());
    }

    /**
     * The token Retrofit and the URL are each built twice here, once for the data source and once
     * for the raw TokenApi. The two Retrofit instances share the OkHttpClient taken from
     * provideOkHttpTokenProvider.
     */
    private com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl tokenRepositoryImpl() {
      return new com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl(zenmeTecURL(), apiDataSourceOfTokenApi(), configDataStoreImplProvider.get(), tokenApi());
    }

    /**
     * Construction and member injection are separate steps. Skipping the inject call would leave
     * the interceptor's injected members unset.
     */
    private ZenmeTecHeaderInterceptor zenmeTecHeaderInterceptor() {
      return injectZenmeTecHeaderInterceptor(ZenmeTecHeaderInterceptor_Factory.newInstance(configDataStoreImplProvider.get()));
    }

    /**
     * Builds a new Retrofit on every call, with the URL read fresh from the config store.
     * Configuration, QR and device-management APIs each get their own instance but take their
     * client from the same provideOkHttpProvider.
     */
    private Retrofit backendRetrofitRetrofit() {
      return NetworkModule_ProvideBackendRetrofitFactory.provideBackendRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get(), NetworkModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(networkModule));
    }

    private ConfigurationApi configurationApi() {
      return ApiModule_GetConfigurationApiFactory.getConfigurationApi(apiModule, backendRetrofitRetrofit());
    }

    private ApiDataSource<ConfigurationApi> apiDataSourceOfConfigurationApi() {
      return ApiModule_ProvideConfigurationApiDataSourceFactory.provideConfigurationApiDataSource(apiModule, configurationApi());
    }

    private MerchantRepositoryImpl merchantRepositoryImpl() {
      return new MerchantRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfConfigurationApi());
    }

    /**
     * The DAO is taken from the database held by provideAppDatabaseProvider on every call, so all
     * store-printer repositories work against that same database object.
     */
    private StorePrinterDao storePrinterDao() {
      return DaoModule_ProvideStorePrinterDaoFactory.provideStorePrinterDao(provideAppDatabaseProvider.get());
    }

    private StorePrinterRepositoryImpl storePrinterRepositoryImpl() {
      return new StorePrinterRepositoryImpl(storePrinterDao());
    }

    /**
     * Same rule as the store-printer DAO: it always comes from the database provider.
     */
    private PaymentMethodDao paymentMethodDao() {
      return DaoModule_ProvidePaymentMethodDaoFactory.providePaymentMethodDao(provideAppDatabaseProvider.get());
    }

    private PaymentMethodRepositoryImpl paymentMethodRepositoryImpl() {
      return new PaymentMethodRepositoryImpl(paymentMethodDao());
    }

    private GetEcmsSettingsUpdate getEcmsSettingsUpdate() {
      // Pulls in the whole chain: merchant repository over the backend Retrofit, plus the
      // store-printer and payment-method repositories. The last two read their DAOs from the one
      // database provider.
      return new GetEcmsSettingsUpdate(merchantRepositoryImpl(), storePrinterRepositoryImpl(), paymentMethodRepositoryImpl(), logErrorToDataDog());
    }

    private GetMerchantSettingsUpdate getMerchantSettingsUpdate() {
      return new GetMerchantSettingsUpdate(getEcmsSettingsUpdate());
    }

    private QrApi qrApi() {
      return ApiModule_GetQrApiFactory.getQrApi(apiModule3, backendRetrofitRetrofit());
    }

    private ApiDataSource<QrApi> apiDataSourceOfQrApi() {
      return ApiModule_ProvideApiDataSourceFactory.provideApiDataSource(apiModule3, qrApi());
    }

    private com.zenmetec.console.qr.data.repository.QrRepositoryImpl qrRepositoryImpl() {
      // Mixes a fresh API data source with the config objects taken from providers.
      return new com.zenmetec.console.qr.data.repository.QrRepositoryImpl(apiDataSourceOfQrApi(), bindPrinterConsoleConfigProvider.get(), configDataStoreImplProvider.get());
    }

    private LoadQrConfig loadQrConfig() {
      return new LoadQrConfig(qrRepositoryImpl());
    }

    private DeviceManagementApi deviceManagementApi() {
      return ApiModule_ProvideDeviceManagementApiFactory.provideDeviceManagementApi(apiModule4, backendRetrofitRetrofit());
    }

    private ApiDataSource<DeviceManagementApi> apiDataSourceOfDeviceManagementApi() {
      return ApiModule_ProvideApiDataSourceDeviceApiFactory.provideApiDataSourceDeviceApi(apiModule4, deviceManagementApi());
    }

    /**
     * Not shared. Each use case below builds its own repository, data source and Retrofit.
     */
    private DeviceManagementRepositoryImpl deviceManagementRepositoryImpl() {
      return new DeviceManagementRepositoryImpl(apiDataSourceOfDeviceManagementApi(), configDataStoreImplProvider.get());
    }

    private UpdateDeviceStatusUseCase updateDeviceStatusUseCase() {
      return new UpdateDeviceStatusUseCase(deviceManagementRepositoryImpl());
    }

    private com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey getMerchantKey() {
      return new com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey(deviceManagementRepositoryImpl());
    }

    private SetupWorkerUseCase setupWorkerUseCase() {
      // Uses the WorkerManagerRepository binding rather than workManagerRepositoryImplProvider. It
      // therefore gets whatever implementation is bound to the interface.
      return new SetupWorkerUseCase(bindWorkManagerRepositoryProvider.get());
    }

    private GetCurrentDeviceStatusUseCase getCurrentDeviceStatusUseCase() {
      return new GetCurrentDeviceStatusUseCase(deviceManagementRepositoryImpl());
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys must be the fully qualified class names of the workers, because the worker factory
      // looks up the assisted factory by the class name string it is handed. If a worker class is
      // renamed or moved without changing its key here, it can no longer be created through this
      // map. ImmutableMap.of throws on a duplicate key, so every worker needs a distinct name. The
      // raw Provider casts let each specifically typed provider fit the wildcard value type; this
      // is unchecked.
      return ImmutableMap.of("com.zenmetec.service.FetchEcmsSettingsWorker", ((Provider) fetchEcmsSettingsWorker_AssistedFactoryProvider), "com.zenmetec.service.ServiceRestartWorker", ((Provider) serviceRestartWorker_AssistedFactoryProvider), "com.zenmetec.service.StatusUpdateWorker", ((Provider) statusUpdateWorker_AssistedFactoryProvider), "com.zenmetec.console.core.TokenRefreshWorker", ((Provider) tokenRefreshWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Wraps the worker map in a factory. A worker whose class name is not one of the four keys
      // gets no assisted factory from it.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Every DAO helper asks provideAppDatabaseProvider for the database and derives the DAO from
     * it, so all DAOs trace back to that one provider.
     */
    private PrintingQueueDao printingQueueDao() {
      return DaoModule_ProvidePrintingQueueDaoFactory.providePrintingQueueDao(provideAppDatabaseProvider.get());
    }

    private PrintingQueueRepositoryImpl printingQueueRepositoryImpl() {
      // Two logging dependencies go in here: the LogToDataDog from its provider and the result of
      // logErrorToDataDog(). The arguments are positional, so keep this order.
      return new PrintingQueueRepositoryImpl(printingQueueDao(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    private AddToPrintingQueue addToPrintingQueue() {
      return new AddToPrintingQueue(printingQueueRepositoryImpl());
    }

    /**
     * NewOrderApi is built on backendRetrofitRetrofit(). Both the live and non-live order
     * repositories use this type, but each call creates its own instance.
     */
    private NewOrderApi newOrderApi() {
      return ApiModule_ProvideNewOrderApiFactory.provideNewOrderApi(apiModule5, backendRetrofitRetrofit());
    }

    private NewTransactionDao newTransactionDao() {
      return DaoModule_ProvideNewTransactionDaoFactory.provideNewTransactionDao(provideAppDatabaseProvider.get());
    }

    private LiveOrderRepositoryImpl liveOrderRepositoryImpl() {
      return new LiveOrderRepositoryImpl(configDataStoreImplProvider.get(), newOrderApi(), newTransactionDao());
    }

    private OrderConfigRepositoryImpl orderConfigRepositoryImpl() {
      return new OrderConfigRepositoryImpl(configDataStoreImplProvider.get());
    }

    private RefundRouterImpl refundRouterImpl() {
      // liveOrderRepositoryImpl() is called twice here, so the router receives two separate
      // LiveOrderRepositoryImpl objects in two parameter slots, each with its own NewOrderApi and
      // NewTransactionDao.
      return new RefundRouterImpl(addToPrintingQueue(), liveOrderRepositoryImpl(), orderConfigRepositoryImpl(), liveOrderRepositoryImpl());
    }

    private ClearAllPrintingQueue clearAllPrintingQueue() {
      return new ClearAllPrintingQueue(printingQueueRepositoryImpl());
    }

    private FoodCourtRepositoryImpl foodCourtRepositoryImpl() {
      return new FoodCourtRepositoryImpl(configDataStoreImplProvider.get(), provideFoodCourtCategoryDaoProvider.get());
    }

    private TerminalDeviceDao terminalDeviceDao() {
      return DaoModule_ProvideTerminalDeviceDaoFactory.provideTerminalDeviceDao(provideAppDatabaseProvider.get());
    }

    private TerminalRepositoryImpl terminalRepositoryImpl() {
      return new TerminalRepositoryImpl(terminalDeviceDao());
    }

    private PendingReceiptCounterDao pendingReceiptCounterDao() {
      return DaoModule_ProvidePendingReceiptDaoFactory.providePendingReceiptDao(provideAppDatabaseProvider.get());
    }

    private PendingReceiptRepositoryImpl pendingReceiptRepositoryImpl() {
      return new PendingReceiptRepositoryImpl(pendingReceiptCounterDao(), configDataStoreImplProvider.get());
    }

    private ServiceHealthDao serviceHealthDao() {
      return DaoModule_ProvideServiceHealthDaoFactory.provideServiceHealthDao(provideAppDatabaseProvider.get());
    }

    private ServiceHealthRepository serviceHealthRepository() {
      return new ServiceHealthRepository(serviceHealthDao());
    }

    private OrderDisplayDao orderDisplayDao() {
      return DaoModule_ProvideOrderDisplayDaoFactory.provideOrderDisplayDao(provideAppDatabaseProvider.get());
    }

    private OrderDisplayRepositoryImpl orderDisplayRepositoryImpl() {
      return new OrderDisplayRepositoryImpl(orderDisplayDao());
    }

    private SettingRepositoryImpl settingRepositoryImpl() {
      // Thirteen positional arguments that must line up with the SettingRepositoryImpl
      // constructor. Each call rebuilds this whole subtree, including a fresh
      // ClearAllPrintingQueue, LiveOrderRepositoryImpl, FoodCourtRepositoryImpl and every
      // DAO-backed repository.
      return new SettingRepositoryImpl(deviceManagementRepositoryImpl(), configDataStoreImplProvider.get(), clearAllPrintingQueue(), liveOrderRepositoryImpl(), foodCourtRepositoryImpl(), provideWorkerDaoProvider.get(), providePartnerWithPauseStatusDaoProvider.get(), storePrinterRepositoryImpl(), paymentMethodRepositoryImpl(), terminalRepositoryImpl(), pendingReceiptRepositoryImpl(), serviceHealthRepository(), orderDisplayRepositoryImpl());
    }

    private PrinterApi printerApi() {
      return ApiModule_ProvidePrinterApiFactory.providePrinterApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<PrinterApi> apiDataSourceOfPrinterApi() {
      return ApiModule_ProvidePrinterDataSourceFactory.providePrinterDataSource(apiModule5, printerApi());
    }

    private KitchenRepositoryImpl kitchenRepositoryImpl() {
      // The kitchen repository reaches the backend through the PrinterApi data source, not through
      // an API of its own.
      return new KitchenRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfPrinterApi());
    }

    private CashCollectionApi cashCollectionApi() {
      return ApiModule_ProvideCashCollectionApiFactory.provideCashCollectionApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<CashCollectionApi> apiDataSourceOfCashCollectionApi() {
      return ApiModule_ProvideCashCollectionDataSourceFactory.provideCashCollectionDataSource(apiModule5, cashCollectionApi());
    }

    private CashCollectionRepositoryImpl cashCollectionRepositoryImpl() {
      // This uses the same DAO type as the live order repository, but newTransactionDao() returns
      // a new DAO object from the shared database provider.
      return new CashCollectionRepositoryImpl(newTransactionDao(), apiDataSourceOfCashCollectionApi(), configDataStoreImplProvider.get());
    }

    /**
     * PostPayApi (order package) and PostpayApi at the next data-source helper (qr package) are
     * different types whose names differ only in case.
     */
    private PostPayApi postPayApi() {
      return ApiModule_ProvidePostPayApiFactory.providePostPayApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<PostPayApi> apiDataSourceOfPostPayApi() {
      return ApiModule_ProvidePostPayDataSourceFactory.providePostPayDataSource(apiModule5, postPayApi());
    }

    private PostPayPaymentImpl postPayPaymentImpl() {
      return new PostPayPaymentImpl(configDataStoreImplProvider.get(), bindPrinterConsoleConfigProvider.get(), apiDataSourceOfPostPayApi());
    }

    /**
     * For PostpayApi the factory turns the Retrofit straight into an ApiDataSource, with no
     * separate API helper in between.
     */
    private ApiDataSource<PostpayApi> apiDataSourceOfPostpayApi() {
      return ApiModule_GetPcBackendServiceFactory.getPcBackendService(apiModule3, backendRetrofitRetrofit());
    }

    private PostpayImpl postpayImpl() {
      return new PostpayImpl(apiDataSourceOfPostpayApi(), bindPrinterConsoleConfigProvider.get(), configDataStoreImplProvider.get());
    }

    /**
     * The smart-web Retrofit is rebuilt on each call from zenmeTecURL() and the OkHttpClient from
     * its provider. Only DeliveryApi is bound to it, and switching DeliveryApi to another Retrofit
     * changes where its requests go.
     */
    private Retrofit smartWebRetrofitRetrofit() {
      return NetworkModule_ProvideSmartWebApiRetrofitFactory.provideSmartWebApiRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get());
    }

    private DeliveryApi deliveryApi() {
      return ApiModule_ProvideDeliveryApiFactory.provideDeliveryApi(apiModule5, smartWebRetrofitRetrofit());
    }

    private DeliveryRepositoryImpl deliveryRepositoryImpl() {
      return new DeliveryRepositoryImpl(deliveryApi(), configDataStoreImplProvider.get());
    }

    private PaymentNotificationSource paymentNotificationSource() {
      // Payment notifications come from Firestore with FirebaseAuth, not from any Retrofit
      // service. They take the same two logging dependencies as the printing queue repository.
      return new PaymentNotificationSource(firestoreProvider.get(), firebaseAuthProvider.get(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    /**
     * Like the Postpay and ApiNetwork helpers, this factory returns the ApiDataSource directly
     * from the backend Retrofit.
     */
    private ApiDataSource<PaymentHistoryApi> apiDataSourceOfPaymentHistoryApi() {
      return ApiModule_ProvidesPaymentsBackendApiFactory.providesPaymentsBackendApi(apiModule6, backendRetrofitRetrofit());
    }

    private ApiDataSource<ApiNetwork> apiDataSourceOfApiNetwork() {
      return ApiModule_ProvidesBackendApiFactory.providesBackendApi(apiModule7, backendRetrofitRetrofit());
    }

    private MenuApi menuApi() {
      return ApiModule_GetMenuApiFactory.getMenuApi(apiModule8, backendRetrofitRetrofit());
    }

    private ApiDataSource<MenuApi> apiDataSourceOfMenuApi() {
      return ApiModule_ProvideMenuApiDataSourceFactory.provideMenuApiDataSource(apiModule8, menuApi());
    }

    private NonLiveOrderRepositoryImpl nonLiveOrderRepositoryImpl() {
      return new NonLiveOrderRepositoryImpl(configDataStoreImplProvider.get(), newOrderApi());
    }

    /**
     * The eCMS Retrofit is rebuilt on each call together with a new Moshi converter factory from
     * networkModule. OrderApi, PauseOrderApi and OutletApi are bound to it. Moving one of them to
     * backendRetrofitRetrofit() also changes the converter that parses its responses.
     */
    private Retrofit eCMSApiRetrofitRetrofit() {
      return NetworkModule_ProvideECMSApiRetrofitFactory.provideECMSApiRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get(), NetworkModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(networkModule));
    }

    private OrderApi orderApi() {
      return ApiModule_ProvideOrdersApiFactory.provideOrdersApi(apiModule5, eCMSApiRetrofitRetrofit());
    }

    private ApiDataSource<OrderApi> apiDataSourceOfOrderApi() {
      return ApiModule_ProvideDataSourceOrderApiFactory.provideDataSourceOrderApi(apiModule5, orderApi());
    }

    private UpdateOrderRepositoryImpl updateOrderRepositoryImpl() {
      return new UpdateOrderRepositoryImpl(apiDataSourceOfOrderApi(), newTransactionDao(), configDataStoreImplProvider.get());
    }

    private ApiService apiService() {
      return ApiModule_GetApiServiceFactory.getApiService(apiModule9, backendRetrofitRetrofit());
    }

    private ApiDataSource<ApiService> apiDataSourceOfApiService() {
      return ApiModule_ProvideApiServiceDataSourceFactory.provideApiServiceDataSource(apiModule9, apiService());
    }

    private PauseOrderApi pauseOrderApi() {
      return ApiModule_ProvidePauseOrderApiFactory.providePauseOrderApi(apiModule10, eCMSApiRetrofitRetrofit());
    }

    private SmartConnectApi smartConnectApi() {
      return ApiModule_ProvideSmartConnectApiFactory.provideSmartConnectApi(apiModule10, backendRetrofitRetrofit());
    }

    private PauseOrdersRepositoryImpl pauseOrdersRepositoryImpl() {
      // Pause orders use two Retrofit instances: PauseOrderApi on the eCMS one and SmartConnectApi
      // on the backend one. The raw zenmeTecURL() value is passed in as well. The eight arguments
      // are positional and must keep this order.
      return new PauseOrdersRepositoryImpl(pauseOrderApi(), smartConnectApi(), bindPrinterConsoleConfigProvider.get(), bindPauseOrdersConfigProvider.get(), providePartnerWithPauseStatusDaoProvider.get(), zenmeTecURL(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    private ReportBackendService reportBackendService() {
      return MerchantReportModule_ProvideReportBackendApiFactory.provideReportBackendApi(merchantReportModule, backendRetrofitRetrofit());
    }

    private ApiDataSource<ReportBackendService> apiDataSourceOfReportBackendService() {
      return MerchantReportModule_ProvideReportBackendServiceFactory.provideReportBackendService(merchantReportModule, reportBackendService());
    }

    private TerminalApi terminalApi() {
      return ApiModule_ProvideTerminalApiFactory.provideTerminalApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<TerminalApi> apiDataSourceOfTerminalApi() {
      return ApiModule_ProvideTerminalDataSourceFactory.provideTerminalDataSource(apiModule5, terminalApi());
    }

    private TerminalPaymentRepositoryImpl terminalPaymentRepositoryImpl() {
      return new TerminalPaymentRepositoryImpl(apiDataSourceOfTerminalApi(), configDataStoreImplProvider.get());
    }

    private OutletApi outletApi() {
      // OutletApi comes from the core ApiModule (apiModule2), yet it is bound to the eCMS Retrofit
      // rather than the backend one.
      return ApiModule_ProvideOutletApiFactory.provideOutletApi(apiModule2, eCMSApiRetrofitRetrofit());
    }

    /**
     * Unscoped: each call builds a new data source and a new OutletApi. Only the config store
     * inside is shared.
     */
    private ApiDataSource<OutletApi> apiDataSourceOfOutletApi() {
      return ApiModule_ProvideDataSourceOutletFactory.provideDataSourceOutlet(apiModule2, outletApi());
    }

    /**
     * Returns a new repository on every call; callers must not expect repository-level state to
     * carry across injections.
     */
    private VirtualKitchenRepositoryImpl virtualKitchenRepositoryImpl() {
      return new VirtualKitchenRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfOutletApi());
    }

    private OrderSettingApi orderSettingApi() {
      // Both this API and the printing acknowledgement API are built from
      // backendRetrofitRetrofit(). This method calls it again each time.
      return ApiModule_ProvideOrderSettingApiFactory.provideOrderSettingApi(apiModule2, backendRetrofitRetrofit());
    }

    private ApiDataSource<OrderSettingApi> apiDataSourceOfOrderSettingApi() {
      return ApiModule_ProvideDataSourceOrderSettingFactory.provideDataSourceOrderSetting(apiModule2, orderSettingApi());
    }

    /**
     * A new repository per call, wrapping a new data source, while the ConfigDataStoreImpl comes
     * from the single cached provider.
     */
    private OrderSettingRepositoryImpl orderSettingRepositoryImpl() {
      return new OrderSettingRepositoryImpl(apiDataSourceOfOrderSettingApi(), configDataStoreImplProvider.get());
    }

    private ReceiptConfigRepositoryImpl receiptConfigRepositoryImpl() {
      return new ReceiptConfigRepositoryImpl(configDataStoreImplProvider.get());
    }

    private GetStorePrinter getStorePrinter() {
      return new GetStorePrinter(storePrinterRepositoryImpl());
    }

    private PrintingAcknowledgementApi printingAcknowledgementApi() {
      return ApiModule_ProvidePrintingAcknowledgementApiFactory.providePrintingAcknowledgementApi(apiModule11, backendRetrofitRetrofit());
    }

    private ApiDataSource<PrintingAcknowledgementApi> apiDataSourceOfPrintingAcknowledgementApi() {
      return ApiModule_ProvidePrintingAcknowledgementDataSourceFactory.providePrintingAcknowledgementDataSource(apiModule11, printingAcknowledgementApi());
    }

    /**
     * The chain runs Retrofit to API to data source to repository. Every link is rebuilt on each
     * call, and only the config store is shared.
     */
    private PrintingAckRepositoryImpl printingAckRepositoryImpl() {
      return new PrintingAckRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfPrintingAcknowledgementApi());
    }

    private AckPrintingOrder ackPrintingOrder() {
      return new AckPrintingOrder(printingAckRepositoryImpl());
    }

    /**
     * Built per call. Each router therefore gets its own order config repository and print queue
     * use case.
     */
    private SocketAddToPrintQueueRouterRouterImpl socketAddToPrintQueueRouterRouterImpl() {
      return new SocketAddToPrintQueueRouterRouterImpl(orderConfigRepositoryImpl(), addToPrintingQueue(), logErrorToDataDog());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.zenmetec.console.core.di.ApiModule coreApiModuleParam,
        final com.zenmetec.console.deviceManagement.data.di.ApiModule deviceManagementApiModuleParam,
        final com.zenmetec.console.menu.data.di.ApiModule menuApiModuleParam,
        final com.zenmetec.console.onboarding.data.di.ApiModule onboardingApiModuleParam,
        final com.zenmetec.console.order.data.di.ApiModule orderApiModuleParam,
        final com.zenmetec.console.pauseorder.data.di.ApiModule pauseOrderApiModuleParam,
        final com.zenmetec.console.payment.data.di.ApiModule paymentApiModuleParam,
        final com.zenmetec.console.printer.data.di.ApiModule printingApiModuleParam,
        final com.zenmetec.console.qr.data.di.ApiModule qrApiModuleParam,
        final com.zenmetec.console.refundOrVoid.data.di.ApiModule refundOrVoidApiModuleParam,
        final ApiModule settingApiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final MerchantReportModule merchantReportModuleParam,
        final NetworkModule networkModuleParam, final PrinterModule printerModuleParam,
        final UtilModule utilModuleParam) {
      // None of these lines calls get(); each only stores a provider or a wrapper. So every field
      // is set before any binding is first created, and the order here does not have to follow the
      // numeric ids.
      this.encryptionManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // The cast is raw because Java generics are invariant: a Provider<EncryptionManagerImpl> is
      // not a Provider<EncryptionManager>. The unchecked warning suppressed above comes from casts
      // like this one. Only the interface provider is wrapped in DoubleCheck, so it alone yields
      // one shared instance. Calling encryptionManagerImplProvider directly builds a new
      // implementation on every get().
      this.bindEncryptionManagerProvider = DoubleCheck.provider((Provider) encryptionManagerImplProvider);
      // DoubleCheck caches the first created value behind double-checked locking. Concurrent first
      // calls still get the same ConfigDataStoreImpl, and the repositories built below all share
      // it.
      this.configDataStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.sharePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.logToDataDogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.networkLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideOkHttpTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // As with the encryption binding, the implementation provider is unscoped and only the
      // FoodCourtConfig wrapper below is single. Inject the interface to share state.
      this.foodCourtConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindFoodCourtConfigProvider = DoubleCheck.provider((Provider) foodCourtConfigImplProvider);
      this.printerConsoleConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindPrinterConsoleConfigProvider = DoubleCheck.provider((Provider) printerConsoleConfigImplProvider);
      // SingleCheck caches the result but takes no lock. Two threads racing on the first get() may
      // each build a factory, so nothing may rely on there being exactly one.
      this.fetchEcmsSettingsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.serviceRestartWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.workManagerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindWorkManagerRepositoryProvider = DoubleCheck.provider((Provider) workManagerRepositoryImplProvider);
      this.statusUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.tokenRefreshWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.provideSaveAppStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideAppStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.connectionLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideFoodCourtCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideWorkerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.providePartnerWithPauseStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.printerDeviceConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindPrinterDeviceConfigProvider = DoubleCheck.provider((Provider) printerDeviceConfigImplProvider);
      this.feedbackConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindFeedbackConfigProvider = DoubleCheck.provider((Provider) feedbackConfigImplProvider);
      this.feedbackRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindFeedbackRepositoryProvider = DoubleCheck.provider((Provider) feedbackRepositoryImplProvider);
      this.firestoreSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.firestoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.paymentsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindPaymentsRepositoryProvider = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
      this.localeContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.getPrinterManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.pauseOrdersConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindPauseOrdersConfigProvider = DoubleCheck.provider((Provider) pauseOrdersConfigImplProvider);
      this.smartConnectConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindSmartConnectConfigProvider = DoubleCheck.provider((Provider) smartConnectConfigImplProvider);
      this.receiptConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindReceiptConfigProvider = DoubleCheck.provider((Provider) receiptConfigImplProvider);
      this.printerLibraryCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.multiPrinterCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.payloadParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
    }

    @Override
    public void injectZenmeTecApplication(ZenmeTecApplication zenmeTecApplication) {
      // The public override only forwards; the private variant also returns the instance so it can
      // be chained.
      injectZenmeTecApplication2(zenmeTecApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding opts out, so the default Hilt fragment context behaviour
      // stays in place.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new builder with this component as parent. Activity-retained
      // components built from it see the same singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // As above, every service component starts from a fresh builder but shares this component's
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    private ZenmeTecHeaderInterceptor injectZenmeTecHeaderInterceptor(
        ZenmeTecHeaderInterceptor instance) {
      // The repository arrives by field injection after construction, so it is not available
      // inside the interceptor's constructor.
      ZenmeTecHeaderInterceptor_MembersInjector.injectRepository(instance, tokenRepositoryImpl());
      return instance;
    }

    private ZenmeTecApplication injectZenmeTecApplication2(ZenmeTecApplication instance) {
      // Each field is set only here. Until injectZenmeTecApplication runs, these fields on the
      // application are unset. The logger, config store and state tracker come from cached
      // providers and are the same objects the rest of the graph receives. The worker factory and
      // setup use case are built fresh for this call.
      ZenmeTecApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ZenmeTecApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ZenmeTecApplication_MembersInjector.injectSetupWorkerUseCase(instance, setupWorkerUseCase());
      ZenmeTecApplication_MembersInjector.injectConfigDataStore(instance, configDataStoreImplProvider.get());
      ZenmeTecApplication_MembersInjector.injectAppStateTracker(instance, provideAppStateTrackerProvider.get());
      return instance;
    }

    // The id selects which binding this provider creates.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that get() can reach the component's other providers and reuse their cached
       * instances.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Ids are shared across all the SwitchingProvider fields. Reusing an id for two fields makes
       * both create the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked because of erasure. If an id is paired with a field of the
       * wrong type, the ClassCastException shows up where the caller uses the result, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id alone decides what get() builds, so each id has to be paired with a provider
        // field of the matching type. An id with no case falls through to the default branch and
        // throws AssertionError.
        switch (id) {
          case 0:
            // com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory 
            return (T) new FetchEcmsSettingsWorker_AssistedFactory() {
              @Override
              public FetchEcmsSettingsWorker create(Context appContext, WorkerParameters params) {
                return new FetchEcmsSettingsWorker(appContext, params, singletonCImpl.getMerchantSettingsUpdate(), singletonCImpl.loadQrConfig(), singletonCImpl.logToDataDogProvider.get());
              }};

          case 1:
            // com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl 
            return (T) new ConfigDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindEncryptionManagerProvider.get());

          case 2:
            // com.zenmetec.console.core.util.encryption.EncryptionManagerImpl 
            return (T) new EncryptionManagerImpl();

          case 3:
            // okhttp3.OkHttpClient 
            return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.networkLoggerInterceptorProvider.get(), singletonCImpl.zenmeTecHeaderInterceptor(), NetworkModule_ProvideCrashlyticsReportingInterceptorFactory.provideCrashlyticsReportingInterceptor(singletonCImpl.networkModule));

          case 4:
            // okhttp3.logging.HttpLoggingInterceptor 
            return (T) AppModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.appModule);

          case 5:
            // com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor 
            return (T) AppModule_NetworkLoggerInterceptorFactory.networkLoggerInterceptor(singletonCImpl.appModule, singletonCImpl.loggingRouterImpl());

          case 6:
            // com.zenmetec.console.logger.datadog.LogToDataDog 
            return (T) new LogToDataDog(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.getConfigurationLog(), singletonCImpl.launchDarklyInstance());

          case 7:
            // com.zenmetec.log.ZenmetecLog 
            return (T) AppModule_ProvideLoggerFactory.provideLogger(singletonCImpl.appModule, singletonCImpl.sharePreferenceManagerProvider.get());

          case 8:
            // com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager 
            return (T) new SharePreferenceManager(singletonCImpl.configDataStoreImplProvider.get());

          case 9:
            // Uses the same interceptors as id 3 except zenmeTecHeaderInterceptor, which this
            // client never receives.
            return (T) NetworkModule_ProvideOkHttpTokenFactory.provideOkHttpToken(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.networkLoggerInterceptorProvider.get(), NetworkModule_ProvideCrashlyticsReportingInterceptorFactory.provideCrashlyticsReportingInterceptor(singletonCImpl.networkModule));

          case 10:
            // com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase 
            return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11:
            // com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl 
            return (T) new PrinterConsoleConfigImpl(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.bindFoodCourtConfigProvider.get());

          case 12:
            // com.zenmetec.console.core.config.impl.FoodCourtConfigImpl 
            return (T) new FoodCourtConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 13:
            // com.zenmetec.service.ServiceRestartWorker_AssistedFactory 
            return (T) new ServiceRestartWorker_AssistedFactory() {
              @Override
              public ServiceRestartWorker create(Context appContext, WorkerParameters params) {
                // Unlike the other worker factories, this worker needs nothing from the graph
                // beyond its context and parameters.
                return new ServiceRestartWorker(appContext, params);
              }};

          case 14:
            // com.zenmetec.service.StatusUpdateWorker_AssistedFactory 
            return (T) new StatusUpdateWorker_AssistedFactory() {
              @Override
              public StatusUpdateWorker create(Context appContext, WorkerParameters params) {
                // create() builds the use cases for each worker separately. Only the LogToDataDog
                // and the ConfigDataStoreImpl come from providers.
                return new StatusUpdateWorker(appContext, params, singletonCImpl.updateDeviceStatusUseCase(), singletonCImpl.getMerchantKey(), singletonCImpl.setupWorkerUseCase(), singletonCImpl.getCurrentDeviceStatusUseCase(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get());
              }};

          case 15:
            // com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl 
            return (T) new WorkManagerRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
            // Depends on the SaveAppState provider of id 17, so that field must be set before this
            // id is requested.
            return (T) AppModule_ProvideAppStateTrackerFactory.provideAppStateTracker(singletonCImpl.appModule, singletonCImpl.provideSaveAppStateProvider.get());

          case 17:
            // com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState 
            return (T) AppModule_ProvideSaveAppStateFactory.provideSaveAppState(singletonCImpl.appModule, singletonCImpl.configDataStoreImplProvider.get());

          case 18:
            // com.zenmetec.android.ui.ConnectionLiveData 
            return (T) new ConnectionLiveData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
            // Ids 19 to 21 each derive a DAO from the database provider of id 10.
            return (T) AppModule_ProvideFoodCourtCategoryDaoFactory.provideFoodCourtCategoryDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 20:
            return (T) AppModule_ProvideWorkerDaoFactory.provideWorkerDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 21:
            return (T) AppModule_ProvidePartnerWithPauseStatusDaoFactory.providePartnerWithPauseStatusDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 22:
            // com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl 
            return (T) new PrinterDeviceConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 23:
            // com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl 
            return (T) new FeedbackRepositoryImpl(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.bindFeedbackConfigProvider.get(), ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2));

          case 24:
            // com.zenmetec.console.core.config.impl.FeedbackConfigImpl 
            return (T) new FeedbackConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 25:
            // com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl 
            return (T) new PaymentsRepositoryImpl(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.paymentNotificationSource(), singletonCImpl.apiDataSourceOfPaymentHistoryApi());

          case 26:
            // Ids 26 and 28 each call provideFirebaseApp themselves rather than going through a
            // stored provider.
            return (T) AppModule_FirestoreFactory.firestore(singletonCImpl.appModule, singletonCImpl.firestoreSettingsProvider.get(), ApiModule_ProvideFirebaseAppFactory.provideFirebaseApp(singletonCImpl.apiModule2));

          case 27:
            // com.google.firebase.firestore.FirebaseFirestoreSettings 
            return (T) AppModule_FirestoreSettingsFactory.firestoreSettings(singletonCImpl.appModule);

          case 28:
            return (T) AppModule_FirebaseAuthFactory.firebaseAuth(singletonCImpl.appModule, ApiModule_ProvideFirebaseAppFactory.provideFirebaseApp(singletonCImpl.apiModule2));

          case 29:
            // com.zenmetec.console.core.LocaleContextProvider 
            return (T) new LocaleContextProvider(singletonCImpl.configDataStoreImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30:
            // com.zenmetec.printer.PrinterManager 
            return (T) PrinterModule_GetPrinterManagerImpFactory.getPrinterManagerImp(singletonCImpl.printerModule, singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 31:
            // retrofit2.Retrofit 
            return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule, singletonCImpl.provideOkHttpProvider.get());

          case 32:
            // com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl 
            return (T) new PauseOrdersConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 33:
            // com.zenmetec.console.core.config.impl.SmartConnectConfigImpl 
            return (T) new SmartConnectConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 34:
            // com.zenmetec.console.core.config.impl.ReceiptConfigImpl 
            return (T) new ReceiptConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 35:
            // com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand 
            return (T) new PrinterLibraryCommand(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.getStorePrinter(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.ackPrintingOrder(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.localeContextProvider.get(), singletonCImpl.launchDarklyInstance());

          case 36:
            // com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand 
            return (T) new MultiPrinterCommand(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.getStorePrinter(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.ackPrintingOrder(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.localeContextProvider.get(), singletonCImpl.launchDarklyInstance());

          case 37:
            // com.zenmetec.console.terminalsocket.utils.PayloadParser 
            return (T) new PayloadParser();

          case 38:
            // com.zenmetec.console.core.TokenRefreshWorker_AssistedFactory 
            return (T) new TokenRefreshWorker_AssistedFactory() {
              @Override
              public TokenRefreshWorker create(Context appContext, WorkerParameters params) {
                return new TokenRefreshWorker(appContext, params, singletonCImpl.tokenRepositoryImpl());
              }};

          // Reached only by an id that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  /**
   * Component for one Android Service. Bindings it does not build itself are taken from the shared
   * SingletonCImpl.
   */
  private static final class ServiceCImpl extends ZenmeTecApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ServiceApiModule serviceApiModule;

    private Provider<AcknowledgementApi> provideAcknowledgementApiProvider;

    private Provider<ApiDataSource<AcknowledgementApi>> provideAcknowledgementDataSourceProvider;

    private Provider<CleanupOldTransactions> cleanupOldTransactionsProvider;

    private Provider<ObservePrintingQueue> observePrintingQueueProvider;

    private Provider<OrdersSocket> ordersSocketProvider;

    private Provider<ConnectOrdersSocket> connectOrdersSocketProvider;

    private Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider;

    private Provider<NewAckNewOrders> newAckNewOrdersProvider;

    private Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, ServiceApiModule serviceApiModuleParam,
        Service serviceParam) {
      // Both fields are assigned before initialize runs, so anything built there that reads
      // singletonCImpl or serviceApiModule already sees them set.
      this.singletonCImpl = singletonCImpl;
      this.serviceApiModule = serviceApiModuleParam;
      initialize(serviceApiModuleParam, serviceParam);

    }

    /**
     * Each method below builds a new object on every call and nothing here caches it, so two
     * callers never share an instance.
     */
    private SaveBatteryLevel saveBatteryLevel() {
      return new SaveBatteryLevel(singletonCImpl.configDataStoreImplProvider.get());
    }

    private NewLogNewLiveOrderEvent newLogNewLiveOrderEvent() {
      return new NewLogNewLiveOrderEvent(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private NewLogFilterResultEvent newLogFilterResultEvent() {
      return new NewLogFilterResultEvent(singletonCImpl.logToDataDogProvider.get());
    }

    private NewFilterSmartConnectData newFilterSmartConnectData() {
      // Each call also builds its own NewLogNewLiveOrderEvent and NewLogFilterResultEvent,
      // separate from the ones handed to other use cases.
      return new NewFilterSmartConnectData(singletonCImpl.orderConfigRepositoryImpl(), newLogNewLiveOrderEvent(), newLogFilterResultEvent());
    }

    private NewEvaluatingPrintStatus newEvaluatingPrintStatus() {
      // Gets the LogToDataDog from its provider but a freshly built logErrorToDataDog on each
      // call.
      return new NewEvaluatingPrintStatus(singletonCImpl.orderConfigRepositoryImpl(), newLogNewLiveOrderEvent(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private NewEvaluatePrintStatusModifiedOrder newEvaluatePrintStatusModifiedOrder() {
      return new NewEvaluatePrintStatusModifiedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    // Each provider is backed by a SwitchingProvider id, resolved in SwitchingProvider.get().
    @SuppressWarnings("unchecked")
    private void initialize(final ServiceApiModule serviceApiModuleParam, final Service serviceParam) {
      // DoubleCheck makes each provider build its object on the first get() and return that same
      // object after that. These lines are not in dependency order, and that is fine because
      // SwitchingProvider.get() runs only when asked. No get() may be called inside initialize(),
      // though, since a provider it needs could still be null.
      this.cleanupOldTransactionsProvider = DoubleCheck.provider(new SwitchingProvider<CleanupOldTransactions>(singletonCImpl, serviceCImpl, 0));
      this.provideAcknowledgementApiProvider = DoubleCheck.provider(new SwitchingProvider<AcknowledgementApi>(singletonCImpl, serviceCImpl, 4));
      this.provideAcknowledgementDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDataSource<AcknowledgementApi>>(singletonCImpl, serviceCImpl, 3));
      // NewAckNewOrders is shared: ManualFetchLiveOrders (id 1) and ConnectOrdersSocket (id 6)
      // both read this provider and get the same instance.
      this.newAckNewOrdersProvider = DoubleCheck.provider(new SwitchingProvider<NewAckNewOrders>(singletonCImpl, serviceCImpl, 2));
      this.manualFetchLiveOrdersProvider = DoubleCheck.provider(new SwitchingProvider<ManualFetchLiveOrders>(singletonCImpl, serviceCImpl, 1));
      this.observePrintingQueueProvider = DoubleCheck.provider(new SwitchingProvider<ObservePrintingQueue>(singletonCImpl, serviceCImpl, 5));
      // ConnectOrdersSocket (id 6) and DisconnectOrdersSocket (id 8) both read this provider.
      // Disconnect therefore acts on the same OrdersSocket that connect opened.
      this.ordersSocketProvider = DoubleCheck.provider(new SwitchingProvider<OrdersSocket>(singletonCImpl, serviceCImpl, 7));
      this.connectOrdersSocketProvider = DoubleCheck.provider(new SwitchingProvider<ConnectOrdersSocket>(singletonCImpl, serviceCImpl, 6));
      this.disconnectOrdersSocketProvider = DoubleCheck.provider(new SwitchingProvider<DisconnectOrdersSocket>(singletonCImpl, serviceCImpl, 8));
    }

    @Override
    public void injectZenmeTecOrderService(ZenmeTecOrderService zenmeTecOrderService) {
      injectZenmeTecOrderService2(zenmeTecOrderService);
    }

    /**
     * The router is set after the constructor returns, so ManualFetchLiveOrders cannot use it
     * during construction.
     */
    private ManualFetchLiveOrders injectManualFetchLiveOrders(ManualFetchLiveOrders instance) {
      ManualFetchLiveOrders_MembersInjector.injectRouter(instance, singletonCImpl.socketAddToPrintQueueRouterRouterImpl());
      return instance;
    }

    /**
     * Same rule as for ManualFetchLiveOrders: the router is assigned only after construction.
     */
    private ConnectOrdersSocket injectConnectOrdersSocket(ConnectOrdersSocket instance) {
      ConnectOrdersSocket_MembersInjector.injectRouter(instance, singletonCImpl.socketAddToPrintQueueRouterRouterImpl());
      return instance;
    }

    /**
     * The provider.get() calls return the service-wide shared instances. Calls to the local helper
     * methods build a new object on every injection. The first get() can pull in a chain of
     * objects. For example, manualFetchLiveOrdersProvider (id 1) needs newAckNewOrdersProvider (id
     * 2), which goes through acknowledgementRepositoryImpl() to id 3, then id 4, and finally to
     * the backend Retrofit.
     */
    private ZenmeTecOrderService injectZenmeTecOrderService2(ZenmeTecOrderService instance) {
      ZenmeTecOrderService_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      ZenmeTecOrderService_MembersInjector.injectSaveBatteryLevel(instance, saveBatteryLevel());
      ZenmeTecOrderService_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      ZenmeTecOrderService_MembersInjector.injectCleanupOldTransactions(instance, cleanupOldTransactionsProvider.get());
      ZenmeTecOrderService_MembersInjector.injectManualFetchLiveOrders(instance, manualFetchLiveOrdersProvider.get());
      ZenmeTecOrderService_MembersInjector.injectEvaluatingPrintStatus(instance, newEvaluatingPrintStatus());
      ZenmeTecOrderService_MembersInjector.injectObservePrintingQueue(instance, observePrintingQueueProvider.get());
      ZenmeTecOrderService_MembersInjector.injectListenDownloadedOrder(instance, newListenDownloadedOrder());
      ZenmeTecOrderService_MembersInjector.injectListenPendingOrder(instance, listenNewPendingOrder());
      ZenmeTecOrderService_MembersInjector.injectListentPrintingError(instance, listenPrintingError());
      ZenmeTecOrderService_MembersInjector.injectListenDirectPrintOrder(instance, listenDirectPrintOrder());
      ZenmeTecOrderService_MembersInjector.injectUpdatePrintStatusOnTransaction(instance, updatePrintStatusOnTransaction());
      ZenmeTecOrderService_MembersInjector.injectConnectOrdersSocket(instance, connectOrdersSocketProvider.get());
      ZenmeTecOrderService_MembersInjector.injectDisconnectOrdersSocket(instance, disconnectOrdersSocketProvider.get());
      ZenmeTecOrderService_MembersInjector.injectGetNewOrderSoundEnabled(instance, getNewOrderSoundStatus());
      ZenmeTecOrderService_MembersInjector.injectIsPendingOrderSoundEnabled(instance, isPendingOrderSoundEnabled());
      ZenmeTecOrderService_MembersInjector.injectIsPrintingErrorNotificationEnabled(instance, isPrintingErrorSoundEnabled());
      ZenmeTecOrderService_MembersInjector.injectGetSoundDuration(instance, getSoundDuration());
      ZenmeTecOrderService_MembersInjector.injectInsertOrUpdateServiceHealth(instance, insertOrUpdateServiceHealth());
      ZenmeTecOrderService_MembersInjector.injectLaunchDarklyInstance(instance, singletonCImpl.launchDarklyInstance());
      ZenmeTecOrderService_MembersInjector.injectPrintQueueRepository(instance, singletonCImpl.printingQueueRepositoryImpl());
      ZenmeTecOrderService_MembersInjector.injectTokenRepository(instance, singletonCImpl.tokenRepositoryImpl());
      ZenmeTecOrderService_MembersInjector.injectWorkerDao(instance, singletonCImpl.provideWorkerDaoProvider.get());
      return instance;
    }

    /**
     * A new repository is made on each call, but the ApiDataSource it wraps is the one shared
     * instance from provider id 3.
     */
    private AcknowledgementRepositoryImpl acknowledgementRepositoryImpl() {
      return new AcknowledgementRepositoryImpl(provideAcknowledgementDataSourceProvider.get(), singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * A RingingAlert is built fresh on each call, so ManualFetchLiveOrders and ConnectOrdersSocket
     * each hold their own instead of sharing one.
     */
    private RingingAlert ringingAlert() {
      return new RingingAlert(singletonCImpl.settingRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private NewListenDownloadedOrder newListenDownloadedOrder() {
      return new NewListenDownloadedOrder(singletonCImpl.liveOrderRepositoryImpl());
    }

    private ListenNewPendingOrder listenNewPendingOrder() {
      return new ListenNewPendingOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.addToPrintingQueue(), singletonCImpl.logErrorToDataDog());
    }

    private ListenPrintingError listenPrintingError() {
      return new ListenPrintingError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private ListenDirectPrintOrder listenDirectPrintOrder() {
      return new ListenDirectPrintOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.logErrorToDataDog());
    }

    private UpdatePrintStatusOnTransaction updatePrintStatusOnTransaction() {
      return new UpdatePrintStatusOnTransaction(singletonCImpl.liveOrderRepositoryImpl());
    }

    private GetNewOrderSoundStatus getNewOrderSoundStatus() {
      return new GetNewOrderSoundStatus(singletonCImpl.settingRepositoryImpl());
    }

    private IsPendingOrderSoundEnabled isPendingOrderSoundEnabled() {
      return new IsPendingOrderSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private IsPrintingErrorSoundEnabled isPrintingErrorSoundEnabled() {
      return new IsPrintingErrorSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private GetSoundDuration getSoundDuration() {
      return new GetSoundDuration(singletonCImpl.settingRepositoryImpl());
    }

    private InsertOrUpdateServiceHealth insertOrUpdateServiceHealth() {
      return new InsertOrUpdateServiceHealth(singletonCImpl.serviceHealthRepository());
    }

    /**
     * A single class stands in for nine bindings and picks what to build by id. The ids 0 to 8 are
     * fixed in initialize(), and the DoubleCheck wrapper there, not this class, is what caches the
     * result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that take other providers' values (1, 2, 3, 6, 8) resolve them through
        // serviceCImpl, so those objects are built on demand and then shared.
        switch (id) {
          case 0: // com.zenmetec.console.order.domain.usecase.CleanupOldTransactions 
          return (T) new CleanupOldTransactions(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.launchDarklyInstance(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.pendingReceiptRepositoryImpl());

          case 1: // com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders 
          return (T) serviceCImpl.injectManualFetchLiveOrders(ManualFetchLiveOrders_Factory.newInstance(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), serviceCImpl.newFilterSmartConnectData(), serviceCImpl.newEvaluatingPrintStatus(), serviceCImpl.newEvaluatePrintStatusModifiedOrder(), serviceCImpl.newAckNewOrdersProvider.get(), serviceCImpl.newLogNewLiveOrderEvent(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logErrorToDataDog(), serviceCImpl.ringingAlert(), singletonCImpl.launchDarklyInstance()));

          case 2: // com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders 
          return (T) new NewAckNewOrders(serviceCImpl.acknowledgementRepositoryImpl(), singletonCImpl.logErrorToDataDog(), singletonCImpl.logToDataDogProvider.get());

          case 3: // com.zenmetec.console.core.networking.ApiDataSource<com.zenmetec.console.order.data.service.AcknowledgementApi> 
          return (T) ServiceApiModule_ProvideAcknowledgementDataSourceFactory.provideAcknowledgementDataSource(serviceCImpl.serviceApiModule, serviceCImpl.provideAcknowledgementApiProvider.get());

          case 4: // com.zenmetec.console.order.data.service.AcknowledgementApi 
          return (T) ServiceApiModule_ProvideAcknowledgementApiFactory.provideAcknowledgementApi(serviceCImpl.serviceApiModule, singletonCImpl.backendRetrofitRetrofit());

          case 5: // com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue 
          return (T) new ObservePrintingQueue(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.pendingReceiptRepositoryImpl(), singletonCImpl.printerLibraryCommandProvider.get(), singletonCImpl.multiPrinterCommandProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.launchDarklyInstance());

          case 6: // com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket 
          return (T) serviceCImpl.injectConnectOrdersSocket(ConnectOrdersSocket_Factory.newInstance(serviceCImpl.ordersSocketProvider.get(), singletonCImpl.liveOrderRepositoryImpl(), serviceCImpl.newFilterSmartConnectData(), serviceCImpl.newLogNewLiveOrderEvent(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), serviceCImpl.newAckNewOrdersProvider.get(), serviceCImpl.newEvaluatingPrintStatus(), serviceCImpl.newEvaluatePrintStatusModifiedOrder(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), serviceCImpl.ringingAlert(), singletonCImpl.launchDarklyInstance()));

          case 7: // com.zenmetec.console.terminalsocket.OrdersSocket 
          return (T) new OrdersSocket(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.zenmeTecURL(), singletonCImpl.payloadParserProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.launchDarklyInstance());

          case 8: // com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket 
          return (T) new DisconnectOrdersSocket(serviceCImpl.ordersSocketProvider.get());

          // This is reached only if an id outside 0 to 8 is passed, which initialize() never does.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  /**
   * Graph for one Fragment. Each override forwards to the method with the same name plus the
   * suffix 2.
   */
  private static final class FragmentCImpl extends ZenmeTecApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectPaymentDetailsBottomSheet(PaymentDetailsBottomSheet paymentDetailsBottomSheet) {
      injectPaymentDetailsBottomSheet2(paymentDetailsBottomSheet);
    }

    @Override
    public void injectNPSRatingBottomSheet(NPSRatingBottomSheet nPSRatingBottomSheet) {
      injectNPSRatingBottomSheet2(nPSRatingBottomSheet);
    }

    @Override
    public void injectOnBoardingLoginFragment(OnBoardingLoginFragment onBoardingLoginFragment) {
      injectOnBoardingLoginFragment2(onBoardingLoginFragment);
    }

    @Override
    public void injectOnBoardingPrinterSetupFragment(
        OnBoardingPrinterSetupFragment onBoardingPrinterSetupFragment) {
      injectOnBoardingPrinterSetupFragment2(onBoardingPrinterSetupFragment);
    }

    @Override
    public void injectOnBoardingReceiptSetupFragment(
        OnBoardingReceiptSetupFragment onBoardingReceiptSetupFragment) {
      injectOnBoardingReceiptSetupFragment2(onBoardingReceiptSetupFragment);
    }

    @Override
    public void injectPaymentDetailBottomSheet(PaymentDetailBottomSheet paymentDetailBottomSheet) {
      injectPaymentDetailBottomSheet2(paymentDetailBottomSheet);
    }

    @Override
    public void injectCreateDineInQrFragment(CreateDineInQrFragment createDineInQrFragment) {
      injectCreateDineInQrFragment2(createDineInQrFragment);
    }

    @Override
    public void injectCreateTakeAwayQrFragment(CreateTakeAwayQrFragment createTakeAwayQrFragment) {
      injectCreateTakeAwayQrFragment2(createTakeAwayQrFragment);
    }

    @Override
    public void injectOrdersDetailsPostFragment(
        OrdersDetailsPostFragment ordersDetailsPostFragment) {
      injectOrdersDetailsPostFragment2(ordersDetailsPostFragment);
    }

    @Override
    public void injectQrListOnTableBottomSheet(QrListOnTableBottomSheet qrListOnTableBottomSheet) {
      injectQrListOnTableBottomSheet2(qrListOnTableBottomSheet);
    }

    @Override
    public void injectRefundVerifiedBottomSheet(
        RefundVerifiedBottomSheet refundVerifiedBottomSheet) {
      injectRefundVerifiedBottomSheet2(refundVerifiedBottomSheet);
    }

    @Override
    public void injectPinVerificationFragment(PinVerificationFragment pinVerificationFragment) {
      injectPinVerificationFragment2(pinVerificationFragment);
    }

    @Override
    public void injectMerchantReportFragment(MerchantReportFragment merchantReportFragment) {
      injectMerchantReportFragment2(merchantReportFragment);
    }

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

    @Override
    public void injectTableListFragment(TableListFragment tableListFragment) {
    }

    @Override
    public void injectTableViewQrListFragment(TableViewQrListFragment tableViewQrListFragment) {
    }

    @Override
    public void injectTableNumberInputBottomSheet(
        TableNumberInputBottomSheet tableNumberInputBottomSheet) {
    }

    @Override
    public void injectTerminalProcessingBottomSheet(
        TerminalProcessingBottomSheet terminalProcessingBottomSheet) {
    }

    @Override
    public void injectTerminalDeviceOptionBottomSheet(
        TerminalDeviceOptionBottomSheet terminalDeviceOptionBottomSheet) {
    }

    @Override
    public void injectSunmiCloudSelectorFragment(
        SunmiCloudSelectorFragment sunmiCloudSelectorFragment) {
    }
  }

  /**
   * Builds one ServiceCImpl per Service. service() must be called before build().
   */
  private static final class ServiceCBuilder implements ZenmeTecApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, at the call site, instead of later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service component gets its own new ServiceApiModule, which the acknowledgement API
      // bindings (ids 3 and 4) use.
      return new ServiceCImpl(singletonCImpl, new ServiceApiModule(), service);
    }
  }

  private static final class FragmentCBuilder implements ZenmeTecApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment immediately. build() then only has to check that the setter was
      // called at all.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects module instances for the single SingletonCImpl. The private constructor keeps outside
   * code from creating one directly.
   */
  public static final class Builder {
    private com.zenmetec.console.core.di.ApiModule apiModule;

    private com.zenmetec.console.refundOrVoid.data.di.ApiModule apiModule10;

    private ApiModule apiModule11;

    private com.zenmetec.console.deviceManagement.data.di.ApiModule apiModule2;

    private com.zenmetec.console.menu.data.di.ApiModule apiModule3;

    private com.zenmetec.console.onboarding.data.di.ApiModule apiModule4;

    private com.zenmetec.console.order.data.di.ApiModule apiModule5;

    private com.zenmetec.console.pauseorder.data.di.ApiModule apiModule6;

    private com.zenmetec.console.payment.data.di.ApiModule apiModule7;

    private com.zenmetec.console.printer.data.di.ApiModule apiModule8;

    private com.zenmetec.console.qr.data.di.ApiModule apiModule9;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private MerchantReportModule merchantReportModule;

    private NetworkModule networkModule;

    private PrinterModule printerModule;

    private UtilModule utilModule;

    private Builder() {
    }

    /**
     * Each setter rejects null through checkNotNull, so a field is either unset or holds a real
     * module, never an explicit null.
     */
    public Builder apiModule(com.zenmetec.console.core.di.ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(
        com.zenmetec.console.refundOrVoid.data.di.ApiModule apiModule) {
      this.apiModule10 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The unqualified ApiModule here is the setting package's module. All twelve overloads share
     * one name and are chosen only by parameter type.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule11 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(
        com.zenmetec.console.deviceManagement.data.di.ApiModule apiModule) {
      this.apiModule2 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.menu.data.di.ApiModule apiModule) {
      this.apiModule3 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.onboarding.data.di.ApiModule apiModule) {
      this.apiModule4 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.order.data.di.ApiModule apiModule) {
      this.apiModule5 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.pauseorder.data.di.ApiModule apiModule) {
      this.apiModule6 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.payment.data.di.ApiModule apiModule) {
      this.apiModule7 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.printer.data.di.ApiModule apiModule) {
      this.apiModule8 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder apiModule(com.zenmetec.console.qr.data.di.ApiModule apiModule) {
      this.apiModule9 = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder merchantReportModule(MerchantReportModule merchantReportModule) {
      this.merchantReportModule = Preconditions.checkNotNull(merchantReportModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder printerModule(PrinterModule printerModule) {
      this.printerModule = Preconditions.checkNotNull(printerModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public ZenmeTecApplication_HiltComponents.SingletonC build() {
      // Any module left unset gets a fresh no-argument instance, so all setters except
      // applicationContextModule are optional. A module passed in by the caller is kept as is.
      if (apiModule == null) {
        this.apiModule = new com.zenmetec.console.core.di.ApiModule();
      }
      if (apiModule10 == null) {
        this.apiModule10 = new com.zenmetec.console.refundOrVoid.data.di.ApiModule();
      }
      if (apiModule11 == null) {
        this.apiModule11 = new ApiModule();
      }
      if (apiModule2 == null) {
        this.apiModule2 = new com.zenmetec.console.deviceManagement.data.di.ApiModule();
      }
      if (apiModule3 == null) {
        this.apiModule3 = new com.zenmetec.console.menu.data.di.ApiModule();
      }
      if (apiModule4 == null) {
        this.apiModule4 = new com.zenmetec.console.onboarding.data.di.ApiModule();
      }
      if (apiModule5 == null) {
        this.apiModule5 = new com.zenmetec.console.order.data.di.ApiModule();
      }
      if (apiModule6 == null) {
        this.apiModule6 = new com.zenmetec.console.pauseorder.data.di.ApiModule();
      }
      if (apiModule7 == null) {
        this.apiModule7 = new com.zenmetec.console.payment.data.di.ApiModule();
      }
      if (apiModule8 == null) {
        this.apiModule8 = new com.zenmetec.console.printer.data.di.ApiModule();
      }
      if (apiModule9 == null) {
        this.apiModule9 = new com.zenmetec.console.qr.data.di.ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application context module is the only one with no default: build() throws
      // IllegalStateException if applicationContextModule(...) was never called, while every other
      // module falls back to a new no-argument instance.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (merchantReportModule == null) {
        this.merchantReportModule = new MerchantReportModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (printerModule == null) {
        this.printerModule = new PrinterModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // Argument order must match the SingletonCImpl constructor: apiModule, then 2 through 9,
      // then 10 (refundOrVoid) and 11 (setting), which is not the package order used for the field
      // names.
      return new SingletonCImpl(apiModule, apiModule2, apiModule3, apiModule4, apiModule5, apiModule6, apiModule7, apiModule8, apiModule9, apiModule10, apiModule11, appModule, applicationContextModule, merchantReportModule, networkModule, printerModule, utilModule);
    }
  }

  private static final class ActivityRetainedCImpl extends ZenmeTecApplication_HiltComponents.ActivityRetainedC {
    /**
     * Self reference so the provider and the child builders can be handed this component the same
     * way as the parent ones.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * savedStateHandleHolderParam is passed to initialize but is not used by the only binding set
     * up there.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle lazy and single per retained component. The first get()
      // creates it, and later calls return that same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call. Each activity gets its own component sharing this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on an integer id instead of using one provider class per binding. The id given at
     * construction fixes which binding get() returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is wired. Any other id is a programming error and throws AssertionError rather
        // than returning null.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A new builder is needed per retained component. It must receive a SavedStateHandleHolder
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements ZenmeTecApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandleHolder(...) was not called first.
     */
    @Override
    public ZenmeTecApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ZenmeTecApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scoped component. Lives inside one ActivityRetainedCImpl and the single
   * SingletonCImpl.
   */
  private static final class ActivityCImpl extends ZenmeTecApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Delegates to the private helper that sets the activity's members.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectCreateQrActivity(CreateQrActivity createQrActivity) {
      injectCreateQrActivity2(createQrActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory and a new ViewModelCBuilder on every call. Nothing is cached here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Not scoped: each call creates a new UpdateDeviceScreenState and reads the config through the
     * singleton's provider at that moment.
     */
    private UpdateDeviceScreenState updateDeviceScreenState() {
      return new UpdateDeviceScreenState(singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    /**
     * Also unscoped. Every receiver gets its own UpdateDeviceScreenState.
     */
    private ScreenStateReceiver screenStateReceiver() {
      return new ScreenStateReceiver(updateDeviceScreenState());
    }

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
      static String com_zenmetec_console_qr_presentation_pages_tableview_ActiveQrOnTableViewModel = "com.zenmetec.console.qr.presentation.pages.tableview.ActiveQrOnTableViewModel";
      static String com_zenmetec_console_qr_presentation_pages_qrlistview_ActiveQrViewModel = "com.zenmetec.console.qr.presentation.pages.qrlistview.ActiveQrViewModel";
      static String com_zenmetec_console_setting_presentation_pages_appenvironment_AppEnvironmentViewModel = "com.zenmetec.console.setting.presentation.pages.appenvironment.AppEnvironmentViewModel";
      static String com_zenmetec_console_onboarding_presentation_pages_appmodesetup_AppModeViewModel = "com.zenmetec.console.onboarding.presentation.pages.appmodesetup.AppModeViewModel";
      static String com_zenmetec_console_setting_presentation_pages_appversion_AppVersionViewModel = "com.zenmetec.console.setting.presentation.pages.appversion.AppVersionViewModel";
      static String com_zenmetec_console_setting_presentation_pages_printersetting_bluetoothselector_viewobject_BluetoothSelectorViewModel = "com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.viewobject.BluetoothSelectorViewModel";
      static String com_zenmetec_console_order_presentation_cashpayment_CashCollectionViewModel = "com.zenmetec.console.order.presentation.cashpayment.CashCollectionViewModel";
      static String com_zenmetec_console_setting_presentation_pages_consolefeature_ConsoleFeatureViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.ConsoleFeatureViewModel";
      static String com_zenmetec_console_qr_presentation_pages_createqr_CreateQRViewModel = "com.zenmetec.console.qr.presentation.pages.createqr.CreateQRViewModel";
      static String com_zenmetec_console_order_presentation_page_driverallocation_DriverAllocationViewModel = "com.zenmetec.console.order.presentation.page.driverallocation.DriverAllocationViewModel";
      static String com_zenmetec_console_feedback_presentation_FeedbackViewModel = "com.zenmetec.console.feedback.presentation.FeedbackViewModel";
      static String com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_foodcourtcategories_FoodCourtOptionViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.foodcourtcategories.FoodCourtOptionViewModel";
      static String com_zenmetec_console_qr_presentation_pages_history_HistoryQrViewModel = "com.zenmetec.console.qr.presentation.pages.history.HistoryQrViewModel";
      static String com_zenmetec_console_onboarding_presentation_pages_login_LoginViewModel = "com.zenmetec.console.onboarding.presentation.pages.login.LoginViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_main_MainViewModel = "com.zenmetec.tabsquareprinterconsole.ui.main.MainViewModel";
      static String com_zenmetec_console_menu_presentation_pages_MenuViewModel = "com.zenmetec.console.menu.presentation.pages.MenuViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewCashCollectionViewModel = "com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewCashCollectionViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewFutureOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewFutureOrderViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewLiveOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewLiveOrderViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_orderdetail_NewOrderDetailViewModel = "com.zenmetec.tabsquareprinterconsole.ui.orderdetail.NewOrderDetailViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPastOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPastOrderViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_NewPrinterConsoleViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.NewPrinterConsoleViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_paymentcollection_NewTerminalCollectionViewModel = "com.zenmetec.tabsquareprinterconsole.ui.paymentcollection.NewTerminalCollectionViewModel";
      static String com_zenmetec_console_onboarding_presentation_OnBoardingViewModel = "com.zenmetec.console.onboarding.presentation.OnBoardingViewModel";
      static String com_zenmetec_android_ui_bottomSheet_outletselector_OutletViewModel = "com.zenmetec.android.ui.bottomSheet.outletselector.OutletViewModel";
      static String com_zenmetec_console_pauseorder_presentation_PauseOrdersViewModel = "com.zenmetec.console.pauseorder.presentation.PauseOrdersViewModel";
      static String com_zenmetec_console_payment_presentation_detail_PaymentDetailViewModel = "com.zenmetec.console.payment.presentation.detail.PaymentDetailViewModel";
      static String com_zenmetec_console_payment_presentation_history_PaymentHistoryViewModel = "com.zenmetec.console.payment.presentation.history.PaymentHistoryViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_order_viewmodels_PendingOrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.order.viewmodels.PendingOrderViewModel";
      static String com_zenmetec_console_qr_presentation_pages_postpay_viewmodel_PostPayViewModel = "com.zenmetec.console.qr.presentation.pages.postpay.viewmodel.PostPayViewModel";
      static String com_zenmetec_console_setting_presentation_pages_printersetting_PrinterSettingViewModel = "com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingViewModel";
      static String com_zenmetec_console_onboarding_presentation_pages_printersetup_PrinterSetupViewModel = "com.zenmetec.console.onboarding.presentation.pages.printersetup.PrinterSetupViewModel";
      static String com_zenmetec_console_usageMatrix_presentation_ProductUsageViewModel = "com.zenmetec.console.usageMatrix.presentation.ProductUsageViewModel";
      static String com_zenmetec_console_qr_presentation_pages_QRConfigViewModel = "com.zenmetec.console.qr.presentation.pages.QRConfigViewModel";
      static String com_zenmetec_tabsquareprinterconsole_ui_main_printerconsole_QSROrderViewModel = "com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.QSROrderViewModel";
      static String com_zenmetec_console_setting_presentation_pages_qrconfiguration_QrConfigurationViewModel = "com.zenmetec.console.setting.presentation.pages.qrconfiguration.QrConfigurationViewModel";
      static String com_zenmetec_console_setting_presentation_pages_receipt_ReceiptSettingViewModel = "com.zenmetec.console.setting.presentation.pages.receipt.ReceiptSettingViewModel";
      static String com_zenmetec_console_onboarding_presentation_pages_receiptsetup_ReceiptSetupViewModel = "com.zenmetec.console.onboarding.presentation.pages.receiptsetup.ReceiptSetupViewModel";
      static String com_zenmetec_console_refundOrVoid_presentation_viewModels_RefundVoidViewModel = "com.zenmetec.console.refundOrVoid.presentation.viewModels.RefundVoidViewModel";
      static String com_zenmetec_android_ui_bottomSheet_region_RegionSelectorViewModel = "com.zenmetec.android.ui.bottomSheet.region.RegionSelectorViewModel";
      static String com_zenmetec_console_report_presentation_viewModels_SalesReportViewModel = "com.zenmetec.console.report.presentation.viewModels.SalesReportViewModel";
      static String com_zenmetec_console_menu_presentation_pages_SearchViewModel = "com.zenmetec.console.menu.presentation.pages.SearchViewModel";
      static String com_zenmetec_console_setting_presentation_pages_mainsetting_SettingViewModel = "com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel";
      static String com_zenmetec_console_qr_presentation_pages_smartpay_viewmodel_SmartpayViewModel = "com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel";
      static String com_zenmetec_console_order_presentation_stationselector_StationSelectionViewModel = "com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel";
      static String com_zenmetec_console_qr_presentation_pages_tableview_TableListViewModel = "com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel";
      static String com_zenmetec_console_order_presentation_cashpayment_terminal_TerminalCollectionViewModel = "com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel";
      static String com_zenmetec_console_setting_presentation_pages_consolefeature_bottomsheets_TerminalDeviceOptionViewModel = "com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel";
    }
  }
}
