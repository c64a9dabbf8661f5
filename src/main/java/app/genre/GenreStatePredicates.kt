/*
 * Packs many boolean predicates into one function class, where the integer index picks the check,
 * so an instance can be passed straight to map or a filter. invoke casts the argument based on its
 * index and hands it to testState, testEpisode or testArtist, and each of those switches on the
 * same index again. The companion builds the shared instances. Several of them reuse one index
 * under different names, and no instance holds state beyond its index.
 */
package app.genre

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.isNotPublisherOrLabel
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

// Several single-argument predicates share this class; the index picks the check.
class GenreStatePredicates(val index: Int) : (Any?) -> Boolean {
    /**
     * Indices 0–18 and 23–28 are cast to CoroutineState; 19, 20 and any unlisted index (29 and up,
     * or a negative one) are cast to Episode; 21–22 are cast to Artist. An argument of another
     * type, or null, makes the cast throw instead of returning false.
     */
    override fun invoke(args: Any?): Boolean = when (index) {
        0 -> testState(args as CoroutineState)
        1 -> testState(args as CoroutineState)
        2 -> testState(args as CoroutineState)
        3 -> testState(args as CoroutineState)
        4 -> testState(args as CoroutineState)
        5 -> testState(args as CoroutineState)
        6 -> testState(args as CoroutineState)
        7 -> testState(args as CoroutineState)
        8 -> testState(args as CoroutineState)
        9 -> testState(args as CoroutineState)
        10 -> testState(args as CoroutineState)
        11 -> testState(args as CoroutineState)
        12 -> testState(args as CoroutineState)
        13 -> testState(args as CoroutineState)
        14 -> testState(args as CoroutineState)
        15 -> testState(args as CoroutineState)
        16 -> testState(args as CoroutineState)
        17 -> testState(args as CoroutineState)
        18 -> testState(args as CoroutineState)
        19 -> testEpisode(args as Episode)
        20 -> testEpisode(args as Episode)
        21 -> testArtist(args as Artist)
        22 -> testArtist(args as Artist)
        23 -> testState(args as CoroutineState)
        24 -> testState(args as CoroutineState)
        25 -> testState(args as CoroutineState)
        26 -> testState(args as CoroutineState)
        27 -> testState(args as CoroutineState)
        28 -> testState(args as CoroutineState)
        else -> testEpisode(args as Episode)
    }

    /**
     * Only indices 2 and 13 test for not-Success, so they are also true for Start or Error. The
     * else branch covers 28 and any other index that calls this method directly: testState(x) on
     * the index-19 instance, for example, checks for Start.
     */
    fun testState(state: CoroutineState) = when (index) {
        0 -> state is CoroutineState.Success
        1 -> state is CoroutineState.Start
        2 -> state !is CoroutineState.Success
        3 -> state is CoroutineState.Success
        4 -> state is CoroutineState.Start
        5 -> state is CoroutineState.Success
        6 -> state is CoroutineState.Start
        7 -> state is CoroutineState.Success
        8 -> state is CoroutineState.Start
        9 -> state is CoroutineState.Success
        10 -> state is CoroutineState.Start
        11 -> state is CoroutineState.Success
        12 -> state is CoroutineState.Start
        13 -> state !is CoroutineState.Success
        14 -> state is CoroutineState.Success
        15 -> state is CoroutineState.Start
        16 -> state is CoroutineState.Start
        17 -> state is CoroutineState.Success
        18 -> state is CoroutineState.Start
        23 -> state is CoroutineState.Start
        24 -> state is CoroutineState.Success
        25 -> state is CoroutineState.Success
        26 -> state is CoroutineState.Start
        27 -> state is CoroutineState.Success
        else -> state is CoroutineState.Start
    }

