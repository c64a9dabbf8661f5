/*
 * Most members forward to another function or extension, so Java and Kotlin code can call them as
 * statics on CommonUtils; several names lead to the very same call. The members that add logic of
 * their own are putQueryExtraNullable, bindContinueButton, bindFreeTimerText and
 * setWaitForFreeState: each does nothing when its value or state is null, and setWaitForFreeState
 * also picks the badge icon. The object holds no state, so calls may come in any order and from
 * any caller. The return value of a forwarding member is whatever its target returns.
 */
package app.common

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.display.ComicThumbnail
import app.episode.state.EpisodeState
import app.episode.state.OpenState
import app.episode.state.PlaybackState
import app.membership.MembershipState
import app.payment.PaymentParam
import app.viewer.scroll.ComicViewerTarget
import arguments.ArgumentKeyOwner
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import comic.purchase.KeyFormatter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The helpers of CommonUtils.kt in the form callers reach them, CommonUtils.x(receiver, ...), from
 * Kotlin and Java alike: intent extras and query parameters, screen orientation, crash-report
 * logging, network state, formats, the episode list and coin product bindings, and Rx subscribing.
 */
object CommonUtils {

    /** Tablets rotate freely; phones stay in portrait. Failures are ignored. */
    @JvmStatic
    fun setTabletOrientation(activity: Activity) = tabletOrientation(activity)

    /**
     * Same call as setTabletOrientation under a second name, so both behave alike on tablets and
     * phones.
     */
    @JvmStatic
    fun adjustScreen(activity: Activity) = tabletOrientation(activity)

    @JvmStatic
    fun getIntentValue(intent: Intent, key: ArgumentKeyOwner): String? = intent.getIntentValue(key)

    /**
     * Same lookup as getIntentValue, so both return the same value for the same intent and key.
     */
    @JvmStatic
    fun getValue(intent: Intent, key: ArgumentKeyOwner): String? = intent.getIntentValue(key)

    @JvmStatic
    fun getParcelableValue(intent: Intent, key: ArgumentKeyOwner): Parcelable? = intent.getParcelableValue(key)

    @JvmStatic
    fun putQueryExtra(intent: Intent, key: ArgumentKeyOwner, value: String) = intent.putQueryExtra(key, value)

    @JvmStatic
    fun putQueryExtraNullable(intent: Intent, key: ArgumentKeyOwner, value: String?) {
        // A null value adds nothing, so any extra already stored under the key stays as it was
        // instead of being replaced or cleared.
        if (value != null) intent.putQueryExtra(key, value)
    }

