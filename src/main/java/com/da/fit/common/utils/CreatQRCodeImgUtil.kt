package com.da.fit.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object CreatQRCodeImgUtil {

    /**
     * Black on white QR code of the content, with the logo (if given) drawn in the middle at a fifth
     * of the width. Null for empty content, a size under 1 or content too long to encode.
     */
    fun createQRImage(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
        if (content.isEmpty() || width < 1 || height < 1) return null
        // Level H survives about 30% loss, so a logo over the centre still leaves the code
        // readable. Margin 1 is a one-module border.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        // Row-major: with width 300, pixel 301 is module (1, 1).
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        // A bitmap created from pixels is immutable, and Canvas needs the mutable copy.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            // The logo is squeezed into a width/5 square, e.g. 60 px at (120, 120) for a 300×300
            // code.
            val size = width / 5
            val left = (width - size) / 2
            val top = (height - size) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        }
        return bitmap
    }
}
