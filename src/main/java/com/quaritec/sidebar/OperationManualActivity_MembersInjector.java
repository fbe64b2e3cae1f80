/*
 * Fills an OperationManualActivity's injected fields from four providers held for the injector's
 * lifetime. injectMembers sets the BaseActivity coordinator and settings through
 * BaseActivity_MembersInjector, then the activity's own information and internetUtil fields, in
 * that order. The constructor and create take the providers in that same order. Each injectMembers
 * call asks every provider for a fresh value.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.components.utils.InternetUtil;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationManualActivity_MembersInjector implements MembersInjector<OperationManualActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  private final Provider<InternetUtil> internetUtilProvider;

  public OperationManualActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider,
      Provider<InternetUtil> internetUtilProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
    this.internetUtilProvider = internetUtilProvider;
  }

  public static MembersInjector<OperationManualActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider,
      Provider<InternetUtil> internetUtilProvider) {
    return new OperationManualActivity_MembersInjector(coordinatorProvider, settingsProvider, informationProvider, internetUtilProvider);
  }

  @Override
  public void injectMembers(OperationManualActivity instance) {
    // Base-class fields are set first, through helpers that other BaseActivity injectors can call
    // too, and this activity's own fields follow.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
    injectInternetUtil(instance, internetUtilProvider.get());
  }

  public static void injectInformation(OperationManualActivity instance,
      ApplicationInformation information) {
    // A direct assignment, so the field must stay non-private and visible within this package. The
    // static form lets other code set this one field on its own.
    instance.information = information;
  }

  public static void injectInternetUtil(OperationManualActivity instance, InternetUtil internetUtil) {
    // Same rule as injectInformation: the internetUtil field must stay reachable from this package
    // for this assignment to compile.
    instance.internetUtil = internetUtil;
  }
}
