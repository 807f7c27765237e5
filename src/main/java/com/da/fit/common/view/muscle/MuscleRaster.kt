/*
 * Builds and caches, per gender, a half-resolution copy of a muscle anatomy image, plus a parallel
 * byte array that gives each pixel a region id. Loading decodes the drawable and fills a full-size
 * region array from a run-length encoded raw resource checked against the image size. It then
 * samples both arrays on a 2x2 grid.
 */
package com.da.fit.common.view.muscle

import android.content.Context
import android.graphics.BitmapFactory
import com.da.fit.R
import com.da.fit.common.view.muscle.MuscleMapView.Gender
import java.io.DataInputStream

internal class MuscleRaster(
    val width: Int,
    val height: Int,
    val pixels: IntArray,
    val regions: ByteArray
) {
    companion object {
        /**
         * The map is private and nothing removes entries, so each gender is decoded at most once
         * per process.
         */
        private val cached = mutableMapOf<Gender, MuscleRaster>()

        fun get(context: Context, gender: Gender): MuscleRaster {
            // The lock is held during load, so concurrent first calls for one gender wait rather
            // than decoding twice.
            return synchronized(Companion) {
                cached[gender] ?: load(context, gender).also { cached[gender] = it }
            }
        }

        private fun load(context: Context, gender: Gender): MuscleRaster {
            // Any gender other than FEMALE uses the male image and the male region file.
            val imageRes = if (gender == Gender.FEMALE) {
                R.drawable.muscle_anatomy_female
            } else {
                R.drawable.muscle_anatomy_male
            }
            // Decoding at native size keeps the bitmap dimensions equal to the width and height
            // stored in the region file; density scaling would make the size check below fail.
            val options = BitmapFactory.Options().apply { inScaled = false }
            val sourceBitmap = BitmapFactory.decodeResource(context.resources, imageRes, options)
            val fullPixels = IntArray(sourceBitmap.width * sourceBitmap.height)
            sourceBitmap.getPixels(
                fullPixels,
                0,
                sourceBitmap.width,
                0,
                0,
                sourceBitmap.width,
                sourceBitmap.height
            )
            val fullRegions = ByteArray(fullPixels.size)

            // Region file: magic, width, height, then run-length encoded (count, regionId) pairs
            context.resources.openRawResource(
                if (gender == Gender.FEMALE) {
                    R.raw.muscle_regions_female
                } else {
                    R.raw.muscle_regions_male
                }
            ).buffered().use { input ->
                DataInputStream(input).use { data ->
                    check(data.readInt() == 0x4d4d_4150) { "Invalid muscle region resource" }
                    check(
                        data.readInt() == sourceBitmap.width &&
                            data.readInt() == sourceBitmap.height
                    )
                    var offset = 0
                    // Runs must tile the array exactly: pairs (3, 0) and (2, 5) over five pixels
                    // give 0,0,0,5,5. A zero count, a run past the end, or an id above the largest
                    // Muscle regionId throws, as do trailing bytes.
                    while (offset < fullRegions.size) {
                        val count = data.readInt()
                        val id = data.readUnsignedByte()
                        check(
                            count > 0 &&
                                count <= fullRegions.size - offset &&
                                id in 0..Muscle.values().maxOf { it.regionId }
                        )
                        repeat(count) {
                            fullRegions[offset] = id.toByte()
                            offset++
                        }
                    }
                    check(data.read() == -1)
                }
            }
            // Downsample by 2, taking the lower-right pixel of each 2x2 block
            val pixels = IntArray((sourceBitmap.width / 2) * (sourceBitmap.height / 2))
            val regions = ByteArray(pixels.size)
            val width = sourceBitmap.width / 2
            val height = sourceBitmap.height / 2
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // For a 4x4 source, target (1, 0) reads source index (0*2+1)*4 + 1*2+1 = 7; an
                    // odd width or height drops the last column or row.
                    val sourceIndex = (y * 2 + 1) * sourceBitmap.width + x * 2 + 1
                    val targetIndex = y * width + x
                    pixels[targetIndex] = fullPixels[sourceIndex]
                    regions[targetIndex] = fullRegions[sourceIndex]
                }
            }
            // Both arrays have been copied by now, so the bitmap itself is not kept.
            sourceBitmap.recycle()
            return MuscleRaster(width, height, pixels, regions)
        }
    }
}
