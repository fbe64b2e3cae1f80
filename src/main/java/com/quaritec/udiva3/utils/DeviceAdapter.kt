/*
 * Adapts a mutable list of BLE devices to a list view, one row per device. getView reuses the
 * recycled row or inflates device_element, then writes the device name and a fixed tap-to-pair
 * prompt into it. Item ids are just positions, so they change whenever the list is edited.
 */
package com.quaritec.udiva3.utils

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.quaritec.udiva3.R
import com.polidea.rxandroidble2.RxBleDevice

class DeviceAdapter(var context: Context, var devices: MutableList<RxBleDevice>) : BaseAdapter()  {
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return devices.size
    }

    override fun getItem(position: Int): Any {
        return devices[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view === null) {
            // Inflating with a null parent means the row root's layout parameters from XML are not
            // applied.
            view = inflater.inflate(R.layout.device_element, null)
        }
        val group = view as ViewGroup
        // Bind on every call so recycled rows show the current position's device
        val address: TextView = group.findViewById<TextView>(R.id.address)!!
        val expired: TextView = group.findViewById<TextView>(R.id.paired_before)!!

        val device = devices[position]
        Log.d(javaClass.name, "getView address " + device.macAddress)
        address.text = device.name
        expired.text = context.getString(R.string.tap_to_pair)
        return group
    }
}
