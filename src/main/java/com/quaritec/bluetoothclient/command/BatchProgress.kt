/*
 * Holds a mutable progress count and total as plain integers with no range checks.
 */
package com.quaritec.bluetoothclient.command

class BatchProgress(var progress: Int, var total: Int)
