package mapping

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable of a resource id, themed for the context. */
fun drawableOf(resId: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, resId)
