/*
 * Pairs two FloatingAction values, one for the left button and one for the right.
 */
package com.quaritec.components.dialog

class DoubleButton(
    var leftButton: FloatingAction,
    var rightButton: FloatingAction
)
