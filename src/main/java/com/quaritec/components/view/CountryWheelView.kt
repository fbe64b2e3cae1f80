/*
 * Shows countries as a vertical picker wheel of mWheelSize rows whose middle row holds the
 * selection. The inner adapter pads the list with blank rows above and below, or in cycle mode
 * repeats it across Int.MAX_VALUE positions, so any country can reach the middle row. Each scroll
 * frame runs refreshItems, which finds the centered adapter position, tells the listener and fades
 * rows by distance. Once scrolling stops, the scroll listener snaps the nearest row into place in
 * small steps. initView sizes the view to whole rows and installs a background that paints the
 * selected band and its divider lines.
 */
package com.quaritec.components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.quaritec.components.R
import com.quaritec.core.data.Country
import kotlin.math.abs
import kotlin.math.pow

class CountryWheelView : ListView {
    /**
     * Created in init on the constructing thread; setSelection posts through it so the jump runs
     * on a later loop pass, after the current adapter change has been handled.
     */
    private var mHandler: Handler? = null
    /**
     * Replaced by setWheelItemLayout, which installs a fresh adapter for a new row layout.
     */
    private lateinit var mAdapter: CycleWheelViewAdapter
    /**
     * Height of one row, measured from a sample item in initView. Every offset, snap and
     * background band is a multiple of it, and it stays 0 until initView runs.
     */
    private var mItemHeight = 0
    /**
     * Row layout and label id used for every row; the label must be a TextView inside that layout,
     * since getView and resetItems force-unwrap the lookup.
     */
    private var mItemLayoutId = 0
    private var mItemLabelTvId = 0
    /**
     * The caller's list as given, used for index math in getPosition and getSelection; the adapter
     * keeps its own copy.
     */
    private var countries: List<Country>? = null
    /**
     * Adapter position of the row in the center band; 0 means not yet set, which getSelection
     * treats as the first country.
     */
    private var mCurrentPositon = 0
    private var mLabelSelectColor = Color.BLACK
    private var mLabelColor = Color.BLACK
    /**
     * Fade factor per row of distance from the center: a row d rows away gets alpha
     * mAlphaGradual^d.
     */
    private var mAlphaGradual = .7f
    private var mItemSelectedListener: WheelItemSelectedListener? = null


    // Solid Value
    private var solidColorValue = Color.TRANSPARENT
    /**
     * Fill colors read by the background drawable each time it draws, together with
     * solidColorValue.
     */
    private var seletedSolidColor = Color.WHITE
    /**
     * Stroke width and color of the two lines the background draws around the center band.
     */
    private var dividerHeightValue = 2
    private var dividerColor = Color.TRANSPARENT

    /**
     * When true the adapter reports Int.MAX_VALUE rows and repeats the list, so the wheel can
     * scroll on in both directions.
     */
    private var cylceEnable = false
    /**
     * Number of visible rows; setWheelSize accepts only odd values of at least 3, so one row sits
     * centered with mWheelSize/2 rows on each side.
     */
    private var mWheelSize = 6

    /**
     * Checked exception thrown by setWheelSize for a size it rejects.
     */
    inner class CycleWheelViewException(detailMessage: String?) : Exception(detailMessage)

