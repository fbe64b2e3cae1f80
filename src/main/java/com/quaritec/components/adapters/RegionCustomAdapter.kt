/*
 * Shows name-plus-tick rows and tracks a single selected row. It keeps its own list of model
 * copies, but the copies share their Region objects with the caller's models. The selected row
 * shows its tick and caps its text width; other rows hide the tick. Taps are only forwarded to the
 * listener.
 */
package com.quaritec.components.adapters

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.components.R

class RegionCustomAdapter(
    private val context: Context,
    private var list: List<RegionsViewModel>,
    private val regionClickListener: RegionClickListener
) : RecyclerView.Adapter<RegionCustomAdapter.ViewHolder>() {

    var mList = ArrayList<RegionsViewModel>()
    /**
     * -1 means no selection; it is set by setRegionSelected and also whenever a selected row is
     * bound.
     */
    var selectedPos = -1
    var initList = ArrayList<Boolean>()
    var textWidth = 0

    init {
        for (element in list) {
            mList.add(element.copy())
        }
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.region_item_layout,parent,false)
        val metrics = DisplayMetrics()
        // Real display width in pixels, read from the context's display on API 30+ and through
        // WindowManager before that; stays 0 if neither is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.let { display ->
                display.getRealMetrics(metrics)
                textWidth = metrics.widthPixels
            }
        } else {
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let { window ->
                window.defaultDisplay.getRealMetrics(metrics)
                textWidth = metrics.widthPixels
            }
        }
        return ViewHolder(view)
    }

    // binds the data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.textView.text = model.region.regionName
        holder.image.setImageResource(model.region.tick!!)

        if (model.region.selected!!) {
            holder.image.visibility = View.VISIBLE
            selectedPos = position
            if(textWidth != 0)
                // Example: on a 1080 px wide screen the selected name is capped at 756 px.
                holder.textView.maxWidth = textWidth*7/10
        } else {
            holder.image.visibility = View.INVISIBLE
            // Recycled views may still carry the cap from a selected row, so it is reset here.
            holder.textView.maxWidth = Int.MAX_VALUE
        }
        holder.itemView.setOnClickListener {
            regionClickListener.onRegionClickListener(model,position)
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mList.size
    }

    fun getItem(pos: Int): RegionsViewModel {
        return mList[pos]
    }

    fun getRegionIndexByName(name: String): Int {

        for ((i,value) in mList.withIndex()) {
            if(name == value.region.regionName)
                return i
        }
        // Unknown names fall back to the first row.
        return 0
    }

    fun setRegionSelected(pos: Int, state: Boolean) {
        // Example: selectedPos 3 and a tap on 5 leaves row 3 false, row 5 true and selectedPos 5.
        if (selectedPos >= 0) {
            mList[selectedPos].region.selected = false
        }

        mList[pos].region.selected = state
        selectedPos = pos
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var view: View = v
        /**
         * Both views are looked up once per inflated row and reused when the holder is recycled.
         */
        val textView: TextView = view.findViewById<TextView>(R.id.region_name)!!
        val image: ImageView = view.findViewById<ImageView>(R.id.region_tick)!!
    }
}
