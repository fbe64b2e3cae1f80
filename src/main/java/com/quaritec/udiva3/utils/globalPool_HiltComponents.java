/*
 * Declares the Dagger component tree that Hilt uses to inject this app, with one root singleton
 * component and seven subcomponents for services, activity-retained scope, view models,
 * activities, fragments, views and views inside fragments. Each builder module names one
 * subcomponent and binds its Builder to Hilt's generic builder type, so a subcomponent becomes a
 * child of whichever component installs that module: the root installs the activity-retained and
 * service builders, the activity-retained component installs the activity and view-model builders,
 * the activity component installs the fragment and view builders, and the fragment component
 * installs the view-with-fragment builder. A child sees every binding of its ancestors but none of
 * a sibling's, and each injector interface a component implements gives it the members-injection
 * method for that Android class.
 */
package com.quaritec.udiva3.utils;

import com.quaritec.bluetoothclient.BleModule;
import com.quaritec.bluetoothclient.RxBluetoothService_GeneratedInjector;
import com.quaritec.devicesui.InputProductNumberActivity_GeneratedInjector;
import com.quaritec.devicesui.PairingGuideActivity_GeneratedInjector;
import com.quaritec.devicesui.PairingGuideModule;
import com.quaritec.devicesui.PairingGuideViewModel_HiltModules;
import com.quaritec.devicesui.PrePairingGuideActivity_GeneratedInjector;
import com.quaritec.devicesui.PreScanQRActivity_GeneratedInjector;
import com.quaritec.devicesui.ProductRegisterSuccessActivity_GeneratedInjector;
import com.quaritec.devicesui.QrCodeLocatorActivity_GeneratedInjector;
import com.quaritec.devicesui.ScanDeviceActivity_GeneratedInjector;
import com.quaritec.devicesui.ScanDeviceViewModel_HiltModules;
import com.quaritec.devicesui.ScanQRActivity_GeneratedInjector;
import com.quaritec.devicesui.ScanQRViewModel_HiltModules;
import com.quaritec.devicesui.scanner.ScannerModule;
import com.quaritec.identityui.OsimIdentityViewModel_HiltModules;
import com.quaritec.identityui.login.IdentityUiLoginPageActivity_GeneratedInjector;
import com.quaritec.identityui.otp.IdentityUiOtpPageActivity_GeneratedInjector;
import com.quaritec.identityui.otp.OtpViewModel_HiltModules;
import com.quaritec.settings.DataModule;
import com.quaritec.settings.SharedSettingsModule;
import com.quaritec.sidebar.AboutAppActivity_GeneratedInjector;
import com.quaritec.sidebar.HtmlActivity_GeneratedInjector;
import com.quaritec.sidebar.OperationManualActivity_GeneratedInjector;
import com.quaritec.sidebar.OsimSupportActivity_GeneratedInjector;
import com.quaritec.sidebar.ProductIdActivity_GeneratedInjector;
import com.quaritec.sidebar.SideBarDialogEntryPoint;
import com.quaritec.sidebar.SidebarActivity_GeneratedInjector;
import com.quaritec.sidebar.TermsOfServiceActivity_GeneratedInjector;
import com.quaritec.sidebar.UnpairActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.ChangeEmailActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.ChangeEmailViewModel_HiltModules;
import com.quaritec.sidebar.profile.ChangePasswordActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.ChangePasswordViewModel_HiltModules;
import com.quaritec.sidebar.profile.ChangePhoneActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.ChangePhoneViewModel_HiltModules;
import com.quaritec.sidebar.profile.DeleteAccountActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.DeleteAccountViewModel_HiltModules;
import com.quaritec.sidebar.profile.EditProfileActivity_GeneratedInjector;
import com.quaritec.sidebar.profile.ProfileViewModel_HiltModules;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.di.module.AppConfigurationModule;
import com.quaritec.udiva3.di.module.AppModule;
import com.quaritec.udiva3.di.module.CmdModule;
import com.quaritec.udiva3.ui.AutoProgramActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.AutoReconnectActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.BottomControlsFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.ChairAdjustmentFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.DashBoardActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.DeviceAdjustmentFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.DeviceListActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.DeviceMovementControlFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.InfoActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.InfoFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.IssuesActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.LandingPageActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.MassageAdjustmentOptionsFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.MassageAdjustmentsActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.MassageProgramActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.OsimMusicActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.PairingPageActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.PreMassageAdjustmentsActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.PreProgramChairAdjustmentFragment_GeneratedInjector;
import com.quaritec.udiva3.ui.ProfileBaseActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.RealtimeViewActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.ShoulderAdjustmentActivity_GeneratedInjector;
import com.quaritec.udiva3.ui.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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

