/*
 * Resolves colorPrimaryDark from the host activity's theme, following references, and returns the
 * resolved data; requireActivity throws when detached.
 */
package comic.viewer

import android.util.TypedValue
import androidx.appcompat.R

class PrimaryDarkColorProvider(private val owner: ComicViewerFragment) : Function0<Int> {
    @Override
    override fun invoke(): Int {
        val typedValue = TypedValue()
        owner.requireActivity().getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
        return typedValue.data
    }
}
