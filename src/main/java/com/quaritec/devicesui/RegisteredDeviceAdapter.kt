/*
 * Backs the list of registered devices, keeping its own list and telling the RecyclerView what
 * changed. Items are matched by bluetoothCdcSn. Each row's select and remove actions forward to
 * the two callbacks passed to the constructor, which stay replaceable as vars.
 */
package com.quaritec.devicesui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.core.data.Device
import timber.log.Timber

class RegisteredDeviceAdapter(
    var selected: (Device) -> Unit,
    var removeDevice: (Device) -> Unit,
) : RecyclerView.Adapter<DeviceHolder>() {

    private val devices = ArrayList<Device>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(parent, true)
    }

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // Set again on every bind, because holders are reused for other positions.
        holder.selected = { selected(it) }
        holder.removeDevice = { removeDevice(it) }
        holder.bind(devices[position])
    }

    fun removeDevice(selectedDevice: Device, onRemove: () -> Unit) {
        if (devices.remove(selectedDevice))
            notifyDataSetChanged()
        // onRemove runs even when the device was not in the list.
        onRemove()
    }

    fun addDevice(newDevice: Device) {
        val device = devices.firstOrNull { it.bluetoothCdcSn == newDevice.bluetoothCdcSn }
        if (device == null) {
            devices.add(newDevice)
            notifyDataSetChanged()
            Timber.i("Added device ${newDevice.address}")
        } else {
            Timber.i("Updated device ${newDevice.address}")
            val indexOf = devices.indexOf(device)
            // Only the address is copied; the stored object stays, so its other fields keep their
            // old values.
            device.address = newDevice.address
            devices[indexOf] = device
            notifyItemChanged(indexOf, device)
        }
    }

    fun addDevices(newDevices: List<Device>) {
        // With an empty list everything is added as given, with no check for repeated serials
        // among the new items.
        if (devices.isNotEmpty()) {
            Timber.i("added devices")
            newDevices.forEach { newDevice ->
                val device = devices.firstOrNull {
                    it.bluetoothCdcSn == newDevice.bluetoothCdcSn
                }
                if (device == null) {
                    devices.add(newDevice)
                    notifyItemInserted(devices.size - 1)
                }
            }
        } else {
            Timber.i("added new devices: ${newDevices.size}")
            devices.addAll(newDevices)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        Timber.i("clear")
        devices.clear()
        notifyDataSetChanged()
    }
}
