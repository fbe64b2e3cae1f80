/*
 * Shows a searchable list of countries and returns the one the user taps to the calling activity.
 * onCreate sets the content view, wires up the toolbar and the search field, then loads the full
 * country list from a raw file into both the countries field and the adapter. Typing filters that
 * cached list with findCountriesByName and pushes the matches into CountryAdapter, while clearing
 * the text restores the full list. A tap on a row goes from CountryHolder's click listener through
 * the adapter's selected lambda to the activity, which sets RESULT_OK with the country under
 * "country" and finishes. The toolbar back button instead finishes with RESULT_CANCELED.
 */
package com.quaritec.components.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.components.R
import com.quaritec.components.base.BaseActivity
import com.quaritec.components.databinding.ActivityCountryCodeBinding
import com.quaritec.components.databinding.CountryCodeItemLayoutBinding
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findCountriesByName
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.core.extensions.subscribeWithIoMainThreads

/**
 * Default request code that showCountryCodeActivity passes to startActivityForResult.
 */
const val COUNTRY_REQUEST_CODE = 10
/**
 * Extra key for the chosen country; the result intent in countryAdapter writes the same value as a
 * literal rather than through this constant.
 */
const val KEY_COUNTRY = "country"
/**
 * Matches the literal key read by the keyword property.
 */
const val KEY_KEYWORD = "keyword"

class CountryCodeActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, CountryCodeActivity::class.java)
    }

    /**
     * Read once on first access; it is null when the intent has no extras or the stored value is
     * not a String.
     */
    private val keyword by lazy { intent?.extras?.get("keyword") as? String }

    /**
     * Inflated on first access in onCreate; NONE skips locking because it is only reached from UI
     * callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCountryCodeBinding.inflate(layoutInflater) }

    /**
     * Returns the tapped country as an extra and closes the screen, so the caller receives
     * RESULT_OK carrying one Country.
     */
    internal var countryAdapter = CountryAdapter {
        setResult(Activity.RESULT_OK, Intent().putExtra("country", it))
        finish()
    }

    /**
     * Full list from the raw file; it stays null until that load delivers, so any search typed
     * before then changes nothing.
     */
    private var countries: List<Country>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
        initCountryView()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        // The back arrow is tinted brown through a ColorStateList; if the drawable cannot be
        // loaded, null is assigned as the navigation icon.
        val drawable = AppCompatResources.getDrawable(
            this, R.drawable.ic_baseline_arrow_back_ios_new_24
        )
        drawable?.setTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.brown)
            )
        )
        toolbar.navigationIcon = drawable
        // Reports cancellation, so the caller can tell a back press apart from a selection.
        toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.searchTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each non-empty change starts a new filter subscription handed to autoDispose; a
            // result replaces the adapter rows and an error clears them. Empty text restores the
            // cached full list without any query.
            override fun afterTextChanged(s: Editable?) {
                s.toString().apply {
                    if(isNotEmpty()) {
                        countries?.findCountriesByName(this)?.apply {
                            autoDispose(
                                subscribeWithIoMainThreads(
                                    {countryAdapter.update(it)},
                                    {countryAdapter.clear()}
                                )
                            )
                        }
                    } else countries?.apply { countryAdapter.update(this) }
                }
            }
        })
    }

    /**
     * The load result is cached in countries so that a later empty search can restore it without
     * reloading.
     */
    private fun initCountryView() {
        binding.countryCodeView.apply {
            adapter = countryAdapter
            setHasFixedSize(true)
        }
        autoDispose(
            getCountriesFromRawFile().subscribeWithIoMainThreads {
                countries = it
                countryAdapter.update(it)
            }
        )
    }

    /**
     * Keeps its own copy of the rows; update and clear replace the whole copy and redraw every row
     * with notifyDataSetChanged.
     */
    class CountryAdapter(var selected: (Country) -> Unit) :
        RecyclerView.Adapter<CountryHolder>() {

        /**
         * Filled by addAll, so later changes to a caller's list don't reach the adapter until
         * update runs again.
         */
        private val countries: ArrayList<Country> = arrayListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder =
            CountryHolder(parent)

        override fun getItemCount(): Int = countries.size

        override fun onBindViewHolder(holder: CountryHolder, position: Int) {
            // Set on every bind because holders are recycled; the lambda reads the adapter's
            // selected at tap time, so reassigning that var also affects rows already shown.
            holder.selected = { selected(it) }
            holder.bind(countries[position])
        }

        fun update(list: List<Country>) {
            countries.clear()
            countries.addAll(list)
            notifyDataSetChanged()
        }

        fun clear() {
            countries.clear()
            notifyDataSetChanged()
        }


    }

    /**
     * Inflates its row from the parent's context with attachToRoot false, leaving RecyclerView to
     * attach it.
     */
    class CountryHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.country_code_item_layout, parent, false)
    ) {

        private val view: CountryCodeItemLayoutBinding =
            CountryCodeItemLayoutBinding.bind(itemView)

        /**
         * Must be set before a row is tapped; onBindViewHolder assigns it just before calling
         * bind.
         */
        lateinit var selected: (Country) -> Unit

        fun bind(country: Country) {
            // Example: a code of 49 is shown as "+49".
            view.countryCodeTextView.text = "+${country.code}"
            view.countryNameTextView.text = country.fullName
            // The listener is replaced on every bind, so a recycled row reports the country it
            // currently shows.
            itemView.setOnClickListener {
                selected(country)
            }
        }
    }
}
