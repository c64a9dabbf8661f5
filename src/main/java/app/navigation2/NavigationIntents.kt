package app.navigation2

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.ranking.detail2.TagListKey
import app.ranking.detail2.TagListSourceKey
import com.lorvarix.comics.view.tag.detail.TagDetailActivity

/**
 * Intents between screens, and the arguments read back on the other side.
 */
object NavigationIntents {

    /**
     * Opens the tag detail screen for [tags], a comma-separated list of tag labels.
     */
    @JvmStatic
    fun tagDetailIntent(context: Context, tags: String): Intent =
        Intent(context, TagDetailActivity::class.java).putExtra(TagListKey.Tags.value, tags)

    /**
     * The tags the tag detail screen hands to its fragment; empty when none were given.
     */
    @JvmStatic
    fun readTags(fragment: Fragment): String =
        fragment.arguments?.getString(TagListSourceKey.Tags.value).orEmpty()
}
