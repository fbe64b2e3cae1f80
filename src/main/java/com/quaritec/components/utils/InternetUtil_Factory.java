/*
 * Builds InternetUtil objects for Dagger from a provided Context. create makes a new factory
 * around the provider.
 */
package com.quaritec.components.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetUtil_Factory implements Factory<InternetUtil> {
  private final Provider<Context> contextProvider;

  public InternetUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetUtil get() {
    // The context is taken from the provider on each call, and every call builds a new
    // InternetUtil.
    return newInstance(contextProvider.get());
  }

  public static InternetUtil_Factory create(Provider<Context> contextProvider) {
    return new InternetUtil_Factory(contextProvider);
  }

  public static InternetUtil newInstance(Context context) {
    return new InternetUtil(context);
  }
}
