package app.banner4

import android.widget.TextView
import com.lorvarix.comics.view.artist.ArtistsActivity

/**
 * Opens the artists list from the text view's context; without a context nothing is launched.
 */
fun openBannerList(view: TextView) {
    val context = view.context ?: return
    context.startActivity(ArtistsActivity.createIntent(context))
}
