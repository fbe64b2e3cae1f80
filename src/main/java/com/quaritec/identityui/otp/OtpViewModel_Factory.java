/*
 * Supplies OtpViewModel instances, which take no dependencies; get always builds a new view model,
 * while create returns one shared factory.
 */
package com.quaritec.identityui.otp;

import dagger.internal.Factory;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  @Override
  public OtpViewModel get() {
    return newInstance();
  }

  public static OtpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpViewModel newInstance() {
    return new OtpViewModel();
  }

  /**
   * Defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final OtpViewModel_Factory INSTANCE = new OtpViewModel_Factory();
  }
}
