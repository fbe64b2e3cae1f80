/*
 * Supplies the ScannerUiConfig that AppConfigurationModule builds from a Context. get pulls a
 * Context from contextProvider. The static provideScannerUiConfig passes that Context to
 * module.provideScannerUiConfig and throws NullPointerException through checkNotNullFromProvides
 * if the module returns null.
 */
package com.quaritec.udiva3.di.module;

import android.content.Context;

import com.quaritec.devicesui.scanner.ScannerUiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigurationModule_ProvideScannerUiConfigFactory implements Factory<ScannerUiConfig> {
  private final AppConfigurationModule module;

  private final Provider<Context> contextProvider;

  public AppConfigurationModule_ProvideScannerUiConfigFactory(AppConfigurationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScannerUiConfig get() {
    // The Context is fetched from its provider on every get, not once when the factory is
    // constructed.
    return provideScannerUiConfig(module, contextProvider.get());
  }

  public static AppConfigurationModule_ProvideScannerUiConfigFactory create(
      AppConfigurationModule module, Provider<Context> contextProvider) {
    return new AppConfigurationModule_ProvideScannerUiConfigFactory(module, contextProvider);
  }

  public static ScannerUiConfig provideScannerUiConfig(AppConfigurationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideScannerUiConfig(context));
  }
}
