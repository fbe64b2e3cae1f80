/*
 * Two values for a press: PRESS and CANCEL.
 */
package com.quaritec.core.extensions.view

enum class PressEvent { PRESS, CANCEL }
