/*
 * A single class stands in for many small one-argument functions, chosen by the integer kind fixed
 * at construction. Its invoke casts the argument to the type that kind expects and maps it, so a
 * wrong argument type throws ClassCastException. The helpers toText and isEpisodeAvailable branch
 * on the same kind, which lets several kinds share one code path and still differ. The companion
 * keeps one shared instance per kind. Since kind is the only state, any two instances with the
 * same kind behave the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.explore3

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.obnerex.SoltaBex
import com.lorvarix.api.common.model.obnerex.SoltaBexState
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.library.data.core.comic.Section
import com.lorvarix.library.data.core.genre.Genre
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import soltabex.MediaHeaderItem as EventMediaItem
import soltabex.EventItem as SoltaBexItem

// One single-argument function per kind; the kind selects the mapping applied by invoke.
class MappingFunction(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // Every error handler of this family ignores the error.
    fun invoke(e: Throwable) {
    }

    /**
     * The suppression covers the generic casts, such as the Triple in kind 7, which are only
     * checked when the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1, 3 and 5 all go through toText, so "abc" stays "abc" for 0 and 1 and becomes
        // "#abc" for 3 and 5.
        0 -> toText(p1 as String)
        1 -> toText(p1 as String)
        2 -> (p1 as Genre).id
        3 -> toText(p1 as String)
        4 -> (p1 as Section<*>).title
        5 -> toText(p1 as String)
        // The Observable emits each list element in list order and then completes, so an empty
        // list completes at once.
        6 -> Observable.fromIterable(p1 as List<Any>)
        7 -> {
            // Kind 7 expects a Triple of an optional media header, subscriptions and the full
            // genre list.
            val (media, subscriptions, allGenres) =
                p1 as Triple<EventMedia?, List<SoltaBex>, List<Genre>>
            // A null media header adds nothing, and a present one is appended after all
            // subscription items.
            val mediaItems = if (media != null) listOf(EventMediaItem(media)) else emptyList()
            // Each content genre id becomes its label from allGenres, and an id with no match
            // becomes "". For example, ids [3, 7] where only 3 is labelled "Drama" give ["Drama",
            // ""]. A null presentedAt or interruptedAt is passed on as 0L.
            subscriptions
                .filter {
                    // Only STARTED, ENDED and PRESENTED subscriptions are kept, and every other
                    // status is dropped.
                    SoltaBexState.STARTED == it.status ||
                        SoltaBexState.ENDED == it.status ||
                        SoltaBexState.PRESENTED == it.status
                }
                .map { subscription ->
                    SoltaBexItem(
                        subscription.id,
                        subscription.status,
                        subscription.coin,
                        subscription.description,
                        subscription.createdAt,
                        subscription.updatedAt,
                        subscription.startedAt,
                        subscription.endedAt,
                        subscription.issuedAt,
                        subscription.episodePublishedAt,
                        subscription.presentedAt ?: 0L,
                        subscription.closedAt,
                        subscription.interruptedAt ?: 0L,
                        subscription.content.id,
                        subscription.content.adult,
                        subscription.content.title,
                        subscription.content.type,
                        subscription.content.locale,
                        subscription.content.alias,
                        ArrayList(subscription.content.genres.map { genreId ->
                            allGenres.firstOrNull { it.id == genreId }?.label ?: ""
                        }),
                        subscription.content.updatedAt
                    )
                } + mediaItems
        }
        // Kinds 8, 10 and 20 hand the throwable to the empty overload and return Unit, so the
        // error goes no further.
        8 -> {
            invoke(p1 as Throwable)
            Unit
        }
        9 -> (p1 as Identity).name
        10 -> {
            invoke(p1 as Throwable)
            Unit
        }
        11 -> {
            // Kind 11 records the user id for Crashlytics and returns the same token, so a chain
            // can pass it on.
            val token = p1 as UserWithToken
            val userId = token.user.id.toString()
            try {
                // Any failure here is swallowed, so a Crashlytics problem never interrupts the
                // login result.
                FirebaseCrashlytics.getInstance().setUserId(userId)
            } catch (e: Throwable) {
            }
            token
        }
        // The test is strictly less than: 9 gives true and 10 gives false.
        12 -> (p1 as Long) < 10L
        // The argument is ignored, and the result completes without emitting anything.
        13 -> Flowable.empty<Any>()
        14 -> {
            // The cast only checks the type, and a non-Boolean throws.
            p1 as Boolean
            Unit
        }
        // Kinds 15 to 18 all call isEpisodeAvailable, which branches on kind again to pick the
        // test.
        15 -> isEpisodeAvailable(p1 as BaseEpisode<*>)
        16 -> isEpisodeAvailable(p1 as BaseEpisode<*>)
        17 -> isEpisodeAvailable(p1 as BaseEpisode<*>)
        18 -> isEpisodeAvailable(p1 as BaseEpisode<*>)
        // The result is the start index of the match, e.g. 1 for "b" found in "abc".
        19 -> (p1 as MatchResult).range.first
        20 -> {
            invoke(p1 as Throwable)
            Unit
        }
        21 -> Unit
        // Each call builds a new empty map, so callers never share one.
        23 -> ConcurrentHashMap<Any, Any>()
        30 -> (p1 as Genre).label
        // Kinds 22 and 24 to 29 were kotlin-reflect internals merged into this class; nothing calls them.
        else -> Unit
    }

    /**
     * A missing display or properties counts as available for kinds 15 to 17, because null
     * compares unequal. Kind 18 and any other kind accept a coin value of zero or more.
     */
    fun isEpisodeAvailable(episode: BaseEpisode<*>): Boolean = when (kind) {
        15 -> episode.display?.type != EpisodeType.BUNDLE
        16 -> episode.properties?.isNotForSale != true
        17 -> episode.properties?.isExpired != true
        else -> episode.coin >= 0
    }

    /**
     * Only kinds 0 and 1 keep the text unchanged, and every other kind, 5 included, prefixes "#".
     */
    fun toText(text: String): CharSequence = when (kind) {
        0 -> text
        1 -> text
        3 -> "#$text"
        else -> "#$text"
    }

    /**
     * A kind not matched by invoke, such as 22, returns Unit.
     */
    companion object {
        @JvmField val PLAIN_TEXT = MappingFunction(0)
        @JvmField val IDENTITY_TEXT = MappingFunction(1)
        @JvmField val GENRE_ID = MappingFunction(2)
        @JvmField val HASHTAG_TEXT = MappingFunction(3)
        @JvmField val SECTION_TITLE = MappingFunction(4)
        @JvmField val HASHTAG_LABEL = MappingFunction(5)
        @JvmField val LIST_TO_OBSERVABLE = MappingFunction(6)
        @JvmField val PRE_SUBSCRIPTION_ITEMS = MappingFunction(7)
        @JvmField val IGNORE_ERROR = MappingFunction(8)
        @JvmField val AUTHOR_NAME = MappingFunction(9)
        @JvmField val SWALLOW_ERROR = MappingFunction(10)
        @JvmField val LOGIN_USER_ID = MappingFunction(11)
        @JvmField val LESS_THAN_TEN = MappingFunction(12)
        @JvmField val TO_EMPTY_FLOWABLE = MappingFunction(13)
        @JvmField val IGNORE_BOOLEAN = MappingFunction(14)
        @JvmField val EPISODE_NOT_BUNDLE = MappingFunction(15)
        @JvmField val EPISODE_FOR_SALE = MappingFunction(16)
        @JvmField val EPISODE_NOT_EXPIRED = MappingFunction(17)
        @JvmField val EPISODE_HAS_COIN = MappingFunction(18)
        @JvmField val MATCH_START = MappingFunction(19)
        @JvmField val IGNORE_THROWABLE = MappingFunction(20)
        @JvmField val ALWAYS_UNIT = MappingFunction(21)
        @JvmField val CLASS_TO_TYPE = MappingFunction(22)
        @JvmField val CLASS_TO_CONCURRENT_MAP = MappingFunction(23)
        @JvmField val CLASS_TO_NULLABLE_TYPE = MappingFunction(24)
        @JvmField val CLASS_TO_KCLASS = MappingFunction(25)
        @JvmField val CLASS_TO_KPACKAGE = MappingFunction(26)
        @JvmField val METHOD_TO_RETURN_DESC = MappingFunction(27)
        @JvmField val CLASS_TO_DESC = MappingFunction(28)
        @JvmField val DESCRIPTOR_TO_LABEL = MappingFunction(29)
        // A genre's display label, e.g. for joining excluded genres into one tracking value.
        @Suppress("UNCHECKED_CAST")
        @JvmField val GENRE_NAME = MappingFunction(30) as (Genre) -> CharSequence
    }
}
