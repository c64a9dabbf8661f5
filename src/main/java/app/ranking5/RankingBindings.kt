/*
 * Binds ranking-list comics onto Android views and provides a few shared helpers. The companion's
 * @JvmStatic functions fill text for artist names, genre, rank and free-episode count, and toggle
 * badge and adult icons. Three rank binders each derive previousRank and currentRank through
 * rankOf and use them to show a new label, an up arrow, a down arrow or an unchanged marker. Other
 * helpers build a share chooser that reports the picked target to ShareReceiver, log events
 * through the Facebook SDK, create dynamic proxies and check arguments.
 */
package app.ranking5

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.binding2.CenteredImageSpan
import app.comic4.ServerEnvironment
import loader.loadImage
import badge.BadgeFactory
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.comics.receiver.ShareReceiver
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.ranking.RankingType
import image.ImageScaleType
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import image.ImageRequestBuilder
import util.drawable
import util.rankOf

/**
 * Subclasses supply a value and a test for whether another value matches it, and may react to
 * events.
 */
abstract class RankingBindings {

    /**
     * The value this binding holds; matches compares candidates against it.
     */
    abstract val value: Any?

    abstract fun matches(value: Any?): Boolean

    /**
     * Optional hook with an empty default, so subclasses override it only when they need events.
     */
    open fun handleEvent(event: Any?) {
        // do nothing
    }

    companion object {
        // Note: base 2^32, little endian
        @JvmField
        val primeLimbs = intArrayOf(-6803, -2, -1, -1, -1, -1, -1)

        // Double-width limbs used with the prime above
        @JvmField
        val extendedPrimeLimbs = intArrayOf(46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1)

        @JvmField
        val extendedPrimeComplementLimbs = intArrayOf(-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2)

        /**
         * Returns null when handler is null. Otherwise it returns a proxy that routes every call
         * on clazz to the handler. clazz must be an interface, or Proxy.newProxyInstance throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun createProxy(clazz: Class<*>, handler: InvocationHandler?): Any? =
            handler?.run {
                // The cast only narrows the type, because the proxy implements exactly clazz.
                clazz.cast(
                    Proxy.newProxyInstance(
                        RankingBindings::class.java.classLoader,
                        arrayOf(clazz),
                        this
                    )
                )
            }

        @JvmStatic
        fun createShareIntent(
            context: Context?,
            host: String,
            language: String,
            chooserTitle: String?,
            referer: String,
            comic: Comic
        ): Intent {
            // Builds the shared link as host/language/comic/alias, for example host "h", language
            // "en" and alias "x" give "h/en/comic/x". Locale.US keeps formatting the same on every
            // device.
            val text = String.format(
                Locale.US,
                "%s/%s/%s/%s",
                host,
                language,
                "comic",
                comic.alias
            )

            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, comic.title)
                .putExtra(Intent.EXTRA_TEXT, text)

            // With a null context, sender stays null and the chooser is created with no completion
            // callback.
            val sender = context?.run {
                // ShareReceiver gets the referer and the comic's fields as extras. List fields are
                // sent as arrays, which Intent extras can hold.
                val receiverIntent = Intent(this, ShareReceiver::class.java).apply {
                    putExtra("referer", referer)
                    putExtra("comic_id", comic.id)
                    putExtra("comic_alias", comic.alias)
                    putExtra("comic_title", comic.title)
                    putExtra("comic_artists", comic.artists.toTypedArray())
                    putExtra(
                        "comic_artists_excluded_publishers",
                        comic.artistsExcludedPublishers.toTypedArray()
                    )
                    putExtra("comic_publishers", comic.publishers.toTypedArray())
                    putExtra("comic_genre", comic.genre)
                    putExtra("comic_badges", comic.badges)
                    putExtra("comic_updated_at", comic.updatedAt)
                }
                // Request code 0 and FLAG_UPDATE_CURRENT mean each new share overwrites the extras
                // of the pending broadcast already registered for this receiver. Android 12 (S)
                // and later require an explicit mutability flag, so FLAG_IMMUTABLE is added only
                // there.
                PendingIntent.getBroadcast(
                    this,
                    0,
                    receiverIntent,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).intentSender
            }

            // The chooser fires sender's IntentSender once the user picks a target, which lets
            // ShareReceiver learn where the comic was shared.
            return Intent.createChooser(intent, chooserTitle, sender)
        }

        @JvmStatic
        fun logFacebookEvent(context: Context?, category: String, action: String, label: String?) {
            if (context == null) return
            try {
                if (FacebookSdk.isInitialized()) {
                    val logger = AppEventsLogger.newLogger(context)
                    // For example, category "share" and action "click" give the event name
                    // "share_click".
                    val eventName = "${category}_${action}"
                    val param = Bundle().apply { putString("label", label) }
                    logger.logEvent(eventName, param)
                }
            } catch (t: Throwable) {
                // no op
            }
        }

        @JvmStatic
        fun <T : Any> requireNonNull(value: T?, element: String?) {
            if (value == null) {
                throw NullPointerException(element)
            }
        }

        @JvmStatic
        fun bindGenres(view: MaterialTextView, comic: RankingComic) {
            val artists = comic.artists.joinToString { it.name }
            view.text = artists
        }

        /**
         * Shows the icon that BadgeFactory picks from the badges. Badge.NONE hides the view with
         * INVISIBLE, so its layout space is kept.
         */
        @JvmStatic
        fun bindBadgeIcon(view: AppCompatImageView, value: RankingComic) {
            var (badge, iconResId) = BadgeFactory.badgeIcon(value.badges)
            view.visibility = when (badge != Badge.NONE) {
                true -> {
                    view.setImageResource(iconResId)
                    View.VISIBLE
                }
                false -> View.INVISIBLE
            }
        }

        @JvmStatic
        fun bindAdultIcon(view: AppCompatImageView, comic: RankingComic) {
            // Visible only when the badges include ADULT. Otherwise INVISIBLE, so the row layout
            // does not shift.
            view.visibility = when (comic.badges.containsBadge(Badge.ADULT)) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
        }

        @JvmStatic
        fun bindEpisodeCount(
            view: MaterialTextView,
            comic: RankingComic
        ) {
            // A count of zero hides the label. Any other count is put into the string resource as
            // its format argument, using the default locale.
            val freedEpisodeSize = comic.freedEpisodeSize
            if (freedEpisodeSize == 0) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
                view.text = String.format(
                    view.context.getString(R.string.common_comic_n_episodes_free),
                    comic.freedEpisodeSize
                )
            }
        }

