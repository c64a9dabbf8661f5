package app.common

import android.content.Intent
import android.os.Parcelable
import arguments.ArgumentKeyOwner

/** The Parcelable extra stored under [key], as the caller's type; null when absent. */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Intent.getParcelableExtraEx(key: ArgumentKeyOwner): T? = getParcelableValue(key) as T?