    @JvmStatic
    fun putParcelableExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) = intent.putParcelableExtra(key, value)

    /**
     * Same call as putParcelableExtra under a second name.
     */
    @JvmStatic
    fun putExtra(intent: Intent, key: ArgumentKeyOwner, value: Parcelable) = intent.putParcelableExtra(key, value)

    @JvmStatic
    fun log(message: String) = app.common.log(message)

    /**
     * Same call as log, so both names write the message to the same place.
     */
    @JvmStatic
    fun logCrashlytics(message: String) = app.common.log(message)

    @JvmStatic
    fun setCrashlyticsKey(key: PaymentParam, value: String) = putCrashlytics(key, value)

    @JvmStatic
    fun recordException(throwable: Throwable) = app.common.recordException(throwable)

    /**
     * Same call as recordException under a second name.
     */
    @JvmStatic
    fun recordException2(throwable: Throwable) = app.common.recordException(throwable)

    /**
     * Returns whatever app.common.runSafely returns for the block, passed back untyped as Any?.
     */
    @JvmStatic
    fun runSafely(block: () -> Any?): Any? = app.common.runSafely(block)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun formatPrice(price: Double, currency: String): String = app.common.formatPrice(price, currency)

    @JvmStatic
    fun createGridLayoutManager(context: Context, displayMetrics: DisplayMetrics): GridLayoutManager =
        app.common.createGridLayoutManager(context, displayMetrics)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    @JvmStatic
    fun isValidPassword(password: String): Boolean = app.common.isValidPassword(password)

    @JvmStatic
    fun saveAccountUserData(
        account: Account?,
        accountManager: AccountManager,
        userData: Bundle,
        skipAllowAdultContent: Boolean,
        useAdultAsAllowAdultContent: Boolean,
    ) = updateAccountUserData(account, accountManager, userData, skipAllowAdultContent, useAdultAsAllowAdultContent)

    @JvmStatic
    fun recalcScrollScale(target: ComicViewerTarget): Boolean = target.recalcScrollScale()

    @JvmStatic
    fun buildTallUrl(formatter: KeyFormatter, id: String, updatedAt: Long): String = formatter.buildTallUrl(id, updatedAt)

    // ---- Rx: errors to the first callback, values to the second ----

    @JvmStatic
    fun <T : Any> subscribeWith(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        source.subscribeWithDefaults(onError, onSuccess)

    /**
     * Same subscription as subscribeWith. The Flowable overload below subscribes with subscribeBy
     * and passes only onError and onNext, so completion of the stream reaches no callback.
     */
    @JvmStatic
    fun <T : Any> combineTypes(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        source.subscribeWithDefaults(onError, onSuccess)

    @JvmStatic
    fun <T : Any> combineTypes(source: Flowable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    // ---- bindings ----

    @JvmStatic
    fun loadComicImage(view: AppCompatImageView, thumbnail: ComicThumbnail?, width: Float, height: Float, radius: Float) =
        view.loadComicImage(thumbnail, width, height, radius)

    /**
     * Same call as loadComicImage with the same size and corner radius arguments.
     */
    @JvmStatic
    fun loadComicThumbnail(view: AppCompatImageView, thumbnail: ComicThumbnail?, width: Float, height: Float, radius: Float) =
        view.loadComicImage(thumbnail, width, height, radius)

    @JvmStatic
    fun bindCoinChips(group: ChipGroup, membershipState: MembershipState?, product: CoinProduct?) =
        group.bindCoinChips(membershipState, product)

    @JvmStatic
    fun bindPriceText(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindPriceText(membershipState, product)

    @JvmStatic
    fun bindPriceTextAlt(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindPriceTextAlt(membershipState, product)

    @JvmStatic
    fun bindMembershipText(view: MaterialTextView, membershipState: MembershipState?, product: CoinProduct?) =
        view.bindMembershipText(membershipState, product)

    @JvmStatic
    fun bindTagChips(group: ChipGroup, tagNames: List<String>?) = group.bindTagChips(tagNames)

    /**
     * The list is cast to List<String> without a check, so a non-string element fails only when it
     * is read as a String, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setTags(group: ChipGroup, tags: List<*>?) = group.bindTagChips(tags as List<String>?)

    @JvmStatic
    fun bindContinueButton(view: TextView, state: EpisodeState?) {
        // A null state returns without touching the view, so it keeps the text it showed before.
        if (state != null) view.bindContinueButton(state)
    }

    /** The continue-reading text of the episode list header, in the label of the phone layout. */
    @JvmStatic
    fun setComicContinuousState(view: TextView, state: EpisodeState?) = bindContinueButton(view, state)

    @JvmStatic
    fun bindFreeTimerText(view: MaterialTextView, state: PlaybackState?) {
        // A null state leaves the timer text as it was, because nothing is bound.
        if (state != null) view.bindFreeTimerText(state)
    }

    /**
     * The wait-for-free badge of the phone layout's header: the open timer icon while the timer is
     * open, the default one in every other state.
     */
    @JvmStatic
    fun setWaitForFreeState(view: AppCompatImageView, state: PlaybackState?) {
        // A null state returns before any drawable is set, so the view keeps the icon it already
        // showed.
        if (state == null) return
        // Example: an OpenState gets episode_list_item_free_timer_open; any other PlaybackState,
        // open or not by name, gets the default icon.
        val icon = if (state is OpenState) R.drawable.episode_list_item_free_timer_open else R.drawable.episode_list_item_free_timer_default
        view.setImageDrawable(AppCompatResources.getDrawable(view.context, icon))
    }
}
