/*
 * Declares the app coordinator as an extension of the shared coordinator, plus a reconnect limit.
 */
package com.quaritec.udiva3.utils

import com.quaritec.components.coordinator.SharedAppCoordinator

const val MAXIMUM_RECONNECT_COUNT = 3

interface AppCoordinator : SharedAppCoordinator {

}
