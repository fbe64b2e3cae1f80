package com.quaritec.udiva3

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Test host (not a test): the app's crash reporter, App Center Crashes started by globalPool,
 * hands an uncaught exception on to the JVM's default handler, or ends the process when there is
 * none. Before each Robolectric test this puts in a default handler that prints the exception, as
 * the JVM does without one, so that a crash is reported instead of ending the test JVM.
 * Registered in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
class PrintUncaughtExceptions : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}
