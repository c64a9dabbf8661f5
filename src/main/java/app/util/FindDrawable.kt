package app.util

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable of [resId], or null when there is no context to resolve it with. */
fun findDrawable(resId: Int, context: Context?): Drawable? = app.push.CommonUtils.getDrawable(resId, context)
