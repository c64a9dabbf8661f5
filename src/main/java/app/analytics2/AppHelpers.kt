/*
 * Gathers static helpers for Java and Kotlin callers in two groups: app plumbing (analytics map
 * normalization, deep-link routing, Gson setup, badge and title binding, reminder and notification
 * dialogs, input checks) and fixed-width arithmetic on limb arrays. The arithmetic has an integer
 * form on six 32-bit limbs and a carry-less form on five 64-bit words. In both forms a multiply or
 * square writes a double-width product into a scratch array it allocates itself, then reduceInts
 * or reduceLongs folds that product into the caller's output array. Apart from the preference
 * timestamp that showBribeTixReminder reads and writes, the shown code keeps no mutable state
 * between calls.
 */
package app.analytics2

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.account3.AccountTokenSubscriber
import androidx.core.text.HtmlCompat
import io.reactivex.Single
import app.binding2.CenteredImageSpan
import app.binding2.LocalePreferences
import app.binding3.ViewUtils
import app.comic.display.ComicTitle
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import app.notification.NotificationSettingsClickListener
import app.viewer.scroll.ScrollComicViewerListener
import app.viewer.scroll.ScrollViewerDelegate
import badge.BadgeFactory
import comic.banner.BribeTixReminderDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.braze.enums.BrazeDateFormat
import com.braze.support.BrazeLogger
import com.braze.support.formatDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvarix.api.adapter.ContentTypeGsonTypeAdapter
import com.lorvarix.api.adapter.PlatformGsonTypeAdapter
import com.lorvarix.api.adapter.StoreGsonTypeAdapter
import com.lorvarix.api.adapter.factory.ContentAdapterFactory
import com.lorvarix.api.adapter.factory.InventoryAdapterFactory
import com.lorvarix.api.adapter.factory.PurchaseTypeAdapterFactory
import com.lorvarix.api.adapter.factory.UserAdapterFactory
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.ui.webview.BribeTixActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.jvm.internal.b0_2
import notification.schedule.NotificationState
import ui.main.MainIntents
import ui.main.MainPageResolver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppHelpers {
    // Six-limb modulus checked by the 32-bit field reduction.
    @JvmField
    val modulusInts = intArrayOf(-4553, -2, -1, -1, -1, -1)

    @JvmField
    val tableInts = intArrayOf(20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1)

    @JvmField
    val negTableInts = intArrayOf(-20729809, -9107, -2, -1, -1, -1, 9105, 2)

    @JvmField
    val tableLongs = longArrayOf(
        878416384462358536L, 3513665537849438403L, -9076969306111048948L, 585610922974906400L, 34087042L
    )

    // Non-string keys are dropped (with a warning); dates and nested maps are converted.
    @JvmStatic
    fun normalizeMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
        // The map is filtered twice: once to collect the dropped entries for the log, and once to
        // keep the string keys. An empty map, or one with only string keys, logs nothing.
        val invalidEntries = map.filterNot { it.key is String }
        if (invalidEntries.isNotEmpty()) {
            with(BrazeLogger) { map.brazelog(BrazeLogger.Priority.W) { "Dropping entries with non-string keys: $invalidEntries" } }
        }
        // mapValuesTo into a LinkedHashMap keeps the source iteration order. Nested maps are
        // normalized recursively, so their non-string keys are dropped and logged too. Lists and
        // other values pass through unchanged, so a Date inside a list stays a Date.
        return map.filter { it.key is String }.mapValuesTo(LinkedHashMap<Any?, Any?>()) { entry ->
            when (val value = entry.value) {
                is Date -> value.formatDate(BrazeDateFormat.LONG)
                is Map<*, *> -> normalizeMap(value)
                else -> value
            }
        }
    }

    /**
     * Routes by scheme: lorvarix goes to in-app screens; http or https goes to the in-app browser
     * for service hosts and to an external viewer otherwise; any other scheme, including a null
     * one, yields null.
     */
    @JvmStatic
    fun resolveDeepLinkIntent(context: Context?, uri: Uri): Intent? {
        // A lorvarix URI that MainPage cannot resolve goes back to this app's package as a plain
        // VIEW intent. With a null context, this branch and service hosts yield null.
        return if (uri.scheme == "lorvarix") {
            // resolvePage only chooses the branch here; the page it returns is not used, and
            // newDeepLinkIntent receives the raw URI.
            if (MainPageResolver.resolvePage(uri) == null) {
                context?.let { Intent(Intent.ACTION_VIEW, uri).setPackage(it.packageName) }
            } else {
                context?.let { MainIntents.newDeepLinkIntent(it, uri) }
            }
        } else if (isHttpUri(uri)) {
            if (isServiceHost(uri)) {
                context?.let { ctx ->
                    WebBrowserActivity.DEFAULT_OPTIONS.createWebIntent(ctx, null, uri)
                }
            } else {
                // This intent is built without a context, so an external link still resolves when
                // context is null. FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity
                // context.
                Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            null
        }
    }

    /**
     * This is an exact, case-sensitive string comparison against the scheme that Uri returns.
     */
    @JvmStatic
    fun isHttpUri(uri: Uri): Boolean {
        return uri.scheme == "http" || uri.scheme == "https"
    }

    /**
     * Matches each bare domain, or any subdomain of it, ignoring case. "M.Comics-JP.example"
     * matches, but "xcomics.example" does not, because the suffix test requires the leading dot. A
     * URI without a host returns false.
     */
    @JvmStatic
    fun isServiceHost(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return host.equals("comics.example", true) || host.endsWith(".comics.example", true)
                || host.equals("comics-us.example", true) || host.endsWith(".comics-us.example", true)
                || host.equals("comics-jp.example", true) || host.endsWith(".comics-jp.example", true)
    }

    /**
     * Delegates to isServiceHost, so both give the same answer for every URI.
     */
    @JvmStatic
    fun isLorvarixHost(uri: Uri): Boolean = isServiceHost(uri)

    /**
     * Only the target package of the given intent is read; its action, data and extras are
     * ignored, and the result views the market details URI for that package.
     */
    @JvmStatic
    fun marketIntent(intent: Intent): Intent {
        return Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("market://details?id=${intent.`package`}"))
    }

    @JvmStatic
    fun viewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Registers the ContentType, Platform and Store adapters and four adapter factories on the
     * caller's builder, which is changed in place, and then builds from it. Any settings the
     * caller already put on the builder carry into the result.
     */
    @JvmStatic
    fun createGson(builder: GsonBuilder): Gson {
        return builder
            .registerTypeAdapter(ContentType::class.java, ContentTypeGsonTypeAdapter())
            .registerTypeAdapter(Platform::class.java, PlatformGsonTypeAdapter())
            .registerTypeAdapter(Store::class.java, StoreGsonTypeAdapter())
            .registerTypeAdapterFactory(InventoryAdapterFactory())
            .registerTypeAdapterFactory(ContentAdapterFactory())
            .registerTypeAdapterFactory(UserAdapterFactory())
            .registerTypeAdapterFactory(PurchaseTypeAdapterFactory())
            .create()
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's layout space, so neighbouring views do not
     * shift. A null badge string hides the view just like a string without the adult badge.
     */
    @JvmStatic
    fun setAdultBadgeVisibility(iv: AppCompatImageView, badges: String?) {
        iv.visibility = if (badges == null) {
            View.INVISIBLE
        } else if (badges.containsBadge(Badge.ADULT)) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Shows the icon chosen by BadgeFactory.badgeIcon, or hides the view when that returns
     * Badge.NONE. With null badges nothing is touched, so the view keeps whatever image and
     * visibility it already had.
     */
    @JvmStatic
    fun setBadgeImage(iv: AppCompatImageView, badges: String?) {
        if (badges != null) {
            val (badge, resId) = BadgeFactory.badgeIcon(badges)
            iv.visibility = if (badge != Badge.NONE) {
                iv.setImageResource(resId)
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    @JvmStatic
    fun setBadge(iv: AppCompatImageView, badges: String?) = setBadgeImage(iv, badges)

    /**
     * Builds the title from up to three badge labels, each drawn as an image span, followed by the
     * plain title text. A null ComicTitle leaves the text view unchanged.
     */
    @JvmStatic
    fun setComicTitle(tv: MaterialTextView, comicTitle: ComicTitle?) {
        if (comicTitle != null) {
            tv.text = SpannableStringBuilder().apply {
                val badges = comicTitle.badges
                arrayOf(
                    BadgeFactory.leadingLabel(badges),
                    BadgeFactory.middleLabel(badges),
                    BadgeFactory.trailingLabel(badges)
                ).forEach { (textForDrawBefore, resId) ->
                    if (textForDrawBefore.isNotEmpty()) {
                        append(textForDrawBefore)
                        // The span runs from the first occurrence of the label to one past the
                        // first character of its trimmed form. For a label " N " appended at index
                        // 0, start is 0 and end is indexOf("N") + 1 = 2, so the image covers the
                        // leading space and the letter, and the trailing space remains as a gap.
                        // indexOf searches the whole builder, so if an identical label was
                        // appended earlier it finds that earlier copy.
                        setSpan(
                            CenteredImageSpan(tv.context, resId),
                            indexOf(textForDrawBefore),
                            indexOf(textForDrawBefore.trim()) + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // The title is appended after the loop, so any badges always come before it.
                append(comicTitle.title)
            }
        }
    }

    /**
     * Shows the free-coin reminder sheet only for the Korea locale and a signed-in user, at most
     * once per seven days, and then records when it was shown.
     */
    @JvmStatic
    fun showBribeTixReminder(
        activity: FragmentActivity,
        localePreferences: LocalePreferences,
        serverEnvironment: ServerEnvironment
    ) {
        // The && chain short-circuits: outside Korea no account lookup happens, and a logged-out
        // user never reaches the timestamp read. Whenever the locale is Korea, the caller's thread
        // waits for the blocking lookup.
        val shouldShow = LorvarixLocaleType.KOREA == localePreferences.localeType && run {
            val accountManager = AccountManager.get(activity)
            // Blocks until the login state has been resolved.
            val loginState = Single.create(AccountTokenSubscriber(accountManager, serverEnvironment))
                .map { token -> token.isUser }
            // A failed lookup counts as logged out.
            loginState.onErrorReturnItem(false).blockingGet()
        } && run {
            val preference = PreferenceManager.getDefaultSharedPreferences(activity)
            // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which fits in an Int before it is compared
            // with the Long difference. A missing key reads as 0, so the elapsed test passes if
            // the reminder has never been shown.
            System.currentTimeMillis() - preference.getLong("free_coin_reminder_shown_timestamp", 0L) > 1000 * 60 * 60 * 24 * 7
        }

        if (!shouldShow) {
            return
        }

        val dialog = BribeTixReminderDialog().apply {
            // STYLE_NO_FRAME with the bottom-sheet theme styles the dialog fragment. The callback
            // is assigned before show, so it is in place before any user action.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Material3_BottomSheetDialog)
            // OK opens the free-coin screen.
            detachCallback = { activity.startActivity(Intent(activity, BribeTixActivity::class.java)) }
        }
        dialog.show(activity.supportFragmentManager, null)

        // The timestamp is written right after show is requested, whether or not OK is tapped, and
        // that starts the next seven-day window. apply writes it asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong("free_coin_reminder_shown_timestamp", System.currentTimeMillis())
            .apply()
    }

    @JvmStatic
    @JvmOverloads
    fun scrollToPosition(
        listener: ScrollComicViewerListener,
        smooth: Boolean = false,
        position: Int = -1
    ) {
        // The listener must be a ScrollViewerDelegate; any other implementation throws
        // ClassCastException here.
        val delegate = listener as ScrollViewerDelegate
        // Only a smooth request on a list with zero items returns early. A null layout manager
        // gives a null count, which is not 0, so the page index is still set.
        if (smooth && delegate.scrollView.layoutManager?.itemCount == 0) return
        delegate.viewerComponent.viewModel.setPageIndex(position)
    }

    /**
     * Squares the six-limb x into a 12-limb scratch product with b0_2.square, then reduceInts
     * folds that product into z.
     */
    @JvmStatic
    fun squareFieldElement(x: IntArray, z: IntArray) {
        val tt = IntArray(12)
        b0_2.square(x, tt)
        reduceInts(tt, z)
    }

    /**
     * packLimbs spreads x across nine words of tt, and reduceLongs folds those nine words back
     * into the five words of z.
     */
    @JvmStatic
    fun squareFieldElementLong(x: LongArray, z: LongArray) {
        val tt = LongArray(9)
        packLimbs(x, tt)
        reduceLongs(tt, z)
    }

    /**
     * Squares and reduces n times in total: the first pass reads x and later passes reuse z. For n
     * = 3 the loop runs with n at 2 and then 1, giving three squarings. Any n of 1 or less gives
     * exactly one.
     */
    @JvmStatic
    fun squareRepeated(x: IntArray, n: Int, z: IntArray) {
        val tt = IntArray(12)
        b0_2.square(x, tt)
        reduceInts(tt, z)
        var n = n
        while (--n > 0) {
            b0_2.square(z, tt)
            reduceInts(tt, z)
        }
    }

    /**
     * Uses the same repetition count as squareRepeated, but takes its arguments in the order x, z,
     * n. Each later pass re-expands z through packLimbs before reducing.
     */
    @JvmStatic
    fun squareRepeatedLong(x: LongArray, z: LongArray, n: Int) {
        val tt = LongArray(9)
        packLimbs(x, tt)
        reduceLongs(tt, z)
        var n = n
        while (--n > 0) {
            packLimbs(z, tt)
            reduceLongs(tt, z)
        }
    }

    /**
     * Writes the limb-wise sum of x and y into z. When that addition carries out of the top limb,
     * or z has an all-ones top limb and compares at or above modulusInts, b0_2.add33 is applied
     * with 4553.
     */
    @JvmStatic
    fun multiplyFieldElement(x: IntArray, y: IntArray, z: IntArray) {
        if (b0_2.add(x, y, z) != 0 || (z[5] == -1 && b0_2.isGreaterOrEqual(z, modulusInts))) {
            b0_2.add33(6, 4553, z)
        }
    }

    /**
     * Forms the carry-less product with multiplyLongs in a ten-word scratch array, then
     * reduceLongs folds it into the five words of z.
     */
    @JvmStatic
    fun multiplyMod(x: LongArray, y: LongArray, z: LongArray) {
        val zz = LongArray(10)
        multiplyLongs(x, y, zz)
        reduceLongs(zz, z)
    }

    /**
     * Multiplies the two six-limb values into 12 limbs with b0_2.multiply, then reduceInts folds
     * the result into z.
     */
    @JvmStatic
    fun multiplyInts(x: IntArray, y: IntArray, z: IntArray) {
        val tt = IntArray(12)
        b0_2.multiply(x, y, tt)
        reduceInts(tt, z)
    }

    // Folds the upper six limbs of a 12-limb product back into six limbs.
    @JvmStatic
    fun reduceInts(xx: IntArray, z: IntArray) {
        // Each upper limb xx[6+i] is added back as 4553 times itself at limb i plus once at limb
        // i+1, which is why t1 takes xx06 as well as 4553 * xx07. Masking with 0xFFFFFFFF reads
        // every Int limb as unsigned, and ushr 32 carries the excess into the next step.
        val multiplier = 4553L
        val xx06 = xx[6].toLong() and 0xFFFFFFFFL
        val t0 = multiplier * xx06 + (xx[0].toLong() and 0xFFFFFFFFL)
        val z0 = t0.toInt()
        z[0] = z0
        val xx07 = xx[7].toLong() and 0xFFFFFFFFL
        val t1 = multiplier * xx07 + xx06 + (xx[1].toLong() and 0xFFFFFFFFL) + (t0 ushr 32)
        val z1 = t1.toInt()
        z[1] = z1
        val xx08 = xx[8].toLong() and 0xFFFFFFFFL
        val t2 = multiplier * xx08 + xx07 + (xx[2].toLong() and 0xFFFFFFFFL) + (t1 ushr 32)
        val z2 = t2.toInt()
        z[2] = z2
        val xx09 = xx[9].toLong() and 0xFFFFFFFFL
        val t3 = multiplier * xx09 + xx08 + (xx[3].toLong() and 0xFFFFFFFFL) + (t2 ushr 32)
        val z3 = t3.toInt()
        z[3] = z3
        val xx10 = xx[10].toLong() and 0xFFFFFFFFL
        val t4 = multiplier * xx10 + xx09 + (xx[4].toLong() and 0xFFFFFFFFL) + (t3 ushr 32)
        z[4] = t4.toInt()
        val xx11 = xx[11].toLong() and 0xFFFFFFFFL
        val t5 = multiplier * xx11 + xx10 + (xx[5].toLong() and 0xFFFFFFFFL) + (t4 ushr 32)
        z[5] = t5.toInt()
        // c collects the carry out of limb 5 plus xx11, whose once-at-limb-i+1 term has no limb 6
        // to land in. c is then folded the same way: 4553 * cLow at limb 0, cLow plus 4553 * cHigh
        // at limb 1, and cHigh at limb 2, with plain carry propagation into limb 3.
        val c = (t5 ushr 32) + xx11
        val cLow = c and 0xFFFFFFFFL
        val u0 = multiplier * cLow + (z0.toLong() and 0xFFFFFFFFL)
        z[0] = u0.toInt()
        val cHigh = c ushr 32
        val u1 = multiplier * cHigh + cLow + (z1.toLong() and 0xFFFFFFFFL) + (u0 ushr 32)
        z[1] = u1.toInt()
        val u2 = cHigh + (z2.toLong() and 0xFFFFFFFFL) + (u1 ushr 32)
        z[2] = u2.toInt()
        val u3 = (u2 ushr 32) + (z3.toLong() and 0xFFFFFFFFL)
        z[3] = u3.toInt()

        // Any carry left after limb 3 is pushed upward from limb 4 by incrementAt. If that
        // overflows the six limbs, or the result has an all-ones top limb and is at least
        // modulusInts, add33To with 4553 is applied once as the final correction.
        if (((u3 ushr 32) != 0L && b0_2.incrementAt(6, 4, z) != 0) || (z[5] == -1 && b0_2.isGreaterOrEqual(z, modulusInts))) {
            b0_2.add33To(6, 4553, z)
        }
    }

    // Folds a nine-word product back into five words.
    @JvmStatic
    fun reduceLongs(x: LongArray, z: LongArray) {
        // All nine input words are read into locals before anything is written, so z may share
        // storage with x.
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        val x4 = x[4]
        val x5 = x[5]
        val x6 = x[6]
        val x7 = x[7]
        val x8 = x[8]
        // top first folds the high part of x8 into x4, using right shifts of 27, 22, 20 and 15,
        // which are 64 minus the left shifts 37, 42, 44 and 49 used below.
        val top = x4 xor ((x8 ushr 27) xor (x8 ushr 22) xor (x8 ushr 20) xor (x8 ushr 15))
        // cc is the part of top above bit 26. It is folded into z[0] at shifts 0, 5, 7 and 12, and
        // z[4] keeps only the low 27 bits of top.
        val cc = top ushr 27
        // Each of x5 to x8 sends its left-shifted low bits to the word five places down and its
        // right-shifted high bits to the word four places down. For example, x5 feeds both z[0]
        // and z[1].
        z[0] = x0 xor ((x5 shl 37) xor (x5 shl 42) xor (x5 shl 44) xor (x5 shl 49)) xor cc xor
                (cc shl 5) xor (cc shl 7) xor (cc shl 12)
        z[1] = x1 xor ((x6 shl 37) xor (x6 shl 42) xor (x6 shl 44) xor (x6 shl 49)) xor
                ((x5 ushr 27) xor (x5 ushr 22) xor (x5 ushr 20) xor (x5 ushr 15))
        z[2] = x2 xor ((x7 shl 37) xor (x7 shl 42) xor (x7 shl 44) xor (x7 shl 49)) xor
                ((x6 ushr 27) xor (x6 ushr 22) xor (x6 ushr 20) xor (x6 ushr 15))
        z[3] = x3 xor ((x8 shl 37) xor (x8 shl 42) xor (x8 shl 44) xor (x8 shl 49)) xor
                ((x7 ushr 27) xor (x7 ushr 22) xor (x7 ushr 20) xor (x7 ushr 15))
        z[4] = 0x7FFFFFFL and top
    }

    /**
     * Adds multiplier times the fold pattern used by reduceInts (4553 at limb 0, once at limb 1)
     * into z, carrying through limb 2. The multiplier is read as unsigned, so -1 acts as
     * 4294967295. A carry beyond limb 2 is pushed up from limb 3; if that overflows the six limbs,
     * add33To runs and the method returns at once. A zero multiplier goes straight to the final
     * comparison with modulusInts.
     */
    @JvmStatic
    fun addScaled(multiplier: Int, z: IntArray) {
        if (multiplier != 0) {
            val m = multiplier.toLong() and 0xFFFFFFFFL
            val z0 = 4553L * m + (z[0].toLong() and 0xFFFFFFFFL)
            z[0] = z0.toInt()
            val z1 = m + (z[1].toLong() and 0xFFFFFFFFL) + (z0 ushr 32)
            z[1] = z1.toInt()
            val z2 = (z1 ushr 32) + (z[2].toLong() and 0xFFFFFFFFL)
            z[2] = z2.toInt()
            if ((z2 ushr 32) != 0L && b0_2.incrementAt(6, 3, z) != 0) {
                b0_2.add33To(6, 4553, z)
                return
            }
        }
        if (z[5] == -1 && b0_2.isGreaterOrEqual(z, modulusInts)) {
            b0_2.add33To(6, 4553, z)
        }
    }

    /**
     * Regroups five 64-bit words into 57-bit chunks. z[0] takes bits 0 to 56 of y0, and z[1] takes
     * the top 7 bits of y0 joined with the low 50 bits of y1. Kotlin's infix xor and and share one
     * precedence and group left to right, so each mask applies to the combined value. z[4] is not
     * masked.
     */
    @JvmStatic
    fun expandBits(y: LongArray, z: LongArray) {
        val y0 = y[0]
        val y1 = y[1]
        val y2 = y[2]
        val y3 = y[3]
        val y4 = y[4]
        z[0] = y0 and (0x1FFFFFFFFFFFFFFL)
        z[1] = (y0 ushr 57) xor (y1 shl 7) and (0x1FFFFFFFFFFFFFFL)
        z[2] = (y1 ushr 50) xor (y2 shl 14) and (0x1FFFFFFFFFFFFFFL)
        z[3] = (y2 ushr 43) xor (y3 shl 21) and (0x1FFFFFFFFFFFFFFL)
        z[4] = (y3 ushr 36) xor (y4 shl 28)
    }

    // Karatsuba-style product of two five-word values into ten words.
    @JvmStatic
    fun multiplyLongs(x: LongArray, y: LongArray, zz: LongArray) {
        val xe = LongArray(5)
        val ye = LongArray(5)
        expandBits(x, xe)
        expandBits(y, ye)
        val tt = LongArray(26)

        // tt holds thirteen two-word products, each written to tt[off] and tt[off+1]. The chunk
        // products xe[i]*ye[i] sit at offsets 0 to 8, the pair products at 10 to 16, and the wider
        // combinations at 18 to 24, with offset 24 using all five chunks.
        multiplyChunk(xe[0], ye[0], tt, 0)
        multiplyChunk(xe[1], ye[1], tt, 2)
        multiplyChunk(xe[2], ye[2], tt, 4)
        multiplyChunk(xe[3], ye[3], tt, 6)
        multiplyChunk(xe[4], ye[4], tt, 8)

        val x0 = xe[0]
        val x01 = x0 xor xe[1]
        val y0 = ye[0]
        val y01 = y0 xor ye[1]
        val x2 = xe[2]
        val x02 = x0 xor x2
        val y2 = ye[2]
        val y02 = y0 xor y2
        val x4 = xe[4]
        val x24 = x2 xor x4
        val y4 = ye[4]
        val y24 = y2 xor y4
        val x3 = xe[3]
        val x34 = x3 xor x4
        val y3 = ye[3]
        val y34 = y3 xor y4

        multiplyChunk(x02 xor x3, y02 xor y3, tt, 18)
        multiplyChunk(x24 xor xe[1], y24 xor ye[1], tt, 20)

        val x0134 = x01 xor x34
        val y0134 = y01 xor y34
        val x01234 = x0134 xor xe[2]
        val y01234 = ye[2] xor y0134

        multiplyChunk(x0134, y0134, tt, 22)
        multiplyChunk(x01234, y01234, tt, 24)

        multiplyChunk(x01, y01, tt, 10)
        multiplyChunk(x02, y02, tt, 12)
        multiplyChunk(x24, y24, tt, 14)
        multiplyChunk(x34, y34, tt, 16)

        // z0 to z9 are the product in 57-bit units, combined by XOR because carry-less partial
        // products add without carries. z7 and z8 must be computed before z4 and z5, which read
        // them.
        val z0 = tt[0]
        zz[0] = z0
        val z9 = tt[9]
        zz[9] = z9
        val t0 = tt[0]
        val s01 = tt[1] xor t0
        val s012 = s01 xor tt[2]
        val z1 = s012 xor tt[10]
        zz[1] = z1
        val s34 = tt[3] xor tt[4]
        val z2 = s012 xor (s34 xor (tt[11] xor tt[12]))
        zz[2] = z2
        val s56 = tt[5] xor tt[6]
        val t8 = tt[8]
        val sLow = s01 xor s34 xor s56 xor t8
        val s1314 = tt[13] xor tt[14]
        val t18 = tt[18]
        val t22 = tt[22]
        val t24 = tt[24]
        val z3 = sLow xor s1314 xor (t18 xor t22 xor t24)
        zz[3] = z3
        val s78 = tt[7] xor t8
        val t9 = tt[9]
        val s789 = s78 xor t9
        val z8 = s789 xor tt[17]
        zz[8] = z8
        val z7 = s789 xor s56 xor (tt[15] xor tt[16])
        zz[7] = z7
        val s1920 = tt[19] xor tt[20]
        val t25 = tt[25]
        val t23 = tt[23]
        val sHigh = s1920 xor (t25 xor t24)
        val z4 = sHigh xor (t18 xor t23) xor (z7 xor z1)
        zz[4] = z4
        val t21 = tt[21]
        val z5 = sHigh xor (z2 xor z8) xor (t21 xor t22)
        zz[5] = z5
        val z6 = t0 xor sLow xor t9 xor s1314 xor t21 xor t23 xor t25
        zz[6] = z6

        // Repacks the 57-bit units into 64-bit words. Unit i starts at bit 57*i, so z1 lands at
        // bit 57 of word 0 and its remaining bits reach word 1 after ushr 7. Word 9 keeps only the
        // top bit of z9.
        zz[0] = z0 xor (z1 shl 57)
        zz[1] = (z1 ushr 7) xor (z2 shl 50)
        zz[2] = (z2 ushr 14) xor (z3 shl 43)
        zz[3] = (z3 ushr 21) xor (z4 shl 36)
        zz[4] = (z4 ushr 28) xor (z5 shl 29)
        zz[5] = (z5 ushr 35) xor (z6 shl 22)
        zz[6] = (z6 ushr 42) xor (z7 shl 15)
        zz[7] = (z7 ushr 49) xor (z8 shl 8)
        zz[8] = (z8 ushr 56) xor (z9 shl 1)
        zz[9] = z9 ushr 63
    }

    // Carry-less product of two 57-bit words, written as two words at zzOff.
    @JvmStatic
    fun multiplyChunk(xw: Long, yw: Long, zz: LongArray, zzOff: Int) {
        // table[i] is the carry-less product of yw and the 3-bit value i, built by shifts and
        // XORs; for example, table[5] = (yw shl 2) xor yw.
        val table = LongArray(8)
        table[1] = yw
        table[2] = yw shl 1
        table[3] = table[2] xor yw
        table[4] = table[2] shl 1
        table[5] = table[4] xor yw
        table[6] = table[3] shl 1
        table[7] = table[6] xor yw

        // The lowest three bits of xw seed u. The loop then takes nine bits at a time at k = 48,
        // 39, 30, 21, 12 and 3, with three table lookups per step, covering bits 3 to 56.
        var bits = xw.toInt()
        var u = table[bits and 7]
        var h = 0L
        var k = 48
        do {
            bits = (xw ushr k).toInt()
            val v = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3) xor (table[(bits ushr 6) and 7] shl 6)
            u = u xor (v shl k)
            // ushr -k shifts by 64 - k, because the JVM uses only the low six bits of a shift
            // count. For k = 48 it keeps the 16 bits of v that shl 48 pushed past bit 63.
            h = h xor (v ushr -k)
            k -= 9
        } while (k > 0)

        // The low word keeps 57 bits. The high word gathers h and the bits of u above bit 56,
        // shifted so that they continue from bit 57.
        zz[zzOff] = u and 0x1FFFFFFFFFFFFFFL
        // (yw shl 7) shr 63 is all ones when bit 56 of yw is set and zero otherwise, so the masked
        // bits of xw are mixed in only in that case.
        zz[zzOff + 1] = ((((xw and 0x100804020100800L and ((yw shl 7) shr 63)) ushr 8) xor h) shl 7) xor (u ushr 57)
    }

    /**
     * XORs the first nine words element-wise, which is addition in carry-less arithmetic. Arrays
     * shorter than nine words throw.
     */
    @JvmStatic
    fun xorLongs(x: LongArray, y: LongArray, z: LongArray) {
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        z[3] = x[3] xor y[3]
        z[4] = x[4] xor y[4]
        z[5] = x[5] xor y[5]
        z[6] = x[6] xor y[6]
        z[7] = x[7] xor y[7]
        z[8] = x[8] xor y[8]
    }

    /**
     * Expands words 0 to 3 of x into the pairs z[0..1] through z[6..7] with b0_2.expandInto, and
     * the low 32 bits of x[4] into z[8] with b0_2.expand. These are the nine words that
     * reduceLongs reads.
     */
    @JvmStatic
    fun packLimbs(x: LongArray, z: LongArray) {
        for (i in 0..3) {
            b0_2.expandInto(z, i shl 1, x[i])
        }
        z[8] = b0_2.expand(x[4].toInt())
    }

    /**
     * Builds a non-cancelable alert that describes the current notification state, dated with
     * today's date, and chooses its buttons by whether the app may post notifications at all.
     */
    @JvmStatic
    fun buildNotificationDialog(
        builder: MaterialAlertDialogBuilder,
        locale: Locale,
        pauseState: NotificationState,
        action: (() -> Unit)?
    ): MaterialAlertDialogBuilder {
        val pushEnabled = NotificationManagerCompat.from(builder.context).areNotificationsEnabled()
        // Both when expressions list every NotificationState without an else branch, so a new
        // state needs a branch in each of them.
        val titleRes = when (pauseState) {
            NotificationState.DaytimeOn -> R.string.settings_notification_enabled_title
            NotificationState.DaytimeOff,
            NotificationState.DaytimeOffNightOff -> R.string.settings_notification_disabled_title
            NotificationState.NightOnDaytimeOn,
            NotificationState.NightOn -> R.string.settings_notification_enabled_night_title
            NotificationState.NightOffPushOn,
            NotificationState.NightOffPushOff -> R.string.settings_notification_disabled_night_title
        }
        val titled = builder.setTitle(titleRes)

        // The pattern comes from the date_format string resource and is formatted in the given
        // locale rather than the device default.
        val sdf = SimpleDateFormat(builder.context.getString(R.string.date_format), locale)
        val now = sdf.format(Date(Calendar.getInstance().timeInMillis))

        val stateMessage = when (pauseState) {
            NotificationState.DaytimeOn -> builder.context.getString(R.string.settings_notification_enabled_message_format, now)
            NotificationState.DaytimeOff -> builder.context.getString(R.string.settings_notification_disabled_message_format, now)
            NotificationState.DaytimeOffNightOff -> builder.context.getString(R.string.settings_notification_disabled_message_format, now) + builder.context.getString(R.string.settings_notification_disabled_message_night_also)
            NotificationState.NightOnDaytimeOn -> builder.context.getString(R.string.settings_notification_enabled_night_message_format, now) + builder.context.getString(R.string.settings_notification_enabled_message)
            NotificationState.NightOn -> builder.context.getString(R.string.settings_notification_enabled_night_message_format, now)
            NotificationState.NightOffPushOn -> builder.context.getString(R.string.settings_notification_disabled_night_message_format, now)
            NotificationState.NightOffPushOff -> builder.context.getString(R.string.settings_notification_disabled_night_message_format, now) + builder.context.getString(R.string.settings_notification_disabled_message)
        }

        // The system-off line is added only when notifications are disabled for the app, while
        // setting_off_message_2 is appended in both cases.
        val settingEnabledInfo = when (pushEnabled) {
            true -> ""
            false -> builder.context.getString(R.string.settings_notification_system_setting_off_message_1)
        }

        val settingInfo = StringBuilder(stateMessage)
            .append(settingEnabledInfo)
            .append(builder.context.getString(R.string.settings_notification_system_setting_off_message_2))
            .toString()

        // The assembled text goes through ViewUtils.applyColorResources and is then parsed as
        // legacy-mode HTML, so the string resources may contain HTML tags.
        val withMessage = titled.setMessage(
            HtmlCompat.fromHtml(ViewUtils.applyColorResources(builder.context, settingInfo), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        val positive = when (pushEnabled) {
            true -> R.string.settings_notification_changed_alert_confirm
            false -> R.string.settings_notification_changed_alert_go_to_system_setting
        }

        // The click listener receives pushEnabled, the builder and action. When push is off, the
        // positive label becomes the go-to-system-setting string.
        val withAction = withMessage
            .setPositiveButton(
                positive,
                NotificationSettingsClickListener(pushEnabled, builder, action)
            )

        // A cancel button appears only when notifications are off, and it invokes action when
        // action is not null.
        if (!pushEnabled) {
            withAction.setNegativeButton(
                R.string.settings_notification_changed_alert_cancel,
                { _, _ -> action?.invoke() }
            )
        }

        // setCancelable(false) blocks dismissal by back press or an outside tap, so the dialog
        // closes only through its buttons.
        return withAction.setCancelable(false)
    }

    // A layout without an edit text or text counts as valid.
    @JvmStatic
    fun validateEmailField(input: TextInputLayout?): Boolean {
        if (input == null) return false
        // Any earlier error is cleared first, so a now-valid entry shows no stale message.
        input.error = null

        var valid = true
        val inputEmail = input.editText?.text?.toString()
        if (inputEmail != null) {
            if (inputEmail.isEmpty()) {
                input.error = input.context.getString(R.string.email_validation_error_empty)
                valid = false
            } else if (!CommonUtils.isValidEmail(inputEmail)) {
                input.error = input.context.getString(R.string.email_validation_error_invalid_format)
                valid = false
            }
        }

        if (!valid) {
            // Focus moves to the field only when validation fails.
            input.requestFocus()
        }
        return valid
    }

    @JvmStatic
    fun isBlank(text: String?): Boolean {
        // trim with it <= ' ' removes only spaces and ASCII control characters. So "\t\n " is
        // blank, but a string made only of U+00A0 no-break spaces is not.
        return text == null || text.trim { it <= ' ' } == ""
    }

    @JvmStatic
    fun isNotBlank(text: String?): Boolean {
        return !isBlank(text)
    }
}
