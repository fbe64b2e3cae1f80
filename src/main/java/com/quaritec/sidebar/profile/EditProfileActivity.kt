/*
 * Lets the signed-in user view and edit their cloud profile: name, email, birth date, gender,
 * phone, region and photo. restartRequest either seeds a first profile from sign-in data or
 * fetches the stored one, and both paths end in updateProfileUI. That method keeps two copies:
 * savedProfile as the server baseline and newProfile for edits. Text watchers copy field changes
 * into newProfile and enable Save only while the two differ; the isProfileUpdating flag blocks the
 * watchers while code fills the fields. Region, phone, email and photo results arrive in
 * onActivityResult, and photo permissions are requested one after another in
 * onRequestPermissionsResult.
 */
package com.quaritec.sidebar.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.findGenderByIndex
import com.quaritec.cloud.data.model.findGenderIndex
import com.quaritec.cloud.util.isChinaEnvironment
import com.quaritec.cloud.util.isGlobalEnvironment
import com.quaritec.components.activity.RegionSelectionActivity
import com.quaritec.components.common.UiStatus
import com.quaritec.components.dialog.DoubleButton
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.components.dialog.PickPhotoDialogBuilder
import com.quaritec.components.dialog.PickPhotoDialogFragment
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.extensions.capitalize
import com.quaritec.core.extensions.findCountryByCode
import com.quaritec.core.extensions.getCountriesFromRawFile
import com.quaritec.core.extensions.util.LegalNoticeUtil
import com.quaritec.core.extensions.view.addOnClickListener
import com.quaritec.core.extensions.view.disable
import com.quaritec.core.extensions.view.enable
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.gone
import com.quaritec.core.extensions.view.removeSwipeLoading
import com.quaritec.core.extensions.view.setText
import com.quaritec.core.extensions.view.show
import com.quaritec.sidebar.R
import com.quaritec.sidebar.databinding.ActivityEditProfileBinding
import com.quaritec.sidebar.extension.startAddEmailAddress
import com.quaritec.sidebar.extension.startAddPhoneNumber
import com.quaritec.sidebar.extension.startChangeEmailAddress
import com.quaritec.sidebar.extension.startChangePasswordActivity
import com.quaritec.sidebar.extension.startChangePhoneNumber
import com.squareup.picasso.Picasso
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * onActivityResult and onRequestPermissionsResult dispatch on these codes, so each must differ
 * from the others and from regionRequestCode.
 */
