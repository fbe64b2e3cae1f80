/*
 * Binds PairingGuideCoordinatorImpl as PairingGuideCoordinator, which PairingGuideActivity injects
 * as guide.
 */
package com.quaritec.devicesui

import dagger.Binds
import dagger.Module

@Module
abstract class PairingGuideModule {
    @Binds
    abstract fun bindPairingGuideCoordinator(pairingGuideCoordinatorImpl: PairingGuideCoordinatorImpl): PairingGuideCoordinator
}
