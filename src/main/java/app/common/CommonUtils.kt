/*
 * Collects standalone helpers used across the app. They include view binders that style
 * coin-product chips, price and membership labels by MembershipState, episode and free-timer
 * texts, tag chips and comic thumbnails, along with Intent, account, Crashlytics, validation and
 * layout helpers. Alongside them sit fixed-width arithmetic routines: six-word Int arrays reduced
 * against REDUCE_OFFSETS_6, and nine-word Long arrays combined by XOR, multiplied through a
 * 288-word table from expandLongs and folded back by reduceLongs. None of the helpers keep state;
 * the arithmetic ones write results into caller-owned arrays.
 */
package app.common

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import app.episode.state.CloseState
import app.episode.state.EmptyState
import app.episode.state.EndedState
import app.episode.state.FirstEpisode
import app.episode.state.NextEpisode
import app.episode.state.OpenState
import app.episode.state.ResumeEpisode
import app.episode.state.RunningCloseOrEnded
import arguments.ArgumentKeyOwner
import image.ImageCornerStyle
import image.ImageOptions
import java.text.NumberFormat
import java.util.Locale
import app.episode.state.EpisodeState
import app.episode.state.PlaybackState
import kotlin.jvm.internal.NumberUtils
import kotlin.math.max
import loader.loadImage
import app.membership.MembershipState
import app.payment.PaymentParam
import app.push.Preconditions
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import image.ImageScaleType
import app.tag.ChipClickListener
import app.comic.display.ComicThumbnail
import comic.purchase.KeyFormatter
import app.viewer.scroll.ComicViewerTarget

// Six 32-bit words, least significant first, of the 192-bit field modulus
@JvmField
val REDUCE_OFFSETS_6: IntArray = intArrayOf(-1, -1, -2, -1, -1, -1)

@JvmField
val SQUARE_OFFSETS_12: IntArray = intArrayOf(1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1)

@JvmField
val REDUCE_OFFSETS_9: IntArray = intArrayOf(-1, -1, -3, -1, -2, -1, 1, 0, 2)

@JvmField
val LOOKUP_TABLE_LONGS: LongArray = longArrayOf(
    3161836309350906777L,
    -7642453882179322845L,
    -3821226941089661423L,
    7312758566309945096L,
    -556661012383879292L,
    8945041530681231562L,
    -4750851271514160027L,
    6847946401097695794L,
    541669439031730457L,
)

/**
 * Eases a zoomed scroll viewer back to its default scale; returns true only when an animation was
 * started, and false while a pinch is in progress or when the scale already equals the default.
 */
fun ComicViewerTarget.recalcScrollScale(): Boolean {
    // The cast throws ClassCastException for any ComicViewerTarget that is not a
    // ScrollComicViewerView.
    val view = this as ScrollComicViewerView
    if (view.isScaling) {
        return false
    }
    val scale = view.mScaleFactor
    val defaultDimension = view.mDefaultScaleFactor
    if (scale == defaultDimension) {
        return false
    }
    // Recovers the pivot that produced the current translation from tran = -center * (scale - 1);
    // e.g. mTranX -200 at scale 3 gives a centre of 100.
    view.mScaleCenterX = -view.mTranX / (scale - 1)
    view.mScaleCenterY = -view.mTranY / (scale - 1)
    view.animateScaleTo(scale, defaultDimension)
    return true
}

/**
 * Copies account fields from a server Bundle into AccountManager user data; most keys are written
 * only when the Bundle holds a non-empty value, so missing fields keep their stored values.
 */
fun updateAccountUserData(
    account: Account?,
    accountManager: AccountManager,
    userData: Bundle,
    skipAllowAdultContent: Boolean,
    useAdultAsAllowAdultContent: Boolean,
) {
    setUserDataIfNotEmpty(accountManager, account, "userId", userData.getString("userId"))
    setUserDataIfNotEmpty(accountManager, account, "email", userData.getString("email"))
    setUserDataIfNotEmpty(accountManager, account, "adult", userData.getString("adult"))
    setUserDataIfNotEmpty(
        accountManager,
        account,
        "passwordRegistrationRequired",
        userData.getString("passwordRegistrationRequired")
    )
    // allowAdultContent has three outcomes: taken from its own key when not skipped, copied from
    // "adult" when skipped with useAdultAsAllowAdultContent, and left untouched otherwise.
    if (!skipAllowAdultContent) {
        setUserDataIfNotEmpty(accountManager, account, "allowAdultContent", userData.getString("allowAdultContent"))
    } else if (useAdultAsAllowAdultContent) {
        setUserDataIfNotEmpty(accountManager, account, "allowAdultContent", userData.getString("adult"))
    }
    setUserDataIfNotEmpty(accountManager, account, "locale", userData.getString("locale"))
    setUserDataIfNotEmpty(accountManager, account, "collectingBirth", userData.getString("collectingBirth"))
    setUserDataIfNotEmpty(accountManager, account, "emailVerified", userData.getString("emailVerified"))
    // These three keys are written even when the Bundle value is null or empty, unlike the keys
    // above.
    accountManager.setUserData(account, "birthDate", userData.getString("birthDate"))
    accountManager.setUserData(account, "gender", userData.getString("gender"))
    accountManager.setUserData(account, "connectedService", userData.getString("connectedService"))
}