private const val REQUEST_CODE_CAMERA_PERMISSION = 102
private const val REQUEST_CODE_WRITE_STORAGE_PERMISSION = 103
private const val REQUEST_CODE_READ_STORAGE_PERMISSION = 104
private const val REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER = 105
private const val REQUEST_CODE_CHANGE_OR_ADD_EMAIL = 106
private const val REQUEST_CAPTURE_PHOTO = 107
private const val REQUEST_GALLERY_PHOTO = 108

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, EditProfileActivity::class.java)
    }

    /**
     * Injected by Hilt. registerProfileWatcher reads its type to decide whether the region field
     * is shown.
     */
    @Inject lateinit var information: ApplicationInformation

    /**
     * Request code for the region picker, matched in onActivityResult.
     */
    val regionRequestCode = 11
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditProfileBinding.inflate(layoutInflater)
    }
    private val vm: ProfileViewModel by viewModels()
    /**
     * True while code writes into the fields (loading or saving); during that time the watchers
     * leave newProfile alone. It starts true, so nothing counts as an edit before the first load.
     * updateProfileUI clears it at its end, and each failed save clears it again.
     */
    private var isProfileUpdating: Boolean = true
    /**
     * Last profile known to come from the server; null while loading. It is compared with
     * newProfile to decide the Save state and the unsaved-changes prompt.
     */
    private var savedProfile: Profile? = null
    /**
     * Uri of the captured or picked photo. It is set in onActivityResult and read by
     * updateProfilePhoto.
     */
    private var photoUri: Uri? = null
    /**
     * Working copy that the watchers edit; updateProfile sends it to the server.
     */
    private var newProfile: Profile? = null

    /**
     * Region code read from settings when the region picker opens, and passed to it as an extra.
     */
    private var lastAppRegionCode: String = ""
    /**
     * Name and code returned by the region picker. The code decides between offering an
     * environment switch and saving the region.
     */
    private var appRegionName: String = ""
    private var appRegionCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        // initPage registers the watchers before restartRequest loads data. Because
        // isProfileUpdating starts true, filling the fields is not recorded as an edit.
        initPage()
        initStatus()
        Timber.i("Need to first update profile : ${OsimCloudSdk.Instance.instance().isFirstUpdateProfileNeeded()}")
        restartRequest()
    }

    /** Initialization function */
    private fun initPage() = binding.run {
        initToolbarBinding(toolbarLayout)
        toolbar.apply {
            navigationIcon = AppCompatResources.getDrawable(this@EditProfileActivity, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)?.apply {
                setTintList(ColorStateList.valueOf(ContextCompat.getColor(this@EditProfileActivity, com.quaritec.components.R.color.brown)))
            }
            setNavigationOnClickListener {
                // Leaves at once when no profile is loaded or nothing changed; otherwise it asks
                // before dropping the edits. onBackPressed applies the same rule.
                if (savedProfile == null || newProfile == null) {
                    finish()
                } else {
                    if (savedProfile == newProfile) {
                        finish()
                    } else {
                        MaterialAlertDialogBuilder(this@EditProfileActivity)
                            .setMessage(R.string.changes_will_be_unsaved)
                            .setPositiveButton(R.string.ok) { _, _ -> finish() }
                            .setNegativeButton(R.string.cancel) { _, _ -> }
                            .show()
                    }
                }
            }
        }

        swipeRefreshLayout.removeSwipeLoading()
        // throttleFirst keeps the first click and drops any further clicks within 500 ms, so a
        // double tap opens only one screen.
        btnChangePassword.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { startChangePasswordActivity() }

        profile.setOnClickListener { showTakeProfilePictureDialog() }
        // Chooses the change or the add flow by whether a phone number is shown. Both screens
        // reply under REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER.
        btnChangePhoneNumber.setOnClickListener {
            val phoneCode: String = phoneCodeTextField.getText()
            val phoneNumber: String = phoneNumberTextField.getText()
            if (phoneNumber.isNotEmpty())
                startChangePhoneNumber(REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER, phoneCode, phoneNumber)
            else startAddPhoneNumber(REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER)
        }
        btnChangeEmail.setOnClickListener {
            val email: String = emailTextField.getText()
            // A non-empty email opens the change flow, and an empty one opens the add flow. Both
            // reply under REQUEST_CODE_CHANGE_OR_ADD_EMAIL.
            if (email.isNotEmpty()) {
                startChangeEmailAddress(REQUEST_CODE_CHANGE_OR_ADD_EMAIL, email)
            } else {
                startAddEmailAddress(REQUEST_CODE_CHANGE_OR_ADD_EMAIL)
            }
        }
        dobTextField.addOnClickListener {
            // A shown birth date is parsed as yyyy-MM-dd, moved one day later and turned into
            // millis at local midnight. That value opens and preselects the picker. For a stored
            // day D, the picker starts at D+1 local midnight, while the chosen value is read back
            // in UTC on the positive button.
            val last: Long? = if (dobTextField.getText().isNotEmpty()) {
                val localDate = LocalDate.parse(dobTextField.getText()).plusDays(1).toDate()
                localDate.time
            } else null

            val calendarStart = Calendar.getInstance().apply {
                // The earliest selectable day is 100 years before today.
                timeInMillis = LocalDate.now().minusYears(100).toDate().time
            }
            val calendar= Calendar.getInstance().apply {
                // The latest bound is today minus the minimum age, plus one day. If getMinimumAge
                // returned 18, the bound would sit one day after the date exactly 18 years ago.
                timeInMillis = LocalDate.now().minusYears(LegalNoticeUtil.getMinimumAge()).plusDays(1).toDate().time
            }
            val dateBuilder = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(
                    CalendarConstraints.Builder().apply {
                        setStart(calendarStart.timeInMillis)
                        setEnd(calendar.timeInMillis)
                        setOpenAt(last ?: calendar.timeInMillis)
                        // The validator disables days after that bound. With no birth date set,
                        // the picker both opens at and preselects the bound.
                        setValidator(DateValidatorPointBackward.before(calendar.timeInMillis))
                    }.build()
                )
                .setSelection(last ?: calendar.timeInMillis)
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .build()
            dateBuilder.apply {
                addOnPositiveButtonClickListener { selection ->
                    Timber.i(
                        "Selected : ${
                            LocalDate(selection).toString(
                                "yyyy-MM-dd"
                            )
                        }"
                    )
                    // Setting the text fires the birth-date watcher, which stores the string in
                    // newProfile and rechecks Save.
                    dobTextField.setText(LocalDate(selection, DateTimeZone.UTC).toString("yyyy-MM-dd"))
                }
            }.show(supportFragmentManager, "")
        }

        genderTextField.addOnClickListener {
            // Index 0 is male and index 1 is female. The gender watcher maps the chosen label back
            // to the same index.
            val items = arrayOf(getString(R.string.male), getString(R.string.female))
            MaterialAlertDialogBuilder(this@EditProfileActivity)
                .setTitle(R.string.select_gender)
                .setItems(items) { _, which ->
                    genderTextField.setText(items[which])
                }
                .show()
        }

        regionTextField.addOnClickListener {
            val intent = Intent(this@EditProfileActivity, RegionSelectionActivity::class.java)
            // The current code is read from settings and sent to the picker with an empty name.
            // The result comes back under regionRequestCode.
            lastAppRegionCode = settings.get("region_code", "").toString()
            intent.putExtra("region_name", "")
            intent.putExtra("region_code", lastAppRegionCode)
            startActivityForResult(intent, regionRequestCode)
        }

        btnSave.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { updateProfile() }
        // Pull to refresh reloads from scratch: both copies are dropped, so unsaved edits are
        // lost.
        swipeRefreshLayout.setOnRefreshListener { restartRequest() }

        registerProfileWatcher()
    }

    private fun initStatus() = binding.run {
        vm.uiStatus.observe(this@EditProfileActivity) {
            // LOADING shows the overlay. Any other status hides it and also stops the
            // pull-to-refresh spinner that restartRequest may have started.
            if (it == UiStatus.LOADING) {
                showLoading(false)
            } else {
                swipeRefreshLayout.isRefreshing = false
                hideLoading()
            }
        }
    }

    private fun registerProfileWatcher() = binding.run {
        // Every watcher here follows the same pattern. It copies its field's text into the
        // matching newProfile property and rechecks Save, but only while isProfileUpdating is
        // false. When newProfile is null, the write does nothing.
        nameTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    newProfile?.displayName = newText
                    checkProfileIfUpdated()
                }
            }
        })

        emailTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    newProfile?.email = newText
                    checkProfileIfUpdated()
                }
            }
        })

        dobTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    newProfile?.birthdate = newText
                    checkProfileIfUpdated()
                }
            }
        })

        phoneCodeTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    newProfile?.phoneCode = newText
                    checkProfileIfUpdated()
                }
            }
        })

        phoneNumberTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    newProfile?.phoneNumber = newText
                    checkProfileIfUpdated()
                }
            }
        })

        genderTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(text: Editable?) {
                val newText = text.toString()
                if (!isProfileUpdating) {
                    val items = arrayOf(getString(R.string.male), getString(R.string.female))
                    // Matches the text case-insensitively against the localized labels; for
                    // example, the female label gives 1. Text matching neither label, such as an
                    // empty field, leaves -1, and that is what findGenderByIndex receives.
                    var gender = -1
                    for (i in items.indices) {
                        val g: String = items[i]
                        if (g.equals(newText, ignoreCase = true)) {
                            gender = i; break
                        }
                    }

                    newProfile?.gender = findGenderByIndex(gender)
                    checkProfileIfUpdated()
                }
            }
        })

        when (information.type) {
            // The UDIVINEV2 app type hides the region field; all other types keep it.
            ApplicationType.UDIVINEV2 -> regionTextField.visibility = View.GONE
            else -> {}
        }
    }

    /** Data function */
    private fun checkProfileIfUpdated() = binding.run {
        // Logs both copies as JSON on every check.
        Timber.i("Profile : ${Gson().toJson(savedProfile)}")
        Timber.i("New Profile : ${Gson().toJson(newProfile)}")
        // Save is enabled only when both copies exist and are not equal by equals. An edit undone
        // by hand makes them equal again and disables Save.
        if (savedProfile != null && newProfile != null) {
            if (savedProfile == newProfile) {
                btnSave.disable()
            } else {
                btnSave.enable()
            }
        } else {
            btnSave.disable()
        }
    }

    private fun updateProfileUI(profile: Profile) = binding.run {
        // Makes the given profile the new baseline with Save disabled. Two separate copies are
        // taken, so watcher edits to newProfile never change savedProfile.
        btnSave.disable()
        savedProfile = profile.copy()
        newProfile = profile.copy()

        // Reads the country list off the main thread and looks up newProfile's region code. On
        // success, the field shows the full name and the short name is saved as region_code in
        // settings. A null region makes region!! throw inside flatMap; that lands in the error
        // branch, which clears the field.
        this@EditProfileActivity.getCountriesFromRawFile().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                val region = newProfile?.region
                it.findCountryByCode(region!!)
            }
            .subscribe({
                regionTextField.setText(it.fullName.toString())
                settings.save("region_code", it.shortName)
            }, {
                Timber.i("Error: updateProfileUI")
                regionTextField.setText("")
            })
            .autoDispose()

        // These setText calls run while isProfileUpdating is still true, so the watchers ignore
        // them.
        nameTextField.setText(profile.displayName)
        emailTextField.setText(profile.email)
        dobTextField.setText(profile.birthdate)
        // Set first from the enum name; when a gender exists, the block below replaces it with the
        // localized label.
        genderTextField.setText(profile.gender?.name?.capitalize())

        phoneCodeTextField.setText(profile.phoneCode)
        phoneNumberTextField.setText(profile.phoneNumber)

        profile.gender?.let {
            val items = arrayOf(getString(R.string.male), getString(R.string.female))
            // findGenderIndex gives a position in the same male/female array that the picker uses.
            val index = findGenderIndex(it)
            Timber.i("Gender Selected : ${items[index]}")
            genderTextField.setText(items[index])
        }

        // Shows the remote photo, with the placeholder while it loads. Without a URL, only the
        // placeholder is shown.
        profile.fileUrl?.let {
            Picasso.get().load(it).placeholder(com.quaritec.resources.R.drawable.ic_dummy_profile).into(binding.profile)
        } ?: run {
            Picasso.get().load(com.quaritec.resources.R.drawable.ic_dummy_profile).into(binding.profile)
        }

        /** Login Conditional */
        when {
            // Phone and email logins can change or add both values. The email button reads Change
            // when an email exists. The phone button reads Change only when both the code and the
            // number exist, and Add otherwise.
            OsimCloudSdk.Instance.instance().isLoginWithPhone() || OsimCloudSdk.Instance.instance().isLoginWithEmail() -> {
                btnChangePhoneNumber.show()
                btnChangeEmail.show()

                if (profile.email != null)
                    btnChangeEmail.setText(R.string.change)
                else btnChangeEmail.setText(R.string.add)

                if (profile.phoneCode == null || profile.phoneNumber == null)
                    btnChangePhoneNumber.setText(R.string.add)
                else btnChangePhoneNumber.setText(R.string.change)
            }

            OsimCloudSdk.Instance.instance().isLoginWithThirdParty() -> {
                // Third-party logins hide the password, the phone row and the email button. The
                // email row stays only when the profile has an email.
                passwordContainer.gone()

                btnChangeEmail.gone()
                if (profile.email == null) emailContainer.gone()
                mobileNumberContainer.gone()
            }

        }

        // Cleared only after every field is filled, so only later user edits reach newProfile.
        isProfileUpdating = false
    }

    private fun restartRequest() {
        // Blocks the watchers and drops both copies. Until updateProfileUI runs again, Save stays
        // disabled and back navigation leaves without asking.
        isProfileUpdating = true
        savedProfile = null
        newProfile = null
        when {
            // When the SDK reports that a first update is needed, a profile is seeded from sign-in
            // data; otherwise the stored profile is fetched.
            OsimCloudSdk.Instance.instance().isFirstUpdateProfileNeeded() -> { prepareFirstUpdateProfile() }
            else -> getProfile()
        }
    }

    private fun prepareFirstUpdateProfile() {
        // The seed depends on loginAs: the last signed-in email, the last mobile code and number,
        // or attributes from the third-party provider. If the stored email or number is null, or
        // loginAs returns none of the three values, nothing is sent.
        when(OsimCloudSdk.Instance.instance().loginAs()) {
            "email" -> {
                val email = OsimCloudSdk.Instance.instance().lastEmailSignIn()
                email?.let { firstUpdateProfile(Profile(email = it)) }
            }

            "phone" -> {
                val mobileNumber = OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()
                mobileNumber?.let { firstUpdateProfile(Profile(phoneCode = it.code, phoneNumber = mobileNumber.number)) }
            }

            "third_party" -> {
                vm.getThirdPartyUserAttributes(
                    onSuccess = {
                        if (it.firstName != null && it.lastName != null) {
                            // The display name becomes first and last name joined by a space only
                            // when both exist; otherwise the provider's own value stays.
                            it.displayName = "${it.firstName} ${it.lastName}"
                        }
                        firstUpdateProfile(it)
                    }, onFailed = {
                        showErrorDialog(it)
                    }
                )
            }
        }
    }

    private fun getProfile() {
        vm.getProfile(
            onSuccess = {
                updateProfileUI(it)
            }, onFailed = {
                showErrorDialog(it)
            }
        )
    }

    private fun firstUpdateProfile(profile: Profile) {
        // The region is read from settings, with an empty default, and sent together with the
        // profile. After success the profile is fetched again, so the screen shows the server's
        // copy.
        val region = settings.get("region_code", "").toString()
        vm.updateProfileRegion(profile = profile, region,
            onSuccess = {
                getProfile()
            }, onFailed = {
                showErrorDialog(it)
            }
        )
    }

    private fun updateProfile() {
        // Blocks the watchers during the save. On success, the sent profile becomes the baseline
        // through updateProfileUI, which clears the flag. On failure, the flag is cleared here so
        // edits keep being tracked. With no newProfile, nothing is sent.
        isProfileUpdating = true
        newProfile?.let { profile ->
            vm.updateProfile(profile,
                onSuccess = {
                    updateProfileUI(profile)
                }, onFailed = {
                    isProfileUpdating = false
                    showErrorDialog(it)
                }
            )
        }
    }

    private fun updateProfileRegion(region: String) {
        Timber.i("Start update region...")
        isProfileUpdating = true
        // On success, the region is written into the profile before updateProfileUI, so the lookup
        // there shows the new name; the code is also saved to settings.
        newProfile?.let { profile ->
            vm.updateProfileRegion(profile, region,
                onSuccess = {
                    Timber.i("Update region success...")
                    profile.region = region
                    updateProfileUI(profile)
                    settings.save("region_code", region)
                }, onFailed = {
                    Timber.i("Update region failed...")
                    isProfileUpdating = false
                    showErrorDialog(it)
                }
            )
        }
    }

    private fun updateProfileRelogin(region: String) {
        isProfileUpdating = true
        newProfile?.let { profile ->
            vm.updateProfileRegion(profile, region,
                onSuccess = {
                    coordinator.showLoginPage(true)
                }, onFailed = {
                    isProfileUpdating = false
                    showErrorDialog(it)
                }
            )
        }
    }

    private fun updateProfilePhoto() = binding.run {
        // Without a Uri, nothing happens. Otherwise the Uri is turned into a File on an IO thread,
        // uploaded through the view model, and shown in the profile image on success. Both a
        // conversion error and an upload error open the error dialog.
        photoUri?.let { uri ->
            profilePhotoObservable(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    vm.updateProfilePicture(it,
                        onSuccess = {
                            Picasso.get().load(it).placeholder(com.quaritec.resources.R.drawable.ic_dummy_profile).into(profile)
                        }, onFailed = {
                            showErrorDialog(it)
                        }
                    )
                }, {
                    showErrorDialog(it)
                })
        }
    }

    override fun onBackPressed() {
        // Same rule as the toolbar back arrow: leave when nothing is loaded or nothing changed,
        // otherwise confirm first.
        if (savedProfile == null || newProfile == null) {
            finish()
        } else {
            if (savedProfile == newProfile) {
                finish()
            } else {
                MaterialAlertDialogBuilder(this@EditProfileActivity)
                    .setMessage(R.string.changes_will_be_unsaved)
                    .setPositiveButton(R.string.ok) { _, _ -> finish() }
                    .setNegativeButton(R.string.cancel) { _, _ -> }
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.run {
            when (requestCode) {
                regionRequestCode -> {
                    if (resultCode == Activity.RESULT_OK ) {
                        // With RESULT_OK, both extras are required. The chosen name is shown at
                        // once, before any environment check.
                        appRegionName = data?.extras?.getString("region_name")!!
                        appRegionCode = data.extras?.getString("region_code")!!
                        regionTextField.setText(appRegionName)
                        // Choosing CN on the global environment, or any other code on the China
                        // environment, requires a switch and shows a dialog. Choosing CN on a
                        // non-global environment changes only the field text.
                        if (appRegionCode == "CN") {
                            if (OsimCloudSdk.Instance.instance().environment.isGlobalEnvironment()) {
                                FloatingDialogFragment(
                                    FloatingDialogBuilder(
                                        icon = com.quaritec.resources.R.drawable.ic_alert,
                                        title = com.quaritec.resources.R.string.switch_to_china,
                                        descriptionString = getString(com.quaritec.resources.R.string.alert),
                                        doubleButton = DoubleButton(
                                            leftButton = FloatingAction(text = R.string.cancel_btn, action = {
                                                this@EditProfileActivity.getCountriesFromRawFile().subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .flatMap {
                                                        // Cancel restores the field to the region held in
                                                        // newProfile. It uses the same lookup as
                                                        // updateProfileUI, but does not write settings.
                                                        val region = newProfile?.region
                                                        it.findCountryByCode(region!!)
                                                    }
                                                    .subscribe({
                                                        regionTextField.setText(it.fullName.toString())
                                                    }, {
                                                        regionTextField.setText("")
                                                    })
                                                    .autoDispose()
                                            }),
                                            rightButton = FloatingAction(text = com.quaritec.resources.R.string.switch_region, action = {
                                                settings.save("region_code", appRegionCode)
                                                OsimCloudSdk.Instance.instance().logout()
                                                if (coordinator.deviceConnection) {
                                                    // Switching saves the chosen code to settings and
                                                    // logs out first. A connected device then goes
                                                    // through onSuccessLogout; otherwise the login page
                                                    // opens.
                                                    coordinator.onSuccessLogout()
                                                } else {
                                                    coordinator.showLoginPage(true)
                                                }
                                            })
                                        )
                                    )
                                ).show(this@EditProfileActivity)
                            }
                        } else {
                            if (OsimCloudSdk.Instance.instance().environment.isChinaEnvironment()) {
                                FloatingDialogFragment(
                                    FloatingDialogBuilder(
                                        icon = com.quaritec.resources.R.drawable.ic_alert,
                                        title = com.quaritec.resources.R.string.switch_to_global,
                                        descriptionString = getString(com.quaritec.resources.R.string.alert),
                                        doubleButton = DoubleButton(
                                            leftButton = FloatingAction(text = R.string.cancel_btn, action = {
                                                this@EditProfileActivity.getCountriesFromRawFile().subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .flatMap {
                                                        val region = newProfile?.region
                                                        // Same restore as the cancel action in the CN
                                                        // branch.
                                                        it.findCountryByCode(region!!)
                                                    }
                                                    .subscribe({
                                                        regionTextField.setText(it.fullName.toString())
                                                    }, {
                                                        regionTextField.setText("")
                                                    })
                                                    .autoDispose()
                                            }),
                                            rightButton = FloatingAction(text = com.quaritec.resources.R.string.switch_region, action = {
                                                settings.save("region_code", appRegionCode)
                                                OsimCloudSdk.Instance.instance().logout()
                                                if (coordinator.deviceConnection) {
                                                    coordinator.onSuccessLogout()
                                                } else {
                                                    coordinator.showLoginPage(true)
                                                }
                                            })
                                        )
                                    )
                                ).show(this@EditProfileActivity)
                            } else {
                                // Within the same environment, the region is saved only when it
                                // differs from the saved one. equals on a null String? is false
                                // for a non-null code, so a missing saved region also triggers the
                                // update.
                                if (!savedProfile?.region.equals(appRegionCode)) {
                                    updateProfileRegion(appRegionCode)
                                }
                            }
                        }
                    }
                }
                REQUEST_CODE_CHANGE_OR_ADD_PHONE_NUMBER -> {
                    if (resultCode == Activity.RESULT_OK ) {
                        // Sets whichever extras are present. The watchers then copy them into
                        // newProfile and recheck Save.
                        data?.extras?.let {
                            val phoneCode = it.getString("phone-code")
                            phoneCode?.let { pc -> phoneCodeTextField.setText(pc) }
                            val phoneNumber = it.getString("phone-number")
                            phoneNumber?.let { pn -> phoneNumberTextField.setText(pn) }
                        }
                    }
                }
                REQUEST_CODE_CHANGE_OR_ADD_EMAIL -> {
                    if (resultCode == Activity.RESULT_OK ) {
                        data?.extras?.let {
                            val email = it.getString("email")
                            email?.let { ea -> emailTextField.setText(ea) }
                        }
                    }
                }
                REQUEST_CAPTURE_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The image picker returns the result Uri in data; updateProfilePhoto
                        // uploads it. The gallery branch below works the same way.
                        photoUri = data?.data
                        Timber.i("Camera : $photoUri")
                        updateProfilePhoto()
                    }
                }
                REQUEST_GALLERY_PHOTO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        photoUri = data?.data
                        Timber.i("Gallery : $photoUri")
                        updateProfilePhoto()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Photo permissions are requested as a chain: camera, then read storage, then write
        // storage on API 29 or lower; the photo dialog opens after the last grant. A denial shows
        // a dialog that leads to system settings. An empty result array takes the granted path.
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_DENIED) {
                    val builder = SettingsDialog.Builder(this)
                        .title(com.quaritec.resources.R.string.permission_camera_warning)
                        .positiveButtonText(com.quaritec.resources.R.string.settings)
                        .build()
                    builder.show()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_READ_STORAGE_PERMISSION)
                }
            }
            REQUEST_CODE_WRITE_STORAGE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_DENIED) {
                    val builder = SettingsDialog.Builder(this)
                        .title(com.quaritec.resources.R.string.permission_storage_warning)
                        .positiveButtonText(com.quaritec.resources.R.string.settings)
                        .build()
                    builder.show()
                } else {
                    showTakeProfilePictureDialog()
                }
            }
            REQUEST_CODE_READ_STORAGE_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_DENIED) {
                    val builder = SettingsDialog.Builder(this)
                        .title(com.quaritec.resources.R.string.permission_storage_warning)
                        .positiveButtonText(com.quaritec.resources.R.string.settings)
                        .build()
                    builder.show()
                } else {
                    // Build.VERSION_CODES.Q is API 29. Newer versions skip the write-storage
                    // request and open the dialog directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_WRITE_STORAGE_PERMISSION)
                    } else {
                        showTakeProfilePictureDialog()
                    }
                }
            }
        }
    }

    /**
     * Offers camera or library. Each choice starts the image picker with its own request code.
     */
    private fun showTakeProfilePictureDialog() {
        PickPhotoDialogFragment(PickPhotoDialogBuilder(
            onPhotoFromCamera = { Timber.i("Should Open Camera"); openCamera() },
            onPhotoFromLibrary = { Timber.i("Should Open Photo Library"); openGallery() }
        )).show(this)
    }

    private fun openCamera() {
        // Crops to a square, compresses to about 1024 KB and caps the result at 1080 by 1080
        // pixels. The result returns under REQUEST_CAPTURE_PHOTO; openGallery does the same under
        // REQUEST_GALLERY_PHOTO.
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .cameraOnly()
            .start(REQUEST_CAPTURE_PHOTO)
    }

    private fun openGallery() {
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .galleryOnly()
            .start(REQUEST_GALLERY_PHOTO)
    }

    /**
     * Uri.toFile accepts only file-scheme Uris and throws for any other scheme. The exception goes
     * to emitter.onError and reaches the error dialog in updateProfilePhoto.
     */
    private fun profilePhotoObservable(uri: Uri): Single<File> = Single.create<File> { emitter ->
        try { emitter.onSuccess(uri.toFile()) } catch (it: Exception) { emitter.onError(it) }
    }
}
