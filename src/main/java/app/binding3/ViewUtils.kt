/*
 * Holds static helpers in two unrelated groups: view-binding code for comic items (badges, rank
 * changes, thumbnails, WebView clients, error-message lookup) and fixed-width arithmetic for a
 * 160-bit prime field and a 131-bit binary field. The multiply and square routines all work the
 * same way. A raw step writes a double-width scratch array allocated on each call, then a reduce
 * step folds it into the caller's output array. So callers must pass a z of the right width: five
 * Ints for the prime field, three Longs for the binary field. Most binding helpers take a nullable
 * model and set the view's visibility themselves, choosing GONE or INVISIBLE per helper. The
 * colour helpers convert sRGB channels to linear light and back so they can interpolate.
 */
package app.binding3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding2.CenteredImageSpan
import app.comic.display.ComicRank
import com.lorvarix.library.data.core.ranking.RankingType
import app.comic.display.ThumbnailUri
import inappmessage.InAppWebChromeClient
import app.error2.RemoteError
import app.error2.RemoteErrorType
import image.ImageRequestBuilder as ThumbnailRequest
import app.comic4.ServerEnvironment
import app.signup2.VerificationError
import auth.GoogleLoginException
import auth.KakaoLoginException
import auth.LineLoginException
import auth.YahooLoginException
import badge.BadgeIcons
import callback.PageListener
import callback.UrlListener
import com.facebook.FacebookAuthorizationException
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.DataResponse
import com.twitter.sdk.android.core.TwitterAuthException
import loader.loadImage
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.k_2
import logging.DebugLog
import mapping.drawableOf
import app.zaldaro.collect.PushAgreementFailure as ResultFailure
import app.zaldaro.collect.PushAgreementResult as ResultState
import app.zaldaro.collect.PushAgreementSuccess as ResultSuccess
import retrofit2.HttpException
import image.ImageScaleType as ThumbnailType
import app.webview3.CallbackWebViewClient as InAppWebViewClient
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Formatter
import java.util.UUID

abstract class ViewUtils {