/**
 * Null and "" are both ignored, so this can never blank out an existing value.
 */
fun setUserDataIfNotEmpty(manager: AccountManager, account: Account?, key: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        manager.setUserData(account, key, value)
    }
}

/**
 * Rebuilds the group as a row of quantity chips joined by "+" chips, with icon and colour chosen
 * by membership state; n product items yield 2n - 1 chips, e.g. two items give coin, "+", bonus.
 */
fun ChipGroup.bindCoinChips(
    membershipState: MembershipState?,
    product: CoinProduct?
) {
    // Any null input returns before removeAllViews, leaving whatever chips were shown before.
    val context = context ?: return
    membershipState ?: return
    product ?: return
    isVisible = true
    removeAllViews()

    setChipSpacing(0)

    product.productItems.forEachIndexed { index, productItem ->
        val chip = LayoutInflater.from(context)
            .inflate(R.layout.billing_coin_product_item, this@bindCoinChips, false) as Chip
        chip.apply {
            isChipIconVisible = true

            // Any type other than "COIN" or "BONUSCOIN" falls through to the point icon.
            val drawableRes = when (productItem.type) {
                "COIN" -> when (membershipState) {
                    MembershipState.ActivatedMembership -> R.drawable.balance_icon_coin_disabled
                    else -> R.drawable.balance_icon_coin
                }
                "BONUSCOIN" -> when (membershipState) {
                    MembershipState.ActivatedMembership -> R.drawable.balance_icon_bonus_coin_disabled
                    else -> R.drawable.balance_icon_bonus_coin
                }
                else -> when (membershipState) {
                    MembershipState.ActivatedMembership -> R.drawable.balance_icon_point_disabled
                    else -> R.drawable.balance_icon_point
                }
            }
            chipIcon = ContextCompat.getDrawable(context, drawableRes)
            // The negative start and end paddings pull the icon and text together, so neighbouring
            // chips read as one line.
            iconStartPadding = -context.resources.getDimension(R.dimen.margin_2)
            iconEndPadding = context.resources.getDimension(R.dimen.margin_2)

            text = "${productItem.quantity}"
            textStartPadding = 0f
            textEndPadding = -context.resources.getDimension(R.dimen.margin_2)

            when (membershipState) {
                MembershipState.ActivatedMembership -> {
                    chipIconTint = ContextCompat.getColorStateList(this@bindCoinChips.context, R.color.text_grey_600)
                    setTextColor(ContextCompat.getColor(context, R.color.text_grey_600))
                }
                MembershipState.DisabledMembership -> {
                    chipIconTint = null
                    setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
                    alpha = 0.3f
                }
                else -> {
                    chipIconTint = null
                    setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
                }
            }
        }
        addView(chip)
        // Separators are added only between items, never after the last one.
        if (index < product.productItems.size - 1) {
            val plusChip = LayoutInflater.from(context)
                .inflate(R.layout.billing_coin_product_item, this@bindCoinChips, false) as Chip
            plusChip.apply {
                isChipIconVisible = false

                text = "+"
                textStartPadding = -context.resources.getDimension(R.dimen.margin_2)
                textEndPadding = -context.resources.getDimension(R.dimen.margin_2)

                when (membershipState) {
                    MembershipState.ActivatedMembership -> {
                        setTextColor(ContextCompat.getColor(context, R.color.text_grey_600))
                    }
                    MembershipState.DisabledMembership -> {
                        setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
                        alpha = 0.3f
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
                    }
                }
            }
            addView(plusChip)
        }
    }
}

/**
 * Sets visibility, price text and colour for the main price label; the states are split so that
 * SoldOut and Disabled hide it and the other states show it.
 */
