/*
 * Carries the cancel flag and two button callbacks for PickPhotoDialogFragment.
 */
package com.quaritec.components.dialog

class PickPhotoDialogBuilder(
    var cancellable: Boolean = true,
    var onPhotoFromCamera: () -> Unit,
    var onPhotoFromLibrary: () -> Unit
)
