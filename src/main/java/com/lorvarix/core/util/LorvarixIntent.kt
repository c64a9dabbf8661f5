/*
 * Helpers for starting activities, for result or not, from an Intent or from a target Uri. The
 * Intent overloads log and skip a null intent. The Uri overloads build the intent with
 * buildIntent, which routes the Uri through UriResolver and limits a resolved target to this app's
 * own package. Request codes are grouped by hex range, e.g. account 0x100–0x101 and settings
 * 0x300–0x303.
 */
package com.lorvarix.core.util

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import com.lorvarix.core.logging.LLog

@Keep
object LorvarixIntent {

  const val EXTRA_TITLE = "com.lorvarix.intent.extra.TITLE"
  const val EXTRA_REFRESH_ON_RETURN = "com.lorvarix.intent.extra.REFRESH_ON_RETURN"

  const val REQUEST_CODE_SETTING_PASSWORD_REGISTRATION = 0x300
  const val REQUEST_CODE_SETTING_EXTRAS_UPDATE = 0x301
  const val REQUEST_CODE_SETTING_CHANGE_EMAIL = 0x303
  const val REQUEST_CODE_ACCOUNT = 0x100
  const val REQUEST_CODE_ACCOUNT_SIGN_UP = 0x101
  const val BASE_URL = "BASE_URL"
  const val REQUEST_CODE_ADULT_VERIFICATION = 0x200
  const val REQUEST_CODE_WEBVIEW = 0x400

  private var TAG: String? = LorvarixIntent::class.java.simpleName

  @JvmStatic
  fun startActivity(context: Context, intent: Intent?) {
    if (intent == null) {
      LLog.e(TAG, "Intent is null")
    } else {
      context.startActivity(intent)
    }
  }

  @JvmStatic
  @JvmOverloads
  fun startActivity(context: Context, targetUri: Uri, data: Bundle? = null) {
    val intent = buildIntent(context, targetUri)

    if (data != null) {
      intent.putExtras(data)
    }

    // Start failures are caught and printed, so a Uri that no app can open does not crash the
    // caller.
    try {
      context.startActivity(intent)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }
  }

  @JvmStatic
  fun startActivityForResult(fragment: androidx.fragment.app.Fragment, targetUri: Uri, requestCode: Int) {
    startActivityForResult(fragment, targetUri, null, requestCode)
  }

  @JvmStatic
  fun startActivityForResult(fragment: androidx.fragment.app.Fragment, targetUri: Uri, data: Bundle?, requestCode: Int) {
    // The !! throws outside the try when the fragment has no context, so the fragment must be
    // attached.
    val context = fragment.context!!
    val intent = buildIntent(context, targetUri)

    try {
      if (data != null) {
        intent.putExtras(data)
      }
      fragment.startActivityForResult(intent, requestCode)
    } catch (ignore: Exception) {
      ignore.printStackTrace()
    }
  }

  @JvmStatic
  fun startActivityForResult(activity: Activity, intent: Intent?, requestCode: Int) {
    if (intent == null) {
      LLog.e(TAG, "Intent is null")
    } else {
      activity.startActivityForResult(intent, requestCode)
    }
  }

  /**
   * This overload takes the framework android.app.Fragment, not the androidx one used above.
   */
  @JvmStatic
  fun startActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
    if (intent == null) {
      LLog.e(TAG, "Intent is null")
    } else {
      fragment.startActivityForResult(intent, requestCode)
    }
  }

  /**
   * If UriResolver returns null, the result is an implicit ACTION_VIEW for the raw Uri that any
   * app may handle. Otherwise the intent is pinned to this package and carries the resolved
   * target's Uri.
   */
  @JvmStatic
  fun buildIntent(context: Context, targetUri: Uri): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    val target = UriResolver.resolve(targetUri)
    if (target == null) {
      intent.data = targetUri
    } else {
      intent.setPackage(context.packageName)
      intent.data = target.toUri()
    }
    return intent
  }

}
