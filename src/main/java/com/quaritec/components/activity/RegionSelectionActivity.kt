/*
 * Shows a searchable list of countries and returns the one the user picks to the caller. It reads
 * the current name and code from the launch intent, loads the countries, builds one row per
 * country with the matching code pre-selected, and scrolls to that row. Typing scrolls to a
 * matching row; tapping a row selects it and enables OK, which returns the chosen name and code as
 * the result.
 */
package com.quaritec.components.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaritec.components.adapters.Region
import com.quaritec.components.adapters.RegionClickListener
import com.quaritec.components.adapters.RegionCustomAdapter
import com.quaritec.components.adapters.RegionsViewModel
import com.quaritec.components.base.BaseActivity
import com.quaritec.components.databinding.ActivityRegionSelectionBinding
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.core.extensions.findIndexByName
import com.quaritec.core.extensions.subscribeWithIoMainThreads
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.resources.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

const val REGION_REQUEST_CODE = 11
const val KEY_REGION_NAME = "region_name"
const val KEY_REGION_CODE = "region_code"

class RegionSelectionActivity : BaseActivity(), RegionClickListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from one thread; here
     * that is onCreate.
     */
    private val binding: ActivityRegionSelectionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegionSelectionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var applicationInformation: ApplicationInformation

    private lateinit var adapter: RegionCustomAdapter
    private val regionList = ArrayList<Region>()
    /**
     * Rows are built in country order, so a country's index in the loaded list is also its row
     * position.
     */
    private val regionsVMList = ArrayList<RegionsViewModel>()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays null until the load in generateRegionList delivers; a search typed before then throws
     * at the !! and is caught and ignored.
     */
    private var countries: List<Country>? = null
    private var region = ""
    private var regionCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = binding.root
        applyContentView(layout)
        linearLayoutManager = LinearLayoutManager(this)
        binding.regionListview.layoutManager = linearLayoutManager
        // A missing extra becomes the text "null" through toString(), not a Kotlin null.
        region = intent.getStringExtra(KEY_REGION_NAME).toString()
        regionCode = intent.getStringExtra(KEY_REGION_CODE).toString()
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        generateRegionList()
        binding.searchRegion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.i("text: $text")
               try {
                   // The index found in the raw country list works as a row position because rows
                   // follow the same order.
                   processSearchRegion(text.toString(), countries!!)
               } catch (e : Exception) {
                   
               }
            }

        })
        // OK stays disabled until a row is tapped, so selectedPos points at a real row when the
        // click handler reads it.
        binding.btnOk.disable()
        binding.btnOk.setOnClickListener {
            // The adapter's row copy shares its Region with regionsVMList, so both lists hold the
            // same name and code.
            val intent = Intent().apply {
                putExtra(
                    KEY_REGION_NAME,
                    adapter.getItem(adapter.selectedPos).region.regionName
                )
                putExtra(
                    KEY_REGION_CODE,
                    adapter.getItem(adapter.selectedPos).region.regionCode
                )
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun generateRegionList() {

        autoDispose(getCountriesFromRawFile().subscribeWithIoMainThreads {
            countries = it
            var tick = false
            var regionName = ""
            for (country in it) {
                // Example: with regionCode "FR", only the country whose shortName is "FR" gets
                // tick true and supplies regionName; every other row gets false.
                if (country.shortName == regionCode) {
                    Timber.i("Selected region: ${country.fullName}")
                    tick = true
                    regionName = country.fullName
                } else {
                    tick = false
                }
                // The local tick flag becomes Region.selected; the drawable id is the same for
                // every row.
                regionsVMList.add(
                    RegionsViewModel(
                        Region(
                            country.fullName,
                            country.shortName,
                            R.drawable.ic_region_tick,
                            tick
                        )
                    )
                )
            }

            // The adapter exists only from here on, after the data arrives.
            adapter = RegionCustomAdapter(this@RegionSelectionActivity, regionsVMList, this@RegionSelectionActivity)
            binding.regionListview.adapter = adapter
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            binding.regionListview.addItemDecoration(itemDecoration)
            // If no country matched, regionName stays empty, the lookup returns 0, and the list
            // stays at the top.
            linearLayoutManager.scrollToPositionWithOffset(adapter.getRegionIndexByName(regionName), 0)
        })
    }

    fun processSearchRegion(str: String, regionList: List<Country>) {
        autoDispose(regionList.findIndexByName(str).subscribeWithIoMainThreads {
            linearLayoutManager.scrollToPositionWithOffset(it, 0)
        })
    }

    override fun onRegionClickListener(model: RegionsViewModel, position: Int) {
        // Any tap enables OK; the adapter then moves the selection, and every row is rebound to
        // redraw the ticks.
        binding.btnOk.enable()
        adapter.also {
            it.setRegionSelected(position, true)
            it.notifyDataSetChanged()
        }
    }
}
