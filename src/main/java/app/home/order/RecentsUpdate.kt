package app.home.order

import android.net.Uri
import android.view.View
import com.lorvarix.library.data.core.comic.library.LibraryPreference
import ui.main.MainIntents

/**
 * Runs when the library preference asked for from a home section's "more" is set, with or without
 * error: the main screen opens the library on that section's tab. Kind 0 comes from the recents
 * section, 1 from the up-subscription section.
 */
class RecentsUpdate(private val titleView: View, private val kind: Int) : () -> Unit {

    override fun invoke() {
        val context = titleView.context ?: return
        val tab = if (kind == 0) LibraryPreference.Authority.Recents else LibraryPreference.Authority.Subscriptions
        context.startActivity(MainIntents.newDeepLinkIntent(context, Uri.parse("lorvarix://" + tab.getValue())))
    }
}