fun MaterialTextView.bindPriceText(
    membershipState: MembershipState?,
    product: CoinProduct?,
) {
    val context = context ?: return
    membershipState ?: return
    product ?: return
    // Alpha is reset first because this view may be rebound from DisabledMembership, which dims it
    // to 0.3.
    alpha = 1f

    when (membershipState) {
        // SoldOut and Disabled hide the price; every other state shows it.
        MembershipState.SoldOut -> {
            isVisible = false
        }
        MembershipState.ActivatedMembership -> {
            isVisible = true
            text = formatPrice(product.price, product.currency)
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_600))
        }
        MembershipState.HighlightedMembership,
        MembershipState.Membership,
        MembershipState.Enabled,
        MembershipState.Highlighted,
        -> {
            isVisible = true
            text = formatPrice(product.price, product.currency)
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
        }
        MembershipState.DisabledMembership -> {
            isVisible = true
            text = formatPrice(product.price, product.currency)
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
            alpha = 0.3f
        }
        MembershipState.Disabled -> {
            isVisible = false
        }
    }
}

/**
 * Shows the membership label only for the four membership states; it changes colour and visibility
 * but never the text.
 */
fun MaterialTextView.bindMembershipText(
    membershipState: MembershipState?,
    product: CoinProduct?,
) {
    val context = context ?: return
    membershipState ?: return
    product ?: return
    alpha = 1f

    when (membershipState) {
        MembershipState.ActivatedMembership -> {
            isVisible = true
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_600))
        }
        MembershipState.HighlightedMembership,
        MembershipState.Membership,
        -> {
            isVisible = true
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
        }
        MembershipState.DisabledMembership -> {
            isVisible = true
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
            alpha = 0.3f
        }
        MembershipState.SoldOut,
        MembershipState.Disabled,
        MembershipState.Enabled,
        MembershipState.Highlighted,
        -> {
            isVisible = false
        }
    }
}

/**
 * Mirrors bindMembershipText: the price is shown exactly for the states where the membership label
 * is hidden.
 */
fun MaterialTextView.bindPriceTextAlt(
    membershipState: MembershipState?,
    product: CoinProduct?,
) {
    val context = context ?: return
    membershipState ?: return
    product ?: return

    when (membershipState) {
        MembershipState.ActivatedMembership,
        MembershipState.HighlightedMembership,
        MembershipState.Membership,
        MembershipState.DisabledMembership,
        -> {
            // isInvisible keeps the layout space for membership states; Disabled shows the price
            // dimmed to 0.3.
            isInvisible = true
        }
        MembershipState.Disabled -> {
            isVisible = true
            text = formatPrice(product.price, product.currency)
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
            alpha = 0.3f
        }
        else -> {
            // SoldOut, Enabled and Highlighted reach this branch and show the price at full
            // colour.
            isVisible = true
            text = formatPrice(product.price, product.currency)
            setTextColor(ContextCompat.getColor(context, R.color.text_grey_100))
        }
    }
}

/**
 * Picks the continue-reading label from the episode state; states other than FirstEpisode,
 * NextEpisode and ResumeEpisode set an empty text.
 */
fun TextView.bindContinueButton(continueReading: EpisodeState) {
    text = when (continueReading) {
        is FirstEpisode ->
            context.getString(R.string.episode_list_continue_reading_first)
        is NextEpisode -> {
            val episodeOrdinalName = continueReading.episode.display?.displayName ?: ""
            // Display type "g" wraps the ordinal name in a suffix format; a missing display yields
            // "" as the name.
            val episodeName = if (continueReading.episode.display?.type == "g") {
                val formatString = context.getString(R.string.episode_ordinal_name_with_suffix)
                String.format(formatString, episodeOrdinalName)
            } else {
                episodeOrdinalName
            }
            val formatString = context.getString(R.string.episode_list_continue_reading_next_format)
            // The format receives the same episode name twice, for format strings that use it in
            // two places.
            String.format(formatString, episodeName, episodeName)
        }
        is ResumeEpisode -> context.getString(R.string.common_episode_continue)
        else -> ""
    }
}

/**
 * Builds the thumbnail URL from the comic's CDN base and loads it at the given size and corner
 * radius; a null thumbnail is a no-op.
 */
