/*
 * Stand-in for com.alnera.easyble (see com.alnera.easyble.Logger): a discovered GATT service. The
 * app only declares a field of this type.
 */
package com.alnera.easyble.gatt.bean;

public class ServiceInfo {
}
