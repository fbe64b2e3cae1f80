/*
 * Checks the components library's dialogs and views inside a plain AppCompatActivity. Each dialog
 * is shown and the main looper is drained with idle so that its views exist. The test then clicks
 * buttons found through the dialog window's decor view and asserts on the callbacks or started
 * activities that follow. One test recreates the screen to see which of the shown dialogs come
 * back.
 */
package com.quaritec.components

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.quaritec.components.common.Action
import com.quaritec.components.dialog.AlertConfig
import com.quaritec.components.dialog.AlertFloatingDialog
import com.quaritec.components.dialog.Callback
import com.quaritec.components.dialog.CountryCodeDialogBuilder
import com.quaritec.components.dialog.CountryCodeDialogFragment
import com.quaritec.components.dialog.FloatingAction
import com.quaritec.components.dialog.FloatingDialogBuilder
import com.quaritec.components.dialog.FloatingDialogFragment
import com.quaritec.components.dialog.MigrationDialogFragment
import com.quaritec.components.dialog.PickPhotoDialogBuilder
import com.quaritec.components.dialog.PickPhotoDialogFragment
import com.quaritec.components.dialog.ThirdPartyLoginConfig
import com.quaritec.components.dialog.ThirdPartyLoginDialog
import com.quaritec.components.view.CountryWheelView
import com.quaritec.components.view.PasswordValidatorView
import com.quaritec.core.data.Country
import com.quaritec.core.extensions.view.setText
import com.quaritec.udiva3.R as UdivaR
import com.quaritec.udiva3.ui.InfoDialogFragment
import com.quaritec.components.databinding.PasswordValidatorLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentsWidgetsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own started
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun floatingDialogShowsItsTextsAndRunsTheButtonAction() {
        var clicked = false
        val dialog = FloatingDialogFragment(
            FloatingDialogBuilder(title = com.quaritec.resources.R.string.session_expired_title, singleButton = FloatingAction(text = com.quaritec.resources.R.string.login) { clicked = true })
                .description("Please log in again.")
        )
        dialog.show(activity)
        idle()
        // The dialog's views are reached through its own window, since they are not part of the
        // activity's layout.
        val root = dialog.dialog!!.window!!.decorView
        assertEquals("Session expired", root.findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        assertEquals("Please log in again.", root.findViewById<TextView>(R.id.dialog_description)!!.text.toString())
        // Only a single button was configured, so the left button is hidden.
        assertEquals(View.GONE, root.findViewById<Button>(R.id.left_button)!!.visibility)
        root.findViewById<Button>(R.id.single_button)!!.performClick()
        idle()
        assertTrue(clicked)
        // The click also dismisses the dialog, which removes the fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun pickPhotoDialogReportsTheChosenSource() {
        var source = ""
        val dialog = PickPhotoDialogFragment(PickPhotoDialogBuilder(onPhotoFromCamera = { source = "camera" }, onPhotoFromLibrary = { source = "library" }))
        dialog.show(activity)
        idle()
        // Only the library button is tapped, so only onPhotoFromLibrary may run.
        dialog.dialog!!.window!!.decorView.findViewById<Button>(R.id.buttonPhotoFromLibrary)!!.performClick()
        idle()
        assertEquals("library", source)
    }

    @Test
    fun migrationPromptOpensTheStoreLinkWhenTheNewAppIsMissing() {
        val dialog = MigrationDialogFragment().also { it.show(activity) }
        idle()
        dialog.dialog!!.window!!.decorView.findViewById<Button>(R.id.single_button)!!.performClick()
        idle()
        // No other app is installed in the test's package manager, so the button opens the store
        // link with an ACTION_VIEW intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://app-link.example", started.dataString)
    }

    // the system recreates a shown dialog with its screen: one that its caller filled in closes,
    // and the migration prompt, which needs nothing from its caller, shows again
    @Test
    fun dialogsCloseOrComeBackWhenTheirScreenIsRecreated() {
        // The controller is kept so that the activity can be recreated while these five dialogs
        // are shown.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen = controller.get()
        FloatingDialogFragment(FloatingDialogBuilder(title = com.quaritec.resources.R.string.session_expired_title)).show(screen)
        PickPhotoDialogFragment(PickPhotoDialogBuilder(onPhotoFromCamera = {}, onPhotoFromLibrary = {})).show(screen)
        CountryCodeDialogFragment(CountryCodeDialogBuilder(onSelectedCountry = {})).show(screen)
        InfoDialogFragment(screen, UdivaR.drawable.alert, "Title", "Body", "", "OK", "", "", UdivaR.color.text_color, true, true)
            .show(screen.supportFragmentManager, InfoDialogFragment.TAG)
        MigrationDialogFragment().show(screen)
        idle()
        // After recreation only the migration prompt's fragment is left, tagged with its class
        // name, and its dialog is showing again.
        val fragments = controller.recreate().get().supportFragmentManager
        idle()
        assertEquals(listOf("MigrationDialogFragment"), fragments.fragments.map { it.tag })
        assertTrue((fragments.fragments.single() as DialogFragment).dialog!!.isShowing)
    }

    @Test
    fun passwordValidatorGradesThePasswordAgainstTheFourCriteria() {
        val view = PasswordValidatorView(activity)
        activity.setContentView(view)
        val results = mutableListOf<Boolean>()
        view.onPasswordValid = { results.add(it) }
        // The validator's layout is its first child, so the generated binding is bound to that
        // child.
        val binding = PasswordValidatorLayoutBinding.bind(view.getChildAt(0))
        // The first password is graded neutral and reported invalid; adding an upper-case letter
        // and a symbol makes it strong and valid.
        binding.passwordTextField.setText("abcdefg1")
        assertEquals("Neutral", binding.passwordStrength.text.toString())
        binding.passwordTextField.setText("Abcdefg1!")
        assertEquals("Strong", binding.passwordStrength.text.toString())
        // Each text change was reported exactly once through onPasswordValid, in order.
        assertEquals(listOf(false, true), results)
        assertEquals("Abcdefg1!", view.value())
    }

    @Test
    fun countryWheelSelectsTheCountryAtAPosition() {
        val wheel = CountryWheelView(activity)
        activity.setContentView(wheel)
        wheel.setCountries(listOf(Country("Malaysia", "60", "MY"), Country("Singapore", "65", "SG"), Country("Thailand", "66", "TH")))
        // Position 1 is the second of the three countries; idle lets the selection settle before
        // it is read.
        wheel.setSelection(1)
        idle()
        assertEquals("Singapore", wheel.getSelectedCountry()!!.fullName)
    }

    @Test
    fun thirdPartyLoginDialogLoadsTheProviderPageAndReportsRedirects() {
        val urls = mutableListOf<String>()
        val dialog = ThirdPartyLoginDialog(activity, ThirdPartyLoginConfig(Callback(success = { urls.add(it) }, failed = {})))
        // show loads the given URL into the dialog's WebView.
        dialog.show("https://provider.example/login")
        idle()
        val web = dialog.findViewById<android.webkit.WebView>(R.id.webView)!!
        assertEquals("https://provider.example/login", shadowOf(web).lastLoadedUrl)
        // Calling the WebView client's override hook acts as the provider's redirect, and the
        // dialog passes the URL unchanged to the success callback.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "osimudiva3://signin-callback?code=abc")
        assertEquals(listOf("osimudiva3://signin-callback?code=abc"), urls)
    }

    @Test
    fun alertDialogHidesTheMissingButtonAndRunsThePositiveAction() {
        var ok = false
        // Only a title and a positive action are configured, so the negative button and the
        // description are hidden.
        val dialog = AlertFloatingDialog(activity, AlertConfig(title = "Title", actionPositive = Action("OK") { ok = true }))
        dialog.show()
        idle()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_negative)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.description)!!.visibility)
        dialog.findViewById<Button>(R.id.btn_positive)!!.performClick()
        // The positive action ran during the click itself, with no idle needed.
        assertTrue(ok)
    }
}