fun AppCompatImageView.loadComicImage(
    thumbnail: ComicThumbnail?,
    width: Float,
    height: Float,
    radius: Float,
) {
    thumbnail ?: return
    // Despite its name, this holds the corner style: rounded for any positive radius, none
    // otherwise.
    val applySessionCookie = if (radius > 0) ImageCornerStyle.ROUNDED_CORNERS else ImageOptions.NO_CORNERS
    val applyImageTransform = ImageOptions.TRANSFORM
    // For id 42 the appended path reads "v2/comics/42/images/<type
    // value>.webp?updated=<updatedAt>&width=<type width>"; appendEncodedPath keeps the "?" and "&"
    // as written.
    val uri = Uri.parse(thumbnail.server.ccdnUrl)
        .buildUpon()
        .appendEncodedPath(
            "v2/comics/${thumbnail.id}/images/${thumbnail.type.value}.webp?updated=${thumbnail.updatedAt}&width=${thumbnail.type.width}"
        )
        .build()
    uri?.let {
        val placeholder = thumbnail.placeholder
        // The placeholder is resolved against the view's context only when the thumbnail carries
        // one.
        if (placeholder == null) {
            loadImage(
                uri,
                width.toInt(),
                height.toInt(),
                radius.toInt(),
                applySessionCookie,
                null,
                applyImageTransform,
            )
        } else {
            loadImage(
                uri,
                width.toInt(),
                height.toInt(),
                radius.toInt(),
                applySessionCookie,
                Preconditions.resolvePlaceholder(placeholder, context),
                applyImageTransform,
            )
        }
    }
}

/**
 * Null or empty tags hide the group entirely (GONE, so it takes no space); otherwise the chips are
 * rebuilt from scratch.
 */
fun ChipGroup.bindTagChips(tagNames: List<String>?) {
    if (tagNames.isNullOrEmpty()) {
        isGone = true
    } else {
        isVisible = true
        removeAllViews()

        // At most five tags are shown, each prefixed with "#" and given a ChipClickListener for
        // its tag name.
        tagNames.take(5).forEach { tagName ->
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.episode_list_tag_item, this@bindTagChips, false) as Chip
            chip.text = "#$tagName"
            chip.setOnClickListener(ChipClickListener(this@bindTagChips, tagName, 0))
            addView(chip)
        }
    }
}

/**
 * Lets tablets rotate freely by user preference and locks other devices to portrait, based on the
 * R.bool.tablet resource.
 */
