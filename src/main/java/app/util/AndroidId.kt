package app.util

import android.content.Context
import app.binding3.ViewUtils

/** The id this device registers under: the UUID the app derives from its ANDROID_ID. */
fun getAndroidId(context: Context): String = with(ViewUtils) { context.deviceUuid() }
