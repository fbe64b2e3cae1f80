// Stand-in for the image picker library (com.github.dhaval2404:imagepicker, not served by the
// registries reached here): only the members EditProfileActivity calls. start() opens
// ImagePickerActivity, which takes a photo (camera) or picks one (gallery), crops it square, scales
// it down to the maximum size, compresses it to the size limit and returns it as a file Uri in
// the result's data, like the library.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker private constructor() {

    companion object {
        fun with(activity: Activity) = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var camera = true
        private var gallery = true
        private var cropSquare = false
        private var maxKb = 0L
        private var maxWidth = 0
        private var maxHeight = 0

        fun cropSquare() = apply { cropSquare = true }
        fun compress(maxSize: Int) = apply { maxKb = maxSize.toLong() }
        fun maxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }
        fun cameraOnly() = apply { camera = true; gallery = false }
        fun galleryOnly() = apply { camera = false; gallery = true }

        fun start(requestCode: Int) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera && !gallery)
                .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare)
                .putExtra(ImagePickerActivity.EXTRA_MAX_KB, maxKb)
                .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
