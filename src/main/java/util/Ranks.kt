package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** A rank as shown in the ranking lists: a missing rank (no earlier position) reads as -1. */
fun Int?.rankOf(): Int = this ?: -1

/** This drawable resource id as a Drawable of the given context. */
fun Int.drawable(context: Context): Drawable? = ContextCompat.getDrawable(context, this)