        @JvmStatic
        fun bindTitle(view: MaterialTextView, comic: RankingComic) {
            // Shows the comic's genre.
            view.text = comic.genre
        }

        @JvmStatic
        fun bindLikeCount(view: MaterialTextView, comic: RankingComic) {
            // Shows the raw currentRank, not the value produced by rankOf.
            view.text = comic.currentRank.toString()
        }

        /**
         * A larger rank number is a lower position, so a down move is currentRank greater than
         * previousRank. For example, previous 3 and current 7 show the arrow then "4". The
         * difference is not capped here.
         */
        @JvmStatic
        fun bindRankDown(view: MaterialTextView, value: RankingComic, rankingType: RankingType) {
            val previousRank = value.previousRank.rankOf()
            val currentRank = value.currentRank.rankOf()
            when (rankingType) {
                RankingType.Realtime, RankingType.Book -> {
                    // A negative previous rank means the comic had no earlier position. bindRankUp
                    // shows the "new" label for that case, so this view stays hidden.
                    if (previousRank < 0) {
                        view.visibility = View.INVISIBLE
                    } else if (previousRank < currentRank) {
                        view.visibility = View.VISIBLE
                        val spannableStringBuilder = SpannableStringBuilder()
                        // append returns the same builder, so content and spannableStringBuilder
                        // are one object. The placeholder "c" sits at index 0.
                        val content = spannableStringBuilder.append("c")

                        // The image span covers exactly the placeholder character [0, 1), drawing
                        // the arrow in its place before the number is appended.
                        content.setSpan(CenteredImageSpan(view.context, R.drawable.rank_down_icon), content.indexOf("c"), content.indexOf("c".trim()) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val rankingCount = currentRank - previousRank
                        content.append(
                            rankingCount.toString()
                        )

                        view.text = spannableStringBuilder
                    } else {
                        view.visibility = View.INVISIBLE
                    }
                }

                else -> view.visibility = View.INVISIBLE
            }
        }

        /**
         * Visible only for Realtime and Book rankings when the rank is unchanged. This complements
         * the up and down binders, which show only on a change.
         */
        @JvmStatic
        fun bindRankVisibility(
            view: View,
            comic: RankingComic,
            strategy: RankingType
        ) {
            val previousRank = comic.previousRank.rankOf()
            val currentRank = comic.currentRank.rankOf()
            view.visibility = when (strategy) {
                RankingType.Realtime,
                RankingType.Book ->
                    when (currentRank == previousRank) {
                        true -> View.VISIBLE
                        false -> View.INVISIBLE
                    }

                else -> View.INVISIBLE
            }
        }

        @JvmStatic
        fun bindRankUp(
            view: MaterialTextView,
            comic: RankingComic,
            rankingType: RankingType
        ) {
            // For example, previous 12 and current 2 give an up arrow and "10", and previous 150
            // and current 1 give 149, shown as "99+".
            val previousRank = comic.previousRank.rankOf()
            val currentRank = comic.currentRank.rankOf()

            when (rankingType) {
                RankingType.Realtime,
                RankingType.Book ->
                    if (previousRank < 0) {
                        view.visibility = View.VISIBLE
                        view.setText(R.string.ranking_type_realtime_new)
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.secondary_sea
                            )
                        )
                    } else if (previousRank > currentRank) {
                        view.visibility = View.VISIBLE

                        val spannableStringBuilder = SpannableStringBuilder()
                        val content = spannableStringBuilder.append("c")

                        content.setSpan(CenteredImageSpan(view.context, R.drawable.rank_up_icon), content.indexOf("c"), content.indexOf("c".trim()) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val rankingCount = previousRank - currentRank
                        content.append(
                            if (rankingCount in 0..99) rankingCount.toString() else "99+"
                        )

                        view.text = spannableStringBuilder
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.secondary_pink
                            )
                        )
                    } else {
                        view.visibility = View.INVISIBLE
                    }