fun tabletOrientation(activity: Activity) {
    try {
        if (activity.resources.getBoolean(R.bool.tablet)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    } catch (e: Throwable) {
        // Orientation changes are best effort; failures are ignored
    }
}

/**
 * Stores the message under the key named by the PaymentParam's value; any Crashlytics failure is
 * swallowed.
 */
fun putCrashlytics(log: PaymentParam, message: String) {
    try {
        FirebaseCrashlytics.getInstance().setCustomKey(log.value, message)
    } catch (e: Throwable) {
        // Crash reporting must never break the caller
    }
}

fun log(message: String) {
    try {
        FirebaseCrashlytics.getInstance().log(message)
    } catch (e: Throwable) {
        // Crash reporting must never break the caller
    }
}

/**
 * Stores the value where getIntentValue will find it: as a query parameter when the Intent has a
 * data URI, otherwise as a string extra.
 */
fun Intent.putQueryExtra(key: ArgumentKeyOwner, value: String) {
    val uri = data
    when (uri) {
        null -> {
            putExtra(key.value, value)
        }
        else -> {
            val builder = uri.buildUpon().clearQuery().appendQueryParameter(key.value, value)
            (uri.queryParameterNames - key.value).forEach { name ->
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
            }
            data = builder.build()
        }
    }
}

fun Intent.putParcelableExtra(key: ArgumentKeyOwner, value: Parcelable) {
    putExtra(key.value, value)
}

/**
 * Chooses the free-timer text by state: remaining time for OpenState, the episode name format for
 * running and closed states, and an empty text once ended.
 */
fun MaterialTextView.bindFreeTimerText(freeTimer: PlaybackState) {
    text = when (freeTimer) {
        is OpenState ->
            NumberUtils.getRemainingExpirationMinutes(
                freeTimer.remainingExpire,
                context.getString(R.string.episode_list_free_timer_open_remains_hours_format),
                context.getString(R.string.episode_list_free_timer_open_remains_minutes_format)
            )
        is RunningCloseOrEnded ->
            String.format(
                context.getString(R.string.episode_list_free_timer_open_format),
                freeTimer.triggerEpisodeName
            )
        is CloseState ->
            String.format(
                context.getString(R.string.episode_list_free_timer_open_format),
                freeTimer.episodeName
            )
        is EndedState -> ""
    }
}

/**
 * Squares a six-word value into a 12-word scratch product, then reduces it into r.
 */
fun squareInts(a: IntArray, r: IntArray) {
    val t = IntArray(12)
    NumberUtils.square(a, t)
    reduceInts(t, r)
}

/**
 * Squares by spreading each word into a pair of words with no cross terms, relying on XOR
 * arithmetic, then folds the 18 words back to nine.
 */
fun squareLongs(a: LongArray, r: LongArray) {
    val t = LongArray(18)
    spreadLongs(a, t)
    reduceLongs(t, r)
}

/**
 * Squares at least once: times of 0 or 1 both square once, and times 3 squares three times,
 * feeding r back in each pass.
 */
fun squareIntsRepeated(a: IntArray, times: Int, r: IntArray) {
    var remaining = times
    val t = IntArray(12)
    NumberUtils.square(a, t)
    reduceInts(t, r)
    while (--remaining > 0) {
        NumberUtils.square(r, t)
        reduceInts(t, r)
    }
}

/**
 * Same pattern as squareIntsRepeated for the nine-word Long form; note the argument order puts
 * times last.
 */
fun squareLongsRepeated(a: LongArray, r: LongArray, times: Int) {
    var remaining = times
    val t = LongArray(18)
    spreadLongs(a, t)
    reduceLongs(t, r)
    while (--remaining > 0) {
        spreadLongs(r, t)
        reduceLongs(t, r)
    }
}

/**
 * Subscribes with the two callbacks (RxKotlin's subscribeBy): errors to the first, the value to
 * the second.
 */
fun <T : Any> Single<T>.subscribeWithDefaults(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    subscribeBy(onError, onSuccess)

/**
 * Subtracts b from a into r; when the subtraction reports a borrow, it subtracts one at word 0 and
 * one at word 2 of r to pull the wrapped result back into range.
 */
fun decrementInts(a: IntArray, b: IntArray, r: IntArray) {
    if (NumberUtils.subtract(a, b, r) != 0) {
        // Words are widened without sign so that c shr 32 yields -1 on a borrow and 0 otherwise.
        var c = (r[0].toLong() and 0xFFFFFFFFL) - 1L
        r[0] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c += r[1].toLong() and 0xFFFFFFFFL
            r[1] = c.toInt()
            c = c shr 32
        }
        // Word 2 always takes its own -1 in addition to any borrow arriving from word 1.
        c += (r[2].toLong() and 0xFFFFFFFFL) - 1L
        r[2] = c.toInt()
        if ((c shr 32) != 0L) {
            // A borrow still left after word 2 is passed on to words 3 to 5 through
            // NumberUtils.decrementAt.
            NumberUtils.decrementAt(6, 3, r)
        }
    }
}

/**
 * Every key and value is cast to String?, so a map holding any other type throws
 * ClassCastException.
 */
fun Map<*, *>.toBundle(): Bundle {
    val bundle = Bundle()
    for (entry in entries) {
        bundle.putString(entry.key as String?, entry.value as String?)
    }
    return bundle
}

/**
 * Word-wise XOR of nine words; r may be the same array as a or b, since each index is read before
 * it is written.
 */
fun xorLongs(a: LongArray, b: LongArray, r: LongArray) {
    for (i in 0..8) {
        r[i] = a[i] xor b[i]
    }
}

/**
 * Adds one at word 0 and one at word 2, in place; reduceInts and addIntToInts call it to remove
 * one multiple of the modulus.
 */
fun incrementInts(a: IntArray) {
    var c: Long = (a[0].toLong() and 0xFFFFFFFFL) + 1L
    a[0] = c.toInt()
    c = c shr 32
    if (c != 0L) {
        c += a[1].toLong() and 0xFFFFFFFFL
        a[1] = c.toInt()
        c = c shr 32
    }
    c += (a[2].toLong() and 0xFFFFFFFFL) + 1L
    a[2] = c.toInt()
    if ((c shr 32) != 0L) {
        NumberUtils.incrementAt(6, 3, a)
    }
}

/**
 * Uses one column per 104 dp of screen width, with at least one column; e.g. 1080 px at density
 * 2.625 is 411 dp, which gives 3 columns.
 */
fun createGridLayoutManager(context: Context, displayMetrics: DisplayMetrics): GridLayoutManager {
    val SPAN_WIDTH = 104
    val screenWidthDp = (displayMetrics.run { widthPixels / density }).toInt()
    val spanCount = max(1, screenWidthDp / SPAN_WIDTH)
    return GridLayoutManager(context, spanCount)
}

fun KeyFormatter.buildTallUrl(episode: String, comic: Long): String = formatKey(episode, comic, ImageScaleType.TALL)

/**
 * Uses the identity hash, so two equal but distinct objects still give different strings; null
 * gives "0".
 */
fun getIdentityHex(target: Any?): String {
    return Integer.toHexString(System.identityHashCode(target))
}

/**
 * Krona and yen use local digit grouping with a trailing symbol, e.g. 1200.0 KRW gives "1,200원";
 * every other currency code is formatted as US dollars, e.g. "$4.99".
 */
fun formatPrice(
        price: Double,
        currency: String,
    ): String =
    when (currency) {
        "KRW" -> "${NumberFormat.getNumberInstance(Locale.KOREA).format(price)}원"
        "JPY" -> "${NumberFormat.getNumberInstance(Locale.JAPAN).format(price)}円"
        else -> NumberFormat.getCurrencyInstance(Locale.US).format(price)
    }

/**
 * A string extra wins over a query parameter of the same key, matching both storage paths of
 * putQueryExtra.
 */
fun Intent.getIntentValue(key: ArgumentKeyOwner) = getStringExtra(key.value) ?: data?.getQueryParameter(key.value)

fun Intent.getParcelableValue(key: ArgumentKeyOwner) = getParcelableExtra<Parcelable>(key.value)

/**
 * Carry-less nine-by-nine word multiply into an 18-word r, processing a byte at a time: b must be
 * the 32-entry table from expandLongs, and r must start zeroed because it is only XORed into.
 */
fun multiplyLongs(a: LongArray, b: LongArray, r: LongArray){
    var t = 56;
    var k: Int;
    var bx: Long;
    var j: Int;
    // Odd words first, shifting the accumulator left by one byte after each pass
    while (t >= 0) {
        k = 1
        while (k < 9) {
            var bw: Int
            var ab: Int
            var ac: Int
            (a[k] ushr t).toInt().also {
                // The low nibble selects an entry among the first sixteen; the high nibble selects
                // the matching entry among the next sixteen, which are the same products
                // pre-shifted by four bits.
                bw = (it and 0xF) * 9
                ab = (((it ushr 4) and 0xF) + 16) * 9
                // Odd words are placed one word low; they receive eight byte shifts here plus
                // seven in the even pass, which is 64 extra bits, so they land at word k.
                ac = k - 1
            }

            j = 0
            while (j < 9) {
                val vw = b[bw + j]
                val va = b[ab + j]
                val uw = r[ac + j]
                r[ac + j] = uw xor (vw xor va)
                j++
            }
            k += 2
        }
        k = 0;
        var bz: Long = 0;
        while (k < 16) {
            bx = r[k];
            // ushr -8 is ushr 56 for Long, so each word takes the top byte of the word below it.
            r[k] = (bx shl 8) or (bz ushr -8);
            bz = bx;
            k++;
        }
        t -= 8;
    }
    t = 56;
    // Then the even words
    while (t >= 0) {
        k = 0;
        while (k < 9) {
            val bz = (a[k] ushr t).toInt()
            val bw = (bz and 0xF) * 9
            val ab = (((bz ushr 4) and 0xF) + 16) * 9

            j = 0
            while (j < 9) {
                val vw = b[bw + j]
                val va = b[ab + j];
                val uw = r[k + j];
                r[k + j] = uw xor (vw xor va);
                j++
            }
            k += 2
        }
        // No shift follows the last byte, so each even-word byte at bit t ends up shifted exactly
        // t bits.
        if (t > 0) {
            k = 0
            bx = 0
            while (k < 18) {
                val bz = r[k]
                r[k] = (bz shl 8) or (bx ushr -8)
                bx = bz
                k++
            }
        }
        t -= 8;
    }
}

/**
 * Writes each of the nine input words into the pair of words starting at offset 2 * index.
 */
fun spreadLongs(months: LongArray, formats: LongArray) {
  for (index in 0 until 9) {
        NumberUtils.expandInto(formats, index shl 1, months[index])
    }
}

/**
 * The 0 lower bound admits "", but the email pattern rejects it.
 */
fun String.isValidEmail(): Boolean =
    this.length in 0..255 &&
        android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Requires 8 to 255 characters with at least one letter, one digit and one other character;
 * "abc12345" fails, while "abc1234!" passes.
 */
fun isValidPassword(password: String): Boolean =
    password.length in 8..255 &&
        password.any { it.isLetter() } &&
        password.any { it.isDigit() } &&
        password.any { !it.isLetterOrDigit() }

/**
 * Any Throwable is recorded and turned into null, so a null result cannot tell failure from a
 * block that returned null.
 */
fun runSafely(block: () -> Any?): Any? =
    try {
        block.invoke()
    } catch (e: Throwable) {
        recordException(e)
        null
    }

fun recordException(throwable: Throwable){
    try {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    } catch (e: Throwable) {
        // Crash reporting must never break the caller
    }
}

/**
 * Multiplies two six-word values into a 12-word scratch product, then reduces it into r.
 */
fun multiplyInts(a: IntArray, b: IntArray, r: IntArray){

    var t = IntArray(12)
    NumberUtils.multiply(a, b, t);
    reduceInts(t, r);
}

/**
 * Rebuilds the 288-word table for b on every call; for repeated multiplication by the same b,
 * multiplyLongsRaw with a saved table skips that work.
 */
fun multiplyFieldLongs(a: LongArray, b: LongArray, r: LongArray){

    var t = LongArray(18);
    multiplyLongs(
        a,
        expandLongs(b),
        t,
    );
    reduceLongs(t, r);
}

/**
 * XORs the unreduced 18-word product of a and b into r, which must hold 18 words; reducing the
 * result is left to the caller through reduceLongs.
 */
fun accumulateMultiply(a: LongArray, b: LongArray, r: LongArray){
    val t = LongArray(18)
    multiplyLongs(a, expandLongs(b), t);
    for (i in 0..17){
        r[i] = r[i] xor t[i]
    }
}

/**
 * Returns true only when the active network carries a cellular, Wi-Fi or VPN transport; a missing
 * service, network or capabilities, or any other transport, gives false.
 */
fun Context.isNetworkConnected(): Boolean =
    (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.let { manager ->
            manager.activeNetwork?.let { network ->
                manager.getNetworkCapabilities(network)?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                        else -> false
                    }
                }
            }
        } ?: false