public final class globalPool_HiltComponents {
  /**
   * Private so this holder, which only nests the component and module types, can't be
   * instantiated.
   */
  private globalPool_HiltComponents() {
  }

  /**
   * Links the service subcomponent to the root component that installs this module, letting the
   * service component manager ask for a ServiceComponentBuilder and get the ServiceC builder.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Dagger satisfies requests for the generic ServiceComponentBuilder with the subcomponent's
     * own Builder; no implementation is written by hand.
     */
    @Binds
    ServiceComponentBuilder bind(globalPool_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed only on the root SingletonC, which makes ActivityRetainedC a direct child of the
   * application graph.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Hilt's activity-retained manager looks up ActivityRetainedComponentBuilder through the
     * root's entry point and receives this builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        globalPool_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ActivityC is built under an activity-retained instance
   * and can reach its bindings as well as the singleton ones.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Activity component managers request ActivityComponentBuilder, whose activity(...) seed and
     * build() produce a fresh ActivityC per activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(globalPool_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child; view models therefore cannot inject activity-level bindings such as those from
   * PairingGuideModule.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for this generic builder each time it creates a view model, so
     * every view model gets its own ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(globalPool_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so plain views get activity bindings but nothing from the fragment
   * component.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Used when a view is injected outside any fragment; its view(...) seed carries the View into
     * the graph.
     */
    @Binds
    ViewComponentBuilder bind(globalPool_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, making each fragment component a child of its host activity's
   * component.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * The fragment component manager resolves this builder from the activity component via
     * FragmentComponentBuilderEntryPoint and seeds it with the Fragment.
     */
    @Binds
    FragmentComponentBuilder bind(globalPool_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC, so views attached within a fragment see fragment, activity and
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = globalPool_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Requested through the fragment's ViewWithFragmentComponentBuilderEntryPoint when such a view
     * is injected.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        globalPool_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Holds no modules of its own, so RxBluetoothService can only receive bindings from the root
   * component, such as those from BleModule or CmdModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements RxBluetoothService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's ServiceComponentBuilder lets the service component manager seed the Service
     * instance and build this subcomponent without knowing its concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each KeyModule here pairs with the BindsModule of the same view model in ViewModelC; both
   * lists cover the same ten view models, and a view model added to one list without the other is
   * either not recognised as a Hilt view model by the factory or has no binding to create it. The
   * lifecycle and saved-state modules supply the retained lifecycle and SavedStateHandle support
   * shared by the activities and view models beneath this component.
   */
  @Subcomponent(
      modules = {
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePhoneViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          OsimIdentityViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PairingGuideViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ScanDeviceViewModel_HiltModules.KeyModule.class,
          ScanQRViewModel_HiltModules.KeyModule.class,
          globalPool_HiltComponents.ActivityCBuilderModule.class,
          globalPool_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // Builds the activity-retained component from the root; the two entry points this class
    // implements expose the activity builder and the retained lifecycle to Hilt's managers.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The BindsModule entries put each view model's provider into the map that HiltViewModelFactory
   * reads through ViewModelFactoriesEntryPoint, keyed by view model class, and the factory picks
   * the provider matching the requested class.
   */
  @Subcomponent(
      modules = {
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePhoneViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OsimIdentityViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PairingGuideViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ScanDeviceViewModel_HiltModules.BindsModule.class,
          ScanQRViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // A new ViewModelC is built for each view model creation, so view-model-scoped bindings are
    // never shared between two view models.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * PairingGuideModule is installed at activity level, so its bindings are visible to every
   * activity listed here and to their fragments and views, but not to view models or services. Two
   * BaseActivity injectors are implemented: one qualified from com.quaritec.components.base and an
   * unqualified one that, with no import, resolves in this package.
   */
  @Subcomponent(
      modules = {
          globalPool_HiltComponents.FragmentCBuilderModule.class,
          globalPool_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          PairingGuideModule.class
      }
  )
  public abstract static class ActivityC implements com.quaritec.components.base.BaseActivity_GeneratedInjector,
      InputProductNumberActivity_GeneratedInjector,
      PairingGuideActivity_GeneratedInjector,
      PrePairingGuideActivity_GeneratedInjector,
      PreScanQRActivity_GeneratedInjector,
      ProductRegisterSuccessActivity_GeneratedInjector,
      QrCodeLocatorActivity_GeneratedInjector,
      ScanDeviceActivity_GeneratedInjector,
      ScanQRActivity_GeneratedInjector,
      IdentityUiLoginPageActivity_GeneratedInjector,
      IdentityUiOtpPageActivity_GeneratedInjector,
      AboutAppActivity_GeneratedInjector,
      HtmlActivity_GeneratedInjector,
      OperationManualActivity_GeneratedInjector,
      OsimSupportActivity_GeneratedInjector,
      ProductIdActivity_GeneratedInjector,
      SideBarDialogEntryPoint,
      SidebarActivity_GeneratedInjector,
      TermsOfServiceActivity_GeneratedInjector,
      UnpairActivity_GeneratedInjector,
      ChangeEmailActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ChangePhoneActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      AutoProgramActivity_GeneratedInjector,
      AutoReconnectActivity_GeneratedInjector,
      DashBoardActivity_GeneratedInjector,
      DeviceListActivity_GeneratedInjector,
      InfoActivity_GeneratedInjector,
      IssuesActivity_GeneratedInjector,
      LandingPageActivity_GeneratedInjector,
      MassageAdjustmentsActivity_GeneratedInjector,
      MassageProgramActivity_GeneratedInjector,
      OsimMusicActivity_GeneratedInjector,
      PairingPageActivity_GeneratedInjector,
      PreMassageAdjustmentsActivity_GeneratedInjector,
      ProfileBaseActivity_GeneratedInjector,
      RealtimeViewActivity_GeneratedInjector,
      ShoulderAdjustmentActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity component manager builds one ActivityC per activity through this builder
    // after taking it from ActivityRetainedC; SideBarDialogEntryPoint is reached through this
    // component rather than through a members-injection method.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Only the eight fragments listed get injection methods; a fragment not listed here can still
   * read activity bindings only through an entry point on this component.
   */
  @Subcomponent(
      modules = globalPool_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BottomControlsFragment_GeneratedInjector,
      ChairAdjustmentFragment_GeneratedInjector,
      DeviceAdjustmentFragment_GeneratedInjector,
      DeviceMovementControlFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      MassageAdjustmentOptionsFragment_GeneratedInjector,
      PreMassageChairAdjustmentFragment_GeneratedInjector,
      PreProgramChairAdjustmentFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Seeded with the Fragment and built from the parent ActivityC, so each fragment instance gets
     * its own component while sharing the activity's bindings.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Carries no modules or injectors, so it exposes only what ActivityC and its ancestors already
   * bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Seeded with the View through Hilt's ViewComponentBuilder and obtained from ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC it adds no bindings; it differs only in being parented by FragmentC, which adds
   * fragment-level bindings to what a view can reach.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Two DataModule classes are installed, one from com.quaritec.settings and one qualified from
   * com.quaritec.udiva3.di.module. A type bound by both would be a duplicate binding and would fail
   * the build.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppConfigurationModule.class,
          AppCoordinatorModule.class,
          BleModule.class,
          CHexConver.class,
          CmdModule.class,
          DataModule.class,
          com.quaritec.udiva3.di.module.DataModule.class,
          ScannerModule.class,
          SharedSettingsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          AppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements globalPool_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
