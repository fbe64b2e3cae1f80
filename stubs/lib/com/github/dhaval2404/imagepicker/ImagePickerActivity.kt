// Stand-in for the image picker library's screen (see ImagePicker.kt): asks the system camera or
// gallery for an image, then crops, scales and compresses it into a file in the cache folder and
// returns that file's Uri as the result's data.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = if (intent.getBooleanExtra(EXTRA_CAMERA, false)) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(pick, PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap = if (resultCode == RESULT_OK) decode(data) else null
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
        } else {
            val file = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            file.writeBytes(compress(scale(crop(bitmap))))
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        finish()
    }

    /** The camera without an output file returns a small bitmap; the gallery returns a Uri. */
    private fun decode(data: Intent?): Bitmap? {
        (data?.extras?.get("data") as? Bitmap)?.let { return it }
        val uri = data?.data ?: return null
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    private fun crop(b: Bitmap): Bitmap {
        if (!intent.getBooleanExtra(EXTRA_CROP_SQUARE, false)) return b
        val side = minOf(b.width, b.height)
        return Bitmap.createBitmap(b, (b.width - side) / 2, (b.height - side) / 2, side, side)
    }

    private fun scale(b: Bitmap): Bitmap {
        val maxW = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
        val maxH = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
        if (maxW <= 0 || maxH <= 0 || (b.width <= maxW && b.height <= maxH)) return b
        val ratio = minOf(maxW.toFloat() / b.width, maxH.toFloat() / b.height)
        return Bitmap.createScaledBitmap(b, (b.width * ratio).toInt().coerceAtLeast(1), (b.height * ratio).toInt().coerceAtLeast(1), true)
    }

    /** JPEG at falling quality until it fits the limit in KB (0 = no limit). */
    private fun compress(b: Bitmap): ByteArray {
        val limit = intent.getLongExtra(EXTRA_MAX_KB, 0L) * 1024
        var quality = 100
        while (true) {
            val out = ByteArrayOutputStream()
            b.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (limit <= 0 || out.size() <= limit || quality <= 10) return out.toByteArray()
            quality -= 10
        }
    }

    companion object {
        private const val PICK = 1
        const val EXTRA_CAMERA = "image_picker.camera"
        const val EXTRA_CROP_SQUARE = "image_picker.crop_square"
        const val EXTRA_MAX_KB = "image_picker.max_kb"
        const val EXTRA_MAX_WIDTH = "image_picker.max_width"
        const val EXTRA_MAX_HEIGHT = "image_picker.max_height"
    }
}
