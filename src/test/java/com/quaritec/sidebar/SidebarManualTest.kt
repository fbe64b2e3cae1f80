/*
 * Drives the operation manual screen against a local HTTP server on a free port. Opened from the
 * about screen, it downloads the PDF, retries after the failed first request, caches the file
 * under the app's external files and shows it through the shadowed PDF renderer. A later open uses
 * the cached file, and with the network lost it shows an error dialog instead. The base address
 * reaches the app through a system property that setUp sets and tearDown clears. The requests list
 * records the path of every request the server receives.
 */
package com.quaritec.sidebar

import com.quaritec.identityui.nextStarted
import com.quaritec.identityui.shownDialog
import com.quaritec.identityui.waitUntil
import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.quaritec.sidebar.extension.startOperationManualActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import com.quaritec.udiva3.utils.globalPool
import com.rajat.pdfviewer.PdfRendererView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class, shadows = [ShadowPdfRenderer::class])
class SidebarManualTest {

    /** A one-page PDF, as the manual host serves it. */
    private val pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
        "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

    /**
     * The server's handler thread and the test thread both use this list, so the handler appends
     * under its lock, and the test reads it only after waitUntil.
     */
    private val requests = mutableListOf<String>()
    private lateinit var host: HttpServer

    @Before fun setUp() {
        // the manual host on this machine: the first request fails, the next ones get the PDF
        host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val first = synchronized(requests) { requests += ex.requestURI.path; requests.size == 1 }
                val body = if (first) ByteArray(0) else pdf
                // The first request gets a 503 with no body, where length -1 tells the server no
                // body follows; every later request gets 200 with the PDF's byte count.
                ex.sendResponseHeaders(if (first) 503 else 200, if (body.isEmpty()) -1 else body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("manual.baseUrl", "http://127.0.0.1:${host.address.port}")
    }

    @After fun tearDown() {
        host.stop(0)
        System.clearProperty("manual.baseUrl")
    }

    // the first open downloads the manual for the language (retrying a failed attempt), caches
    // it and shows it; a cached one opens without a download; offline shows the error
    @Test fun manualDownloadsRetriesCachesAndShows() {
        val context = RuntimeEnvironment.getApplication()
        val caller = buildActivity(AboutAppActivity::class.java).setup().get()
        caller.startOperationManualActivity("uDiva3")
        val intent = caller.nextStarted()

        val online = buildActivity(OperationManualActivity::class.java, intent).setup().get()
        val cached = File(online.getExternalFilesDir("udiva3-manual"), "en.pdf")
        // Waits until the file exists and the screen has not finished; the two recorded paths then
        // show one failed download and one retried download of the same manual.
        waitUntil { cached.exists() && !online.isFinishing }
        assertEquals(listOf("/app/uDiva3/op/en.pdf", "/app/uDiva3/op/en.pdf"), requests)
        assertArrayEquals(pdf, cached.readBytes())
        // The sample document has one object of type Page, and the shadow does not count its Pages
        // node, so the viewer reports one page.
        assertEquals(1, online.findViewById<PdfRendererView>(R.id.pdfView)!!.totalPageCount)

        // a cached manual opens without a download
        buildActivity(OperationManualActivity::class.java, intent).setup()
        // One idle pass of the main looper lets the second screen's posted work run; the count
        // stays at two because that screen uses the cached file.
        waitUntil { true }
        assertEquals(2, requests.size)

        // the default network lost: the error, and no request
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // Reports the network as lost to every registered callback, so the next screen finds no
        // connection and makes no request.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        val offline = buildActivity(OperationManualActivity::class.java, intent).setup().get()
        assertTrue(offline.shownDialog() is com.quaritec.components.dialog.FloatingDialogFragment)
        assertEquals(2, requests.size)
    }
}
