package com.quaritec.sidebar

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the platform's PDF engine (android.graphics.pdf is native and missing under
 * Robolectric): it reads the document handed to it, rejects what is not a PDF and counts its pages.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    private var pages = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = ParcelFileDescriptor.AutoCloseInputStream(input).use { String(it.readBytes(), Charsets.ISO_8859_1) }
        require(text.startsWith("%PDF-")) { "not a PDF document" }
        pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
    }

    @Implementation
    protected fun getPageCount() = pages

    @Implementation
    protected fun close() {}
}
