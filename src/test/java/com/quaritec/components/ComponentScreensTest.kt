/*
 * Drives the app's picker screens and the landing page's dialogs under Robolectric, with
 * globalPool as the application class. The lists fill from background work, so waitFor polls a
 * condition while draining the main looper. rows gives a RecyclerView a fixed size so that its
 * view holders exist and can be tapped. Results are read from the activity's shadow: result code,
 * result intent and the next started activity.
 */
package com.quaritec.components

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.components.activity.CountryCodeActivity
import com.quaritec.components.activity.KEY_REGION_CODE
import com.quaritec.components.activity.KEY_REGION_NAME
import com.quaritec.components.activity.RegionSelectionActivity
import com.quaritec.core.data.Country
import com.quaritec.identityui.landing.IdentityUiLandingPageActivity
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.quaritec.udiva3.utils.globalPool
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class ComponentScreensTest {
    /**
     * Runs every task queued on the main looper, so posted UI updates and clicks take effect
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.rows(): RecyclerView {
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. A height of 4000 pixels leaves room for
        // many rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    private fun waitFor(done: () -> Boolean) {
        // Checks every 20 ms and idles the main looper each time, so results posted from
        // background threads arrive. After 10 seconds it fails with an IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            idle()
            check(System.currentTimeMillis() < end) { "condition not reached" }
            Thread.sleep(20)
        }
    }

    @Test
    fun dialCodePickerSearchesAndReturnsTheTappedCountry() {
        val page = buildActivity(CountryCodeActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.countryCodeView)!!
        // More than ten rows means the country list has loaded; the search text must then narrow
        // it to a single row.
        waitFor { (list.adapter?.itemCount ?: 0) > 10 }
        page.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.searchTextField)!!.editText!!.setText("Sing")
        waitFor { list.adapter!!.itemCount == 1 }
        list.rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The tapped row's Country comes back as a parcelable extra named country.
        val country = shadowOf(page).resultIntent.getParcelableExtra<Country>("country")!!
        assertEquals("65", country.code)
    }

    @Test
    fun regionPickerTicksTheCurrentRegionAndReturnsTheChosenOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegionSelectionActivity::class.java)
            .putExtra(KEY_REGION_NAME, "Singapore").putExtra(KEY_REGION_CODE, "SG")
        // not made visible: Robolectric's activity context has no display for the rows' width lookup
        val page = buildActivity(RegionSelectionActivity::class.java, intent).create().start().resume().get()
        val list = page.findViewById<RecyclerView>(R.id.region_listview)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 10 }
        // the row tap: the activity is the rows' click listener
        val adapter = list.adapter as com.quaritec.components.adapters.RegionCustomAdapter
        val malaysia = (0 until adapter.itemCount).first { adapter.getItem(it).region.regionCode == "MY" }
        // The current region passed in the intent is the only row marked selected.
        assertEquals(listOf("SG"), (0 until adapter.itemCount).map { adapter.getItem(it).region }.filter { it.selected == true }.map { it.regionCode })
        page.onRegionClickListener(adapter.getItem(malaysia), malaysia)
        idle()
        page.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("MY", shadowOf(page).resultIntent.getStringExtra(KEY_REGION_CODE))
        assertEquals("Malaysia", shadowOf(page).resultIntent.getStringExtra(KEY_REGION_NAME))
    }

    @Test
    fun sessionExpiredDialogLogsOutAndOpensTheLogin() {
        val page = buildActivity(IdentityUiLandingPageActivity::class.java).setup().get()
        page.showErrorDialog(RequireLoginException())
        // Runs the pending transaction so that the dialog fragment is added and can be found
        // below.
        page.supportFragmentManager.executePendingTransactions()
        idle()
        // The newest dialog fragment is the one just shown, and it must not be cancelable.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
        assertFalse(dialog.isCancelable)
        dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.single_button)!!.performClick()
        idle()
        // The button both logs out and starts the login page.
        assertFalse(OsimCloudSdk.instance().isLoggedIn())
        assertEquals(IdentityUiLoginPageActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun loadingDialogShowsOnceAndHides() {
        val page = buildActivity(IdentityUiLandingPageActivity::class.java).setup().get()
        page.showLoading(false)
        page.showLoading()
        val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        page.hideLoading()
        assertFalse(shown.isShowing)
    }
}
