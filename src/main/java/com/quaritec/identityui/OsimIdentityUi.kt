/*
 * Process-wide singleton for the identity UI SDK, created on the first init call. Creation plants
 * a Timber debug tree only when none is planted yet, and turns on Lottie systrace markers.
 * instance() throws until init has run.
 */
package com.quaritec.identityui

import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig

import timber.log.Timber

class OsimIdentityUi private constructor() {

    init {
        initTimber()
        initLottie()
    }

    private fun initTimber() {
        if (Timber.treeCount != 0) return

        Timber.plant(Timber.DebugTree())
    }

    private fun initLottie() {
        Lottie.initialize(LottieConfig.Builder().setEnableSystraceMarkers(true).build())
    }

    companion object Instance {
        @Volatile
        private var INSTANCE: OsimIdentityUi? = null

        /**
         * Initialize the identity UI SDK. Later calls return the existing instance
         * */
        fun init(): OsimIdentityUi? {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Checking again inside the lock means two threads that both pass the first
                    // check still build only one instance.
                    if (INSTANCE == null) {
                        val instance = OsimIdentityUi()
                        INSTANCE = instance
                    }
                }
            }
            return INSTANCE
        }

        fun instance(): OsimIdentityUi {
            if (INSTANCE == null) {
                throw IllegalStateException("You have to initialize OsimIdentityUi first")
            }

            return INSTANCE!!
        }
    }
}
