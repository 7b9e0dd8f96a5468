package com.zenmetec.tabsquareprinterconsole;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.UtilModule;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceScreenState;
import com.zenmetec.console.deviceManagement.presentation.ScreenStateReceiver;
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalProcessingBottomSheet;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateQrActivity;
import com.zenmetec.console.qr.presentation.pages.createqr.TableNumberInputBottomSheet;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.TableViewQrListFragment;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.setting.data.di.ApiModule;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionBottomSheet;
import com.zenmetec.console.setting.presentation.pages.printersetting.bluetoothselector.SunmiCloudSelectorFragment;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.ui.main.MainActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root of the component tree. Each nested component keeps references to all of its enclosing
 * components.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * Fragment scoped component. Each of its inject methods leaves the given fragment unchanged.
   */
  private static final class FragmentCImpl extends ZenmeTecApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Keeps the singleton, retained and activity components so fragment bindings can reach any
     * enclosing scope. The fragment argument itself is not stored.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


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
  }
}
