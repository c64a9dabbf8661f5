package app.settings.application

import android.content.Context
import android.content.Intent

/**
 * Restarts the app from its launcher screen once a debug setting that the running graph already
 * read has changed (the image inspector / device check answers true). [kind] 1 is the settings
 * screens' restart, the only one they hand out.
 */
class AppRestarter(private val context: Context, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(restart: Boolean) {
        if (!restart) return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