    /**
     * Indices 19 and 20 pass when properties is null, because null != true. Index 19 keeps
     * episodes not flagged as not for sale, and 20 keeps unexpired ones. Every other index, 29 in
     * the companion, keeps episodes whose display type differs from the fixed string, and also
     * passes when display is null.
     */
    fun testEpisode(episode: Episode) = when (index) {
        19 -> episode.properties?.isNotForSale != true
        20 -> episode.properties?.isExpired != true
        else -> episode.display?.type != "b"
    }

    /**
     * Index 21 is an exact, case-sensitive comparison with the string publisher. Every other
     * index, 22 in the companion, uses isNotPublisherOrLabel instead.
     */
    fun testArtist(artist: Artist) = when (index) {
        21 -> artist.role != "publisher"
        else -> artist.role.isNotPublisherOrLabel()
    }

    companion object {
        /**
         * The index, not the name, sets each check: isSuccessEpisode (3) and isSuccessArtist (5)
         * test a CoroutineState for Success, isSuccessFilterA (19) is the not-for-sale test,
         * isFreeEpisode (20) is the expiry test and hasPurchaseEpisode (22) is an artist-role
         * test.
         */
        val isSuccessState = GenreStatePredicates(0)
        val isStartState = GenreStatePredicates(1)
        val isNotSuccessState = GenreStatePredicates(2)
        val isSuccessEpisode = GenreStatePredicates(3)
        val isStartEpisode = GenreStatePredicates(4)
        val isSuccessArtist = GenreStatePredicates(5)
        val isStartArtist = GenreStatePredicates(6)
        val isSuccessFilterO = GenreStatePredicates(7)
        val isStartFilterP = GenreStatePredicates(8)
        val isSuccessFilterQ = GenreStatePredicates(9)
        val isStartFilterR = GenreStatePredicates(10)
        val isSuccessFilterS = GenreStatePredicates(11)
        val isStartFilterT = GenreStatePredicates(12)
        val isNotSuccessFilterU = GenreStatePredicates(13)
        val isSuccessFilterV = GenreStatePredicates(14)
        val isStartFilterW = GenreStatePredicates(15)
        val isStartFilterX = GenreStatePredicates(16)
        val isSuccessFilterY = GenreStatePredicates(17)
        val isStartFilterZ = GenreStatePredicates(18)
        val isSuccessFilterA = GenreStatePredicates(19)
        @JvmField val isFreeEpisode = GenreStatePredicates(20)
        val isNotPublisherArtist = GenreStatePredicates(21)
        val hasPurchaseEpisode = GenreStatePredicates(22)
        @JvmField val isStartFilterE = GenreStatePredicates(23)
        val isSuccessFilterF = GenreStatePredicates(24)
        val isSuccessFilterG = GenreStatePredicates(25)
        @JvmField val isStartFilterH = GenreStatePredicates(26)
        @JvmField val isSuccessFilterI = GenreStatePredicates(27)
        @JvmField val isStartFilterJ = GenreStatePredicates(28)
        @JvmField val isSuccessFilterK = GenreStatePredicates(29)
        // Books home: titles show once loaded (Success); the banners flag is true while loading (Start).
        @JvmField val TITLES = GenreStatePredicates(0)
        /**
         * TITLES and isSuccessState are separate objects with the same index, so they behave alike
         * but are not equal under the default reference equality.
         */
        @JvmField val BANNERS = GenreStatePredicates(1)
        // Comic purchase (ComicEpisodesViewModel): the purchase and description spinners show while
        // loading (Start), the purchase content once loaded (Success); episodeFilter drops episodes
        // not for sale.
        @JvmField val isPurchaseStart = GenreStatePredicates(1)
        @JvmField val isPurchaseSuccess = GenreStatePredicates(0)
        @JvmField val isDescriptionStart = GenreStatePredicates(1)
        @JvmField val episodeFilter = GenreStatePredicates(19)
        // Banners (BannerViewModel): the selection flag is true while loading (Start).
        @JvmField val isStartFilter = GenreStatePredicates(1)
        @JvmField val isSuccessFilter = GenreStatePredicates(0)
    }
}
