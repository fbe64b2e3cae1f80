/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.quaritec.udiva3;

public class DataBindingTriggerClass {
}