/**
 * Builds a table of 32 entries of nine words: entry n holds a times n for n from 0 to 15 in
 * carry-less form, and entries 16 to 31 hold the same values shifted left four bits.
 */
fun expandLongs(a: LongArray):LongArray {
    var aPos = 0;
    val tab = LongArray(288)
    var bPos = 0;
    // Entry 0 stays zero and entry 1 is a copy of a.
    System.arraycopy(a, aPos, tab, 9, 9);

    var j: Int;
    var bz: Long;

    var i = 7;
    bz = 0;
    while (i > 0) {
        bz = 0;
        bPos += 18;
        // Entry 2m is entry m shifted left one bit; bPos steps through 18, 36 and on to 126, and
        // aPos is half of it, which points at entry m.
        aPos = bPos ushr 1;
        j = 0;
        while (j < 9) {
            val bw = tab[aPos + j];
            tab[bPos + j] = (bw shl 1) or (bz ushr 63);
            bz = bw;
            j++;
        }
        // Folds any bit pushed above bit 58 of the top word back into word 0, so each even entry
        // stays reduced.
        reduceStep(tab, bPos);

        aPos = bPos + 9;
        j = 0;
        while (j < 9) {
            // Entry 2m + 1 is entry 2m XOR entry 1, which adds one more copy of a.
            tab[aPos + j] = tab[9 + j] xor tab[bPos + j];
            j++;
        }
        i--;
    }

    i = 0;
    bz = 0;
    while (i < 144) {
        val bw = tab[0 + i];
        // The whole first half is shifted as one 144-word number; ushr -4 acts as ushr 60,
        // carrying the top four bits of each word into the next.
        tab[144 + i] = (bw shl 4) or (bz ushr -4);
        bz = bw;
        i++;
    }
    return tab
}

