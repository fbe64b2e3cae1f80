/*
 * Shows a product's operation manual as a PDF and keeps a copy under the app's external files
 * directory. onCreate builds the view, then initPage picks the directory, file name and URL from
 * the product name and language. The flow then runs checkStoragePermission, checkNetworkConnection
 * and openOrDownloadPdf. A stored file is shown directly; otherwise downloadPdf fetches it, and
 * its finish listener calls openOrDownloadPdf again. Download and open repeat until the file
 * exists or retryDownload runs out. The lateinit pdf fields must be set by initPage before any of
 * these run.
 */
package com.quaritec.sidebar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.evtara.FileDownloader
import com.evtara.listener.OnFailedListener
import com.evtara.listener.OnFinishListener
import com.evtara.listener.OnProgressListener
import com.evtara.listener.OnStartListener
import com.evtara.listener.OnSuccessListener
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.components.utils.InternetUtil
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.extensions.util.LocaleUtil
import com.quaritec.core.extensions.view.removeSwipeLoading
import com.quaritec.sidebar.databinding.ActivityOperationManualBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Extra key read by productName; its value must be one of the names matched in initPage.
 */
const val PARAMETER_PRODUCT_NAME = "product_name"
private const val DIR_OSIM_UDIVA3_MANUAL = "udiva3-manual"
private const val DIR_OSIM_UDIVINEV2_MANUAL = "udivinev2-manual"
private const val DIR_OSIM_UDIVA3_PLUS_MANUAL = "udiva3-plus-manual"
private const val REQUEST_CODE_WRITE_STORAGE_PERMISSION: Int = 103
private const val REQUEST_CODE_READ_STORAGE_PERMISSION: Int = 104

@AndroidEntryPoint
class OperationManualActivity : Hilt_OperationManualActivity() {

