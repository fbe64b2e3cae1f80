/*
 * Dagger module that binds AppCoordinatorImpl to both the app and the shared coordinator
 * interfaces, so injecting either yields that implementation.
 */
package com.quaritec.udiva3.utils

import com.quaritec.components.coordinator.SharedAppCoordinator
import dagger.Binds
import dagger.Module

@Module
abstract class AppCoordinatorModule {
    @Binds
    abstract fun bindAppCoordinator(coordinator: AppCoordinatorImpl) : AppCoordinator

    @Binds
    abstract fun bindSharedAppCoordinator(coordinator: AppCoordinatorImpl) : SharedAppCoordinator
}
