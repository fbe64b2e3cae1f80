/*
 * Shows a bottom-anchored dialog where the user picks a country from a wheel and can type into a
 * search field to move it. onCreateDialog inflates the layout, loads the country list off the main
 * thread, stores it and fills the wheel on the main thread. Each search edit starts a lookup that
 * moves the wheel to the returned index. Apply hands the wheel's selection to the builder's
 * callback and closes the dialog. All subscriptions share one composite, which onDestroy disposes.
 */
package com.quaritec.components.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.quaritec.components.R
import com.quaritec.components.databinding.CountryCodeDialogLayoutBinding
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.findIndexByName
import com.quaritec.core.extensions.getCountriesFromRawFile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CountryCodeDialogFragment(
    val builder: CountryCodeDialogBuilder
) : DialogFragment() {
    /**
     * Stays null until onCreateDialog binds the inflated layout, so every use goes through a safe
     * call.
     */
    var binding: CountryCodeDialogLayoutBinding? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until the load finishes, and search edits are ignored until then.
     */
    private var countries: List<Country>? = null

    /**
     * For the system alone, which recreates a shown dialog with its screen. The caller's builder
     * and its callback are gone by then, so onCreate closes the dialog.
     */
    constructor() : this(CountryCodeDialogBuilder(onSelectedCountry = {}))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Turning off showsDialog before dismiss keeps a restored instance from building and
            // showing a dialog with the empty callback.
            showsDialog = false
            dismiss()
        }
    }

    /**
     * Cancelability is read from the builder once, when the fragment is constructed.
     */
    init {
        isCancelable = builder.cancellable
    }

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This local shadows the builder property, so the Apply handler reaches the callback
        // through this.builder.
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())

        // Inflated with no parent because the AlertDialog takes the view through setView.
        binding = CountryCodeDialogLayoutBinding.bind(
            inflater.inflate(
                R.layout.country_code_dialog_layout,
                null
            )
        )

        // The load subscription is kept in the composite, so disposing it in onDestroy drops a
        // result that arrives after the fragment is gone.
        compositeDisposable.add(
            requireContext().getCountriesFromRawFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countries = it
                    binding?.countryWheelview?.setCountries(it)
                    binding?.countryWheelview?.setSelection(3)

                }, {})
        )

        binding?.searchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    // Each edit adds a new subscription to the composite, and these build up until
                    // onDestroy.
                    countries?.let { countries ->
                        val disposable = countries
                            .findIndexByName(it)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ index ->
                                binding?.countryWheelview?.setSelection(index)
                            }, {})
                        compositeDisposable.add(disposable)
                    }
                }
            }
        })

        binding?.btnApply?.setOnClickListener {
            // With no selected country the callback is skipped, but the dialog still closes.
            val selectedCountry = binding?.countryWheelview?.getSelectedCountry()
            selectedCountry?.let {
                this.builder.onSelectedCountry.invoke(it)
            }
            dismiss()
        }

        builder.setView(binding?.root)
        val dialog = builder.create()
        // The transparent window background lets the layout's own background show, and gravity
        // pins the dialog to the bottom edge.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    fun show(context: AppCompatActivity) {
        // Uses a fixed tag on the activity's support fragment manager.
        super.show(context.supportFragmentManager, "CountryCodeDialogFragment")
    }

    override fun onDestroy() {
        // Disposed before super, so no pending load or search result can reach the binding
        // afterwards.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
