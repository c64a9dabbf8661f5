package app.banner4

import androidx.fragment.app.Fragment
import app.billing.coin.RankingListFragmentFactory

/**
 * Builds the dependency component of a books-home banner section through the shared factory:
 * ArtistBannerFragment gets a BookComponent, UndefinedBannerFragment a BookComponentProvider. Null
 * while the fragment has no context or the app component is not available.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> ComponentProvider(fragment: Fragment): T? {
    val kind = when (fragment) {
        is ArtistBannerFragment -> 6
        is UndefinedBannerFragment -> 7
        else -> throw IllegalArgumentException("No component for ${fragment.javaClass.name}")
    }
    return RankingListFragmentFactory(fragment, kind).invoke() as T?
}
