/*
 * Declares the method that fills an OsimMusicActivity's injected fields.
 */
package com.quaritec.udiva3.ui;

public interface OsimMusicActivity_GeneratedInjector {
  void injectOsimMusicActivity(OsimMusicActivity osimMusicActivity);
}