// Reduces a 12-word product modulo REDUCE_OFFSETS_6
fun reduceInts(a: IntArray, r: IntArray) {
    val a6 = a[6].toLong() and 0xFFFFFFFFL
    val a7 = a[7].toLong() and 0xFFFFFFFFL
    val a8 = a[8].toLong() and 0xFFFFFFFFL
    val a9 = a[9].toLong() and 0xFFFFFFFFL
    val a10 = a[10].toLong() and 0xFFFFFFFFL
    val a11 = a[11].toLong() and 0xFFFFFFFFL
    // Folds the six high words into the low six: words 0–1 gain a6–a7 and a10–a11, words 2–3 gain
    // a6–a7, a8–a9 and a10–a11, and words 4–5 gain a8–a9 and a10–a11.
    val t0 = a10 + a6
    val t1 = a11 + a7
    val c0 = (a[0].toLong() and 0xFFFFFFFFL) + t0
    val r0 = c0.toInt()
    val c1 = (a[1].toLong() and 0xFFFFFFFFL) + t1 + (c0 shr 32)
    val r1 = c1.toInt()
    r[1] = r1
    val t2 = t0 + a8
    val t3 = t1 + a9
    val c2 = (a[2].toLong() and 0xFFFFFFFFL) + t2 + (c1 shr 32)
    val c3 = (a[3].toLong() and 0xFFFFFFFFL) + t3 + (c2 shr 32)
    r[3] = c3.toInt()
    val c4 = (a[4].toLong() and 0xFFFFFFFFL) + (t2 - a6) + (c3 shr 32)
    r[4] = c4.toInt()
    val c5 = (a[5].toLong() and 0xFFFFFFFFL) + (t3 - a7) + (c4 shr 32)
    r[5] = c5.toInt()
    // The carry out of word 5 is folded again, added into word 0 and into word 2, with word 2
    // finished last so that it can absorb the ripple from words 0 and 1.
    val carry = c5 shr 32
    var high = (c2 and 0xFFFFFFFFL) + carry
    val low = carry + (r0.toLong() and 0xFFFFFFFFL)
    r[0] = low.toInt()
    val lowCarry = low shr 32
    if (lowCarry != 0L) {
        val mid = lowCarry + (r1.toLong() and 0xFFFFFFFFL)
        r[1] = mid.toInt()
        high += mid shr 32
    }
    r[2] = high.toInt()
    // One final correction: a carry out of the six words, or r at or above the modulus, which can
    // only happen when r[5] is all ones, since the modulus's top word is -1.
    if (((high shr 32) != 0L && NumberUtils.incrementAt(6, 3, r) != 0)
        || (r[5] == -1 && NumberUtils.isGreaterOrEqual(r, REDUCE_OFFSETS_6))) {
        incrementInts(r)
    }
}

