/*
 * Exercises the side bar's profile screens against the local cloud server, with a fresh signed-in
 * account for each test that is stopped afterwards. The tests cover editing the name and photo,
 * linking an email or a phone number through a code and the OTP screen, changing the password and
 * deleting the account. Each test acts on views, lets network work finish with waitUntil, then
 * checks the server's stored account or the activity's result rather than only the screen.
 */
package com.quaritec.sidebar

import com.quaritec.identityui.nextStarted
import com.quaritec.identityui.shownDialog
import com.quaritec.identityui.waitUntil
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.sidebar.extension.startAddEmailAddress
import com.quaritec.sidebar.extension.startAddPhoneNumber
import com.quaritec.sidebar.profile.ChangeEmailActivity
import com.quaritec.sidebar.profile.ChangePasswordActivity
import com.quaritec.sidebar.profile.ChangePhoneActivity
import com.quaritec.sidebar.profile.DeleteAccountActivity
import com.quaritec.sidebar.profile.EditProfileActivity
import java.io.File
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.quaritec.components.R as ComponentsR

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class SidebarProfileTest {

    /**
     * Replaced in every setUp, so no test sees another test's account or server.
     */
    private lateinit var cloud: SignedInCloud

    @Before fun setUp() { cloud = SignedInCloud() }

    @After fun tearDown() = cloud.stop()

    private fun Activity.field(id: Int) = findViewById<TextInputLayout>(id)!!.editText!!

    /**
     * Reads one profile field from the server's record of the account. A missing profile, a
     * missing key or a JSON null all give null, so the waits below can poll until a value appears.
     */
    private fun profile(key: String) = cloud.account.profile?.get(key)?.takeIf { !it.isJsonNull }?.asString

    // edit profile: first update, then name saved, then a gallery photo through the picker uploaded as avatar
    @Test fun editProfileSavesNameAndUploadsPhoto() {
        val activity = buildActivity(EditProfileActivity::class.java).setup().get()
        // The email field holds the account's address only after the screen has loaded the
        // profile, so this waits out the first fetch.
        waitUntil { activity.field(R.id.emailTextField).text.toString() == cloud.email }
        assertEquals(cloud.email, profile("email"))

        activity.field(R.id.nameTextField).setText("Ann Lee")
        activity.findViewById<View>(R.id.btn_save)!!.performClick()
        waitUntil { profile("displayName") == "Ann Lee" }

        activity.findViewById<View>(R.id.profile)!!.performClick()
        // The photo source dialog is searched in the dialog's own view tree, using the components
        // module's id.
        activity.shownDialog()!!.dialog!!.findViewById<View>(ComponentsR.id.buttonPhotoFromLibrary)!!.performClick()
        val pick = activity.nextStarted()
        // The picker is built from the intent the profile screen started; a 40 by 30 PNG written
        // to the cache directory is returned as the chosen gallery file.
        val picker = buildActivity(ImagePickerActivity::class.java, pick).setup().get()
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Results are passed along by hand: the gallery result goes to the picker, then the
        // picker's result code and intent go back to the profile screen for the intent it started.
        shadowOf(picker).receiveResult(picker.nextStarted(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(activity).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The upload is done once the server's profile holds a file URL.
        waitUntil { profile("fileUrl") != null }
    }

    // add email: link code, OTP screen, then the profile gets the address and the caller the result
    @Test fun addEmailLinksAndUpdatesProfile() {
        val caller = buildActivity(EditProfileActivity::class.java).setup().get()
        caller.startAddEmailAddress(106)
        val activity = buildActivity(ChangeEmailActivity::class.java, caller.nextStarted()).setup().get()
        activity.field(R.id.emailTextField).setText("ann.lee@example.com")
        activity.findViewById<View>(R.id.btn_ok)!!.performClick()
        var otp: Intent? = null
        // Polls until the screen starts its next activity and keeps that intent; peek leaves it in
        // the queue.
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.also { otp = it } != null }
        // The server holds a code for the new address, which shows that the link request reached
        // it.
        assertTrue(cloud.server.codeFor("ann.lee@example.com") != null)

        // Answering the OTP screen with RESULT_OK lets the screen finish the link, after which it
        // finishes with the address in its result intent.
        shadowOf(activity).receiveResult(otp!!, Activity.RESULT_OK, Intent())
        waitUntil { activity.isFinishing }
        assertEquals("ann.lee@example.com", profile("email"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ann.lee@example.com", shadowOf(activity).resultIntent.getStringExtra("email"))
    }

    // add phone: link code, OTP screen, then the profile gets code and number
    @Test fun addPhoneLinksAndUpdatesProfile() {
        val caller = buildActivity(EditProfileActivity::class.java).setup().get()
        caller.startAddPhoneNumber(105)
        val activity = buildActivity(ChangePhoneActivity::class.java, caller.nextStarted()).setup().get()
        // The OK button starts disabled while both phone fields are empty.
        assertTrue(!activity.findViewById<View>(R.id.btn_ok)!!.isEnabled)
        activity.field(R.id.phoneCodeTextField).setText("65")
        activity.field(R.id.phoneNumberTextField).setText("91234567")
        activity.findViewById<View>(R.id.btn_ok)!!.performClick()
        var otp: Intent? = null
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.also { otp = it } != null }
        // The server keys phone codes by number and country code together.
        assertTrue(cloud.server.codeFor("91234567", "65") != null)

        shadowOf(activity).receiveResult(otp!!, Activity.RESULT_OK, Intent())
        waitUntil { activity.isFinishing }
        assertEquals("65", profile("phoneCode"))
        assertEquals("91234567", profile("phoneNumber"))
        assertEquals("91234567", shadowOf(activity).resultIntent.getStringExtra("phone-number"))
    }

    // change password: the new password is set on the server, the success dialog follows
    @Test fun changePasswordUpdatesServer() {
        val activity = buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.field(R.id.currentPasswordTextField).setText(cloud.password)
        // The new password field is a compound view, so its inner text layout is found by the
        // components module's id.
        activity.findViewById<View>(R.id.newPasswordTextField)!!
            .findViewById<TextInputLayout>(ComponentsR.id.passwordTextField)!!.editText!!.setText("N3w-Passw0rd")
        assertTrue(activity.findViewById<View>(R.id.btn_submit)!!.isEnabled)
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        // Waits until the server's stored password changes.
        waitUntil { cloud.account.password == "N3w-Passw0rd" }
        // Runs pending fragment transactions and idles the main looper, so the dialog the screen
        // queued is attached.
        activity.shownDialog()
        // Logging in with the new password through the SDK shows that the server accepts it;
        // blockingGet throws if the login fails.
        OsimCloudSdk.instance().loginWithEmail(EmailLoginCredentials(cloud.email, "N3w-Passw0rd")).blockingGet()
    }

    // delete account after the confirmation dialog; the success dialog follows
    @Test fun deleteAccountAfterConfirmation() {
        val activity = buildActivity(DeleteAccountActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_confirm_deletion)!!.performClick()
        // The right button of the confirmation dialog confirms the deletion.
        activity.shownDialog()!!.dialog!!.findViewById<View>(ComponentsR.id.right_button)!!.performClick()
        // The server returns null for the account once it has been removed.
        waitUntil { cloud.server.account(cloud.email) == null }
        activity.shownDialog()
        assertNull(cloud.server.account(cloud.email))
    }
}