    companion object {
        /** The Store factory (variant "G") that the app component's storeProvider wraps. */
        @JvmField
        val defaultFieldsBinding: dagger.internal.Factory<*> = app.database.migration.MiscProvider(1)

        // Modulus of the 160-bit prime field, little-endian 32-bit words.
        @JvmField
        val PRIME_160 = intArrayOf(Int.MAX_VALUE, -1, -1, -1, -1)

        @JvmField
        val PRIME_160_EXT = intArrayOf(1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1)

        @JvmField
        val PRIME_160_EXT_INV = intArrayOf(-1, -1073741826, -1, -1, -1, 1, 1)

        @JvmField
        val BINARY_131_ROOT = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        // Multiplication in the 131-bit binary field.
        @JvmStatic
        fun multiplyBinary(x: LongArray, y: LongArray, z: LongArray) {
            // Six words of scratch because multiplyBinaryRaw writes zz[0] through zz[5];
            // reduceBinary then reads only the first five.
            val tt = LongArray(6)
            multiplyBinaryRaw(x, y, tt)
            reduceBinary(tt, z)
        }

        // Reduces a 320-bit product modulo the 160-bit prime.
        @JvmStatic
        fun reducePrime(xx: IntArray, z: IntArray) {
            // Words 5 to 9 are the upper half of the ten-word product; masking with 0xffffffffL
            // reads each Int as unsigned so a negative Int does not sign-extend into the sum.
            val x5 = xx[5].toLong() and 0xffffffffL
            val x6 = xx[6].toLong() and 0xffffffffL
            val x7 = xx[7].toLong() and 0xffffffffL
            val x8 = xx[8].toLong() and 0xffffffffL
            val x9 = xx[9].toLong() and 0xffffffffL
            // Each high word is added to the word five places below it, once as is and once
            // shifted left by 31. The Long sum can pass 63 bits, so the carry is read back with
            // ushr, which treats it as unsigned. Example: xx[5] = 1 adds 1 + 2147483648 to word 0.
            var carry = (xx[0].toLong() and 0xffffffffL) + x5 + (x5 shl 31) + 0L
            z[0] = carry.toInt()
            carry = (xx[1].toLong() and 0xffffffffL) + x6 + (x6 shl 31) + (carry ushr 32)
            z[1] = carry.toInt()
            carry = (xx[2].toLong() and 0xffffffffL) + x7 + (x7 shl 31) + (carry ushr 32)
            z[2] = carry.toInt()
            carry = (xx[3].toLong() and 0xffffffffL) + x8 + (x8 shl 31) + (carry ushr 32)
            z[3] = carry.toInt()
            carry = (0xffffffffL and xx[4].toLong()) + x9 + (x9 shl 31) + (carry ushr 32)
            z[4] = carry.toInt()
            // Whatever spills past word 4 is handed to reduce32Prime, which also makes the final
            // comparison against PRIME_160.
            reduce32Prime((carry ushr 32).toInt(), z)
        }

        // Reduces a 131-bit binary field element stored in five words.
        @JvmStatic
        fun reduceBinary(xx: LongArray, z: LongArray) {
            val x0 = xx[0]
            val x1 = xx[1]
            val x2 = xx[2]
            val x3 = xx[3]
            val x4 = xx[4]
            // Works from the top word down: x4 is folded into words 1 to 3, then the folded word 3
            // is pushed into word 2 before word 2's own high bits are handled.
            val t3 = x3 xor (x4 ushr 59)
            val t2 = x2 xor ((x4 ushr 3) xor (x4 ushr 1) xor x4 xor (x4 shl 5)) xor (t3 ushr 59)
            // Bits of word 2 from bit 3 upward sit at positions 131 and above, so they are folded
            // down into words 0 and 1.
            val shifted = t2 ushr 3
            z[0] = x0 xor ((t3 shl 61) xor (t3 shl 63)) xor shifted xor (shifted shl 2) xor (shifted shl 3) xor (shifted shl 8)
            z[1] = (shifted ushr 56) xor (x1 xor ((x4 shl 61) xor (x4 shl 63)) xor ((t3 ushr 3) xor (t3 ushr 1) xor t3 xor (t3 shl 5)))
            // Only the three low bits of word 2 remain, giving 64 + 64 + 3 = 131 bits; z[3] and
            // above are never written.
            z[2] = 7L and t2
        }

        // Folds a single overflow word back into the 160-bit prime field element.
        @JvmStatic
        fun reduce32Prime(x: Int, z: IntArray) {
            // A zero overflow word skips the fold but still goes through the range check at the
            // end.
            if (x != 0) {
                // The overflow word and z[0] are both treated as unsigned, so the product plus
                // z[0] is kept in a Long and split into a new low word and a carry.
                val low = (x.toLong() and 0xffffffffL) * (-2147483647L and 0xffffffffL) + (z[0].toLong() and 0xffffffffL) + 0L
                z[0] = low.toInt()
                val high = (low ushr 32) + (0xffffffffL and z[1].toLong())
                z[1] = high.toInt()
                // If word 1 carries out, b0_2.incrementAt is called from word 2; a nonzero return
                // from it leads to one addWordTo and an early return that skips the range check
                // below.
                if ((if (high ushr 32 != 0L) b0_2.incrementAt(5, 2, z) else 0) != 0) {
                    b0_2.addWordTo(5, -2147483647, z)
                    return
                }
            }
            // PRIME_160's top word is all ones, so z can only reach it when z[4] is -1; only then
            // does the full k_2 comparison run, and a value at or above it gets one addWordTo.
            if (z[4] != -1 || !k_2.isGreaterOrEqual(z, PRIME_160)) {
                return
            }
            b0_2.addWordTo(5, -2147483647, z)
        }

        @JvmStatic
        fun replaceFragment(manager: FragmentManager, containerId: Int, fragment: Fragment) {
            // commitAllowingStateLoss lets the swap run even after the host has saved its state,
            // accepting that the change can be lost on restore; disallowAddToBackStack means Back
            // will not undo it.
            manager.beginTransaction().replace(containerId, fragment).disallowAddToBackStack().commitAllowingStateLoss()
        }

        @JvmStatic
        fun setComicGenres(view: MaterialTextView, comic: Comic?) {
            // Despite the method name this joins the comic's artists, so [A, B] shows "A, B"; a
            // null comic or null list clears the text.
            val artists = comic?.artists
            view.text = artists?.joinToString(", ") ?: ""
        }

        @JvmStatic
        fun setSpecialBadgeImage(view: AppCompatImageView, comic: Comic?) {
            // GONE frees the view's layout space when the comic is null or its state badge is
            // NONE; the image resource is set only when a badge is shown.
            view.visibility = if (comic != null) {
                val (badge, icon) = BadgeIcons.stateBadge(comic.badges)
                when (Badge.NONE.value != badge) {
                    true -> {
                        view.setImageResource(icon)
                        View.VISIBLE
                    }
                    false -> View.GONE
                }
            } else {
                View.GONE
            }
        }

        @JvmStatic
        fun setNonNoneBadgeImage(view: AppCompatImageView, comic: Comic?) {
            view.visibility = if (comic != null) {
                val (badge, icon) = BadgeIcons.typeBadge(comic.badges)
                // Here the result is compared with Badge.NONE itself rather than its value, and a
                // missing badge hides with INVISIBLE, so the view keeps its space in the layout.
                when (Badge.NONE != badge) {
                    true -> {
                        view.setImageResource(icon)
                        View.VISIBLE
                    }
                    false -> View.INVISIBLE
                }
            } else {
                View.INVISIBLE
            }
        }

        @JvmStatic
        fun setAdultBadgeVisibility(view: AppCompatImageView, comic: Comic?) {
            view.visibility = if (comic != null) {
                // Visible only when the badges contain ADULT; no image is set, so the view keeps
                // whatever drawable it already has.
                when (containsBadge(comic.badges, Badge.ADULT)) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
            } else {
                View.INVISIBLE
            }
        }

        @JvmStatic
        fun setComicRankAmount(view: MaterialTextView, rank: ComicRank?) {
            // A null rank leaves the view exactly as it was, including text or colour set for an
            // earlier item.
            if (rank == null) {
                return
            }
            // Only Realtime and Book rankings show a change; every other type hides the view with
            // INVISIBLE.
            when (rank.type) {
                RankingType.Realtime, RankingType.Book -> {
                    val lastRank = rank.previous
                    // A negative previous rank means the comic had no earlier position, so it is
                    // labelled new in the sea colour.
                    if (lastRank < 0) {
                        view.setText(R.string.ranking_type_realtime_new)
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.secondary_sea))
                        view.visibility = View.VISIBLE
                        return
                    }
                    val currentRank = rank.current
                    // No change clears and hides this text; setRankUnchangedVisibility shows its
                    // own view in exactly this case.
                    if (lastRank == currentRank) {
                        view.text = ""
                        view.visibility = View.INVISIBLE
                        return
                    }
                    // A smaller number is a better rank, so previous greater than current is a
                    // rise. Example: previous 12 and current 4 give an up arrow and "8" in pink; a
                    // rise of 150 shows "99+".
                    if (lastRank > currentRank) {
                        val builder = SpannableStringBuilder()
                        // The single "c" is only a placeholder character. Both indexOf calls
                        // return 0, so the span covers [0, 1) and draws the arrow image in place
                        // of that character.
                        builder.append("c").apply {
                            val start = indexOf("c")
                            val end = indexOf("c".trim())
                            setSpan(CenteredImageSpan(view.context, R.drawable.rank_up_icon), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            val difference = lastRank - currentRank
                            append(if (difference in 0..99) difference.toString() else "99+")
                        }
                        view.text = builder
                        view.setTextColor(ContextCompat.getColor(view.context, R.color.secondary_pink))
                        view.visibility = View.VISIBLE
                        return
                    }
                    // The remaining case is a drop, where current is greater than previous.
                    // Example: previous 3 and current 10 give a down arrow and "7" in grey; a drop
                    // over 99 shows "99-".
                    val builder = SpannableStringBuilder()
                    builder.append("c").apply {
                        val start = indexOf("c")
                        val end = indexOf("c".trim())
                        setSpan(CenteredImageSpan(view.context, R.drawable.rank_down_icon), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val difference = currentRank - lastRank
                        append(if (difference in 0..99) difference.toString() else "99-")
                    }
                    view.text = builder
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.text_grey_400))
                    view.visibility = View.VISIBLE
                }
                else -> view.visibility = View.INVISIBLE
            }
        }

        @JvmStatic
        fun setRankUnchangedVisibility(view: View, rank: ComicRank?) {
            if (rank == null) {
                return
            }
            // Starting from INVISIBLE means any other ranking type, or any changed rank, hides the
            // view; a null rank returned earlier and left the view unchanged.
            var visibility = View.INVISIBLE
            when (rank.type) {
                RankingType.Realtime, RankingType.Book -> if (rank.previous == rank.current) {
                    visibility = View.VISIBLE
                }
                else -> {}
            }
            view.visibility = visibility
        }

        @JvmStatic
        fun loadComicThumbnail(
            view: AppCompatImageView,
            server: ServerEnvironment,
            comicId: String,
            updatedAt: Long,
            thumbnailType: ThumbnailType,
            placeholderResId: Int?
        ) {
            val builder = ThumbnailRequest(2)
            builder.host(server.imageHost())
            // The path is built from the COMIC content type, the id, updatedAt and the scale type,
            // with no episode id; the host comes from the given server environment.
            builder.appendContent(ContentType.COMIC, comicId, updatedAt = updatedAt, thumbnailType = thumbnailType)
            // A placeholder drawable is resolved only when a resource id is given; null loads with
            // none.
            view.loadImage(builder.build(), placeholder = placeholderResId?.let { drawableOf(it, view.context) })
        }

        @JvmStatic
        fun setPromoBadgeImage(view: AppCompatImageView, comic: Comic?) {
            view.visibility = if (comic != null) {
                val (badge, icon) = BadgeIcons.eventBadge(comic.badges)
                when (Badge.NONE.value != badge) {
                    true -> {
                        view.setImageResource(icon)
                        View.VISIBLE
                    }
                    false -> View.GONE
                }
            } else {
                View.GONE
            }
        }

        @JvmStatic
        fun setThumbnail(view: AppCompatImageView, source: ThumbnailUri?, cornerRadius: Float) {
            // A null source returns before touching the view, so it keeps any image it showed
            // before.
            if (source == null) {
                return
            }
            // A parse failure of any kind becomes null, and the load is then skipped without any
            // error.
            val uri = try {
                Uri.parse(source.uri)
            } catch (e: Throwable) {
                null
            }
            if (uri != null) {
                val placeholder = source.placeholder
                if (placeholder == null) {
                    // The radius is truncated, so 8.9 becomes 8; the placeholder overload is used
                    // only when the source names one.
                    view.loadImage(uri, cornerRadius = cornerRadius.toInt())
                } else {
                    view.loadImage(uri, cornerRadius = cornerRadius.toInt(), placeholder = drawableOf(placeholder, view.context))
                }
            }
        }

        // The comic card binding calls the badge and text setters under these names, in the
        // order the other comic item bindings call them.
        @JvmStatic
        fun bindCover(view: AppCompatImageView, comic: Comic?) = setAdultBadgeVisibility(view, comic)

        /**
         * Sets the type badge image, hiding with INVISIBLE when there is none.
         */
        @JvmStatic
        fun bindThumbnail(view: AppCompatImageView, comic: Comic?) = setNonNoneBadgeImage(view, comic)

        /**
         * Shows the event badge, or GONE when there is none.
         */
        @JvmStatic
        fun bindFavoriteIcon(view: AppCompatImageView, comic: Comic?) = setPromoBadgeImage(view, comic)

        /**
         * Shows the state badge, or GONE when there is none.
         */
        @JvmStatic
        fun bindShareIcon(view: AppCompatImageView, comic: Comic?) = setSpecialBadgeImage(view, comic)

        /**
         * Shows the update badge, or GONE when there is none.
         */
        @JvmStatic
        fun bindMoreIcon(view: AppCompatImageView, comic: Comic?) = setBadgeImageIfPresent(view, comic)

        /**
         * Writes the comic's artists joined by ", ".
         */
        @JvmStatic
        fun bindTitle(view: MaterialTextView, comic: Comic?) = setComicGenres(view, comic)

        // The same image under the names that the banner bindings call.
        @JvmStatic
        fun loadThumbnail(view: AppCompatImageView, source: ThumbnailUri?, cornerRadius: Float) = setThumbnail(view, source, cornerRadius)

        /**
         * Same path as setThumbnail and loadThumbnail.
         */
        @JvmStatic
        fun setImageWithRadius(view: AppCompatImageView, source: ThumbnailUri?, cornerRadius: Float) = setThumbnail(view, source, cornerRadius)

        @JvmStatic
        fun loadComicThumbnail(view: AppCompatImageView, comic: Comic?, server: ServerEnvironment?, width: Float, height: Float, cornerRadius: Float) =
            loadComicThumbnailWithPlaceholder(view, comic, server, width, height, cornerRadius)

        @JvmStatic
        fun loadComicThumbnailWithPlaceholder(
            view: AppCompatImageView,
            comic: Comic?,
            server: ServerEnvironment?,
            width: Float,
            height: Float,
            cornerRadius: Float
        ) {
            // Nothing happens unless both server and comic are present, and the old image stays.
            // Width, height and radius are truncated, so 120.7 becomes 120.
            if (server != null && comic != null) {
                val builder = ThumbnailRequest(2)
                builder.host(server.imageHost())
                // Always asks for the TALL scale type, with comic_placeholder shown while loading.
                builder.appendContent(ContentType.COMIC, comic.id, updatedAt = comic.updatedAt, thumbnailType = ThumbnailType.TALL)
                view.loadImage(
                    builder.build(),
                    width.toInt(),
                    height.toInt(),
                    cornerRadius.toInt(),
                    placeholder = drawableOf(R.drawable.comic_placeholder, view.context)
                )
            }
        }

        @JvmStatic
        fun loadEncodedPathImage(view: AppCompatImageView, source: ThumbnailUri?, cornerRadius: Float) {
            if (source == null) {
                return
            }
            // Any failure while building, including one thrown by imageHost or parse, gives null
            // and skips the load.
            val uri = try {
                // appendEncodedPath does not re-encode, so source.uri must already be
                // percent-encoded.
                Uri.parse(source.server.imageHost()).buildUpon().appendEncodedPath(source.uri).build()
            } catch (e: Throwable) {
                null
            }
            if (uri != null) {
                val placeholder = source.placeholder
                if (placeholder == null) {
                    view.loadImage(uri, cornerRadius = cornerRadius.toInt())
                } else {
                    view.loadImage(uri, cornerRadius = cornerRadius.toInt(), placeholder = drawableOf(placeholder, view.context))
                }
            }
        }

        @JvmStatic
        fun setBadgeImageIfPresent(view: AppCompatImageView, comic: Comic?) {
            view.visibility = if (comic != null) {
                val (badge, icon) = BadgeIcons.updateBadge(comic.badges)
                when (Badge.NONE.value != badge) {
                    true -> {
                        view.setImageResource(icon)
                        View.VISIBLE
                    }
                    false -> View.GONE
                }
            } else {
                View.GONE
            }
        }

        @JvmStatic
        fun squarePrime(x: IntArray, z: IntArray) {
            // Ten Ints hold the full square of a five-word element before reducePrime folds it
            // back.
            val tt = IntArray(10)
            k_2.square(x, tt)
            reducePrime(tt, z)
        }

        // Squares x repeatedly, n times in all, in the 160-bit prime field.
        @JvmStatic
        fun squareNPrime(x: IntArray, n: Int, z: IntArray) {
            val tt = IntArray(10)
            k_2.square(x, tt)
            reducePrime(tt, z)
            // The first square runs before the loop, so n = 3 gives one square plus two loop
            // passes (remaining 2 and 1); n of 1, 0 or less still squares once.
            var remaining = n
            while (--remaining > 0) {
                // After the first pass only z is read, so x is read once and z may be the same
                // array as x.
                k_2.square(z, tt)
                reducePrime(tt, z)
            }
        }

        // Squares x repeatedly, n times in all, in the 131-bit binary field.
        @JvmStatic
        fun squareNBinary(x: LongArray, z: LongArray, n: Int) {
            // Five words suffice because squareBinaryRaw writes only zz[0] to zz[4].
            val tt = LongArray(5)
            squareBinaryRaw(x, tt)
            reduceBinary(tt, z)
            var remaining = n
            while (--remaining > 0) {
                squareBinaryRaw(z, tt)
                reduceBinary(tt, z)
            }
        }

        @JvmStatic
        fun Context.startActivitySafely(intent: Intent) {
            // Any exception from startActivity, such as no matching activity, is swallowed, and
            // the caller gets no sign that nothing started.
            runCatching {
                startActivity(intent)
            }
        }

        @JvmStatic
        fun toLinear(value: Float): Float {
            // sRGB decoding of a channel in 0..1: values up to 0.04045 use the linear segment
            // (0.02 gives about 0.00155), and larger ones use the 2.4 power curve.
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun subtractPrime(x: IntArray, y: IntArray, z: IntArray) {
            // The low-word correction runs only when k_2.subtract returns nonzero.
            // b0_2.decrementAt is then called from word 1 only when that step borrows, which shows
            // up as a nonzero high half after shr 32.
            if (k_2.subtract(x, y, z) != 0) {
                val borrow = (z[0].toLong() and 0xffffffffL) - (0xffffffffL and -2147483647L)
                z[0] = borrow.toInt()
                if ((borrow shr 32) != 0L) {
                    b0_2.decrementAt(5, 1, z)
                }
            }
        }

        @JvmStatic
        fun toSrgb(value: Float): Float {
            // Inverse of toLinear: small values are scaled by 12.92 and the rest go through the
            // 1/2.4 power, so toSrgb(toLinear(v)) comes back close to v.
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        @JvmStatic
        fun sha1Hex(value: String): String {
            return try {
                // The bytes come from the platform default charset, so a non-ASCII string can hash
                // differently where that charset differs.
                val digest = MessageDigest.getInstance("SHA1").digest(value.toByteArray(Charset.defaultCharset()))
                val formatter = Formatter()
                for (byte in digest) {
                    // With a Byte argument, %02x prints a negative byte as its unsigned value, so
                    // each byte gives exactly two lowercase digits: 40 characters for a SHA-1
                    // digest.
                    formatter.format("%02x", byte)
                }
                val hex = formatter.toString()
                formatter.close()
                hex
            } catch (e: NoSuchAlgorithmException) {
                // A missing algorithm is logged and the fixed string "nosha1" is returned instead
                // of an exception.
                DebugLog.debug("UrlBuilder", "SHA1 algorithm not available.", e)
                "nosha1"
            }
        }

        @JvmStatic
        fun typeToString(type: Type): String {
            return if (type is Class<*>) {
                if (type.isArray) {
                    // Walks componentType until it is null. For example, int[][] gives the steps
                    // int[][], int[], int; the last name plus one "[]" per extra step gives
                    // "int[][]" rather than the JVM's own form.
                    val unwrap = generateSequence(type) { it.componentType }
                    unwrap.last().name + "[]".repeat(unwrap.count() - 1)
                } else {
                    type.name
                }
            } else {
                // Non-class types, such as parameterized ones, use their own toString.
                type.toString()
            }
        }

        @JvmStatic
        fun addBinary(x: LongArray, y: LongArray, z: LongArray) {
            // Addition in a binary field is XOR with no carries; five words are touched, so all
            // three arrays need at least five elements.
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
        }

        @JvmStatic
        fun <T> unwrapData(result: ResultState<DataResponse<T>>): ResultState<T> {
            return when (result) {
                is ResultSuccess -> {
                    val response = result.value
                    // A success whose payload has null data becomes a DATA_NOT_FOUND failure, so
                    // callers never get a null T; failures pass through unchanged.
                    when (response.data != null) {
                        true -> ResultSuccess(response.data!!)
                        false -> ResultFailure(RemoteError(RemoteErrorType.DATA_NOT_FOUND))
                    }
                }
                is ResultFailure -> result
            }
        }

        @JvmStatic
        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            // Both checks are strict, so equal values throw too: 1, 1, 3 fails the first check,
            // while 1, 1.75, 3 passes.
            if (minZoom >= midZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (midZoom >= maxZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        // Replaces every "=#name>" color reference with the resolved color value in hex.
        @JvmStatic
        fun applyColorResources(context: Context, origin: String): String {
            // Offsets and names are both read from origin, never from result, so replacements made
            // in result cannot shift later lookups.
            val starts = Regex("=#", RegexOption.IGNORE_CASE).findAll(origin).map { it.range.first }.toList()
            var result = origin
            for (index in starts) {
                val start = index + 2
                try {
                    // With no ">" after a marker, indexOf returns -1 and substring throws. An
                    // unknown name gives identifier 0, and getColor throws. Both are caught, and
                    // that reference is left as it was.
                    val name = origin.substring(start, origin.indexOf(">", start))
                    val identifier = context.resources.getIdentifier(name, "color", context.packageName)
                    val color = context.resources.getColor(identifier, null)
                    val reference = "=#$name>"
                    // Formats the ARGB int as eight uppercase hex digits and drops the alpha pair:
                    // 0xFF336699 becomes "FF336699" and then "336699".
                    val hex = String.format("%08X", color).substring(2)
                    // replace swaps every occurrence, so a name used twice is done on its first
                    // hit and later hits find nothing left to change.
                    result = result.replace(reference, "=#$hex>")
                } catch (e: Exception) {
                }
            }
            return result
        }

        // Interpolates two ARGB colors in linear color space.
        @JvmStatic
        fun evaluateArgb(fraction: Float, startValue: Int, endValue: Int): Int {
            // Equal endpoints return at once, which also avoids rounding drift from the trip
            // through linear space.
            if (startValue == endValue) {
                return startValue
            }
            // Alpha is interpolated directly, while red, green and blue are moved into linear
            // light first.
            val startA = ((startValue shr 24) and 0xff) / 255.0f
            val startR = toLinear(((startValue shr 16) and 0xff) / 255.0f)
            val startG = toLinear(((startValue shr 8) and 0xff) / 255.0f)
            val startB = toLinear((startValue and 0xff) / 255.0f)
            val endR = toLinear(((endValue shr 16) and 0xff) / 255.0f)
            val endG = toLinear(((endValue shr 8) and 0xff) / 255.0f)
            val endB = toLinear((endValue and 0xff) / 255.0f)
            val endA = ((endValue shr 24) and 0xff) / 255.0f
            val a = (endA - startA) * fraction + startA
            val r = (endR - startR) * fraction + startR
            val g = (endG - startG) * fraction + startG
            val b = (endB - startB) * fraction + startB
            // Example: black to white at 0.5 gives linear 0.5, then toSrgb about 0.735, times 255
            // about 187.5, which rounds to 188 per channel, lighter than a plain average of 128.
            val red = toSrgb(r) * 255.0f
            val green = toSrgb(g) * 255.0f
            val blue = toSrgb(b) * 255.0f
            // Channels are rounded and packed back as A, R, G and B at bits 24, 16, 8 and 0.
            val alphaBits = Math.round(a * 255.0f) shl 24
            val colorBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
            return Math.round(blue) or colorBits
        }

        @JvmStatic
        fun signInErrorMessage(error: String): Int {
            // Codes are matched as whole strings; several codes share one message, and any
            // unlisted string gets common_process_error.
            return when (error) {
                "1001" -> R.string.sign_up_email_error_invalid
                "1002" -> R.string.sign_up_email_error_already_used
                "1006" -> R.string.user_account_suspended
                "1101" -> R.string.user_email_not_registered
                "1104" -> R.string.user_password_incorrect
                "1105", "1106" -> R.string.user_device_registration_limit_reached
                "1400", "1403" -> R.string.user_facebook_login_failed
                "1401" -> R.string.user_email_already_registered
                "1402" -> R.string.user_facebook_already_registered
                "1407" -> R.string.user_facebook_login_failed_not_allow_email
                "1408" -> R.string.settings_account_social_error_email
                "1409" -> R.string.user_facebook_login_failed_not_set_email
                "1410", "1411" -> R.string.user_naver_login_failed
                "1412" -> R.string.user_naver_already_registered
                "1413" -> R.string.user_email_already_registered_by_facebook_or_email
                "1414" -> R.string.user_email_already_registered_by_naver_or_email
                "1416", "1417" -> R.string.user_twitter_login_failed
                "1418" -> R.string.user_twitter_already_registered
                "1419" -> R.string.user_email_already_registered_by_twitter_or_email
                "1420" -> R.string.user_social_login_failed_not_set_email
                "1421", "1422" -> R.string.user_yahoo_login_failed
                "1423" -> R.string.user_yahoo_already_registered
                "1424" -> R.string.user_email_already_registered_by_yahoo_or_email
                "1425" -> R.string.user_twitter_login_failed_not_set_email
                "1426" -> R.string.sign_up_email_verification_error_not_support_domain
                "1427", "1428", "1429" -> R.string.sign_up_email_verification_error_not_complete
                "1430", "1431" -> R.string.user_google_login_failed
                "1432" -> R.string.user_google_already_registered
                "1433" -> R.string.user_email_already_registered_by_google_or_email
                "1438", "1439" -> R.string.user_line_login_failed
                "1440" -> R.string.user_line_already_registered
                "1441" -> R.string.user_email_already_registered_by_line_or_email
                "1442" -> R.string.user_line_login_failed_not_set_email
                "1443", "1444" -> R.string.user_kakao_login_failed
                "1445" -> R.string.user_kakao_already_registered
                "1446" -> R.string.user_email_already_registered_by_kakao_or_email
                "1447" -> R.string.user_kakao_login_failed_not_set_email
                else -> R.string.common_process_error
            }
        }

        @JvmStatic
        fun getErrorStringRes(throwable: Throwable): Int = loginErrorMessage(throwable)

        @JvmStatic
        fun showKeyboard(activity: android.app.Activity, view: View) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
                ?.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun loginErrorMessage(throwable: Throwable): Int {
            // when takes the first matching type, so an exception that is an IOException gets the
            // network message even if it also matches a type below; anything unmatched gets
            // common_process_error.
            return when (throwable) {
                is IOException -> R.string.common_network_error
                is HttpException -> R.string.common_process_error
                is FacebookAuthorizationException -> R.string.user_facebook_login_failed
                is TwitterAuthException -> R.string.user_twitter_login_failed
                is YahooLoginException -> R.string.user_yahoo_login_failed
                is GoogleLoginException -> R.string.user_google_login_failed
                is LineLoginException -> R.string.user_line_login_failed
                is KakaoLoginException -> R.string.user_kakao_login_failed
                else -> R.string.common_process_error
            }
        }

        @JvmStatic
        fun getVerificationErrorStringRes(code: Int): Int {
            // Each branch compares against an entry's errorCode through the private code property,
            // and the first equal entry wins; expired and failed-verify codes share one message.
            return when (code) {
                VerificationError.VERIFICATION_INVALID_PARAMETERS.code -> R.string.sign_up_email_error_invalid
                VerificationError.VERIFICATION_ALREADY_REGISTERED.code -> R.string.sign_up_email_error_already_registered
                VerificationError.VERIFICATION_NOT_ACCEPTABLE.code -> R.string.settings_account_email_information_verification_error
                VerificationError.VERIFICATION_INVALID_PASSWORD.code -> R.string.settings_account_password_not_accurate
                VerificationError.VERIFICATION_CODE_EXPIRED.code,
                VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.code -> R.string.sign_up_email_verification_error_invalid_code
                VerificationError.VERIFICATION_INVALID_EMAIL.code -> R.string.sign_up_email_error_invalid
                VerificationError.VERIFICATION_FACEBOOK_ALREADY_REGISTERED.code -> R.string.user_email_already_registered_by_facebook
                VerificationError.VERIFICATION_TWITTER_ALREADY_REGISTERED.code -> R.string.user_email_already_registered_by_twitter
                VerificationError.VERIFICATION_NAVER_ALREADY_REGISTERED.code -> R.string.user_email_already_registered_by_naver
                VerificationError.VERIFICATION_YAHOO_ALREADY_REGISTERED.code -> R.string.user_email_already_registered_by_yahoo
                VerificationError.VERIFICATION_LINE_ALREADY_REGISTERED.code,
                VerificationError.VERIFICATION_KAKAO_ALREADY_REGISTERED.code -> R.string.user_email_already_registered_by_line
                else -> R.string.common_process_error
            }
        }

        @JvmStatic
        fun Context.deviceUuid(): String {
            // The String hash of the secure android_id setting, widened to Long, becomes the
            // UUID's most significant half, so the same id gives the same UUID.
            val androidId = Settings.Secure.getString(contentResolver, "android_id") ?: ""
            val leastBits = 0L
            return UUID(androidId.hashCode().toLong(), leastBits or (leastBits shl 32)).toString()
        }

        // Window width without the system bars, or null when no window manager is available.
        @JvmStatic
        fun screenWidthOf(context: Context): Int? {
            // A context without a WindowManager for the window service gives null rather than
            // throwing.
            val windowManager = context.getSystemService("window") as? WindowManager ?: return null
            // From API 30 the width is the window bounds minus the left and right system-bar
            // insets, counted even while the bars are hidden: bounds of 2400 with a 132-pixel
            // right bar give 2268. Older versions return the display's widthPixels.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels
            }
        }

        // Carry-less multiplication of two 131-bit values into a six-word product.
        @JvmStatic
        fun multiplyBinaryRaw(x: LongArray, y: LongArray, zz: LongArray) {
            val x0 = x[0]
            val x1 = x[1]
            // Each operand is split into three 44-bit limbs, so each multiplyWord product fits in
            // two entries of h.
            val a2 = ((x[2] shl 40) xor (x1 ushr 24)) and 0xfffffffffffL
            val a1 = ((x1 shl 20) xor (x0 ushr 44)) and 0xfffffffffffL
            val a0 = x0 and 0xfffffffffffL
            val y0 = y[0]
            val y1 = y[1]
            val b2 = ((y1 ushr 24) xor (y[2] shl 40)) and 0xfffffffffffL
            val b1 = ((y0 ushr 44) xor (y1 shl 20)) and 0xfffffffffffL
            val b0 = y0 and 0xfffffffffffL
            val h = LongArray(10)
            // Five limb products fill h in pairs at 0, 2, 4, 6 and 8: a0 times b0, a2 times b2,
            // the XOR of all three limbs of each side, and two products mixing a0 or that XOR with
            // shifted a1 and a2. The XORs below combine them.
            multiplyWord(a0, b0, h, 0)
            multiplyWord(a2, b2, h, 2)
            val a012 = a0 xor a1 xor a2
            val b012 = b0 xor b1 xor b2
            multiplyWord(a012, b012, h, 4)
            val aa = (a1 shl 1) xor (a2 shl 2)
            val bb = (b1 shl 1) xor (b2 shl 2)
            multiplyWord(a0 xor aa, b0 xor bb, h, 6)
            multiplyWord(a012 xor aa, b012 xor bb, h, 8)
            val h6 = h[6]
            val t1 = h[8] xor h6
            val h7 = h[7]
            val t3 = h[9] xor h7
            val h0 = h[0]
            val h1 = h[1]
            val u1 = h1 xor h0 xor h[4]
            val u2 = h1 xor h[5]
            val h2 = h[2]
            val r0 = (t1 shl 1) xor h6 xor h0 xor (h2 shl 4) xor (h2 shl 1)
            val h3 = h[3]
            val r1 = u1 xor (t1 xor (t3 shl 1) xor h7) xor (h3 shl 4) xor (h3 shl 1) xor (r0 ushr 44)
            val r2 = u2 xor t3 xor (r1 ushr 44)
            val r1Masked = r1 and 0xfffffffffffL
            val q0 = ((r0 and 0xfffffffffffL) ushr 1) xor ((r1Masked and 1L) shl 43)
            val q2 = r2 ushr 1
            // Each step of s xor (s shl k), for k of 1, 2, 4, 8, 16 and 32, leaves every bit equal
            // to the XOR of itself and all lower bits. v and w repeat this on the next limbs, with
            // the bit past 43 passed into the next step.
            var s = q0 xor (q0 shl 1)
            s = s xor (s shl 2)
            s = s xor (s shl 4)
            s = s xor (s shl 8)
            s = s xor (s shl 16)
            val z0 = (s xor (s shl 32)) and 0xfffffffffffL
            var v = (r1Masked ushr 1) xor ((r2 and 1L) shl 43) xor (z0 ushr 43)
            v = v xor (v shl 1)
            v = v xor (v shl 2)
            v = v xor (v shl 4)
            v = v xor (v shl 8)
            v = v xor (v shl 16)
            val z1 = (v xor (v shl 32)) and 0xfffffffffffL
            var w = (z1 ushr 43) xor q2
            w = w xor (w shl 1)
            w = w xor (w shl 2)
            w = w xor (w shl 4)
            w = w xor (w shl 8)
            w = w xor (w shl 16)
            val z2 = w xor (w shl 32)
            zz[0] = h0
            val c1 = u1 xor z0 xor h2
            zz[1] = c1
            val c2 = u2 xor z1 xor z0 xor h3
            zz[2] = c2
            val c3 = z1 xor z2
            zz[3] = c3
            val c4 = z2 xor h[2]
            zz[4] = c4
            val c5 = h[3]
            zz[5] = c5
            // The six 44-bit coefficients sit at bit offsets 0, 44, 88, 132, 176 and 220, so they
            // are repacked into 64-bit words. c2 starts at bit 24 of zz[1], c3 at bit 4 of zz[2],
            // and c5 reaches into zz[4]; zz[5] is always 0.
            zz[0] = h0 xor (c1 shl 44)
            zz[1] = (c1 ushr 20) xor (c2 shl 24)
            zz[2] = (c2 ushr 40) xor (c3 shl 4) xor (c4 shl 48)
            zz[3] = (c3 ushr 60) xor (c5 shl 28) xor (c4 ushr 16)
            zz[4] = c5 ushr 36
            zz[5] = 0L
        }

        // Carry-less multiplication of two 44-bit words, written to z[offset] and z[offset + 1].
        @JvmStatic
        fun multiplyWord(x: Long, y: Long, z: LongArray, offset: Int) {
            // table[i] holds y times i without carries for i from 0 to 7, so y = 3 gives table[3]
            // = 6 xor 3 = 5, not 9.
            val table = LongArray(8)
            table[1] = y
            val y2 = y shl 1
            table[2] = y2
            val y3 = y2 xor y
            table[3] = y3
            table[4] = y2 shl 1
            table[5] = table[4] xor y
            table[6] = y3 shl 1
            table[7] = table[6] xor y
            val xLow = x.toInt()
            // Bits 0 to 8 of x are handled here, three at a time. The loop then takes 12-bit
            // groups at shifts 33, 21 and 9, and stops when shift reaches -3.
            val first = table[xLow and 7] xor (table[(xLow ushr 3) and 7] shl 3)
            var low = (table[(xLow ushr 6) and 7] shl 6) xor first
            var high = 0L
            var shift = 33
            do {
                val bits = (x ushr shift).toInt()
                val product = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3) xor
                    (table[(bits ushr 6) and 7] shl 6) xor (table[(bits ushr 9) and 7] shl 9)
                low = low xor (product shl shift)
                // In Kotlin a Long shift by -shift uses 64 - shift, so this collects the bits of
                // product that shl pushed past bit 63.
                high = high xor (product ushr -shift)
                shift -= 12
            } while (shift > 0)
            // A product of two 44-bit values can need 87 bits; the low 44 go to z[offset] and the
            // rest to z[offset + 1].
            z[offset] = 0xfffffffffffL and low
            z[offset + 1] = (low ushr 44) xor (high shl 20)
        }

        @JvmStatic
        fun squareBinaryRaw(x: LongArray, zz: LongArray) {
            b0_2.expandInto(zz, 0, x[0])
            b0_2.expandInto(zz, 2, x[1])
            // Squaring in a binary field moves bit i to bit 2i. The top word's low eight bits are
            // spread with the masks 0xf0f, 0x3333 and 0x5555, so 7 (binary 111) becomes 21 (binary
            // 10101).
            val top = x[2].toInt() and 0xff
            val spread4 = (top or (top shl 4)) and 0xf0f
            val spread2 = (spread4 or (spread4 shl 2)) and 0x3333
            zz[4] = ((spread2 or (spread2 shl 1)) and 0x5555).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun setChromeClient(view: WebView, listener: PageListener?) {
            view.webChromeClient = InAppWebChromeClient(listener, 2)
        }

        @JvmStatic
        fun setWebViewClient(
            view: WebView,
            interceptLinks: Boolean,
            onUrlOpened: UrlListener?,
            onPageLoaded: PageListener,
            onUrlFailed: UrlListener,
            onPageFailed: PageListener
        ) {
            // The arguments are reordered for the client's constructor: page-loaded, url-failed,
            // the intercept flag, url-opened, then page-failed. Keep this mapping in step if
            // either signature changes.
            view.webViewClient = InAppWebViewClient(onPageLoaded, onUrlFailed, interceptLinks, onUrlOpened, onPageFailed)
        }

        @JvmStatic
        fun multiplyPrime(x: IntArray, y: IntArray, z: IntArray) {
            // Ten Ints hold the full product before reducePrime brings it back to five.
            val tt = IntArray(10)
            k_2.multiply(x, y, tt)
            reducePrime(tt, z)
        }
    }
}

/**
 * Lets the when in getVerificationErrorStringRes compare codes through each entry's errorCode.
 */
private val VerificationError.code: Int
    get() = errorCode

/**
 * Forwards to appendPath with defaults, so callers can leave out the episode id, the time and the
 * scale type.
 */
private fun ThumbnailRequest.appendContent(
    type: ContentType,
    id: String,
    episodeId: String? = null,
    updatedAt: Long? = null,
    thumbnailType: ThumbnailType? = null
) = appendPath(type, id, episodeId, updatedAt, thumbnailType)