    constructor(context: Context?) : super(context) {
        init()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        mHandler = Handler()
        mItemLayoutId = R.layout.country_item_layout
        mItemLabelTvId = R.id.value
        mAdapter = CycleWheelViewAdapter()
        this.isVerticalScrollBarEnabled = false
        this.setScrollingCacheEnabled(false)
        this.cacheColorHint = Color.TRANSPARENT
        this.setFadingEdgeLength(0)
        this.overScrollMode = OVER_SCROLL_NEVER
        // COLOR_DIVIDER_DEFALUT is Color.TRANSPARENT, which is 0, so the list draws no dividers of
        // its own; the lines come from the background drawable.
        this.dividerHeight = COLOR_DIVIDER_DEFALUT
        this.adapter = mAdapter
        this.setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Only once scrolling stops: align the first child's top with the view's top so
                // rows sit exactly on the background bands.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
                    val childAt = getChildAt(0)
                    if (childAt != null) {
                        // The first child's top relative to the list: 0 when aligned, negative
                        // while it is partly scrolled off the top.
                        val deltaY = childAt.y
                        if (deltaY == 0f) {
                            return
                        }
                        // snap to the nearest item
                        if (abs(deltaY) < mItemHeight / 2) {
                            // Less than half hidden, so scroll back by part of the hidden amount
                            // to show this row fully. With mItemHeight 100 and deltaY -30,
                            // getDistance gives -5.
                            smoothScrollBy(getDistance(deltaY), 50)
                        } else {
                            // Half or more hidden, so scroll forward by part of the visible
                            // remainder, mItemHeight + deltaY, so the next row aligns. With deltaY
                            // -70 the remainder is 30 and the step is 5.
                            smoothScrollBy(
                                getDistance(mItemHeight + deltaY), 50
                            )
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Runs on every scroll frame so the centered row and fading follow the finger, not
                // only the final position.
                refreshItems()
            }
        })
    }

    /**
     * Turns a remaining snap distance into one small step. Up to 2 pixels is used as is, truncated
     * toward zero; under 12 becomes ±2; larger values are divided by 6, so 60 gives 10 and 8 gives
     * 2. The snap converges because each short smoothScrollBy ends in a new idle state, which runs
     * the check again with the smaller remainder.
     */
    private fun getDistance(scrollDistance: Float): Int {
        val distance: Int
        if (abs(scrollDistance) <= 2) {
            return scrollDistance.toInt()
        } else if (abs(scrollDistance) < 12) {
            if (scrollDistance > 0) {
                return 2
            } else {
                return -2
            }
        } else {
            distance = (scrollDistance / 6).toInt()
        }
        return distance
    }

    /**
     * Derives the centered adapter position as the first visible position plus mWheelSize/2,
     * adding one more when the first child is over half scrolled away. Example with mItemHeight
     * 100, mWheelSize 5 and first visible 10: child y -30 gives 12, y -70 gives 13.
     */
    private fun refreshItems() {
        val offset = mWheelSize / 2
        val mFirstPositon = firstVisiblePosition
        val childAt = getChildAt(0)
        if (childAt != null) {
            val newPositon: Int
            if (abs(getChildAt(0).y) <= mItemHeight / 2) {
                newPositon = mFirstPositon + offset
            } else {
                newPositon = mFirstPositon + offset + 1
            }
            // Same centered row as before: skip the listener and restyling so they run only when
            // the selection changes.
            if (newPositon == mCurrentPositon) {
                //not scroll
            } else {
                // Must be stored before the listener call, since getSelection reads it.
                mCurrentPositon = newPositon
                //new Item selected
                if (null != mItemSelectedListener) {
                    // Reports the country index rather than the adapter position, so cycle mode's
                    // huge positions never reach the listener.
                    mItemSelectedListener!!.onItemSelected(getSelection(), getSelectedCountry())
                }
                resetItems(mFirstPositon, newPositon, offset)
            }
        }
    }

    /**
     * Restyles the rows around selectedPosition, from selectedPosition-offset-1 up to
     * selectedPosition+offset, which includes one extra row above for a partly visible top row.
     * Child index is adapter position minus firstPosition, and positions with no laid-out child
     * are skipped.
     */
    private fun resetItems(firstPosition: Int, selectedPosition: Int, offset: Int) {
        for (i in selectedPosition - offset - 1..<selectedPosition + offset + 1) {
            val tmpItem = getChildAt(i - firstPosition)
            if (null != tmpItem) {
                val labelItem = tmpItem.findViewById<TextView>(mItemLabelTvId)!!
                if (selectedPosition == i) {
                    labelItem.setTextColor(mLabelSelectColor)
                    tmpItem.alpha = 1f
                    tmpItem.isSelected = true
                } else {
                    labelItem.setTextColor(mLabelColor)
                    val delta = abs(i - selectedPosition)
                    // Fade by distance: with the default 0.7, one row away gives 0.7 and two rows
                    // give 0.49.
                    val alpha = mAlphaGradual.toDouble().pow(delta.toDouble())
                    tmpItem.alpha = alpha.toFloat()
                    tmpItem.isSelected = false
                }
            }
        }
    }


    /**
     * Keeps the list for position math and copies it into the adapter, so later edits to the
     * caller's list show only after another setCountries. initView then resizes and repaints the
     * wheel.
     */
    fun setCountries(countries: List<Country>?) {
        this.countries = countries
        mAdapter.setData(countries)
        mAdapter.notifyDataSetChanged()
        initView()
    }


    fun setOnWheelItemSelectedListener(listener: WheelItemSelectedListener?) {
        this.mItemSelectedListener = listener
    }

    fun getCountries(): List<Country>? {
        return this.countries
    }

    /**
     * Switching mode changes the row count between finite and Int.MAX_VALUE, so the current
     * country index is re-applied through setSelection, which maps it into the new range. Needs a
     * country list already set, since getSelection reads it.
     */
    fun setCycleEnable(cycleEnable: Boolean) {
        if (this.cylceEnable != cycleEnable) {
            this.cylceEnable = cycleEnable
            mAdapter.notifyDataSetChanged()
            setSelection(getSelection())
        }
    }

    /**
     * Takes a country index, not an adapter position. The posted call converts it with getPosition
     * and makes that row the first visible one, which puts that country mWheelSize/2 rows down in
     * the center band.
     */
    override fun setSelection(position: Int) {
        val myPosition = position
        mHandler!!.post { super@CountryWheelView.setSelection(getPosition(myPosition)) }
    }

    /**
     * A missing or empty list maps to 0. In cycle mode it adds a whole multiple of the list size,
     * so the index modulo size is unchanged but the wheel starts far from position 0 with room to
     * scroll up. With 3 countries, 1073741823 / 3 is 357913941, so index 1 becomes 1073741824,
     * which is still 1 modulo 3.
     */
    private fun getPosition(positon: Int): Int {
        var positon = positon
        if (this.countries == null || this.countries!!.size == 0) {
            return 0
        }
        if (cylceEnable) {
            val itemCount = 1073741823 / this.countries!!.size
            positon += itemCount * this.countries!!.size
        }
        return positon
    }

    /**
     * Gets the position of the selected item
     *
     * @return currentPositon
     */
    fun getSelection(): Int {
        // 0 means refreshItems has not run yet; using the center row of an unscrolled wheel maps
        // it to country index 0.
        if (mCurrentPositon == 0) {
            mCurrentPositon = mWheelSize / 2
        }
        // Adapter position minus the top padding rows gives the country index, and modulo keeps
        // cycle-mode positions in range. With mWheelSize 5, position 4 gives 2.
        return (mCurrentPositon - mWheelSize / 2) % this.countries!!.size
    }

    /**
     * A negative selection clamps to 0, and a failed index lookup returns null instead of
     * throwing.
     */
    fun getSelectedCountry(): Country? {
        val selection = getSelection()
        return try {
            this.countries!![if (selection < 0) 0 else selection]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets a custom item layout and the id of its label view
     *
     * @param mItemLayoutId layout
     * @param mItemLabelTvId label
     */
    fun setWheelItemLayout(mItemLayoutId: Int, mItemLabelTvId: Int) {
        // A fresh adapter is installed so the list drops rows built from the old layout; initView
        // then re-measures the row height from the new layout.
        this.mItemLayoutId = mItemLayoutId
        this.mItemLabelTvId = mItemLabelTvId
        mAdapter = CycleWheelViewAdapter()
        mAdapter.setData(this.countries)
        this.adapter = mAdapter
        initView()
    }

    /**
     * Applies at once to the rows on screen around the current center instead of waiting for the
     * next scroll; the two setters below do the same.
     */
    fun setLabelColor(labelColor: Int) {
        this.mLabelColor = labelColor
        resetItems(firstVisiblePosition, mCurrentPositon, mWheelSize / 2)
    }

    fun setLabelSelectColor(mLabelSelectColor: Int) {
        this.mLabelSelectColor = mLabelSelectColor
        resetItems(firstVisiblePosition, mCurrentPositon, mWheelSize / 2)
    }

    fun setAlphaGradual(alphaGradual: Float) {
        this.mAlphaGradual = alphaGradual
        resetItems(firstVisiblePosition, mCurrentPositon, mWheelSize / 2)
    }


    @Throws(CycleWheelViewException::class)
    fun setWheelSize(wheelSize: Int) {
        // Rejects even values and values under 3, so there is always a single center row; 7 gives
        // 3 rows above and 3 below.
        if (wheelSize < 3 || wheelSize % 2 != 1) {
            throw CycleWheelViewException("Wheel Size Error , Must Be 3,5,7,9...")
        } else {
            this.mWheelSize = wheelSize
            initView()
        }
    }


    /**
     * Colors for the bands outside and inside the center; initView rebuilds the background with
     * them.
     */
    fun setSolid(unSelectedSolidColor: Int, selectedSolidColor: Int) {
        this.solidColorValue = unSelectedSolidColor
        this.seletedSolidColor = selectedSolidColor
        initView()
    }

    /**
     * Set ListView Divider
     *
     * @param color
     * @param dividerHeight
     */
    fun setDivider(color: Int, dividerHeight: Int) {
        // Only stores the values. The background drawable reads them at draw time, so they show
        // from its next redraw.
        this.dividerColor = color
        this.dividerHeightValue = dividerHeight
    }

    /**
     * Must run once the view has layout params, since it writes the height there: the view becomes
     * exactly mWheelSize rows tall, e.g. 5 rows of 100 give 500.
     */
    private fun initView() {
        mItemHeight = measureHeight()
        layoutParams.height = mItemHeight * mWheelSize
        mAdapter.setData(this.countries)
        mAdapter.notifyDataSetChanged()

        // Paints the wheel's fixed frame behind the scrolling rows; the paints are rebuilt on
        // every draw from the current fields.
        this.background = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val width = this@CountryWheelView.width

                val linePaint = Paint()
                linePaint.color = this@CountryWheelView.dividerColor
                linePaint.strokeWidth = dividerHeightValue.toFloat()
                val seletedPaint = Paint()
                seletedPaint.color = seletedSolidColor
                val unSeletedPaint = Paint()
                unSeletedPaint.color = solidColorValue
                //draw unselected and selected parts
                canvas.drawRect(
                    0f,
                    0f,
                    width.toFloat(),
                    (mItemHeight * (mWheelSize / 2)).toFloat(),
                    unSeletedPaint
                )
                // With mItemHeight 100 and mWheelSize 5, the top band spans 0-200, this bottom
                // band 300-500 and the selected band 200-300, with divider lines at 200 and 300.
                canvas.drawRect(
                    0f,
                    (mItemHeight * (mWheelSize / 2 + 1)).toFloat(),
                    width.toFloat(),
                    (mItemHeight * mWheelSize).toFloat(),
                    unSeletedPaint
                )
                canvas.drawRect(
                    0f,
                    (mItemHeight * (mWheelSize / 2)).toFloat(),
                    width.toFloat(),
                    (mItemHeight * (mWheelSize / 2 + 1)).toFloat(),
                    seletedPaint
                )
                //draw dividerLine
                canvas.drawLine(
                    0f,
                    (mItemHeight * (mWheelSize / 2)).toFloat(),
                    width.toFloat(),
                    (mItemHeight * (mWheelSize / 2)).toFloat(),
                    linePaint
                )
                canvas.drawLine(
                    0f,
                    (mItemHeight * (mWheelSize / 2 + 1)).toFloat(),
                    width.toFloat(),
                    (mItemHeight * (mWheelSize / 2 + 1)).toFloat(),
                    linePaint
                )
            }

            // Alpha and color filters are ignored; the drawable always paints its own colors.
            override fun setAlpha(alpha: Int) {}

            override fun setColorFilter(cf: ColorFilter?) {}

            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }
        }
    }

    /**
     * measure the item height
     *
     * @return the measured item height
     */
    private fun measureHeight(): Int {
        // Inflates a detached sample row and measures it with no size limits to get its natural
        // height. Every row must be this tall for the offset math to line up.
        val inflater = LayoutInflater.from(context)
        val item = inflater.inflate(mItemLayoutId, null)
        item.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        item.measure(widthMeasureSpec, heightMeasureSpec)
        return item.measuredHeight
    }

    /**
     * Backs the list with its own copy of the countries plus blank padding rows, so the first and
     * last country can reach the center band.
     */
    inner class CycleWheelViewAdapter : BaseAdapter() {
        private val countries: MutableList<Country> = ArrayList<Country>()
        fun setData(countries: List<Country>?) {
            this.countries.clear()
            // A null list leaves the adapter empty.
            this.countries.addAll(countries.orEmpty())
        }

        /**
         * In non-cycle mode, mWheelSize - 1 blank rows are added, mWheelSize/2 on each side for an
         * odd size: 3 countries on a 5-row wheel give 7 rows.
         */
        override fun getCount(): Int {
            if (cylceEnable) {
                return Int.MAX_VALUE
            } else {
                return countries.size + mWheelSize - 1
            }
        }

        override fun getItem(position: Int): Any {
            return ""
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val inflater = LayoutInflater.from(context)
            val item = inflater.inflate(mItemLayoutId, null)
            val label = item.findViewById<TextView>(mItemLabelTvId)!!

            // Positions below mWheelSize/2, and in non-cycle mode those from size + mWheelSize/2
            // on, are invisible blank padding. The rest show country (position - mWheelSize/2) %
            // size, so with 3 countries on a 5-row wheel positions 2, 3 and 4 show countries 0, 1
            // and 2.
            if (position >= mWheelSize / 2 && (cylceEnable || position < countries.size + mWheelSize / 2)) {
                label.text = countries.get((position - mWheelSize / 2) % countries.size).fullName
                item.visibility = View.VISIBLE
                item.isSelected = true
            } else {
                label.text = ""
                item.visibility = View.INVISIBLE
                item.isSelected = false
            }
            return item
        }

        /**
         * Every row is disabled, so taps do nothing and the selection follows only the scroll
         * position.
         */
        override fun isEnabled(position: Int): Boolean {
            return false
        }
    }

    /**
     * Called from refreshItems each time the centered row changes, with the country index and the
     * country, which is null when the lookup fails.
     */
    interface WheelItemSelectedListener {
        fun onItemSelected(position: Int, country: Country?)
    }

    companion object {
        private const val COLOR_DIVIDER_DEFALUT = Color.TRANSPARENT
        private const val WHEEL_SIZE_DEFAULT = 6
        private const val COLOR_SOLID_DEFAULT = Color.TRANSPARENT
        private const val COLOR_SOLID_SELET_DEFAULT = Color.WHITE
        private const val HEIGHT_DIVIDER_DEFAULT = 2
        val TAG = "CountryWheelView"
    }
}