                else ->
                    view.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        fun bindThumbnail(
            view: AppCompatImageView,
            value: RankingComic,
            server: ServerEnvironment,
            width: Float,
            height: Float
        ) {
            // Requests the comic's TALL thumbnail from the CDN base URL. The comic id and
            // updatedAt are part of the path.
            val imageRequest = ImageRequestBuilder(2)
            imageRequest.setBaseUrl(server.ccdnUrl)
            imageRequest.appendPath(ContentType.COMIC, value.id, null, value.updatedAt, ImageScaleType.TALL)
            // The width and height floats are cut to Int, and the placeholder drawable shows until
            // the load finishes.
            view.loadImage(
                imageRequest.build(),
                width = width.toInt(),
                height = height.toInt(),
                placeholder = R.drawable.comic_placeholder.drawable(view.context)
            )
        }

        /**
         * Prefixes the title with up to three badge icons, in leading, middle, trailing order.
         */
        @JvmStatic
        fun bindTitleBadges(view: MaterialTextView, comic: RankingComic) {
            val spannableStringBuilder = SpannableStringBuilder()
            val iconResMap: Array<Pair<String, Int>> = arrayOf(
                BadgeFactory.leadingTitleBadge(comic.badges),
                BadgeFactory.middleTitleBadge(comic.badges),
                BadgeFactory.trailingTitleBadge(comic.badges)
            )
            iconResMap.asList().forEach {
                // An empty placeholder string means BadgeFactory found no badge for that slot, so
                // the slot is skipped.
                if (it.first.isNotEmpty()) {
                    val content = spannableStringBuilder.append(it.first)
                    val iconResId = it.second
                    // The span starts at the first occurrence of the placeholder text and covers
                    // one character. That character is drawn as the badge icon.
                    content.setSpan(CenteredImageSpan(view.context, iconResId), content.indexOf(it.first), content.indexOf(it.first.trim()) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            spannableStringBuilder.append(comic.title)
            view.text = spannableStringBuilder
        }

        @JvmStatic
        fun verifyPositive(value: Int, name: String?) {
            if (value <= 0) {
                throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }
    }
}
