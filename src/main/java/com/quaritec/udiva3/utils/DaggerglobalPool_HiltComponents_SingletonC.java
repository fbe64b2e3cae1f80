/*
 * Builds and wires the app's dependency graph for Hilt. A Builder collects four modules.
 * SingletonCImpl holds the app-wide objects behind cached providers. Nested components for
 * retained activities, activities, fragments, views, view models and services each keep links to
 * their parents and hand those singletons to Android classes when they are injected. Control runs
 * downward: the singleton makes retained-activity builders, those make activity builders, and
 * activities make fragment, view and view model builders. Each cached object is built on the first
 * get of its provider. Objects created with new inside inject methods are fresh on every
 * injection.
 */
package com.quaritec.udiva3.utils;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quaritec.bluetoothclient.BluetoothData;
import com.quaritec.bluetoothclient.RxBluetoothLeClient;
import com.quaritec.bluetoothclient.RxBluetoothService;
import com.quaritec.bluetoothclient.RxBluetoothService_MembersInjector;
import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.bluetoothclient.SharedState;
import com.quaritec.bluetoothclient.command.CmdQueue;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.components.flow.Shared;
import com.quaritec.components.utils.InternetUtil;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.devicesui.InputProductNumberActivity;
import com.quaritec.devicesui.PairingGuideActivity;
import com.quaritec.devicesui.PairingGuideActivity_MembersInjector;
import com.quaritec.devicesui.PairingGuideCoordinatorImpl;
import com.quaritec.devicesui.PairingGuideViewModel;
import com.quaritec.devicesui.PairingGuideViewModel_HiltModules;
import com.quaritec.devicesui.PrePairingGuideActivity;
import com.quaritec.devicesui.PrePairingGuideActivity_MembersInjector;
import com.quaritec.devicesui.PreScanQRActivity;
import com.quaritec.devicesui.PreScanQRActivity_MembersInjector;
import com.quaritec.devicesui.ProductRegisterSuccessActivity;
import com.quaritec.devicesui.ProductRegisterSuccessActivity_MembersInjector;
import com.quaritec.devicesui.QrCodeLocatorActivity;
import com.quaritec.devicesui.QrCodeLocatorActivity_MembersInjector;
import com.quaritec.devicesui.ScanDeviceActivity;
import com.quaritec.devicesui.ScanDeviceActivity_MembersInjector;
import com.quaritec.devicesui.ScanDeviceViewModel;
import com.quaritec.devicesui.ScanDeviceViewModel_HiltModules;
import com.quaritec.devicesui.ScanQRActivity;
import com.quaritec.devicesui.ScanQRActivity_MembersInjector;
import com.quaritec.devicesui.ScanQRViewModel;
import com.quaritec.devicesui.ScanQRViewModel_HiltModules;
import com.quaritec.devicesui.scanner.BluetoothDeviceScanner;
import com.quaritec.devicesui.scanner.ScannerUiConfig;
import com.quaritec.identityui.OsimIdentityViewModel;
import com.quaritec.identityui.OsimIdentityViewModel_HiltModules;
import com.quaritec.identityui.login.IdentityUiLoginPageActivity;
import com.quaritec.identityui.login.IdentityUiLoginPageActivity_MembersInjector;
import com.quaritec.identityui.otp.IdentityUiOtpPageActivity;
import com.quaritec.identityui.otp.IdentityUiOtpPageActivity_MembersInjector;
import com.quaritec.identityui.otp.OtpViewModel;
import com.quaritec.identityui.otp.OtpViewModel_HiltModules;
import com.quaritec.settings.DataModule;
import com.quaritec.settings.DataModule_ProvideSharedPreferencesFactory;
import com.quaritec.settings.SharedSettingsImpl;
import com.quaritec.sidebar.AboutAppActivity;
import com.quaritec.sidebar.AboutAppActivity_MembersInjector;
import com.quaritec.sidebar.HtmlActivity;
import com.quaritec.sidebar.OperationManualActivity;
import com.quaritec.sidebar.OperationManualActivity_MembersInjector;
import com.quaritec.sidebar.OsimSupportActivity;
import com.quaritec.sidebar.ProductIdActivity;
import com.quaritec.sidebar.ProductIdActivity_MembersInjector;
import com.quaritec.sidebar.SidebarActivity;
import com.quaritec.sidebar.SidebarActivity_MembersInjector;
import com.quaritec.sidebar.TermsOfServiceActivity;
import com.quaritec.sidebar.TermsOfServiceActivity_MembersInjector;
import com.quaritec.sidebar.UnpairActivity;
import com.quaritec.sidebar.UnpairActivity_MembersInjector;
import com.quaritec.sidebar.data.SideBarConfiguration;
import com.quaritec.sidebar.profile.ChangeEmailActivity;
import com.quaritec.sidebar.profile.ChangeEmailViewModel;
import com.quaritec.sidebar.profile.ChangeEmailViewModel_HiltModules;
import com.quaritec.sidebar.profile.ChangePasswordActivity;
import com.quaritec.sidebar.profile.ChangePasswordViewModel;
import com.quaritec.sidebar.profile.ChangePasswordViewModel_HiltModules;
import com.quaritec.sidebar.profile.ChangePhoneActivity;
import com.quaritec.sidebar.profile.ChangePhoneViewModel;
import com.quaritec.sidebar.profile.ChangePhoneViewModel_HiltModules;
import com.quaritec.sidebar.profile.DeleteAccountActivity;
import com.quaritec.sidebar.profile.DeleteAccountViewModel;
import com.quaritec.sidebar.profile.DeleteAccountViewModel_HiltModules;
import com.quaritec.sidebar.profile.EditProfileActivity;
import com.quaritec.sidebar.profile.EditProfileActivity_MembersInjector;
import com.quaritec.sidebar.profile.ProfileViewModel;
import com.quaritec.sidebar.profile.ProfileViewModel_HiltModules;
import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;
import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.DeviceResponseHandler;
import com.quaritec.udiva3.ble.util.DeviceStatusParser;
import com.quaritec.udiva3.ble.util.DownloadFileHandler;
import com.quaritec.udiva3.ble.util.DownloadToDeviceManager;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.CmdClient_Factory;
import com.quaritec.udiva3.client.CmdClient_MembersInjector;
import com.quaritec.udiva3.di.module.AppConfigurationModule;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideAppInformationFactory;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideBleConfigFactory;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideCmdConfigFactory;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideDeviceInformationFactory;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideScannerUiConfigFactory;
import com.quaritec.udiva3.di.module.AppConfigurationModule_ProvideSideBarConfigurationFactory;
import com.quaritec.udiva3.di.module.AppModule_ProvideglobalPoolFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideBleClientFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideCmdClassFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideCmdQueueFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideDeviceDataRepositoryFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideDeviceRepositoryFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideDeviceResponseHandlerFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideDeviceStatusParserFactory;
import com.quaritec.udiva3.di.module.DataModule_ProvideSimpleBleClassFactory;
import com.quaritec.udiva3.ui.AutoProgramActivity;
import com.quaritec.udiva3.ui.AutoReconnectActivity;
import com.quaritec.udiva3.ui.BottomControlsFragment;
import com.quaritec.udiva3.ui.BottomControlsFragment_MembersInjector;
import com.quaritec.udiva3.ui.ChairAdjustmentFragment;
import com.quaritec.udiva3.ui.ChairAdjustmentFragment_MembersInjector;
import com.quaritec.udiva3.ui.DashBoardActivity;
import com.quaritec.udiva3.ui.DashBoardActivity_MembersInjector;
import com.quaritec.udiva3.ui.DeviceAdjustmentFragment;
import com.quaritec.udiva3.ui.DeviceAdjustmentFragment_MembersInjector;
import com.quaritec.udiva3.ui.DeviceListActivity;
import com.quaritec.udiva3.ui.DeviceListActivity_MembersInjector;
import com.quaritec.udiva3.ui.DeviceMovementControlFragment;
import com.quaritec.udiva3.ui.DeviceMovementControlFragment_MembersInjector;
import com.quaritec.udiva3.ui.InfoActivity;
import com.quaritec.udiva3.ui.InfoActivity_MembersInjector;
import com.quaritec.udiva3.ui.InfoFragment;
import com.quaritec.udiva3.ui.IssuesActivity;
import com.quaritec.udiva3.ui.LandingPageActivity;
import com.quaritec.udiva3.ui.MassageAdjustmentOptionsFragment;
import com.quaritec.udiva3.ui.MassageAdjustmentOptionsFragment_MembersInjector;
import com.quaritec.udiva3.ui.MassageAdjustmentsActivity;
import com.quaritec.udiva3.ui.MassageAdjustmentsActivity_MembersInjector;
import com.quaritec.udiva3.ui.MassageProgramActivity;
import com.quaritec.udiva3.ui.MassageProgramActivity_MembersInjector;
import com.quaritec.udiva3.ui.OsimMusicActivity;
import com.quaritec.udiva3.ui.OsimMusicActivity_MembersInjector;
import com.quaritec.udiva3.ui.PairingPageActivity;
import com.quaritec.udiva3.ui.PairingPageActivity_MembersInjector;
import com.quaritec.udiva3.ui.PreMassageAdjustmentsActivity;
import com.quaritec.udiva3.ui.PreMassageAdjustmentsActivity_MembersInjector;
import com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment;
import com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment_MembersInjector;
import com.quaritec.udiva3.ui.PreProgramChairAdjustmentFragment;
import com.quaritec.udiva3.ui.PreProgramChairAdjustmentFragment_MembersInjector;
import com.quaritec.udiva3.ui.ProfileBaseActivity;
import com.quaritec.udiva3.ui.RealtimeViewActivity;
import com.quaritec.udiva3.ui.RealtimeViewActivity_MembersInjector;
import com.quaritec.udiva3.ui.ShoulderAdjustmentActivity;
import com.quaritec.udiva3.ui.ShoulderAdjustmentActivity_MembersInjector;
import com.quaritec.udiva3.ui.SplashActivity;
import com.polidea.rxandroidble2.RxBleClient;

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

