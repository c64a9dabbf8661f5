package app.common

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.display.ComicThumbnail
import app.membership.MembershipState
import app.payment.PaymentParam
import app.viewer.scroll.ComicViewerTarget
import arguments.ArgumentKeyOwner
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import functions.Producer
import kotlin.jvm.internal.ContinueReading
import kotlin.jvm.internal.FreeTimer
import urls.ImageUrlFormatter

/**
 * The helpers of CommonUtils.kt under the one static name the callers use (CommonUtils.x from
 * Kotlin and Java alike).
 */
object CommonUtils {

    @JvmStatic
    fun setTabletOrientation(activity: Activity) = tabletOrientation(activity)

    @JvmStatic
    fun adjustScreen(activity: Activity) = tabletOrientation(activity)

    @JvmStatic
    fun getIntentValue(intent: Intent, key: ArgumentKeyOwner): String? = intent.getIntentValue(key)

    @JvmStatic
    fun getValue(intent: Intent, key: ArgumentKeyOwner): String? = intent.getIntentValue(key)

    @JvmStatic
    fun getParcelableValue(intent: Intent, key: ArgumentKeyOwner): Parcelable? = intent.getParcelableValue(key)

    @JvmStatic
    fun putQueryExtra(intent: Intent, key: ArgumentKeyOwner, value: String) = intent.putQueryExtra(key, value)

    @JvmStatic
    fun putQueryExtraNullable(intent: Intent, key: ArgumentKeyOwner, value: String?) {
        if (value != null) intent.putQueryExtra(key, value)
    }

    @JvmStatic
    fun putParcelableExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) =
        intent.putParcelableExtra(key, value)

    @JvmStatic
    fun putExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) = intent.putParcelableExtra(key, value)

    @JvmStatic
    fun log(message: String) = app.common.log(message)

    @JvmStatic
    fun logCrashlytics(message: String) = app.common.log(message)

    @JvmStatic
    fun setCrashlyticsKey(key: PaymentParam, value: String) = putCrashlytics(key, value)

    @JvmStatic
    fun recordException(throwable: Throwable) = app.common.recordException(throwable)

    @JvmStatic
    fun recordException2(throwable: Throwable) = app.common.recordException(throwable)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun formatPrice(price: Double, currency: String): String = app.common.formatPrice(price, currency)

    @JvmStatic
    fun recalcScrollScale(target: ComicViewerTarget): Boolean = target.recalcScrollScale()

    @JvmStatic
    fun createGridLayoutManager(context: Context, displayMetrics: DisplayMetrics): GridLayoutManager =
        app.common.createGridLayoutManager(context, displayMetrics)

    @JvmStatic
    fun buildTallUrl(formatter: ImageUrlFormatter, episode: String, comic: Long): String =
        formatter.buildTallUrl(episode, comic)

    @JvmStatic
    fun bindCoinChips(view: ChipGroup, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindCoinChips(membershipState, product)

    @JvmStatic
    fun bindPriceText(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindPriceText(membershipState, product)

    @JvmStatic
    fun bindMembershipText(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindMembershipText(membershipState, product)

    @JvmStatic
    fun bindPriceTextAlt(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindPriceTextAlt(membershipState, product)

    @JvmStatic
    fun bindContinueButton(view: MaterialButton, continueReading: ContinueReading) =
        view.bindContinueButton(continueReading)

    @JvmStatic
    fun bindTagChips(view: ChipGroup, tagNames: List<String>?) = view.bindTagChips(tagNames)

    @JvmStatic
    fun bindFreeTimerText(view: MaterialTextView, freeTimer: FreeTimer) = view.bindFreeTimerText(freeTimer)

    @JvmStatic
    fun loadComicImage(view: AppCompatImageView, thumbnail: ComicThumbnail?, width: Float, height: Float, radius: Float) =
        view.loadComicImage(thumbnail, width, height, radius)

    @JvmStatic
    fun loadComicThumbnail(view: AppCompatImageView, thumbnail: ComicThumbnail?, width: Float, height: Float, radius: Float) =
        view.loadComicImage(thumbnail, width, height, radius)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    @JvmStatic
    fun isValidPassword(password: String): Boolean = app.common.isValidPassword(password)

    @JvmStatic
    fun runSafely(block: Producer): Any? = app.common.runSafely(block)

    @JvmStatic
    fun saveAccountUserData(
        account: Account?,
        accountManager: AccountManager,
        userData: Bundle,
        keepExisting: Boolean,
        forceUpdate: Boolean,
    ) = updateAccountUserData(account, accountManager, userData, keepExisting, forceUpdate)
}
