/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * AutoProgramActivity instance receives its injected members.
 */
package com.quaritec.udiva3.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoProgramActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AutoProgramActivity_GeneratedInjector {
  void injectAutoProgramActivity(AutoProgramActivity autoProgramActivity);
}
