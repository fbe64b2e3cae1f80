/*
 * Empty final class with no fields or methods.
 */
package com.quaritec.udiva3.utils;

public final class globalPool_ComponentTreeDeps {
}
