/*
 * Plain-dialog version of the country picker, built on BaseDialog. init sizes and dims the window
 * and clears the subscriptions on dismiss. onCreate binds the layout, loads countries off the main
 * thread into the wheel and lets search text move the wheel. Apply passes the selection to
 * config.action.
 */
package com.quaritec.components.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.components.R
import com.quaritec.components.databinding.CountryPickerDialogLayoutBinding
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findIndexByName
import com.quaritec.core.extensions.getCountriesFromRawFile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CountryPickerDialog(
    context: Context,
    var config: CountryPickerConfig
) : BaseDialog(
    context = context,
    layoutResId = R.layout.country_picker_dialog_layout,
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * lateinit, so afterTextChanged checks isInitialized because typing can start before the load
     * completes.
     */
    private lateinit var countries: List<Country>
    /**
     * Set in onCreate, and reading it before then throws.
     */
    lateinit var binding: CountryPickerDialogLayoutBinding

    init {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val height = context.resources.displayMetrics.heightPixels
            // Sixty percent of the screen height, so a 2000 px tall display gives a 1200 px
            // dialog.
            val dialogHeight = (height * 0.6f).toInt()
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            attributes.dimAmount = 0.5f
        }
        setOnDismissListener {
            // Dismissal clears the composite. It stays usable, so subscriptions added to it later
            // still run when the dialog is shown again.
            compositeDisposable.clear()
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds from the view with id country_picker_dialog_layout inside the window's content
        // view, so that view must already be in place when onCreate runs.
        binding = CountryPickerDialogLayoutBinding.bind(
            findViewById<View>(android.R.id.content)!!
                .findViewById<ConstraintLayout>(R.id.country_picker_dialog_layout)
        )

        compositeDisposable.add(
            context.getCountriesFromRawFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countries = it
                    binding.countryWheelview.setCountries(it)
                    binding.countryWheelview.setSelection(3)
                }, {

                })
        )

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!::countries.isInitialized) return
                s?.toString()?.let {
                    // Each edit adds a lookup subscription, and dismissal clears them all.
                    compositeDisposable.add(countries
                        .findIndexByName(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ index ->
                            binding.countryWheelview.setSelection(index)
                        }, {}))
                }
            }
        })

        binding.btnApply.setOnClickListener {
            // A null selection skips the action, but the dialog still dismisses.
            val selectedCountry = binding.countryWheelview.getSelectedCountry()
            selectedCountry?.let {
                config.action.invoke(it)
            }
            dismiss()
        }
    }

}
