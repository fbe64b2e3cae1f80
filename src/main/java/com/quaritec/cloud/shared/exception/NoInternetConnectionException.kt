/*
 * Subclass of IOException with no message, so any IOException handler also catches it.
 */
package com.quaritec.cloud.shared.exception

import java.io.IOException

class NoInternetConnectionException: IOException()
