/*
 * Gives screens shared plumbing: Rx subscriptions registered through autoDispose are disposed
 * together in onDestroy, a single loading dialog is shown and hidden on demand, and keyboard
 * auto-hide is wired in whenever content is set. It also steers the user toward exempting the app
 * from background limits, using a vendor dialog on Huawei or Oppo when AutoStartPermissionHelper
 * reports an autostart screen, and otherwise the system battery-optimization request.
 * showErrorDialog maps an error to one of several floating dialogs by its type and, for HTTP
 * errors, by status code. initToolbarBinding must run before toolbar is first read.
 */
package com.quaritec.components.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.shared.exception.AccessDeniedException
import com.quaritec.cloud.shared.exception.ApiException
import com.quaritec.cloud.shared.exception.ConfirmationCodeLimitationException
import com.quaritec.cloud.shared.exception.ConflictScheduleException
import com.quaritec.cloud.shared.exception.EmptyCdcSnException
import com.quaritec.cloud.shared.exception.InvalidInputException
import com.quaritec.cloud.shared.exception.LinkAccountConflictException
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.cloud.shared.exception.NoStateRecordFoundException
import com.quaritec.cloud.shared.exception.RefreshTokenFailException
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.shared.exception.UnverifiedUserException
import com.quaritec.cloud.shared.exception.UserConfirmException
import com.quaritec.cloud.shared.exception.UserExistException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.databinding.ToolbarLayoutBinding
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.components.dialog.LoadingDialog
import com.quaritec.core.extensions.setUpAutoHideKeyboard
import com.quaritec.resources.R
import com.quaritec.settings.SharedSettings
import com.quaritec.settings.value
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Base activity with loading, toolbar, background-restriction and error dialog helpers.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Used by the session-expired dialog to open the login page.
     */
    @Inject
    lateinit var coordinator: SharedAppCoordinator

    /**
     * Holds the battery-optimization "do not show again" flag.
     */
    @Inject
    lateinit var settings: SharedSettings

    private lateinit var toolbarLayoutBinding: ToolbarLayoutBinding

    /**
     * Built on first use and reused, so showLoading and hideLoading always act on the same dialog.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Collects every subscription passed to autoDispose until onDestroy disposes them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Cached on first access; it reads the lateinit binding, so touching it before
     * initToolbarBinding throws UninitializedPropertyAccessException.
     */
    val toolbar: Toolbar by lazy { toolbarLayoutBinding.toolbar }

    /**
     * Member extension, so subclasses can end an Rx chain with .autoDispose() inside the activity.
     */
    fun Disposable.autoDispose() {
        compositeDisposable.add(this)
    }

    /**
     * The member extension above also compiles to autoDispose(Disposable), so this overload needs
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("addDisposable")
    fun autoDispose(disposable: Disposable) = disposable.autoDispose()

    override fun onDestroy() {
        // Disposing before super stops subscriptions before teardown; a CompositeDisposable that
        // is already disposed also disposes anything added to it later.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun showLoading(cancellable: Boolean = true) {
        // The isShowing check keeps repeated calls from showing the dialog again.
        if(!loadingDialog.isShowing) loadingDialog.show(cancellable)
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /**
     * Stores the binding for toolbar and returns it unchanged so the caller can keep using it.
     */
    fun initToolbarBinding(binding: ToolbarLayoutBinding): ToolbarLayoutBinding {
        return binding.apply {
            this@BaseActivity.toolbarLayoutBinding = this
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Only this resource-based overload is overridden; view-based content goes through
        // applyContentView to get the same keyboard setup.
        setUpAutoHideKeyboard()
    }

    /**
     * setContentView(View) itself is not overridden, so calling it directly skips
     * setUpAutoHideKeyboard.
     */
    fun applyContentView(view: View) {
        super.setContentView(view)
        setUpAutoHideKeyboard()
    }

    /**
     * Never reset, so each activity instance runs the prompt at most once; a recreated activity
     * starts with false again.
     */
    private var isShownBackgroundRestrictProcessDialog = false
    fun handleBackgroundProcessRestriction(@StringRes appName: Int) {
        if (isShownBackgroundRestrictProcessDialog) return
        isShownBackgroundRestrictProcessDialog = true
        // Locale.ROOT makes "HUAWEI" match "huawei" whatever the device locale. Any other
        // manufacturer, or no autostart screen, goes straight to the battery-optimization request.
        if (AutoStartPermissionHelper.getInstance().isAutoStartPermissionAvailable(this)) {
            when (Build.MANUFACTURER.lowercase(Locale.ROOT)) {
                "huawei" -> {
                    promptRunInBackground(
                        appName,
                        R.string.run_in_background_huawei,
                    )
                }

                "oppo" -> {
                    promptRunInBackground(
                        appName,
                        R.string.run_in_background_oppo,

                        )
                }

                else -> promptIgnoringBatteryOptimizations()
            }
        } else promptIgnoringBatteryOptimizations()
    }

    private fun promptRunInBackground(
        @StringRes appName: Int,
        @StringRes message: Int,
    ) {
        // Inflated without a parent because the AlertDialog hosts the view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_run_in_background, null)
        val checkBoxDoNotShowAgain = dialogView.findViewById<CheckBox>(R.id.skip)!!
        // Saves on every toggle, so unchecking before closing clears the flag again.
        checkBoxDoNotShowAgain.setOnCheckedChangeListener { _, isChecked ->
            // Save state of the checkbox to preferences
            settings.save(KEY_BATTERY_OPTIMIZATION_DO_NOT_SHOW, isChecked)
        }
        // Check the state of the "do not show again" checkbox and show the dialog if it's not set
        val doNotShowAgain = settings[KEY_BATTERY_OPTIMIZATION_DO_NOT_SHOW, false]
        // When the flag is already set, the dialog is skipped and the battery-optimization request
        // runs instead.
        if (!doNotShowAgain.value<Boolean>()) {
            AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .setTitle(R.string.permission_requested)
                .setMessage(getString(message, getString(appName)))
                .setPositiveButton(R.string.open_settings) { dialog, _ ->
                    val intent: Intent?
                    if (!AutoStartPermissionHelper.getInstance().getAutoStartPermission(this)) {
                        // Falls back to general settings when the helper reports that it could not
                        // open the vendor autostart screen.
                        intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    }
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    // Only Cancel continues to the battery-optimization request; Open settings
                    // stops here.
                    promptIgnoringBatteryOptimizations()
                }
                .show()
        } else promptIgnoringBatteryOptimizations()
    }

    /**
     * Suppresses the lint check on requesting ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
     * directly.
     */
    @SuppressLint("BatteryLife")
    private fun promptIgnoringBatteryOptimizations() {
        Timber.i("promptIgnoringBatteryOptimizations()")
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Does nothing when the app is already exempt; otherwise it asks the system to exempt this
        // package through a package: URI.
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            startActivity(
                Intent()
                    .setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    .setData(Uri.parse("package:$packageName"))
            )
        }
    }


    /**
     * Failure dialog with the caller's title and a fixed "please try again" description; its
     * button action is empty.
     */
    private fun showFallbackDialog(it: BaseActivity, title: String) {
        FloatingDialogFragment(
            FloatingDialogBuilder(
                icon = R.drawable.ic_failed,
                description = R.string.please_try_again,
                singleButton = FloatingAction(text = R.string.btn_try_again) {},
                cancellable = true
            ).title(title)
        ).show(it)
    }

    private fun showActionDialog(
        it: BaseActivity,
        buttonText: String?,
        onAction: () -> Unit,
        title: String,
        description: String
    ) {
        // An empty buttonText picks this label, so showErrorDialog's default "" produces the
        // try-again button.
        val defaultButtonText = it.getString(R.string.btn_try_again)
        FloatingDialogFragment(
            FloatingDialogBuilder(
                icon = R.drawable.ic_failed,
                singleButton = FloatingAction(
                    textString = if (buttonText!!.isEmpty()) defaultButtonText else buttonText,
                    action = onAction
                ),
                cancellable = true
            ).title(title)
                .description(description)
        ).apply {
            if (onAction != {})
                setCancelable(false)
        }.apply {
            // Applied unconditionally, so this dialog always ends up non-cancellable and must be
            // closed through its button.
            setCancelable(false)
        }.show(it)
    }

    /**
     * Not cancellable; the login button logs out of the SDK before asking the coordinator for the
     * login page.
     */
    private fun showUnauthorizedErrorDialog(it: BaseActivity) {
        FloatingDialogFragment(
            FloatingDialogBuilder(
                icon = R.drawable.ic_failed,
                title = R.string.session_expired_title,
                description = R.string.session_expired_message,
                singleButton = FloatingAction(
                    text = R.string.login,
                    action = {
                        OsimCloudSdk.instance().logout()
                        it.coordinator.showLoginPage(true)
                    }
                ),
                cancellable = false
            )
        ).show(it)
    }

    /**
     * Branches are checked in order and the first match wins, so the specific ApiException types
     * are handled before the general ApiException branch.
     */
    fun showErrorDialog(
        error: Throwable,
        btnText: String? = "",
        onAction: () -> Unit = NO_ACTION
    ) {
        if (error is HttpException) {
            try {
                // A missing response maps to -1 and lands in else; for example, a 502 or -1 shows
                // the response-timeout title.
                when (error.response()?.code() ?: -1) {
                    401 -> {
                        showUnauthorizedErrorDialog(it = this)
                    }
                    403 -> {
                        val message: String = getString(R.string.permission_denied)
                        showFallbackDialog(this, message)
                    }
                    404 -> {
                        val message: String = getString(R.string.resource_not_found)
                        showFallbackDialog(this, message)
                    }
                    500 -> {
                        val message: String = getString(R.string.internal_server_error)
                        showFallbackDialog(this, message)
                    }

                    else -> {
                        val message: String = getString(R.string.response_timeout)
                        showFallbackDialog(this, message)
                    }
                }
            } catch (ex: Exception) {
                // Any failure while mapping the status code falls back to the same timeout dialog.
                Timber.i(ex)
                val message: String = getString(R.string.response_timeout)
                showFallbackDialog(this, message)
            }
        } else if (error is NoInternetConnectionException) {
            FloatingDialogFragment(
                FloatingDialogBuilder(
                    icon = R.drawable.ic_no_internet,
                    title = R.string.no_internet_connection,
                    description = R.string.please_check_your_internet_connection,
                    singleButton = FloatingAction(text = R.string.btn_try_again, action = onAction),
                    cancellable = true
                )
            ).apply {
                // Compared by identity with NO_ACTION: a caller-supplied retry action makes the
                // dialog non-cancellable, so the user has to tap it.
                if (onAction !== NO_ACTION)
                    setCancelable(false)
            }.show(this)
        } else if (error is RefreshTokenFailException
            || error is RequireLoginException
            || error is RequireRefreshTokenException
        ) {
            error.printStackTrace()
            // Token refresh failures and login requirements all reuse the session-expired dialog.
            showUnauthorizedErrorDialog(this)
        } else if (error is IOException) {
            Timber.i("IOException!")
            error.printStackTrace()

            // IO failures get the action dialog, so the caller's button text and retry action are
            // used.
            showActionDialog(
                it = this,
                buttonText = btnText,
                onAction = onAction,
                title = getString(R.string.response_timeout),
                description = getString(R.string.please_try_again)
            )
        } else if (error is LinkAccountConflictException) {
            FloatingDialogFragment(
                FloatingDialogBuilder(
                    icon = R.drawable.ic_failed,
                    title = R.string.link_account_conflict_message,
                    description = R.string.please_try_again,
                    singleButton = FloatingAction(text = R.string.btn_try_again) {},
                    cancellable = true
                )
            ).show(this)
        } else if (error is InvalidInputException
            || error is UserExistException
            || error is UnverifiedUserException
            || error is UserConfirmException
            || error is UserProfileNotExistedException
            || error is AccessDeniedException
            || error is EmptyCdcSnException
            || error is NoStateRecordFoundException
            || error is ConflictScheduleException
            || error is ConfirmationCodeLimitationException
        ) {
            // Uses the exception's message as the title; the cast relies on each listed type being
            // an ApiException.
            showFallbackDialog(it = this, title = (error as ApiException).message)
        } else if (error is ApiException) {
            // Other API errors show their own title and message, with the caller's button and
            // action.
            showActionDialog(
                it = this,
                buttonText = btnText,
                onAction = onAction,
                title = error.title,
                description = error.message
            )
        } else {
            // An error with a null message shows no dialog at all.
            error.message?.let { message -> showFallbackDialog(this, message) }
        }
    }

    fun showAlertDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onAction: () -> Unit = {}
    ) {
        // The OK button runs onAction, which does nothing by default.
        AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(R.string.ok) { di, i -> onAction() }
            .show()
    }

    companion object {
        /**
         * One key is shared by the checkbox write and the read that decides whether to show the
         * dialog.
         */
        private const val KEY_BATTERY_OPTIMIZATION_DO_NOT_SHOW = "battery_optimization_do_not_show"

        /**
         * Default action for showErrorDialog, compared by identity to tell whether a caller passed one.
         */
        private val NO_ACTION: () -> Unit = {}
    }
}
