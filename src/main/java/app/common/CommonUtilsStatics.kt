package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Patterns
import androidx.recyclerview.widget.GridLayoutManager
import app.payment.PaymentParam
import arguments.ArgumentKeyOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.R
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max

/**
 * The static helpers that callers reach as CommonUtils.x (Kotlin and Java alike): intent extras
 * and query parameters, screen orientation, crash-report logging, network state and formats.
 */
object CommonUtils {

    /** Tablets rotate freely; phones stay in portrait. Failures are ignored. */
    @JvmStatic
    fun setTabletOrientation(activity: Activity) {
        try {
            activity.requestedOrientation = if (activity.resources.getBoolean(R.bool.tablet)) {
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Throwable) {
            // Orientation changes are best effort
        }
    }

    @JvmStatic
    fun adjustScreen(activity: Activity) = setTabletOrientation(activity)

    /** An extra wins over a query parameter of the data URI, so either form of putQueryExtra reads back. */
    @JvmStatic
    fun getIntentValue(intent: Intent, key: ArgumentKeyOwner): String? =
        intent.getStringExtra(key.value) ?: intent.data?.getQueryParameter(key.value)

    @JvmStatic
    fun getValue(intent: Intent, key: ArgumentKeyOwner): String? = getIntentValue(intent, key)

    @JvmStatic
    fun getParcelableValue(intent: Intent, key: ArgumentKeyOwner): Parcelable? =
        intent.getParcelableExtra(key.value)

    /**
     * Without a data URI the value is a plain extra; with one it becomes the URI's first query
     * parameter, replacing an earlier value under the key.
     */
    @JvmStatic
    fun putQueryExtra(intent: Intent, key: ArgumentKeyOwner, value: String) {
        val uri = intent.data
        if (uri == null) {
            intent.putExtra(key.value, value)
        } else {
            val builder = uri.buildUpon().clearQuery().appendQueryParameter(key.value, value)
            (uri.queryParameterNames - key.value).forEach { name ->
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
            }
            intent.data = builder.build()
        }
    }

    @JvmStatic
    fun putQueryExtraNullable(intent: Intent, key: ArgumentKeyOwner, value: String?) {
        if (value != null) putQueryExtra(intent, key, value)
    }

    @JvmStatic
    fun putParcelableExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) {
        intent.putExtra(key.value, value)
    }

    @JvmStatic
    fun putExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) {
        intent.putExtra(key.value, value)
    }

    @JvmStatic
    fun log(message: String) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Throwable) {
            // Crash reporting must never break the caller
        }
    }

    @JvmStatic
    fun logCrashlytics(message: String) = log(message)

    @JvmStatic
    fun setCrashlyticsKey(key: PaymentParam, value: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key.value, value)
        } catch (e: Throwable) {
            // Crash reporting must never break the caller
        }
    }

    @JvmStatic
    fun recordException(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Throwable) {
            // Crash reporting must never break the caller
        }
    }

    @JvmStatic
    fun recordException2(throwable: Throwable) = recordException(throwable)

    /** Only a cellular, Wi-Fi or VPN transport counts as connected. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /** KRW and JPY print the number with a trailing symbol; every other code uses US dollar format. */
    @JvmStatic
    fun formatPrice(price: Double, currency: String): String =
        when (currency) {
            "KRW" -> "${NumberFormat.getNumberInstance(Locale.KOREA).format(price)}원"
            "JPY" -> "${NumberFormat.getNumberInstance(Locale.JAPAN).format(price)}円"
            else -> NumberFormat.getCurrencyInstance(Locale.US).format(price)
        }

    /** Columns are 104 dp wide, at least one. */
    @JvmStatic
    fun createGridLayoutManager(context: Context, displayMetrics: DisplayMetrics): GridLayoutManager {
        val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        return GridLayoutManager(context, max(1, screenWidthDp / 104))
    }

    @JvmStatic
    fun isValidEmail(email: String): Boolean =
        email.length in 0..255 && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** 8 to 255 characters with a letter, a digit and a symbol. */
    @JvmStatic
    fun isValidPassword(password: String): Boolean =
        password.length in 8..255 &&
            password.any { it.isLetter() } &&
            password.any { it.isDigit() } &&
            password.any { !it.isLetterOrDigit() }
}
