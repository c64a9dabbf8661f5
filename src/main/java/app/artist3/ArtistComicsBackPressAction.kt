package app.artist3

import app.menu.ToolbarMenuProvider
import com.lorvarix.comics.view.artist.comic.ArtistComicsActivity

public class ArtistComicsBackPressAction(
    @JvmSynthetic internal val activity: ArtistComicsActivity,
    @JvmSynthetic internal val kind: Int,
) : Function0<Any> {
    // Kind 0 performs the back press; any other kind builds the toolbar menu provider that uses it.
    override public fun invoke(): Any = when (kind) {
        // Goes through the dispatcher so registered back callbacks get the press before default
        // handling.
        0 -> activity.onBackPressedDispatcher.onBackPressed()
        else -> ToolbarMenuProvider(null, ArtistComicsBackPressAction(activity, 0), null, 11)
    }
}
