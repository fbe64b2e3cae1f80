/*
 * Adapts a mutable list of favourites to a list view. Each row, recycled or freshly inflated from
 * favourite_element, shows the favourite's icon from its resId and its name, plus a pause sign
 * while the favourite reports it is started and a play sign otherwise. A row only reflects a
 * changed started state once the list is redrawn.
 */
package com.quaritec.udiva3.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.quaritec.udiva3.R

class FavouriteAdapter(var context: Context, var favourites: MutableList<Favourite>) : BaseAdapter() {
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return favourites.size
    }

    override fun getItem(position: Int): Any {
        return favourites[position]
    }

    /**
     * Ids are positions, so they shift when items are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view === null) {
            view = inflater.inflate(R.layout.favourite_element, null)
        }
        val group = view as ViewGroup
        // Bind on every call so recycled rows show the current position's favourite
        val iv: ImageView = group.findViewById(R.id.favourite_iv)!!
        val name: TextView = group.findViewById(R.id.favourite_name_tv)!!
        val startIv: ImageView = group.findViewById(R.id.favourite_start_iv)!!

        val favourite = favourites[position]
        // resId must name a drawable; getDrawable throws for an unknown resource id.
        iv.setImageDrawable(context.getDrawable(favourite.resId))
        name.text = favourite.name
        if (favourite.isStarted()) {
            startIv.setImageDrawable(context.getDrawable(R.drawable.pause_sign))
        } else {
            startIv.setImageDrawable(context.getDrawable(R.drawable.massage_play))
        }

        return group
    }
}
