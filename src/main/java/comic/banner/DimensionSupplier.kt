/*
 * Returns a pixel size chosen by type. Type 0 converts 12dp and type 1 converts 9dp with the
 * display density, truncated (at density 2.0, 24 and 18 px). Other types give twice the screen
 * height.
 */
package comic.banner

import android.content.Context
import android.util.TypedValue

class DimensionSupplier(
    private val context: Context,
    private val type: Int
): () -> Int {
    override fun invoke(): Int {
        return when (type) {
            0 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            ).toInt()
            1 -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                9f,
                context.resources.displayMetrics
            ).toInt()
            else -> context.resources.displayMetrics.heightPixels * 2
        }
    }

}
