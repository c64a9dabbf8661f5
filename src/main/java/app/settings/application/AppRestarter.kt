package app.settings.application

import android.content.Context
import android.content.Intent
import com.lorvarix.ui.main.MainActivity
import kotlin.system.exitProcess

/**
 * Restarts the app once a debug setting that the running graph already read has changed (the image
 * inspector / device check answers true): the task restarts from MainActivity and the process
 * ends, as the language change in SettingsApplicationFragment does. [kind] 1 is the settings
 * screens' restart, the only one they hand out.
 */
class AppRestarter(private val context: Context, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(restart: Boolean) {
        if (!restart) return
        runCatching {
            context.startActivity(Intent.makeRestartActivityTask(MainActivity.createIntent(context).component))
            exitProcess(0)
        }
    }
}
