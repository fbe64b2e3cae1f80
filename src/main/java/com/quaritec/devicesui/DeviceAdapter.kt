/*
 * Holds the devices shown in a RecyclerView, adding each distinct device once and redrawing all
 * rows on change, while bound rows forward taps to selected.
 */
package com.quaritec.devicesui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaritec.core.data.Device

class DeviceAdapter constructor(var selected:(Device)->Unit) :RecyclerView.Adapter<DeviceHolder>() {

    private val devices:ArrayList<Device> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        return DeviceHolder(parent)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // The lambda reads selected only when a tap happens, so reassigning it later also affects
        // rows already bound.
        holder.selected = { device->
            selected(device)
        }
        holder.bind(devices[position])
    }

    fun addDevice(device:Device){
        // A duplicate, as judged by Device equality, is ignored and triggers no redraw.
        if(!devices.contains(device)){
            devices.add(device)
            notifyDataSetChanged()
        }
    }

    fun clear(){
        devices.clear()
        notifyDataSetChanged()
    }

}
