package search.artists.lambdas

import android.view.ViewGroup
import com.lorvarix.comics.R

// kind 0 formats the artists title, any other kind the publishers title
class TitleFormatter(
	private val parent : ViewGroup,
	private val kind : Int
) : Function2<String, Int, String> {
	/**
	 * count only picks the plural form; title is the sole format argument, so the count itself is
	 * not inserted.
	 */
	override fun invoke(title : String, count : Int) : String {
		return when(kind) {
			0 -> String.format(parent.resources.getQuantityString(R.plurals.search_result_artists_title, count), title)
			else -> String.format(parent.resources.getQuantityString(R.plurals.search_result_publishers_title, count), title)
		}
	}
}