/**
 * Clears bits 59 and up of the top word of the nine-word entry at pb, XORing those bits into its
 * word 0 at shifts 0, 2, 5 and 10.
 */
fun reduceStep(tab: LongArray, pb: Int){
    val p0 = pb + 8;
    val bb = tab[p0];
    val bx = bb ushr 59;

    tab[pb] = tab[pb] xor (bx xor (bx shl 2) xor (bx shl 5) xor (bx shl 10));
    tab[p0] = bb and 0x7FFFFFFFFFFFFFFL;
}

/**
 * Expects b to already be a 288-word table from expandLongs, not a plain nine-word value.
 */
fun multiplyLongsRaw(a: LongArray, b: LongArray, r: LongArray){
    val t = LongArray(18)
    multiplyLongs(a, b, t);
    reduceLongs(t, r);
}

// Folds an 18-word product back into 9 words, keeping 59 bits in the top word
fun reduceLongs(a: LongArray, r: LongArray){
    // Each high word is split: its bits ushr 59, 57, 54 and 49 land in the word eight places down,
    // and its bits shl 5, 7, 10 and 15 land in the word nine places down.
    val bb17 = a[17]
    // Word 9 also receives the top bits of word 17, so it is folded last, into words 0 and 1.
    val c = a[9] xor (bb17 ushr 59) xor (bb17 ushr 57) xor (bb17 ushr 54) xor (bb17 ushr 49)
    var bz = (bb17 shl 15) xor (a[8] xor (bb17 shl 5) xor (bb17 shl 7) xor (bb17 shl 10))
    for (i in 16 downTo 10) {
        val bb = a[i];
        r[i - 8] = bz xor (bb ushr 59) xor (bb ushr 57) xor (bb ushr 54) xor (bb ushr 49)
        bz = a[i - 9] xor (bb shl 5) xor (bb shl 7) xor (bb shl 10) xor (bb shl 15)
    }
    r[1] = bz xor (c ushr 59) xor (c ushr 57) xor (c ushr 54) xor (c ushr 49)

    val low = (c shl 15) xor (a[0] xor (c shl 5) xor (c shl 7) xor (c shl 10))

    // The fold can push bits above bit 58 of word 8, so those bits are folded once more into word
    // 0, as in reduceStep.
    val top = r[8]
    val overflow = top ushr 59
    r[0] = low xor overflow xor (overflow shl 2) xor (overflow shl 5) xor (overflow shl 10)
    r[8] = 0x7FFFFFFFFFFFFFFL and top
}

/**
 * Adds x at word 0 and again at word 2 of a six-word value, then applies the same final correction
 * as reduceInts; x of 0 only performs that check.
 */
fun addIntToInts(x: Int, r: IntArray){
  var c: Long
  if (x != 0) {
    val addend = x.toLong() and 0xFFFFFFFFL
    c = (r[0].toLong() and 0xFFFFFFFFL) + addend
    r[0] = c.toInt(); c = c shr 32;
    if (c != 0L) {
      c += r[1].toLong() and 0xFFFFFFFFL
      r[1] = c.toInt();
      c = c shr 32;
    }
    c += (r[2].toLong() and 0xFFFFFFFFL) + addend
    r[2] = c.toInt(); c = c shr 32;
  } else {
    c = 0
  }
  // A carry out of word 2 is passed to words 3 to 5; if it escapes them, or r is at least the
  // modulus, incrementInts brings r back into range.
  if ((c != 0L && NumberUtils.incrementAt(6, 3, r) != 0) || (r[5] == -1 && NumberUtils.isGreaterOrEqual(r, REDUCE_OFFSETS_6))) {
    incrementInts(r);
  }
}
