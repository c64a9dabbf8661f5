/*
 * Glide transformation that rebuilds a bitmap from grid tiles, placed in the order of a list
 * derived from the seed, then scales the result to a fixed size. A list of length n sets a grid of
 * floor(sqrt(n)) squared cells plus up to two remainder strips. cellRect maps each list position
 * to a rectangle in the source or the output. The disk cache key and equals both use seed, width
 * and height, so transforms with different seeds are cached and compared apart.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.sqrt

class GridTransformation(private val seed: String, private val width: Int, private val height: Int) : BitmapTransformation() {
    private val key = checkNotNull(GridTransformation::class.qualifiedName) { "Could not find qualifiedName." }
    private val keyBytes = key.toByteArray(Key.CHARSET)
    private val cells = SeededPermutation(seed).permutation

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
        messageDigest.update(seed.toByteArray(Key.CHARSET))
        // Width and height go in as two 4-byte ints, filling the 8-byte buffer.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var bm = toTransform

        if (cells.isNotEmpty()) {
            // Example: 11 cells give factor 3, so there are 9 grid cells, index 9 is the right
            // strip and index 10 the bottom strip.
            val factor = sqrt(cells.size.toFloat()).toInt()
            // With fewer than 4 cells the factor is below 2, and the input passes through
            // unshuffled.
            if (factor >= 2) {
                bm = pool.get(outWidth, outHeight, toTransform.config)
                Canvas(bm).apply {
                    val one = Size(toTransform.width, toTransform.height)
                    val two = Size(outWidth, outHeight)

                    // Source cell cells[index] is drawn into target cell index.
                    for (coords in cells.mapIndexed { index, i -> cellRect(factor, one, i) to cellRect(factor, two, index) }) {
                        // Source and target rects differ in size when the output size differs from
                        // the input, so each tile is scaled as it is drawn.
                        drawBitmap(toTransform, coords.first, coords.second, null)
                    }
                }
            }
        }

        // Int.MIN_VALUE for a dimension means the requested output size is used instead.
        val w = if (width == Int.MIN_VALUE) outWidth else width
        val h = if (height == Int.MIN_VALUE) outHeight else height

        if (bm.width != w || bm.height != h) {
            val pooledResult = pool.get(w, h, bm.config)
            val rect = Rect(0, 0, w, h)

            Canvas(pooledResult).drawBitmap(Bitmap.createScaledBitmap(bm, w, h, true), rect, rect, null)

            bm = pooledResult
        }

        return bm
    }

    // Indexes below factor * factor are grid cells; factor * factor is the right remainder strip, anything above the bottom strip.
    private fun cellRect(factor: Int, size: Size, i: Int): Rect {
        fun calculateCustom(cell: Int, size: Size): Rect {
            // Example: width 100 and cell 3 leave a strip from x 99 to 100 at full height.
            val width = size.width - size.width % cell
            val height = size.height

            return Rect(width, 0, width + (size.width - width), height)
        }

        fun calculate(factor: Int, size: Size, index: Int): Rect {
            val width = size.width / factor
            val height = size.height / factor
            val left = (index % factor) * width
            val top = (index / factor) * height

            return Rect(left, top, left + width, top + height)
        }

        return when {
            i < factor * factor -> calculate(factor, size, i)
            i == factor * factor -> calculateCustom(factor, size)
            else -> Rect(0, size.height - size.height % factor, size.width - size.width % factor, size.height)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is GridTransformation && seed == other.seed && width == other.width && height == other.height
    }

    /**
     * Every instance hashes the same, so equal ones share a hash and equals tells the rest apart.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}