    @Inject lateinit var information: ApplicationInformation
    /**
     * Inflated on first access; NONE skips synchronization, which relies on the binding being read
     * from a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOperationManualBinding.inflate(layoutInflater)
    }
    @Inject lateinit var internetUtil: InternetUtil
    /**
     * Null when the extra is missing or not a String, and any value initPage does not match, null
     * included, makes it throw UnsupportedOperationException.
     */
    private val productName by lazy {
        intent?.extras?.get(PARAMETER_PRODUCT_NAME) as? String
    }
    private lateinit var pdfName: String
    private lateinit var pdfDirectory: String
    private lateinit var pdfUrl: String
    /**
     * Mutable because initPage may replace it with "en" for products that lack a manual in that
     * language.
     */
    private var languageCode = LocaleUtil.getLanguage().code
    /** The system property "manual.baseUrl" replaces the manuals' host (e.g. a server on this machine). */
    private val manualHost = System.getProperty("manual.baseUrl") ?: "https://docs.vendor.example"
    private val uDiva3BaseUrl = "$manualHost/app/uDiva3/op/"
    private val uDiva3PlusBaseUrl = "$manualHost/app/uDiva3Plus/op/"
    private val udivinev2BaseUrl = "$manualHost/app/uDivineV2/op/"
    /**
     * Attempt budget for downloadPdf: it starts at 5 and stops once it reaches 1, so four
     * downloads run (5→4, 4→3, 3→2, 2→1) before the activity finishes.
     */
    private var retryDownload = 5


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initPage()
    }

    private fun initPage() {
        initToolbarBinding(binding.toolbarLayout)
        toolbar.navigationIcon = AppCompatResources.getDrawable(this, com.quaritec.components.R.drawable.ic_baseline_arrow_back_ios_new_24)?.apply {
            setTintList(ColorStateList.valueOf(ContextCompat.getColor(this@OperationManualActivity, com.quaritec.components.R.color.brown)))
        }
        toolbar.setNavigationOnClickListener { finish() }

        // Languages without a manual for the product fall back to English
        when(productName) {
            "uDiva3Plus" -> {
                // containsMatchIn matches substrings, so any code containing en, sc, tc or kr is
                // kept; e.g. "ja" becomes "en" and the URL ends in uDiva3Plus/op/en.pdf.
                if(!Regex("en|sc|tc|kr").containsMatchIn(languageCode)) languageCode = "en"
                pdfDirectory = DIR_OSIM_UDIVA3_PLUS_MANUAL
                pdfName = "${languageCode}.pdf"
                pdfUrl = "$uDiva3PlusBaseUrl$pdfName"
            }
            "uDiva3" -> {
                if(!Regex("en|sc|tc").containsMatchIn(languageCode)) languageCode = "en"
                pdfDirectory = DIR_OSIM_UDIVA3_MANUAL
                pdfName = "${languageCode}.pdf"
                pdfUrl = "$uDiva3BaseUrl$pdfName"
            }
            "UDivineV2" -> {
                // This product has no fallback: the current language code is used as is for the
                // file name and URL.
                pdfDirectory = DIR_OSIM_UDIVINEV2_MANUAL
                pdfName = "${languageCode}.pdf"
                pdfUrl = "$udivinev2BaseUrl$pdfName"
            }
            else -> throw UnsupportedOperationException()
        }

        binding.swipeRefreshLayout.removeSwipeLoading()
        // Starts the chain only after the three lateinit pdf fields are assigned above.
        checkStoragePermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the write request code is handled; on denial a toast shows and nothing is loaded.
        if (requestCode == REQUEST_CODE_WRITE_STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkNetworkConnection()
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkStoragePermission(){
        // Above Android 10 (API 29) no permission is requested; on 29 and below it is requested
        // only while denied, and the flow then continues in onRequestPermissionsResult.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)) checkNetworkConnection()
        else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_WRITE_STORAGE_PERMISSION)
            else
                checkNetworkConnection()
        }
    }

    private fun checkNetworkConnection() {
        // Connectivity is checked before the local file, so even a stored manual is opened only
        // while connected; otherwise the error dialog shows.
        if (internetUtil.isConnected) openOrDownloadPdf()
        else showErrorDialog(NoInternetConnectionException())
    }

    private fun openOrDownloadPdf() {
        Log.d("PDF", "Open or Download")
        // The success listener writes to this same path, e.g. <external
        // files>/udiva3-manual/en.pdf, so a finished download is found on the next call.
        val file = File("${getExternalFilesDir(pdfDirectory)}${File.separator}$pdfName")
        if(file.exists()) loadPdf(file)
        else downloadPdf()
    }

    private fun loadPdf(file: File) {
        Log.d("PDF", file.absolutePath)
        hideLoading()
        binding.pdfView.initWithFile(file)
    }

    private fun downloadPdf() {
        // Each call spends one attempt; once retryDownload is 1, the activity finishes instead of
        // downloading.
        if(retryDownload > 1) {
            retryDownload--
            FileDownloader.Builder(this).apply {
                url(pdfUrl)
                listener(object : OnFailedListener {
                    override fun onFailed(e: Exception) {
                        Log.d("Downloader", "Failed")
                        hideLoading()
                        e.printStackTrace()
                    }
                })
                listener(object : OnStartListener {
                    override fun onStart() {
                        Log.d("Downloader", "Start")
                        showLoading(false)
                    }
                })
                listener(object : OnProgressListener {
                    override fun onProgress(read: Long, total: Long) {
                        Log.d("PDF", "$read|$total")
                    }
                })
                listener(object : OnSuccessListener {
                    override fun onSuccess(file: File) {
                        Log.d("Downloader", "Success")
                        // Copies the downloaded file onto the target path, overwriting any earlier
                        // copy, then removes the downloader's own file.
                        file.copyTo(File("${getExternalFilesDir(pdfDirectory)}${File.separator}$pdfName"), true)
                        file.delete()
                    }
                })
                listener(object : OnFinishListener {
                    override fun onFinished() {
                        Log.d("Downloader", "Finished")
                        hideLoading()
                        // Re-enters openOrDownloadPdf: if the copy exists it is shown, otherwise
                        // another attempt starts, bounded by retryDownload.
                        openOrDownloadPdf()
                    }
                })
            }.build().start()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Adds no product name extra, so callers must put PARAMETER_PRODUCT_NAME themselves or
         * initPage throws.
         */
        fun newIntent(context: Context) = Intent(context, OperationManualActivity::class.java)
    }

}