import java.util.Map;
import java.util.Set;

/**
 * The unchecked and rawtypes warnings are suppressed for two reasons. The switching providers cast
 * each object they build to T. getHiltViewModelMap casts typed view model providers to raw
 * Provider so that they fit a map of Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerglobalPool_HiltComponents_SingletonC {
  // The outer class only groups the nested components and is never instantiated; the graph is
  // reached through builder().
  private DaggerglobalPool_HiltComponents_SingletonC() {
  }

  // Each call starts a separate Builder. Two builds therefore give two unrelated SingletonCImpl
  // graphs, each with its own cached CmdClient, DeviceVm and other singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules whose provide methods the singleton graph calls. Only
  // ApplicationContextModule must be supplied. The other three fields fall back to new instances
  // inside build, so a caller sets them only to replace a module's behaviour.
  public static final class Builder {
    /**
     * Stays null until appConfigurationModule is called; build replaces null with a
     * default-constructed module.
     */
    private AppConfigurationModule appConfigurationModule;

    /**
     * Has no default. build fails while this is null, because the preferences, BLE clients,
     * InternetUtil and scanner configuration all need the context or Application it supplies.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The settings DataModule; build default-constructs it when it was never set.
     */
    private DataModule dataModule;

    /**
     * The udiva3 DataModule, kept in a separate field because its type differs from the settings
     * DataModule; build also default-constructs it when absent.
     */
    private com.quaritec.udiva3.di.module.DataModule dataModule2;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so null cannot
     * be used to clear a field. A second call replaces the module set by the first.
     */
    public Builder appConfigurationModule(AppConfigurationModule appConfigurationModule) {
      this.appConfigurationModule = Preconditions.checkNotNull(appConfigurationModule);
      return this;
    }

    /**
     * This is the one setter that must be called before build. Its module later supplies both the
     * plain context and the Application used by different providers.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Two overloads share the name dataModule and differ only in the parameter type. This one
     * takes com.quaritec.settings.DataModule and fills dataModule.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * This overload takes com.quaritec.udiva3.di.module.DataModule and fills dataModule2. Passing one
     * kind of DataModule leaves the other to its default.
     */
    public Builder dataModule(com.quaritec.udiva3.di.module.DataModule dataModule) {
      this.dataModule2 = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Fills in defaults, checks the one required module and hands all four to SingletonCImpl. For
     * example, builder().applicationContextModule(m).build() gives a graph with a new
     * AppConfigurationModule and two new DataModules. builder().build() throws at the requirement
     * check before any app object is constructed.
     */
    public globalPool_HiltComponents.SingletonC build() {
      if (appConfigurationModule == null) {
        this.appConfigurationModule = new AppConfigurationModule();
      }
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule
      // when the field is still null.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new com.quaritec.udiva3.di.module.DataModule();
      }
      // SingletonCImpl only stores the modules and creates providers at this point; no app object
      // is built until some provider's get is called.
      return new SingletonCImpl(appConfigurationModule, applicationContextModule, dataModule, dataModule2);
    }
  }

  // Builds the component that sits between the singleton and the activity components. It holds the
  // singleton so that every retained component built from it shares the same app-wide objects.
  private static final class ActivityRetainedCBuilder implements globalPool_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input: it stays null until savedStateHandleHolder is called, and build rejects
     * null.
     */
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

    @Override
    public globalPool_HiltComponents.ActivityRetainedC build() {
      // build throws an IllegalStateException if savedStateHandleHolder was never called. The
      // holder is passed to the new component but none of its providers read it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl per Activity instance. Both parents are fixed when the retained
  // component creates this builder, so the caller supplies only the Activity. That Activity later
  // goes into each PairingGuideCoordinatorImpl.
  private static final class ActivityCBuilder implements globalPool_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input: it stays null until activity is called, and build rejects null.
     */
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
    public globalPool_HiltComponents.ActivityC build() {
      // Without an Activity, build throws an IllegalStateException, so activity must be called
      // first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a FragmentCImpl under an existing activity component. A fragment therefore resolves
  // through the same activity, retained component and singletons as its host activity.
  private static final class FragmentCBuilder implements globalPool_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input: the Fragment must be set and non-null before build.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public globalPool_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view inside a fragment and passes down all four ancestors. Only the
  // View comes from the caller, and it must be non-null.
  private static final class ViewWithFragmentCBuilder implements globalPool_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input: build throws an IllegalStateException while this is null.
     */
    private View view;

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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public globalPool_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Works like the fragment view builder but is rooted at an activity, so it carries three
  // ancestors instead of four.
  private static final class ViewCBuilder implements globalPool_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input: build throws an IllegalStateException while this is null.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public globalPool_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two inputs a view model component needs. The two setters may be called in either
  // order. build checks both and throws an IllegalStateException for the first one missing,
  // testing SavedStateHandle before ViewModelLifecycle.
  private static final class ViewModelCBuilder implements globalPool_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Must be set through savedStateHandle before build; each setter rejects null at once with a
     * NullPointerException.
     */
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
    public globalPool_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a ServiceCImpl from the singleton alone. Services sit directly under the app graph and
  // have no activity or retained ancestors.
  private static final class ServiceCBuilder implements globalPool_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input: the Service must be set before build, and null is rejected by both the
     * setter and build.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public globalPool_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments. It stores links to its four ancestors and declares no
  // other members.
  private static final class ViewWithFragmentCImpl extends globalPool_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects the massage-screen fragments. Every dependency it hands out comes from a cached
  // singleton provider or is created fresh. Fragments and activities therefore share one DeviceVm,
  // one Cmd and one SimpleBleClass.
  private static final class FragmentCImpl extends globalPool_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias for this, passed to ViewWithFragmentCBuilder so that views built under this fragment
     * link back to it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse their activity's factory. A view model requested in a fragment is resolved
     * against the same ten keys and a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder carrying this fragment component, so views built from it
     * resolve through this fragment and its ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method that sets the fields and returns the
     * instance. The return value is dropped here.
     */
    @Override
    public void injectBottomControlsFragment(BottomControlsFragment bottomControlsFragment) {
      injectBottomControlsFragment2(bottomControlsFragment);
    }

    @Override
    public void injectChairAdjustmentFragment(ChairAdjustmentFragment chairAdjustmentFragment) {
      injectChairAdjustmentFragment2(chairAdjustmentFragment);
    }

    @Override
    public void injectDeviceAdjustmentFragment(DeviceAdjustmentFragment deviceAdjustmentFragment) {
      injectDeviceAdjustmentFragment2(deviceAdjustmentFragment);
    }

    @Override
    public void injectDeviceMovementControlFragment(
        DeviceMovementControlFragment deviceMovementControlFragment) {
      injectDeviceMovementControlFragment2(deviceMovementControlFragment);
    }

    @Override
    public void injectMassageAdjustmentOptionsFragment(
        MassageAdjustmentOptionsFragment massageAdjustmentOptionsFragment) {
      injectMassageAdjustmentOptionsFragment2(massageAdjustmentOptionsFragment);
    }

    @Override
    public void injectPreMassageChairAdjustmentFragment(
        PreMassageChairAdjustmentFragment preMassageChairAdjustmentFragment) {
      injectPreMassageChairAdjustmentFragment2(preMassageChairAdjustmentFragment);
    }

    @Override
    public void injectPreProgramChairAdjustmentFragment(
        PreProgramChairAdjustmentFragment preProgramChairAdjustmentFragment) {
      injectPreProgramChairAdjustmentFragment2(preProgramChairAdjustmentFragment);
    }

    /**
     * InfoFragment has no injected members, so this method sets nothing.
     */
    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
    }

    /**
     * Sets five members, all from cached singleton providers. The globalPool, DeviceVm,
     * SimpleBleClass, Cmd and CmdClient this fragment sees are the same objects that every
     * activity under the same SingletonCImpl sees.
     */
    private BottomControlsFragment injectBottomControlsFragment2(
        BottomControlsFragment instance) {
      BottomControlsFragment_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BottomControlsFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BottomControlsFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BottomControlsFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BottomControlsFragment_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * Four singletons. Unlike BottomControlsFragment, this fragment receives no CmdClient.
     */
    private ChairAdjustmentFragment injectChairAdjustmentFragment2(
        ChairAdjustmentFragment instance) {
      ChairAdjustmentFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      ChairAdjustmentFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      ChairAdjustmentFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      ChairAdjustmentFragment_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      return instance;
    }

    /**
     * Receives the same four singletons as ChairAdjustmentFragment, in the same order.
     */
    private DeviceAdjustmentFragment injectDeviceAdjustmentFragment2(
        DeviceAdjustmentFragment instance) {
      DeviceAdjustmentFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DeviceAdjustmentFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DeviceAdjustmentFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      DeviceAdjustmentFragment_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      return instance;
    }

    /**
     * This is the only fragment here that receives a CHexConver. The converter is created new on
     * each injection rather than shared, so two fragments never hold one converter object.
     */
    private DeviceMovementControlFragment injectDeviceMovementControlFragment2(
        DeviceMovementControlFragment instance) {
      DeviceMovementControlFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DeviceMovementControlFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DeviceMovementControlFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      DeviceMovementControlFragment_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      DeviceMovementControlFragment_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      DeviceMovementControlFragment_MembersInjector.injectCHexConver(instance, new CHexConver());
      return instance;
    }

    /**
     * Sets only three members: SimpleBleClass, Cmd and DeviceVm. No globalPool or CmdClient is
     * injected into this fragment.
     */
    private MassageAdjustmentOptionsFragment injectMassageAdjustmentOptionsFragment2(
        MassageAdjustmentOptionsFragment instance) {
      MassageAdjustmentOptionsFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      MassageAdjustmentOptionsFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageAdjustmentOptionsFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      return instance;
    }

    /**
     * Sets the same three singletons as MassageAdjustmentOptionsFragment. Each provider returns
     * its cached instance, so the order of the calls does not change which objects are set.
     */
    private PreMassageChairAdjustmentFragment injectPreMassageChairAdjustmentFragment2(
        PreMassageChairAdjustmentFragment instance) {
      PreMassageChairAdjustmentFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      PreMassageChairAdjustmentFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      PreMassageChairAdjustmentFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      return instance;
    }

    /**
     * Matches the pre-massage fragment exactly: the same three cached objects and no CmdClient,
     * globalPool or converter.
     */
    private PreProgramChairAdjustmentFragment injectPreProgramChairAdjustmentFragment2(
        PreProgramChairAdjustmentFragment instance) {
      PreProgramChairAdjustmentFragment_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      PreProgramChairAdjustmentFragment_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      PreProgramChairAdjustmentFragment_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It keeps links to its three ancestors
  // and declares no other members.
  private static final class ViewCImpl extends globalPool_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One per Activity instance. It injects every activity type, exposes the sidebar configuration,
  // coordinator and BLE client, and creates fragment, view and view model builders. It keeps the
  // Activity because each PairingGuideCoordinatorImpl is constructed with it.
  private static final class ActivityCImpl extends globalPool_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this, passed to the fragment and view builders so that those components link back
     * to this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    /**
     * Creates a new factory on every call from the ten view model keys and a fresh
     * ViewModelCBuilder. Nothing is cached in this component, so repeated calls return distinct
     * factory objects.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the view model classes this component can create, keyed by class-name strings. The
     * same ten names must appear in getHiltViewModelMap; otherwise a class would have a key here
     * but no provider there.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // ImmutableMap.Builder throws an IllegalArgumentException at build if one name is put twice.
      // The size hint of 10 is only a starting capacity and does not limit the entry count.
      // LazyClassKeyMap matches a Class by its name, so the keys must be fully qualified names.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(10).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangeEmailViewModel, ChangeEmailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangePhoneViewModel, ChangePhoneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_identityui_OsimIdentityViewModel, OsimIdentityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_identityui_otp_OtpViewModel, OtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_devicesui_PairingGuideViewModel, PairingGuideViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_devicesui_ScanDeviceViewModel, ScanDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_quaritec_devicesui_ScanQRViewModel, ScanQRViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call. The caller must set the SavedStateHandle and
     * ViewModelLifecycle before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new builder per call. The fragment component it builds points back to this
     * activity component and shares its retained parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder per call for views hosted directly by this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to injectBaseActivity2, which sets only the coordinator and the settings.
     */
    @Override
    public void injectBaseActivity(com.quaritec.components.base.BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * This overload takes com.quaritec.udiva3.utils.BaseActivity, the class in this package. The
     * overload above takes com.quaritec.components.base.BaseActivity. Java picks between them by the
     * static type of the argument, which is why the two methods share a name.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity3(baseActivity);
    }

    @Override
    public void injectInputProductNumberActivity(InputProductNumberActivity inputProductNumberActivity) {
      injectInputProductNumberActivity2(inputProductNumberActivity);
    }

    @Override
    public void injectPairingGuideActivity(PairingGuideActivity pairingGuideActivity) {
      injectPairingGuideActivity2(pairingGuideActivity);
    }

    @Override
    public void injectPrePairingGuideActivity(PrePairingGuideActivity prePairingGuideActivity) {
      injectPrePairingGuideActivity2(prePairingGuideActivity);
    }

    @Override
    public void injectPreScanQRActivity(PreScanQRActivity preScanQRActivity) {
      injectPreScanQRActivity2(preScanQRActivity);
    }

    @Override
    public void injectProductRegisterSuccessActivity(
        ProductRegisterSuccessActivity productRegisterSuccessActivity) {
      injectProductRegisterSuccessActivity2(productRegisterSuccessActivity);
    }

    @Override
    public void injectQrCodeLocatorActivity(QrCodeLocatorActivity qrCodeLocatorActivity) {
      injectQrCodeLocatorActivity2(qrCodeLocatorActivity);
    }

    @Override
    public void injectScanDeviceActivity(ScanDeviceActivity scanDeviceActivity) {
      injectScanDeviceActivity2(scanDeviceActivity);
    }

    @Override
    public void injectScanQRActivity(ScanQRActivity scanQRActivity) {
      injectScanQRActivity2(scanQRActivity);
    }

    @Override
    public void injectIdentityUiLoginPageActivity(
        IdentityUiLoginPageActivity identityUiLoginPageActivity) {
      injectIdentityUiLoginPageActivity2(identityUiLoginPageActivity);
    }

    @Override
    public void injectIdentityUiOtpPageActivity(
        IdentityUiOtpPageActivity identityUiOtpPageActivity) {
      injectIdentityUiOtpPageActivity2(identityUiOtpPageActivity);
    }

    @Override
    public void injectAboutAppActivity(AboutAppActivity aboutAppActivity) {
      injectAboutAppActivity2(aboutAppActivity);
    }

    @Override
    public void injectHtmlActivity(HtmlActivity htmlActivity) {
      injectHtmlActivity2(htmlActivity);
    }

    @Override
    public void injectOperationManualActivity(OperationManualActivity operationManualActivity) {
      injectOperationManualActivity2(operationManualActivity);
    }

    @Override
    public void injectOsimSupportActivity(OsimSupportActivity osimSupportActivity) {
      injectOsimSupportActivity2(osimSupportActivity);
    }

    @Override
    public void injectProductIdActivity(ProductIdActivity productIdActivity) {
      injectProductIdActivity2(productIdActivity);
    }

    /**
     * Calls the module's provide method on every request, and this component does not cache the
     * result. Whether callers share one configuration object therefore depends on
     * AppConfigurationModule.
     */
    @Override
    public SideBarConfiguration configuration() {
      return AppConfigurationModule_ProvideSideBarConfigurationFactory.provideSideBarConfiguration(singletonCImpl.appConfigurationModule);
    }

    /**
     * Returns the cached AppCoordinatorImpl. The first call anywhere in the graph builds it, along
     * with its CmdClient and settings.
     */
    @Override
    public SharedAppCoordinator coordinator() {
      return singletonCImpl.appCoordinatorImplProvider.get();
    }

    /**
     * Hands out the RxBluetoothLeClient singleton as an RxBtClient. It is the same object injected
     * into RxBluetoothService, PreScanQRActivity and ScanQRActivity.
     */
    @Override
    public RxBtClient client() {
      return singletonCImpl.rxBluetoothLeClientProvider.get();
    }

    @Override
    public void injectSidebarActivity(SidebarActivity sidebarActivity) {
      injectSidebarActivity2(sidebarActivity);
    }

    @Override
    public void injectTermsOfServiceActivity(TermsOfServiceActivity termsOfServiceActivity) {
      injectTermsOfServiceActivity2(termsOfServiceActivity);
    }

    @Override
    public void injectUnpairActivity(UnpairActivity unpairActivity) {
      injectUnpairActivity2(unpairActivity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity) {
      injectChangeEmailActivity2(changeEmailActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity) {
      injectChangePhoneActivity2(changePhoneActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectAutoProgramActivity(AutoProgramActivity autoProgramActivity) {
      injectAutoProgramActivity2(autoProgramActivity);
    }

    @Override
    public void injectAutoReconnectActivity(AutoReconnectActivity autoReconnectActivity) {
      injectAutoReconnectActivity2(autoReconnectActivity);
    }

    @Override
    public void injectDashBoardActivity(DashBoardActivity dashBoardActivity) {
      injectDashBoardActivity2(dashBoardActivity);
    }

    @Override
    public void injectDeviceListActivity(DeviceListActivity deviceListActivity) {
      injectDeviceListActivity2(deviceListActivity);
    }

    @Override
    public void injectInfoActivity(InfoActivity infoActivity) {
      injectInfoActivity2(infoActivity);
    }

    @Override
    public void injectIssuesActivity(IssuesActivity issuesActivity) {
      injectIssuesActivity2(issuesActivity);
    }

    @Override
    public void injectLandingPageActivity(LandingPageActivity landingPageActivity) {
      injectLandingPageActivity2(landingPageActivity);
    }

    @Override
    public void injectMassageAdjustmentsActivity(
        MassageAdjustmentsActivity massageAdjustmentsActivity) {
      injectMassageAdjustmentsActivity2(massageAdjustmentsActivity);
    }

    @Override
    public void injectMassageProgramActivity(MassageProgramActivity massageProgramActivity) {
      injectMassageProgramActivity2(massageProgramActivity);
    }

    @Override
    public void injectOsimMusicActivity(OsimMusicActivity osimMusicActivity) {
      injectOsimMusicActivity2(osimMusicActivity);
    }

    @Override
    public void injectPairingPageActivity(PairingPageActivity pairingPageActivity) {
      injectPairingPageActivity2(pairingPageActivity);
    }

    @Override
    public void injectPreMassageAdjustmentsActivity(
        PreMassageAdjustmentsActivity preMassageAdjustmentsActivity) {
      injectPreMassageAdjustmentsActivity2(preMassageAdjustmentsActivity);
    }

    @Override
    public void injectProfileBaseActivity(ProfileBaseActivity profileBaseActivity) {
      injectProfileBaseActivity2(profileBaseActivity);
    }

    @Override
    public void injectRealtimeViewActivity(RealtimeViewActivity realtimeViewActivity) {
      injectRealtimeViewActivity2(realtimeViewActivity);
    }

    @Override
    public void injectShoulderAdjustmentActivity(
        ShoulderAdjustmentActivity shoulderAdjustmentActivity) {
      injectShoulderAdjustmentActivity2(shoulderAdjustmentActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Sets only the two members declared by com.quaritec.components.base.BaseActivity. Activities
     * such as ChangePasswordActivity, SplashActivity and LandingPageActivity receive exactly this
     * pair and nothing more.
     */
    private com.quaritec.components.base.BaseActivity injectBaseActivity2(
        com.quaritec.components.base.BaseActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * Applies both layers in order: first the two components-base members, then the five udiva3
     * BaseActivity members. Each udiva3 activity method below that injects through
     * BaseActivity_MembersInjector sets these same seven members before its own.
     */
    private BaseActivity injectBaseActivity3(BaseActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * Sets seven base members and then six of its own. DeviceVm, Cmd, SimpleBleClass, CmdClient
     * and globalPool are each injected twice, under the base field and under the subclass field.
     * Both calls receive the same object: deviceVmProvider.get() builds a DeviceVm on its first
     * call and returns that instance to the second. Only the CHexConver is new.
     */
    private MassageAdjustmentsActivity injectMassageAdjustmentsActivity2(
        MassageAdjustmentsActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      MassageAdjustmentsActivity_MembersInjector.injectCHexConver(instance, new CHexConver());
      return instance;
    }

    /**
     * Needs no BLE members. It gets app information from AppConfigurationModule on each injection
     * and the cached InternetUtil, which was built with the application context.
     */
    private OperationManualActivity injectOperationManualActivity2(
        OperationManualActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      OperationManualActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      OperationManualActivity_MembersInjector.injectInternetUtil(instance, singletonCImpl.internetUtilProvider.get());
      return instance;
    }

    /**
     * IssuesActivity receives the seven base members and nothing of its own.
     */
    private IssuesActivity injectIssuesActivity2(IssuesActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * Only the two base members plus the app information are set.
     */
    private UnpairActivity injectUnpairActivity2(UnpairActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      UnpairActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * The profile-editing activities in this group receive just the coordinator and the settings.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    private ProfileBaseActivity injectProfileBaseActivity2(ProfileBaseActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * Sets the base members, then five subclass members that repeat the same singletons. Unlike
     * MassageAdjustmentsActivity, it gets no CHexConver.
     */
    private PreMassageAdjustmentsActivity injectPreMassageAdjustmentsActivity2(
        PreMassageAdjustmentsActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      PreMassageAdjustmentsActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      PreMassageAdjustmentsActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      PreMassageAdjustmentsActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      PreMassageAdjustmentsActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      PreMassageAdjustmentsActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * globalPool and DeviceVm are set a second time through OsimMusicActivity's own fields, with
     * the same cached objects as the base fields.
     */
    private OsimMusicActivity injectOsimMusicActivity2(OsimMusicActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      OsimMusicActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      OsimMusicActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      return instance;
    }

    /**
     * The login page needs only the app information on top of the base pair.
     */
    private IdentityUiLoginPageActivity injectIdentityUiLoginPageActivity2(
        IdentityUiLoginPageActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      IdentityUiLoginPageActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    private QrCodeLocatorActivity injectQrCodeLocatorActivity2(QrCodeLocatorActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      QrCodeLocatorActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * The pairing page gets the base members plus its own globalPool and Cmd references, which
     * again are the singleton instances.
     */
    private PairingPageActivity injectPairingPageActivity2(PairingPageActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      PairingPageActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      PairingPageActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      return instance;
    }

    /**
     * Terms, about, product and profile pages read app information from the module on each
     * injection; none of them receives a BLE member.
     */
    private TermsOfServiceActivity injectTermsOfServiceActivity2(
        TermsOfServiceActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      TermsOfServiceActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    private AboutAppActivity injectAboutAppActivity2(AboutAppActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      AboutAppActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * Same shape as MassageAdjustmentsActivity: seven base members, five repeated singletons and a
     * fresh CHexConver per injection.
     */
    private RealtimeViewActivity injectRealtimeViewActivity2(RealtimeViewActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      RealtimeViewActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      RealtimeViewActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      RealtimeViewActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      RealtimeViewActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      RealtimeViewActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      RealtimeViewActivity_MembersInjector.injectCHexConver(instance, new CHexConver());
      return instance;
    }

    /**
     * DashBoardActivity receives the AppCoordinatorImpl twice, once as the components-base
     * coordinator and once through its own injectCoordinator call. Both are the cached instance.
     */
    private DashBoardActivity injectDashBoardActivity2(DashBoardActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      DashBoardActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DashBoardActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      DashBoardActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      DashBoardActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      DashBoardActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      DashBoardActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * Only app information is added on top of the base pair. Unlike the next method, no guide
     * coordinator is injected.
     */
    private PrePairingGuideActivity injectPrePairingGuideActivity2(
        PrePairingGuideActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      PrePairingGuideActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * The guide coordinator is built anew for this activity, so it holds this component's Activity
     * rather than a shared one. The app coordinator inside it is still the singleton.
     */
    private PairingGuideActivity injectPairingGuideActivity2(PairingGuideActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      PairingGuideActivity_MembersInjector.injectGuide(instance, pairingGuideCoordinatorImpl());
      PairingGuideActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * Besides the base members, MassageProgramActivity gets the cached DownloadFileHandler, a new
     * DownloadToDeviceManager and repeated singletons.
     */
    private MassageProgramActivity injectMassageProgramActivity2(MassageProgramActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      MassageProgramActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      MassageProgramActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      MassageProgramActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      MassageProgramActivity_MembersInjector.injectDownloadFileHandler(instance, singletonCImpl.downloadFileHandlerProvider.get());
      // A new DownloadToDeviceManager is made on each injection. It is a different object from the
      // one passed into DeviceResponseHandler at singleton case 15, so the two references never
      // point to the same manager.
      MassageProgramActivity_MembersInjector.injectDownloadDatManager(instance, new DownloadToDeviceManager());
      MassageProgramActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      MassageProgramActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    private InputProductNumberActivity injectInputProductNumberActivity2(
        InputProductNumberActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * Unlike the other activity inject methods, neither BaseActivity injector runs here.
     * DeviceListActivity gets its six members directly, including the RxBleClient and the
     * DeviceRepository built on it.
     */
    private DeviceListActivity injectDeviceListActivity2(DeviceListActivity instance) {
      DeviceListActivity_MembersInjector.injectRxBleClient(instance, singletonCImpl.provideBleClientProvider.get());
      DeviceListActivity_MembersInjector.injectDeviceRepository(instance, singletonCImpl.provideDeviceRepositoryProvider.get());
      DeviceListActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      DeviceListActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      // Receives the second SharedPreferences binding (singleton case 18), the same object
      // DeviceRepository was built with, not the one behind SharedSettingsImpl.
      DeviceListActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPreferencesProvider2.get());
      DeviceListActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      return instance;
    }

    private PreScanQRActivity injectPreScanQRActivity2(PreScanQRActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      // The QR activities use the RxBluetoothLeClient singleton. DeviceListActivity and
      // DeviceRepository use the RxBleClient from case 17 instead, a separate binding built by a
      // separate provider.
      PreScanQRActivity_MembersInjector.injectRxBtClient(instance, singletonCImpl.rxBluetoothLeClientProvider.get());
      // DeviceInformation is cached. This activity, ProductIdActivity,
      // ProductRegisterSuccessActivity, the scanner, ScanDeviceViewModel and the coordinator all
      // share it.
      PreScanQRActivity_MembersInjector.injectDeviceInformation(instance, singletonCImpl.provideDeviceInformationProvider.get());
      PreScanQRActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * InfoActivity adds its own DeviceVm and globalPool fields on top of the seven base members,
     * set to the same cached objects.
     */
    private InfoActivity injectInfoActivity2(InfoActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      InfoActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      InfoActivity_MembersInjector.injectGlobalVariables(instance, singletonCImpl.provideglobalPoolProvider.get());
      return instance;
    }

    private LandingPageActivity injectLandingPageActivity2(LandingPageActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      EditProfileActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    private ChangeEmailActivity injectChangeEmailActivity2(ChangeEmailActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * Gets app information plus the shared DeviceInformation, the same pair
     * ProductRegisterSuccessActivity receives.
     */
    private ProductIdActivity injectProductIdActivity2(ProductIdActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      ProductIdActivity_MembersInjector.injectInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      ProductIdActivity_MembersInjector.injectDeviceInformation(instance, singletonCImpl.provideDeviceInformationProvider.get());
      return instance;
    }

    private ProductRegisterSuccessActivity injectProductRegisterSuccessActivity2(
        ProductRegisterSuccessActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      ProductRegisterSuccessActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      ProductRegisterSuccessActivity_MembersInjector.injectDeviceInformation(instance, singletonCImpl.provideDeviceInformationProvider.get());
      return instance;
    }

    /**
     * AutoProgramActivity, like AutoReconnectActivity, receives exactly the seven base members.
     */
    private AutoProgramActivity injectAutoProgramActivity2(AutoProgramActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    private OsimSupportActivity injectOsimSupportActivity2(OsimSupportActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    private ShoulderAdjustmentActivity injectShoulderAdjustmentActivity2(
        ShoulderAdjustmentActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      ShoulderAdjustmentActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      ShoulderAdjustmentActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      ShoulderAdjustmentActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      ShoulderAdjustmentActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * Not cached: each call constructs a new PairingGuideCoordinatorImpl bound to this activity
     * and to the singleton app coordinator. Only the PairingGuideActivity injection calls it.
     */
    private PairingGuideCoordinatorImpl pairingGuideCoordinatorImpl() {
      return new PairingGuideCoordinatorImpl(activity, singletonCImpl.appCoordinatorImplProvider.get());
    }

    /**
     * ScanDeviceActivity gets only app information; its scanning objects reach it through
     * ScanDeviceViewModel instead.
     */
    private ScanDeviceActivity injectScanDeviceActivity2(ScanDeviceActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      ScanDeviceActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    /**
     * Receives the Bluetooth client but, unlike PreScanQRActivity, no DeviceInformation or app
     * information.
     */
    private ScanQRActivity injectScanQRActivity2(ScanQRActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      ScanQRActivity_MembersInjector.injectRxBtClient(instance, singletonCImpl.rxBluetoothLeClientProvider.get());
      return instance;
    }

    private IdentityUiOtpPageActivity injectIdentityUiOtpPageActivity2(
        IdentityUiOtpPageActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      IdentityUiOtpPageActivity_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }

    private HtmlActivity injectHtmlActivity2(HtmlActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * The sidebar configuration comes from a fresh module call, as in configuration(). Shared is
     * the cached singleton from case 21, so every SidebarActivity sees the same Shared object.
     */
    private SidebarActivity injectSidebarActivity2(SidebarActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      SidebarActivity_MembersInjector.injectConfiguration(instance, AppConfigurationModule_ProvideSideBarConfigurationFactory.provideSideBarConfiguration(singletonCImpl.appConfigurationModule));
      SidebarActivity_MembersInjector.injectShared(instance, singletonCImpl.sharedProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    private ChangePhoneActivity injectChangePhoneActivity2(ChangePhoneActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      return instance;
    }

    /**
     * Receives the seven base members, all from cached providers, and no members of its own.
     */
    private AutoReconnectActivity injectAutoReconnectActivity2(AutoReconnectActivity instance) {
      com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, singletonCImpl.appCoordinatorImplProvider.get());
      com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.sharedSettingsImplProvider.get());
      BaseActivity_MembersInjector.injectSimpleBleClass(instance, singletonCImpl.provideSimpleBleClassProvider.get());
      BaseActivity_MembersInjector.injectCmdClass(instance, singletonCImpl.provideCmdClassProvider.get());
      BaseActivity_MembersInjector.injectDeviceVm(instance, singletonCImpl.deviceVmProvider.get());
      BaseActivity_MembersInjector.injectGlobalPool(instance, singletonCImpl.provideglobalPoolProvider.get());
      BaseActivity_MembersInjector.injectCmdClient(instance, singletonCImpl.cmdClientProvider.get());
      return instance;
    }

    /**
     * These are class names written out as strings for use as map keys. The same set appears again
     * in ViewModelCImpl. Both copies must spell each class exactly as its package and name, for
     * example "com.quaritec.devicesui.ScanQRViewModel".
     */
    private static final class LazyClassKeyProvider {
      static String com_quaritec_identityui_otp_OtpViewModel = "com.quaritec.identityui.otp.OtpViewModel";

      static String com_quaritec_sidebar_profile_ChangePhoneViewModel = "com.quaritec.sidebar.profile.ChangePhoneViewModel";

      static String com_quaritec_identityui_OsimIdentityViewModel = "com.quaritec.identityui.OsimIdentityViewModel";

      static String com_quaritec_devicesui_ScanDeviceViewModel = "com.quaritec.devicesui.ScanDeviceViewModel";

      static String com_quaritec_sidebar_profile_ChangePasswordViewModel = "com.quaritec.sidebar.profile.ChangePasswordViewModel";

      static String com_quaritec_sidebar_profile_ChangeEmailViewModel = "com.quaritec.sidebar.profile.ChangeEmailViewModel";

      static String com_quaritec_devicesui_PairingGuideViewModel = "com.quaritec.devicesui.PairingGuideViewModel";

      static String com_quaritec_devicesui_ScanQRViewModel = "com.quaritec.devicesui.ScanQRViewModel";

      static String com_quaritec_sidebar_profile_ProfileViewModel = "com.quaritec.sidebar.profile.ProfileViewModel";

      static String com_quaritec_sidebar_profile_DeleteAccountViewModel = "com.quaritec.sidebar.profile.DeleteAccountViewModel";

      ChangeEmailViewModel com_quaritec_sidebar_profile_ChangeEmailViewModel2;

      OtpViewModel com_quaritec_identityui_otp_OtpViewModel2;

      DeleteAccountViewModel com_quaritec_sidebar_profile_DeleteAccountViewModel2;

      ScanDeviceViewModel com_quaritec_devicesui_ScanDeviceViewModel2;

      ChangePasswordViewModel com_quaritec_sidebar_profile_ChangePasswordViewModel2;

      ScanQRViewModel com_quaritec_devicesui_ScanQRViewModel2;

      PairingGuideViewModel com_quaritec_devicesui_PairingGuideViewModel2;

      OsimIdentityViewModel com_quaritec_identityui_OsimIdentityViewModel2;

      ProfileViewModel com_quaritec_sidebar_profile_ProfileViewModel2;

      ChangePhoneViewModel com_quaritec_sidebar_profile_ChangePhoneViewModel2;
    }
  }

  // Creates the view models named in the key list. Its providers are not wrapped in DoubleCheck,
  // so each get constructs a new view model. Keeping one instance alive is left to whatever store
  // asked for it.
  private static final class ViewModelCImpl extends globalPool_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this, passed to every SwitchingProvider so that each can reach the component that
     * created it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned once in initialize. Each is a SwitchingProvider whose id selects the constructor
     * used by get.
     */
    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<OsimIdentityViewModel> osimIdentityViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PairingGuideViewModel> pairingGuideViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ScanDeviceViewModel> scanDeviceViewModelProvider;

    private Provider<ScanQRViewModel> scanQRViewModelProvider;

    /**
     * None of the ten constructors in SwitchingProvider takes the SavedStateHandle or
     * ViewModelLifecycle; they draw only on singleton providers.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids 0 to 9 follow the alphabetical order of the simple class names and must match the
      // case labels in SwitchingProvider.get. For example, id 6 builds a PairingGuideViewModel
      // from the cached BluetoothDeviceScanner.
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.osimIdentityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.pairingGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.scanDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.scanQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Maps each of the ten class names to its provider. LazyClassKeyMap lets a caller look up by
     * Class while the keys are only strings, so a view model class is matched through its name.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because Provider<ChangeEmailViewModel> is not a subtype
      // of Provider<ViewModel> under Java generics. Dropping the type argument lets the typed
      // providers go into the map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(10).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangeEmailViewModel, ((Provider) changeEmailViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ChangePhoneViewModel, ((Provider) changePhoneViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_identityui_OsimIdentityViewModel, ((Provider) osimIdentityViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_identityui_otp_OtpViewModel, ((Provider) otpViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_devicesui_PairingGuideViewModel, ((Provider) pairingGuideViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_sidebar_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_devicesui_ScanDeviceViewModel, ((Provider) scanDeviceViewModelProvider)).put(LazyClassKeyProvider.com_quaritec_devicesui_ScanQRViewModel, ((Provider) scanQRViewModelProvider)).build());
    }

    /**
     * Empty: none of these view models is created through an assisted factory, so every creation
     * goes through getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all ten providers, and the int id chosen at construction decides which
     * constructor get calls. It holds component references instead of dependencies, so
     * dependencies are read from the singleton at the moment get runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider; it must be one of the case labels in get.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call builds a new object and stores nothing. For example, two gets on id 9 return
        // two ScanQRViewModel instances that share one SharedSettingsImpl. The settings provider
        // is cached in SingletonCImpl, while this provider is not.
        switch (id) {
          case 0: // com.quaritec.sidebar.profile.ChangeEmailViewModel 
          // ChangeEmailViewModel, ChangePhoneViewModel and OtpViewModel take no constructor
          // arguments.
          return (T) new ChangeEmailViewModel();

          case 1: // com.quaritec.sidebar.profile.ChangePasswordViewModel 
          // ChangePassword, DeleteAccount, OsimIdentity and Profile view models all receive the
          // same cached AppCoordinatorImpl.
          return (T) new ChangePasswordViewModel(singletonCImpl.appCoordinatorImplProvider.get());

          case 2: // com.quaritec.sidebar.profile.ChangePhoneViewModel 
          return (T) new ChangePhoneViewModel();

          case 3: // com.quaritec.sidebar.profile.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.appCoordinatorImplProvider.get());

          case 4: // com.quaritec.identityui.OsimIdentityViewModel 
          return (T) new OsimIdentityViewModel(singletonCImpl.appCoordinatorImplProvider.get());

          case 5: // com.quaritec.identityui.otp.OtpViewModel 
          return (T) new OtpViewModel();

          case 6: // com.quaritec.devicesui.PairingGuideViewModel 
          // The scanner passed here is the singleton, so a PairingGuideViewModel and a
          // ScanDeviceViewModel alive at the same time hold one BluetoothDeviceScanner.
          return (T) new PairingGuideViewModel(singletonCImpl.bluetoothDeviceScannerProvider.get());

          case 7: // com.quaritec.sidebar.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.appCoordinatorImplProvider.get());

          case 8: // com.quaritec.devicesui.ScanDeviceViewModel 
          // scannerUiConfig() calls the module again for each new ScanDeviceViewModel. The
          // scanner, device information, coordinator and BluetoothData are cached singletons. The
          // BluetoothData is the same object that RxBluetoothLeClient and CmdClient were built
          // with.
          return (T) new ScanDeviceViewModel(singletonCImpl.scannerUiConfig(), singletonCImpl.bluetoothDeviceScannerProvider.get(), singletonCImpl.provideDeviceInformationProvider.get(), singletonCImpl.appCoordinatorImplProvider.get(), singletonCImpl.bluetoothDataProvider.get());

          case 9: // com.quaritec.devicesui.ScanQRViewModel 
          return (T) new ScanQRViewModel(singletonCImpl.scannerUiConfig(), singletonCImpl.sharedSettingsImplProvider.get());

          // An id outside 0 to 9 throws an AssertionError carrying that id. initialize uses only
          // ids in range, so this line is reached only if a provider is given an id with no case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * getHiltViewModelMap reads these names. They are separate from the strings in ActivityCImpl,
     * so the key list there and the provider map here line up only while both copies hold
     * identical text.
     */
    private static final class LazyClassKeyProvider {
      static String com_quaritec_identityui_otp_OtpViewModel = "com.quaritec.identityui.otp.OtpViewModel";

      static String com_quaritec_sidebar_profile_ChangePhoneViewModel = "com.quaritec.sidebar.profile.ChangePhoneViewModel";

      static String com_quaritec_identityui_OsimIdentityViewModel = "com.quaritec.identityui.OsimIdentityViewModel";

      static String com_quaritec_devicesui_ScanDeviceViewModel = "com.quaritec.devicesui.ScanDeviceViewModel";

      static String com_quaritec_sidebar_profile_ChangePasswordViewModel = "com.quaritec.sidebar.profile.ChangePasswordViewModel";

      static String com_quaritec_sidebar_profile_ChangeEmailViewModel = "com.quaritec.sidebar.profile.ChangeEmailViewModel";

      static String com_quaritec_devicesui_PairingGuideViewModel = "com.quaritec.devicesui.PairingGuideViewModel";

      static String com_quaritec_devicesui_ScanQRViewModel = "com.quaritec.devicesui.ScanQRViewModel";

      static String com_quaritec_sidebar_profile_ProfileViewModel = "com.quaritec.sidebar.profile.ProfileViewModel";

      static String com_quaritec_sidebar_profile_DeleteAccountViewModel = "com.quaritec.sidebar.profile.DeleteAccountViewModel";

      ChangeEmailViewModel com_quaritec_sidebar_profile_ChangeEmailViewModel2;

      OtpViewModel com_quaritec_identityui_otp_OtpViewModel2;

      DeleteAccountViewModel com_quaritec_sidebar_profile_DeleteAccountViewModel2;

      ScanDeviceViewModel com_quaritec_devicesui_ScanDeviceViewModel2;

      ChangePasswordViewModel com_quaritec_sidebar_profile_ChangePasswordViewModel2;

      ScanQRViewModel com_quaritec_devicesui_ScanQRViewModel2;

      PairingGuideViewModel com_quaritec_devicesui_PairingGuideViewModel2;

      OsimIdentityViewModel com_quaritec_identityui_OsimIdentityViewModel2;

      ProfileViewModel com_quaritec_sidebar_profile_ProfileViewModel2;

      ChangePhoneViewModel com_quaritec_sidebar_profile_ChangePhoneViewModel2;
    }
  }

  // Parent of the activity and view model components, sitting under the singleton. Its only cached
  // object is the ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends globalPool_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias for this, passed to the activity and view model builders and to its SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
      // component returns one lifecycle object. Another retained component has its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder bound to this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switching provider with a single case; any id other than 0 throws an AssertionError.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects RxBluetoothService. It has no cached providers of its own, so everything it hands out
  // comes from SingletonCImpl or is produced per call by AppConfigurationModule.
  private static final class ServiceCImpl extends globalPool_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectRxBluetoothService(RxBluetoothService rxBluetoothService) {
      injectRxBluetoothService2(rxBluetoothService);
    }

    private RxBluetoothService injectRxBluetoothService2(RxBluetoothService instance) {
      // The service gets the same RxBluetoothLeClient singleton as the activities, so the service
      // and the activities operate on one client object.
      RxBluetoothService_MembersInjector.injectRxBtClient(instance, singletonCImpl.rxBluetoothLeClientProvider.get());
      RxBluetoothService_MembersInjector.injectApplicationInformation(instance, AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule));
      return instance;
    }
  }

  // Root of the graph. It keeps the four modules, creates 24 cached providers in initialize and
  // holds the helpers those providers call. Every provider here is wrapped in DoubleCheck, so once
  // a binding is built, the same object is returned for the life of the component.
  private static final class SingletonCImpl extends globalPool_HiltComponents.SingletonC {
    /**
     * The modules are kept as fields because switching providers call their provide methods
     * lazily, long after the constructor returns. Activity inject methods also read
     * AppConfigurationModule directly for app information.
     */
    private final AppConfigurationModule appConfigurationModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * The settings DataModule, read only by case 2 to create the preferences behind
     * SharedSettingsImpl.
     */
    private final DataModule dataModule;

    /**
     * The udiva3 DataModule, read by cases 8, 9 and 12 to 18.
     */
    private final com.quaritec.udiva3.di.module.DataModule dataModule2;

    /**
     * Alias for this, handed to every SwitchingProvider and to the retained and service builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * First SharedPreferences binding (id 2), which backs SharedSettingsImpl.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SharedSettingsImpl> sharedSettingsImplProvider;

    private Provider<BluetoothData> bluetoothDataProvider;

    private Provider<RxBluetoothLeClient> rxBluetoothLeClientProvider;

    /**
     * Id 5. It is built by its constructor and then given a DeviceVm by member injection.
     */
    private Provider<CmdClient> cmdClientProvider;

    /**
     * Id 0. Its type is the udiva3 AppCoordinatorImpl, and coordinator() hands it out as
     * SharedAppCoordinator.
     */
    private Provider<AppCoordinatorImpl> appCoordinatorImplProvider;

    private Provider<CmdQueue> cmdQueueProvider;

    private Provider<RxBleClient> provideBleClientProvider;

    private Provider<globalPool> provideglobalPoolProvider;

    /**
     * The udiva3 queue (id 13), a different type from cmdQueueProvider. Only SimpleBleClass at
     * case 12 uses it.
     */
    private Provider<com.quaritec.udiva3.ble.util.CmdQueue> provideCmdQueueProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider2;

    private Provider<DeviceDataRepository> provideDeviceDataRepositoryProvider;

    private Provider<SimpleBleClass> provideSimpleBleClassProvider;

    private Provider<Cmd> provideCmdClassProvider;

    private Provider<InternetUtil> internetUtilProvider;

    private Provider<Shared> sharedProvider;

    private Provider<SharedState> sharedStateProvider;

    /**
     * Id 10. One DeviceVm serves the whole graph: CmdClient, fragments and activities all receive
     * this object.
     */
    private Provider<DeviceVm> deviceVmProvider;

    private Provider<DeviceStatusParser> provideDeviceStatusParserProvider;

    private Provider<DownloadFileHandler> downloadFileHandlerProvider;

    private Provider<DeviceInformation> provideDeviceInformationProvider;

    /**
     * Id 23. PairingGuideViewModel and ScanDeviceViewModel share it.
     */
    private Provider<BluetoothDeviceScanner> bluetoothDeviceScannerProvider;

    private Provider<DeviceRepository> provideDeviceRepositoryProvider;

    private Provider<DeviceResponseHandler> provideDeviceResponseHandlerProvider;

    private SingletonCImpl(AppConfigurationModule appConfigurationModuleParam,
        ApplicationContextModule applicationContextModuleParam, DataModule dataModuleParam,
        com.quaritec.udiva3.di.module.DataModule dataModuleParam2) {
      this.appConfigurationModule = appConfigurationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.dataModule = dataModuleParam;
      this.dataModule2 = dataModuleParam2;

      // Every provider is assigned before the constructor returns, so a get that runs after
      // construction never finds a null provider field.
      initialize(appConfigurationModuleParam, applicationContextModuleParam, dataModuleParam, dataModuleParam2);

    }

    /**
     * The assignment order here differs from the id order but does not affect behaviour.
     * SwitchingProvider.get reads the other provider fields only when called, and by then every
     * field is set. What must stay matched is each field's type and the id it is given, because
     * get casts the object for that id to T.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppConfigurationModule appConfigurationModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DataModule dataModuleParam, final com.quaritec.udiva3.di.module.DataModule dataModuleParam2) {
      // Id 2 is assigned first because the order is free, as explained above; the id, not the
      // line, pairs it with its case.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.sharedSettingsImplProvider = DoubleCheck.provider(new SwitchingProvider<SharedSettingsImpl>(singletonCImpl, 1));
      this.bluetoothDataProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothData>(singletonCImpl, 3));
      this.rxBluetoothLeClientProvider = DoubleCheck.provider(new SwitchingProvider<RxBluetoothLeClient>(singletonCImpl, 4));
      this.cmdQueueProvider = DoubleCheck.provider(new SwitchingProvider<CmdQueue>(singletonCImpl, 6));
      this.sharedStateProvider = DoubleCheck.provider(new SwitchingProvider<SharedState>(singletonCImpl, 7));
      this.provideDeviceDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDataRepository>(singletonCImpl, 9));
      this.provideDeviceStatusParserProvider = DoubleCheck.provider(new SwitchingProvider<DeviceStatusParser>(singletonCImpl, 8));
      this.deviceVmProvider = DoubleCheck.provider(new SwitchingProvider<DeviceVm>(singletonCImpl, 10));
      // CmdClient has id 5 even though it is assigned after DeviceVm; ids pair with case labels,
      // not with line order.
      this.cmdClientProvider = DoubleCheck.provider(new SwitchingProvider<CmdClient>(singletonCImpl, 5));
      this.provideDeviceInformationProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInformation>(singletonCImpl, 11));
      this.appCoordinatorImplProvider = DoubleCheck.provider(new SwitchingProvider<AppCoordinatorImpl>(singletonCImpl, 0));
      this.provideCmdQueueProvider = DoubleCheck.provider(new SwitchingProvider<com.quaritec.udiva3.ble.util.CmdQueue>(singletonCImpl, 13));
      this.provideCmdClassProvider = DoubleCheck.provider(new SwitchingProvider<Cmd>(singletonCImpl, 14));
      this.provideDeviceResponseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceResponseHandler>(singletonCImpl, 15));
      this.provideBleClientProvider = DoubleCheck.provider(new SwitchingProvider<RxBleClient>(singletonCImpl, 17));
      this.provideSharedPreferencesProvider2 = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 18));
      this.provideDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 16));
      this.provideSimpleBleClassProvider = DoubleCheck.provider(new SwitchingProvider<SimpleBleClass>(singletonCImpl, 12));
      this.provideglobalPoolProvider = DoubleCheck.provider(new SwitchingProvider<globalPool>(singletonCImpl, 19));
      this.internetUtilProvider = DoubleCheck.provider(new SwitchingProvider<InternetUtil>(singletonCImpl, 20));
      this.sharedProvider = DoubleCheck.provider(new SwitchingProvider<Shared>(singletonCImpl, 21));
      this.downloadFileHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadFileHandler>(singletonCImpl, 22));
      this.bluetoothDeviceScannerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothDeviceScanner>(singletonCImpl, 23));
    }

    /**
     * No module contributes to this set, so it is empty and the library falls back to its default
     * for fragment getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new retained builder bound to this singleton. The retained component it
     * builds shares every singleton provider above.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service gets its own builder; the resulting ServiceCImpl reads from this singleton's
     * providers.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injecting a globalPool sets nothing here. The globalPool given to activities and fragments
     * is the object AppModule's provideglobalPool returns at case 19, cached after the first call.
     */
    @Override
    public void injectglobalPool(globalPool globalPool) {
    }

    /**
     * Second step of building CmdClient. After CmdClient_Factory constructs it, DeviceVm is set on
     * the instance, and the same object is returned so that the provider can cache it.
     */
    private CmdClient injectCmdClient(CmdClient instance) {
      CmdClient_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
      return instance;
    }

    /**
     * Sets the CmdClient on the coordinator after construction. It is the cached CmdClient already
     * passed to the constructor at case 0, so the coordinator receives one CmdClient through both
     * routes.
     */
    private AppCoordinatorImpl injectAppCoordinatorImpl(AppCoordinatorImpl instance) {
      AppCoordinatorImpl_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
      return instance;
    }

    /**
     * Not cached: each call asks AppConfigurationModule again, using the application context.
     * BluetoothDeviceScanner and the two scan view models each call it.
     */
    private ScannerUiConfig scannerUiConfig() {
      return AppConfigurationModule_ProvideScannerUiConfigFactory.provideScannerUiConfig(appConfigurationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * All 24 singleton bindings share this class. The id chooses a constructor or module method,
     * and dependencies are fetched through the singleton's other providers, so building one object
     * can recursively build everything it depends on first.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) cast is erased at run time. A field given the wrong id would therefore fail with
        // a ClassCastException where the caller uses the value, not inside this method.
        switch (id) {
          case 0: // com.quaritec.udiva3.utils.AppCoordinatorImpl 
          // Building the coordinator pulls in most of the graph. On a first call, arguments build
          // left to right: preferences (2) then SharedSettingsImpl (1); BluetoothData (3);
          // RxBluetoothLeClient (4), which reuses that BluetoothData. CmdClient then builds
          // CmdQueue (6), SharedState (7), DeviceDataRepository (9), DeviceStatusParser (8),
          // CmdClient itself (5) and its DeviceVm (10). DeviceInformation (11) comes last. Member
          // injection runs before caching.
          return (T) singletonCImpl.injectAppCoordinatorImpl(AppCoordinatorImpl_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedSettingsImplProvider.get(), singletonCImpl.bluetoothDataProvider.get(), singletonCImpl.rxBluetoothLeClientProvider.get(), singletonCImpl.cmdClientProvider.get(), AppConfigurationModule_ProvideAppInformationFactory.provideAppInformation(singletonCImpl.appConfigurationModule), singletonCImpl.provideDeviceInformationProvider.get()));

          case 1: // com.quaritec.settings.SharedSettingsImpl 
          // Uses the id-2 preferences. Through DoubleCheck, every consumer of SharedSettingsImpl
          // reads the same settings object.
          return (T) new SharedSettingsImpl(singletonCImpl.provideSharedPreferencesProvider.get());

          // This is the first of two SharedPreferences bindings. It comes from
          // com.quaritec.settings.DataModule with the context and backs SharedSettingsImpl. Case 18
          // comes from the udiva3 DataModule with the Application and goes to DeviceRepository and
          // DeviceListActivity. Which file each one opens is decided by its module.
          case 2: // android.content.SharedPreferences 
          return (T) DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.quaritec.bluetoothclient.BluetoothData 
          // One BluetoothData is shared by RxBluetoothLeClient, CmdClient, AppCoordinatorImpl and
          // ScanDeviceViewModel.
          return (T) new BluetoothData();

          case 4: // com.quaritec.bluetoothclient.RxBluetoothLeClient 
          // Uses the application context and a BLE config from AppConfigurationModule. The config
          // is requested only here, when the client is first built.
          return (T) new RxBluetoothLeClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), AppConfigurationModule_ProvideBleConfigFactory.provideBleConfig(singletonCImpl.appConfigurationModule), singletonCImpl.bluetoothDataProvider.get());

          // CmdClient takes the CmdQueue from com.quaritec.bluetoothclient.command (case 6), not the
          // udiva3 CmdQueue built at case 13. These are two different types held as two separate
          // singletons. DeviceVm is set afterwards by member injection, so the CmdClient
          // constructor cannot rely on it.
          case 5: // com.quaritec.udiva3.client.CmdClient 
          return (T) singletonCImpl.injectCmdClient(CmdClient_Factory.newInstance(singletonCImpl.cmdQueueProvider.get(), singletonCImpl.rxBluetoothLeClientProvider.get(), singletonCImpl.bluetoothDataProvider.get(), singletonCImpl.sharedStateProvider.get(), singletonCImpl.provideDeviceStatusParserProvider.get()));

          case 6: // com.quaritec.bluetoothclient.command.CmdQueue 
          // The command config is read from AppConfigurationModule only here, when this queue is
          // first built.
          return (T) new CmdQueue(AppConfigurationModule_ProvideCmdConfigFactory.provideCmdConfig(singletonCImpl.appConfigurationModule));

          case 7: // com.quaritec.bluetoothclient.SharedState 
          return (T) new SharedState();

          case 8: // com.quaritec.udiva3.ble.util.DeviceStatusParser 
          // Built on the cached DeviceDataRepository with its own new CHexConver. The parser is
          // then shared by CmdClient and DeviceResponseHandler.
          return (T) DataModule_ProvideDeviceStatusParserFactory.provideDeviceStatusParser(singletonCImpl.dataModule2, singletonCImpl.provideDeviceDataRepositoryProvider.get(), new CHexConver());

          case 9: // com.quaritec.udiva3.ble.data.repository.DeviceDataRepository 
          // DeviceStatusParser, DeviceVm, DeviceResponseHandler and DeviceRepository all receive
          // this one repository instance.
          return (T) DataModule_ProvideDeviceDataRepositoryFactory.provideDeviceDataRepository(singletonCImpl.dataModule2);

          case 10: // com.quaritec.udiva3.ble.viewmodel.DeviceVm 
          // DeviceVm and DeviceStatusParser hold the same repository object, built at id 9.
          return (T) new DeviceVm(singletonCImpl.provideDeviceDataRepositoryProvider.get());

          case 11: // com.quaritec.core.data.DeviceInformation 
          return (T) AppConfigurationModule_ProvideDeviceInformationFactory.provideDeviceInformation(singletonCImpl.appConfigurationModule);

          case 12: // com.quaritec.udiva3.ble.util.SimpleBleClass 
          // On a first get, the arguments build in order: the udiva3 CmdQueue (13), Cmd (14), a
          // new CHexConver, DeviceResponseHandler (15), which needs the repository and parser, and
          // DeviceRepository (16), which needs RxBleClient (17) and preferences (18). The module
          // method is called after that.
          return (T) DataModule_ProvideSimpleBleClassFactory.provideSimpleBleClass(singletonCImpl.dataModule2, singletonCImpl.provideCmdQueueProvider.get(), singletonCImpl.provideCmdClassProvider.get(), new CHexConver(), singletonCImpl.provideDeviceResponseHandlerProvider.get(), singletonCImpl.provideDeviceRepositoryProvider.get());

          case 13: // com.quaritec.udiva3.ble.util.CmdQueue 
          return (T) DataModule_ProvideCmdQueueFactory.provideCmdQueue(singletonCImpl.dataModule2);

          case 14: // com.quaritec.udiva3.ble.util.Cmd 
          // Cmd is shared by SimpleBleClass, DeviceResponseHandler and every screen that injects a
          // Cmd.
          return (T) DataModule_ProvideCmdClassFactory.provideCmdClass(singletonCImpl.dataModule2);

          case 15: // com.quaritec.udiva3.ble.util.DeviceResponseHandler 
          // Takes a new DownloadToDeviceManager and a new CHexConver that belong to this handler
          // alone, plus the cached repository, Cmd and parser.
          return (T) DataModule_ProvideDeviceResponseHandlerFactory.provideDeviceResponseHandler(singletonCImpl.dataModule2, new DownloadToDeviceManager(), singletonCImpl.provideDeviceDataRepositoryProvider.get(), singletonCImpl.provideCmdClassProvider.get(), singletonCImpl.provideDeviceStatusParserProvider.get(), new CHexConver());

          case 16: // com.quaritec.udiva3.ble.data.repository.DeviceRepository 
          // Built from the RxBleClient at id 17 and the id-18 preferences, both from the udiva3
          // DataModule with the Application. DeviceListActivity reuses both of those same objects.
          return (T) DataModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(singletonCImpl.dataModule2, singletonCImpl.provideBleClientProvider.get(), singletonCImpl.provideSharedPreferencesProvider2.get(), singletonCImpl.provideDeviceDataRepositoryProvider.get());

          case 17: // com.polidea.rxandroidble2.RxBleClient 
          // Uses the Application rather than the plain context. Only DeviceRepository and
          // DeviceListActivity consume this client.
          return (T) DataModule_ProvideBleClientFactory.provideBleClient(singletonCImpl.dataModule2, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // android.content.SharedPreferences 
          return (T) com.quaritec.udiva3.di.module.DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.dataModule2, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 19: // com.quaritec.udiva3.utils.globalPool 
          // Called as a static method, so no AppModule instance is needed in the Builder.
          return (T) AppModule_ProvideglobalPoolFactory.provideglobalPool();

          case 20: // com.quaritec.components.utils.InternetUtil 
          // Built with the application context. Only OperationManualActivity receives it.
          return (T) new InternetUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.quaritec.components.flow.Shared 
          // Only SidebarActivity receives this object, and every SidebarActivity gets the same
          // one.
          return (T) new Shared();

          case 22: // com.quaritec.udiva3.ble.util.DownloadFileHandler 
          // Only MassageProgramActivity receives this handler. Because it is cached, each
          // injection of that screen gets the same handler.
          return (T) new DownloadFileHandler();

          case 23: // com.quaritec.devicesui.scanner.BluetoothDeviceScanner 
          // Needs the RxBluetoothLeClient, a scanner UI config fetched fresh through
          // scannerUiConfig() and the cached DeviceInformation. The resulting scanner is shared by
          // PairingGuideViewModel and ScanDeviceViewModel.
          return (T) new BluetoothDeviceScanner(singletonCImpl.rxBluetoothLeClientProvider.get(), singletonCImpl.scannerUiConfig(), singletonCImpl.provideDeviceInformationProvider.get());

          // An unlisted id throws an AssertionError carrying the id. initialize assigns ids 0 to
          // 23, each exactly once, so every assigned provider has a case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
