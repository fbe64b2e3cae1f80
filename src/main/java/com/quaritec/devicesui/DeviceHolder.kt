/*
 * Inflates and binds one device row. Styling for a registered or a new device is fixed once at
 * construction. bind then fills in the name, icon and address, and lets a tap reach selected only
 * when the device is ready to pair. Rows that are not ready are disabled and drawn at half
 * opacity.
 */
package com.quaritec.devicesui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaritec.core.data.Device
import com.quaritec.core.extensions.view.context
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.show
import com.quaritec.devicesui.databinding.ItemDeviceBinding

class DeviceHolder(parent: ViewGroup,registeredView: Boolean = false) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_device,parent,false)) {
    /**
     * Must be assigned before the remove button is tapped, or reading the uninitialized lateinit
     * throws.
     */
    lateinit var removeDevice:(Device)->Unit
    lateinit var selected:(Device)->Unit
    private val view: ItemDeviceBinding = ItemDeviceBinding.bind(itemView)

    init {
        // This runs once per holder, so a recycled row keeps this styling whatever device it later
        // shows.
        if(registeredView){
            view.btnRemove.show()
            view.btnPairOrConnect.text = parent.context.getString(R.string.tap_to_connect)
        }else{
            view.btnRemove.gone()
            view.btnPairOrConnect.text = parent.context.getString(R.string.new_device)
            view.btnPairOrConnect.setTextColor(parent.context.getColor(R.color.text_green))
            view.btnPairOrConnect.background = parent.context.getDrawable(R.drawable.bg_lightgreen_container_rounded_5_border)
        }
    }

    fun bind(device:Device){

        // device.name holds a string resource id, resolved through the row's context.
        view.name.text = context().getString(device.name)
        // An icon of -1 clears the image, so a recycled row shows no earlier device's icon.
        if(device.icon != -1)view.icon.setImageResource(device.icon) else view.icon.setImageDrawable(null)
        view.address.text = device.id

        if(device.isReadyToPair()) {
            itemView.setOnClickListener {
                selected(device)
            }
        } else {
            // a recycled row must not keep the previous device's tap
            itemView.setOnClickListener(null)
        }

        view.btnRemove.setOnClickListener {
            removeDevice(device)
        }

        // Dimming uses the same ready check as the click listener, so a dimmed row ignores taps on
        // the row itself.
        if(device.isReadyToPair()){
            enableView()
        }else{
            disableView()
        }
    }


    private fun disableView(){
        view.icon.disable()
        view.btnPairOrConnect.disable()
        view.name.disable()
        view.address.disable()
    }

    private fun enableView(){
        view.icon.enable()
        view.btnPairOrConnect.enable()
        view.name.enable()
        view.address.enable()
    }
}
