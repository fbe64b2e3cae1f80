/*
 * Interface with a single method that accepts a RealtimeViewActivity for injection.
 */
package com.quaritec.udiva3.ui;

public interface RealtimeViewActivity_GeneratedInjector {
  void injectRealtimeViewActivity(RealtimeViewActivity realtimeViewActivity);
}
