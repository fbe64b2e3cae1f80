// Stand-in for the file downloader library (com.evtara), which can't be had: only the members
// OperationManualActivity calls. It really downloads the URL (HTTP through OkHttp) into a file in
// the app's cache folder and reports start, progress, success or failure, then finish, on the
// main thread.
package com.evtara

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.evtara.listener.OnFailedListener
import com.evtara.listener.OnFinishListener
import com.evtara.listener.OnProgressListener
import com.evtara.listener.OnStartListener
import com.evtara.listener.OnSuccessListener
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader private constructor(private val builder: Builder) {

    private val main = Handler(Looper.getMainLooper())

    /** Starts the download in the background; the listeners are called on the main thread. */
    fun start() {
        val b = builder
        val url = b.url ?: throw IllegalStateException("url not set")
        main.post { b.onStart?.onStart() }
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            finish(failure = e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(failure = e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { finish(file = save(it)) }
                } catch (e: Exception) {
                    finish(failure = e)
                }
            }
        })
    }

    private fun save(response: Response): File {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
        val body = response.body ?: throw IOException("empty body")
        val name = Uri.parse(builder.url).lastPathSegment ?: "download"
        val file = File(builder.context.cacheDir, "${System.nanoTime()}-$name")
        val total = body.contentLength()
        var read = 0L
        try {
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        val soFar = read
                        main.post { builder.onProgress?.onProgress(soFar, total) }
                    }
                }
            }
        } catch (e: IOException) {
            file.delete()
            throw e
        }
        return file
    }

    private fun finish(file: File? = null, failure: Exception? = null) {
        main.post {
            if (file != null) builder.onSuccess?.onSuccess(file)
            else builder.onFailed?.onFailed(failure ?: IOException("download failed"))
            builder.onFinish?.onFinished()
        }
    }

    class Builder(context: Context) {
        internal val context: Context = context.applicationContext ?: context
        internal var url: String? = null
        internal var onFailed: OnFailedListener? = null
        internal var onStart: OnStartListener? = null
        internal var onProgress: OnProgressListener? = null
        internal var onSuccess: OnSuccessListener? = null
        internal var onFinish: OnFinishListener? = null

        fun url(url: String) = apply { this.url = url }
        fun listener(listener: OnFailedListener) = apply { onFailed = listener }
        fun listener(listener: OnStartListener) = apply { onStart = listener }
        fun listener(listener: OnProgressListener) = apply { onProgress = listener }
        fun listener(listener: OnSuccessListener) = apply { onSuccess = listener }
        fun listener(listener: OnFinishListener) = apply { onFinish = listener }
        fun build() = FileDownloader(this)
    }

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
