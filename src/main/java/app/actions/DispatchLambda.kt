/*
 * Turns one callback value into screen-specific work, chosen by an integer kind fixed at
 * construction, with two captured objects as context. invoke casts its argument and the captured
 * values to the types each kind expects, then either handles it directly or hands it to a grouped
 * dispatcher for lists, bookmarks, devices or responses. Handlers cover update checks, filter
 * lists, bottom sheet state, viewer bookmarks, date pickers, coupon redemption, password recovery
 * and RxJava sign-in chains. Two viewer handlers build a new DispatchLambda as a follow-up
 * callback, so kind 8 leads to kind 7 and kind 6 leads to kind 5. A kind paired with the wrong
 * captured objects fails at the first cast with a ClassCastException.
 */
package app.actions

import adult.authentication.AdultAuthenticationFragment
import android.accounts.AccountManager
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.api.common.enums.UpdateBehavior
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.ComicViewExtra
import com.lorvarix.api.common.model.Redeem
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.common.model.signup.SendVerificationRequest
import com.lorvarix.api.common.service.IVerificationApi
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.LineLoginInfo
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.api.legacy.model.YahooLoginInfo
import com.lorvarix.api.legacy.service.IUserApiLegacyWithRxJava2
import com.lorvarix.comics.R
import com.lorvarix.db.LorvarixDataBase
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.receiver.UpdateCheckSnoozeReceiver
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.update.UpdateCheckerActivity
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterSession
import account.settings.AccountEmailSettingsViewModel
import app.account.settings.EmailSignInStep
import app.account2.PasswordRecoveryDialog
import app.account3.UpdateAccountInfoSubscriber
import app.billing3.CallbackWrapper as RxCallback
import app.binding2.LocalePreferences
import app.binding2.NotificationChannelType
import app.books.BooksFragment
import app.books.GenreModel
import app.books.GenreParamKey
import app.checkstate.CheckState
import app.common.CommonUtils
import app.billing3.CallbackWrapper as RxConsumer
import app.coupon.CouponCallback
import app.coupon.CouponView
import app.coupon.CouponDialog
import app.coupon.CouponRedeemRequest
import app.databinding.FilterListBinding4
import app.databinding.InputFormBinding2
import app.errors.ResponseChecks
import explore.detail.TagModel
import app.billing3.CallbackWrapper as RxFunction
import app.home3.HomeFragment
import app.billing3.CallbackWrapper as RxMapper
import app.factory2.ResponseOperatorSecond
import app.photo.ComicViewerPageFragment
import com.lorvarix.library.data.core.presents.Present
import presents.PresentsAdapter
import presents.PresentsListFragment
import app.signin.SocialLoginFunction
import app.signin.LoginCompletionHandler
import app.signin.DismissRunnable
import app.signin.SocialAccountViewModel
import app.signin.SocialLoginResultHandler
import app.signin.SocialSignUpLambda
import app.ui.components.FilterAdapter
import analytics.AnalyticsEvents
import app.listitem.ButtonItem
import app.listitem.ComicListItem
import app.screen.LibrarySubscriptionsTab
import app.tracking.events.SubscriptionEvent
import com.lorvarix.library.data.core.comic.Comic
import subscriptions.SubscriptionsFragment
import ui.main.IdAndFlagEvent
import ui.main.MainUiState
import ui.main.MainViewModel
import app.user.info.UserAddedInformationViewModel
import app.user.info.UserInfoViewModel
import app.user.legacy.UserInfo
import app.core.rx.applySchedulers
import io.reactivex.Single
import app.util.hideKeyboard
import app.viewer.scroll.ScrollComicViewerFragment
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// flatMap steps built from CallbackWrapper hand back a Single.
private typealias SingleStep = io.reactivex.functions.Function<Any?, Single<Any>>

// Single-argument callback shared by many screens; [kind] selects what it does with [first] and [second].
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    // Any kind not listed here, such as 0, 1, 9 or 18, falls to onResponse and expects a
    // BaseResponse. Most kinds return Unit. Only kind 28 returns a value with data, the password
    // recovery call's result, and only kind 19 returns a Single.
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        16 -> f0((p1 as LorvarixDataBase), first as MainViewModel, second as UserInfo)
        15 -> f1((p1 as Pair<CheckState, AppVersion?>), first as (() -> Unit), second as MainActivity)
        // Kinds 12, 10 and 4 share the list dispatcher, which switches on kind a second time to
        // pick the element type.
        12 -> invoke(p1 as List<*>)
        10 -> invoke(p1 as List<*>)
        14 -> f5((p1 as Long?), first as UserInfoViewModel, second as MaterialDatePicker<*>)
        13 -> f6((p1 as PagedList<Present>), first as PresentsAdapter, second as PresentsListFragment)
        11 -> f7((p1 as Boolean?), first as BottomSheetBehavior<*>, second as HomeFragment)
        // Kinds 8 and 6 match a bookmark and start a comic load. Kinds 7 and 5 are the callbacks
        // that those loads receive.
        8 -> onBookmark(p1 as Bookmark?)
        7 -> onBookmark(p1 as Bookmark?)
        6 -> onBookmark(p1 as Bookmark?)
        5 -> onBookmark(p1 as Bookmark?)
        4 -> invoke(p1 as List<*>)
        3 -> f13((p1 as Uri), first as WebView, second as AdultAuthenticationFragment)
        2 -> f17((p1 as Calendar?), first as MediatorLiveData<Boolean>, second as UserAddedInformationViewModel)
        28 -> f18((p1 as AuthToken), first as PasswordRecoveryDialog, second as InputFormBinding2)
        19 -> f19((p1 as UserLegacy), first as AccountManager, second as AccountEmailSettingsViewModel)
        17 -> f21((p1 as Redeem), first as CouponRedeemRequest, second as String)
        // Kinds 20 to 27 all receive a Device. Every branch of onDevice casts first to
        // SignInActivity, except kind 21, which reads the same value under the other parameter
        // order.
        21 -> onDevice(p1 as Device)
        20 -> onDevice(p1 as Device)
        22 -> onDevice(p1 as Device)
        25 -> onDevice(p1 as Device)
        27 -> onDevice(p1 as Device)
        26 -> onDevice(p1 as Device)
        23 -> onDevice(p1 as Device)
        24 -> onDevice(p1 as Device)
        else -> onResponse(p1 as BaseResponse)
    }

    // Kind 12 and any other kind routed here end in f2, which only checks the list for emptiness
    // before casting its elements to comics.
    fun invoke(list: List<*>) {
        when (kind) {
            4 -> f12(first as FilterAdapter, second as BooksFragment, list as List<Genre>)
            10 -> f3(list as List<Tag>, first as FilterListBinding4, second as FilterAdapter)
            else -> f2(list, first as SubscriptionsFragment)
        }
    }

    // Kinds 6 and 8 drive the paged and scroll viewers respectively. Kinds 5 and 7 carry the
    // bookmark that was matched before the load.
    fun onBookmark(bookmark: Bookmark?) {
        when (kind) {
            5 -> f11(bookmark, first as Bookmark?, second as ComicViewerPageFragment)
            6 -> f10(bookmark, first as ComicViewerPageFragment, second as ComicViewExtra)
            7 -> f9(bookmark, first as Bookmark?, second as ScrollComicViewerFragment)
            else -> f8(bookmark, first as ScrollComicViewerFragment, second as ComicViewExtra)
        }
    }

    // Kind 21 passes the captured values in swapped order: second is the sign-in Result and first
    // is the activity. Kind 27 and any other kind routed here run the sign-up chains in f26.
    fun onDevice(device: Device) {
        when (kind) {
            20 -> f23(device, first as SignInActivity, second as KakaoLoginInfo)
            21 -> f22(device, second as Result<*>, first as SignInActivity)
            22 -> f24(device, first as SignInActivity, second as GoogleSignInAccount)
            23 -> f28(device, first as SignInActivity, second as YahooLoginInfo)
            24 -> f29(device, first as SignInActivity, second as LineLoginInfo)
            25 -> f25(device, first as SignInActivity, second as SocialAccountViewModel)
            26 -> f27(device, first as SignInActivity, second as LoginResult)
            else -> f26(device, first as SignInActivity, second as Bundle)
        }
    }

    // The when has only an else branch, so every kind that reaches here goes to f30. first is an
    // optional callback that takes a Context.
    fun onResponse(response: BaseResponse) {
        when (kind) {
            else -> f30(response, first as ((Context) -> Any?)?, second as PasswordRecoveryDialog)
        }
    }

    // Publishes the signed-in user's id and adult flag as a one-off action, then marks the UI
    // state. If info.user is null, the event carries -1 and false.
    private fun f0(
        lorvarixDb: LorvarixDataBase,
        mainViewModel: MainViewModel,
        info: UserInfo,
    ) {
        mainViewModel.mainUiActionState.value = IdAndFlagEvent(
            info.user?.id ?: -1L,
            info.user?.allowAdult ?: false,
        )
        // Copies the current state rather than mutating it. It keeps bottomNavigationItem and
        // showCallaNor and sets the middle constructor argument to true.
        val state = mainViewModel.uiState
        mainViewModel.setUiState(MainUiState(state.bottomNavigationItem, true, state.showCallaNor))
    }

    // Acts on the outcome of an update check. listener is the continuation, and every path calls
    // it except the forced update and the states caught by the final else.
    private fun f1(
        event: Pair<CheckState, AppVersion?>,
        listener: (() -> Unit),
        activity: MainActivity,
    ) {
        when (event.first) {
            CheckState.CHECKED -> {
                event.second?.let {
                    // Forced update leaves listener uncalled, because the new activity replaces
                    // the current task.
                    if (it.isForceUpdateRequired) {
                        val intent = Intent(activity, UpdateCheckerActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so
                        // the update screen becomes the task's only activity and back cannot
                        // return to MainActivity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("view_state", 33)
                        intent.putExtra("update_details", it.message)
                        intent.putExtra("update_url", it.updateUrl)
                        intent.putExtra("update_behavior", it.updateBehavior as? Parcelable)
                        activity.startActivity(intent)
                    } else if (it.isUpdateAvailable && UpdateBehavior.RECOMMEND == it.updateBehavior) {
                        // A recommended update only posts a notification and lets the app
                        // continue. From API 31 (VERSION_CODES.S), a PendingIntent must declare
                        // its mutability, so both intents add FLAG_IMMUTABLE there. The content
                        // intent is FLAG_ONE_SHOT so it can be sent only once.
                        val notification = NotificationCompat.Builder(
                            activity,
                            NotificationChannelType.Common.channelId
                        )
                            .setCategory(NotificationCompat.CATEGORY_PROMO)
                            .setSmallIcon(R.drawable.push_notification_icon)
                            .setContentTitle(activity.getString(R.string.common_application_name))
                            .setContentText(activity.getString(R.string.update_checker_notification))
                            .setColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.launcher_background
                                )
                            )
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setLocalOnly(true)
                            .addAction(
                                R.drawable.timer_icon,
                                activity.getString(R.string.update_checker_later),
                                PendingIntent.getBroadcast(
                                    activity,
                                    0,
                                    UpdateCheckSnoozeReceiver.intent(activity),
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                                        0
                                    else
                                        PendingIntent.FLAG_IMMUTABLE
                                )
                            )
                            .setContentIntent(
                                PendingIntent.getActivity(
                                    activity,
                                    0,
                                    Intent(activity, UpdateCheckerActivity::class.java),
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                                        PendingIntent.FLAG_ONE_SHOT
                                    else
                                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                                )
                            )
                            .build()
                        // With a fixed id, posting again replaces the earlier update notification
                        // instead of adding a second one.
                        val notificationId = 140801
                        NotificationManagerCompat
                            .from(activity)
                            .notify(notificationId, notification)
                        // The listener is called after notify, so continuing is not held back by
                        // the notification.
                        listener.invoke()
                    } else listener.invoke()
                } ?: listener.invoke()
            }

            // With no network, or after a snooze, the check is skipped and the flow goes on as if
            // no update existed.
            CheckState.NETWORK_NOT_AVAILABLE,
            CheckState.SNOOZED -> {
                listener.invoke()
            }

            else -> {}
        }
    }

    // Confirms that subscriptions were removed. An empty list does nothing, which means neither
    // analytics events nor the snackbar appear.
    private fun f2(list: List<*>, fragment: SubscriptionsFragment) {
        if (list.isNotEmpty()) {
            val locale = fragment.locale.locale
            val tracker = LibrarySubscriptionsTab.INSTANCE
            // The unchecked cast to List<Comic> is not verified at runtime. A wrong element type
            // only fails when the tracker reads the elements.
            AnalyticsEvents.trackSubscriptionEvent(tracker, SubscriptionEvent.RemoveSubscriptions, ComicListItem(""), list as List<Comic>, null, locale, 32)
            AnalyticsEvents.trackSubscriptionEvent(tracker, SubscriptionEvent.Click, ButtonItem("\uc0ad\uc81c"), null, null, null, 112)
            // If the view binding is already null, the analytics calls above still run but no
            // snackbar is shown. For 3 removed items, getQuantityString picks the plural form for
            // 3 and formats 3 into it.
            fragment.binding?.root?.let { root ->
                Snackbar.make(
                    root,
                    fragment.resources.getQuantityString(R.plurals.library_fragment_remove, list.size, list.size),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    // Shows the tag filter row and selects its first tag, replacing whatever items the adapter
    // held before.
    private fun f3(
        list: List<Tag>,
        view: FilterListBinding4,
        adapter: FilterAdapter,
    ) {
        // The list becomes visible and the placeholder container is hidden before items arrive, so
        // the swap happens in the same frame.
        view.filterList.visibility = View.VISIBLE
        view.filterContainer.visibility = View.GONE
        // This expects a non-empty list, because first() throws NoSuchElementException on an empty
        // one.
        val tag = list.first()
        adapter.setSelectedItem(TagModel(tag.label, tag))
        adapter.setItems(ArrayList(list.map {
            TagModel(it.label, it)
        }))
        // indexOf returns the first equal element, which here is the element at index 0, so this
        // scrolls to the start.
        view.filterList.scrollToPosition(list.indexOf(tag))
    }

    // Stores the chosen date; a null selection is passed through unchanged.
    private fun f5(birthday: Long?, userInfoViewModel: UserInfoViewModel, picker: MaterialDatePicker<*>) {
        userInfoViewModel.setBirthday(birthday)
        // If the picker is no longer attached, activity is null and no result is set.
        picker.activity?.setResult(Activity.RESULT_OK)
    }

    // Shows a new page list of presents, then asks the view model to load presents with a null
    // first argument and 0.
    private fun f6(
        presents: PagedList<Present>,
        adapter: PresentsAdapter,
        fragment: PresentsListFragment,
    ) {
        adapter.submitList(presents)
        fragment.viewModel.loadPresents(null, 0)
    }

    // Moves the home bottom sheet between expanded and hidden. A null expand value does nothing.
    private fun f7(expand: Boolean?, behavior: BottomSheetBehavior<*>, fragment: HomeFragment) {
        if (expand == true) {
            val state = behavior.state
            // While the sheet is settling, the wanted state is only remembered in scrollTarget, so
            // the running animation is not interrupted. Only a sheet that is currently hidden gets
            // expanded.
            if (state != BottomSheetBehavior.STATE_SETTLING) {
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    fragment.scrollTarget = null
                    // Once expanded, the sheet is made non-hideable so it cannot be swiped away.
                    behavior.isHideable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                fragment.scrollTarget = BottomSheetBehavior.STATE_EXPANDED
            }
        } else if (expand == false) {
            val state = behavior.state
            if (state != BottomSheetBehavior.STATE_SETTLING) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.scrollTarget = null
                    // BottomSheetBehavior ignores STATE_HIDDEN on a sheet that is not hideable, so
                    // isHideable must be set first.
                    behavior.isHideable = true
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            } else {
                fragment.scrollTarget = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    // Scroll viewer, step one: match the incoming bookmark, then reload the comic with a kind 7
    // callback that carries the match.
    private fun f8(
        it: Bookmark?,
        fragment: ScrollComicViewerFragment,
        extra: ComicViewExtra,
    ) {
        val bookmark = fragment.matchScrollBookmark(it)
        // The callback captures the bookmark matched before the load, and f9 receives whatever the
        // load delivers.
        fragment.pageViewModel.loadComic(extra.comicAlias, DispatchLambda(7, bookmark, fragment))
    }

    // Scroll viewer, step two. A bookmark matched before the load takes priority. Otherwise the
    // freshly loaded bookmark is matched and applied, and that match may be null.
    private fun f9(
        loaded: Bookmark?,
        bookmark: Bookmark?,
        fragment: ScrollComicViewerFragment,
    ) {
        if (bookmark == null) fragment.applyBookmark(fragment.matchScrollBookmark(loaded))
        else fragment.applyBookmark(bookmark)
    }

    // Paged viewer counterpart of f8. It uses findMatchingBookmark and a kind 5 callback instead.
    private fun f10(
        it: Bookmark?,
        fragment: ComicViewerPageFragment,
        extra: ComicViewExtra,
    ) {
        val bookmark = fragment.findMatchingBookmark(it)
        // After the load, f11 gets the loaded bookmark together with the match captured here.
        fragment.presenterViewModel.loadComic(extra.comicAlias, DispatchLambda(5, bookmark, fragment))
    }

    // Uses the match captured before the load when there is one; otherwise it matches the loaded
    // bookmark, which can also yield null.
    private fun f11(
        loaded: Bookmark?,
        bookmark: Bookmark?,
        fragment: ComicViewerPageFragment,
    ) {
        if (bookmark == null) fragment.scrollToBookmark(fragment.findMatchingBookmark(loaded))
        else fragment.scrollToBookmark(bookmark)
    }

    // Fills the genre filter and picks its selected item. The priority order is the view model's
    // remembered genre, then the genre named in the fragment arguments, then the adapter's first
    // item.
    private fun f12(
        adapter: FilterAdapter,
        fragment: BooksFragment,
        list: List<Genre>,
    ) {
        // Items are set before the selection so that the last fallback can read adapter.items.
        adapter.setItems(ArrayList(list.map { GenreModel(it.label, it) }))
        // For example, when arguments carry no GenreId, the code looks for a genre whose id is
        // "_all". If none matches, genre stays null.
        val genre = fragment.viewModel.scrollPosition.value as Genre?
            ?: list.firstOrNull { it.id == (fragment.arguments?.getString(GenreParamKey.GenreId.value) ?: "_all") }
        // With an empty genre list and no remembered genre, adapter.items.first() throws.
        adapter.setSelectedItem(genre?.let { GenreModel(it.label, it) } ?: adapter.items.first())
    }

    // Loads the given URI in the web view with the extra request headers that
    // AdultAuthenticationFragment builds for this fragment.
    private fun f13(
        uri: Uri,
        webView: WebView,
        fragment: AdultAuthenticationFragment,
    ) = webView.loadUrl(uri.toString(), AdultAuthenticationFragment.buildHeaders(fragment))

    private fun f17(
        date: Calendar?,
        data: MediatorLiveData<Boolean>,
        viewModel: UserAddedInformationViewModel,
    ) {
        // Elvis binds tighter than ||, so this reads as `date != null || (filled ?: false)`. A
        // chosen date is enough, and a null filled value counts as false.
        data.value = date != null || viewModel.filled.value ?: false
    }

    // Sends a password recovery request with the token's bearer string, the literal "dummy" and
    // the typed text. If editText is null, the text sent is the string "null".
    private fun f18(
        token: AuthToken,
        dialog: PasswordRecoveryDialog,
        binding: InputFormBinding2,
    ) = (dialog.repository.service as IUserApiLegacyWithRxJava2).recoverPassword(
        token.bearerToken,
        "dummy",
        binding.inputLayout.editText?.text.toString()
    )

    // Returns a Single whose subscriber type writes the user's bundle into the account manager and
    // settings store. Nothing runs until the Single is subscribed.
    private fun f19(
        user: UserLegacy,
        accountManager: AccountManager,
        viewModel: AccountEmailSettingsViewModel,
    ) = Single.create(
        UpdateAccountInfoSubscriber(
            accountManager,
            user.asBundle(),
            viewModel.settingsStore,
            false,
            false
        )
    )

    // Completes a coupon redemption in the dialog that started it. If the request has no view,
    // nothing happens.
    private fun f21(
        redeem: Redeem,
        request: CouponRedeemRequest,
        code: String,
    ) {
        val callback = request.view as CouponView?
        if (callback != null) {
            // This assumes that the only CouponView implementation here is CouponDialog; any other
            // implementation throws ClassCastException.
            val dialog = callback as CouponDialog
            // The redeem callback runs first. Clearing the input and dismissing come after it, so
            // the dialog is still showing when onRedeemed runs.
            dialog.onRedeemed.invoke(redeem, code)
            Toast.makeText(dialog.context, R.string.coupon_success, Toast.LENGTH_SHORT).show()
            dialog.clearInput()
            dialog.dismiss()
        }
    }

    // Signs in with the auth token from the SDK session held in result.data and the device hash,
    // then records which SNS made the request.
    private fun f22(device: Device, result: Result<*>, activity: SignInActivity) {
        // result.data must be a TwitterSession, because any other type fails the cast.
        activity.socialAccountViewModel.signInWithSocial((result.data as TwitterSession).authToken, device.resolveHash())
        activity.socialAccountViewModel.setSignInRequestType(SNS.Twitter)
    }

    // Same pattern as f22: the provider login info plus the device hash go to the view model, and
    // then the request type is recorded for later steps such as f26.
    private fun f23(
        device: Device,
        activity: SignInActivity,
        kakaoLoginInfo: KakaoLoginInfo,
    ) {
        val viewModel = activity.socialAccountViewModel
        viewModel.signInWithSocial(kakaoLoginInfo, device.resolveHash())
        viewModel.setSignInRequestType(SNS.Kakao)
    }

    // Passes the Google account and device hash to the view model and records SNS.Google as the
    // request type.
    private fun f24(
        device: Device,
        activity: SignInActivity,
        account: GoogleSignInAccount,
    ) {
        activity.socialAccountViewModel.signInWithSocial(account, device.resolveHash())
        activity.socialAccountViewModel.setSignInRequestType(SNS.Google)
    }

    // Runs an email and password sign-in as one RxJava chain that the view model owns. The steps
    // are token, sign-in, response check, save, schedulers, then subscribe.
    private fun f25(
        device: Device,
        activity: SignInActivity,
        viewModel: SocialAccountViewModel,
    ) {
        hideKeyboard(activity)
        val emailId = activity.binding?.emailLayout?.editText?.text.toString().lowercase()
        val password = activity.binding?.passwordLayout?.editText?.text.toString()
        val deviceId = device.resolveHash()
        val sns = SNS.Email
        CommonUtils.log("[SocialAccountViewModel] Start Email Login : ".plus(emailId))
        // Each flatMap starts only after the previous Single succeeds, and an error skips straight
        // to the error handler.
        val signIn = viewModel.authTokenSource()
            .flatMap(RxFunction(12, EmailSignInStep(viewModel, emailId, password, deviceId)) as SingleStep)
        // ResponseChecks runs as a map step, so a failed check becomes an error in the chain.
        val checked = signIn.map(RxMapper(1, ResponseChecks.instance))
        // Mode 1 of SocialLoginFunction is used for email, whereas the social sign-up chains in
        // f26 use mode 2.
        val saved = checked.flatMap(RxMapper(1, SocialLoginFunction(viewModel, password, 1)) as SingleStep)
        // doOnSubscribe fires when subscription starts, and doFinally fires on success, error or
        // disposal alike, so the completion and dismiss handlers pair up.
        val scheduled = saved.applySchedulers()
            .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 0) as (Any?) -> Any?))
            .doFinally(DismissRunnable(viewModel, 0))
        // Adding the disposable to the view model ties the request's lifetime to it.
        viewModel.addDisposable(
            CommonUtils.subscribeWith(
                scheduled,
                SocialLoginResultHandler(sns, viewModel),
                SocialLoginResultHandler(viewModel, sns, 1)
            )
        )
        // The request type and the login tracking are set after the chain has been subscribed.
        viewModel.setSignInRequestType(sns)
        activity.trackLogin(activity, sns)
    }

    // Registers a new social account for the provider recorded earlier by f22 to f29. Every branch
    // has the same chain shape and differs only in the wrapper kind, the sign-up mode, and the
    // password string passed to SocialLoginFunction.
    private fun f26(device: Device, activity: SignInActivity, args: Bundle) {
        val viewModel = activity.socialAccountViewModel
        // This depends on an earlier call to setSignInRequestType. Email, or any SNS value without
        // a branch, falls to the empty else and does nothing.
        val sns = activity.socialAccountViewModel.signInRequestType
        val deviceId = device.resolveHash()
        when (sns) {
            // The branches run in this order: token, sign-up with args, save with the provider's
            // password string, then the loading and dismiss handlers. Success and error handlers
            // both use mode 2.
            SNS.Facebook -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxCallback(28, SocialSignUpLambda(viewModel, deviceId, args, 0) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "facebook_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Naver -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxCallback(29, SocialSignUpLambda(viewModel, deviceId, args, 1) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "naver_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Yahoo -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxFunction(0, SocialSignUpLambda(viewModel, deviceId, args, 2) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "yahoo_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Google -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxFunction(1, SocialSignUpLambda(viewModel, deviceId, args, 3) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "google_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Twitter -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxFunction(2, SocialSignUpLambda(viewModel, deviceId, args, 4) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "twitter_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Line -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxFunction(3, SocialSignUpLambda(viewModel, deviceId, args, 5) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "line_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            SNS.Kakao -> {
                val signUp = viewModel.authTokenSource()
                    .flatMap(RxFunction(4, SocialSignUpLambda(viewModel, deviceId, args, 6) as (Any?) -> Any?) as SingleStep)
                val saved = signUp.flatMap(RxMapper(1, SocialLoginFunction(viewModel, "kakao_pw", 2)) as SingleStep)
                val scheduled = saved.applySchedulers()
                    .doOnSubscribe(RxConsumer(2, LoginCompletionHandler(viewModel, 1) as (Any?) -> Any?))
                    .doFinally(DismissRunnable(viewModel, 1))
                viewModel.addDisposable(
                    CommonUtils.subscribeWith(
                        scheduled,
                        LoginCompletionHandler(viewModel, 2),
                        SocialLoginResultHandler(viewModel, sns, 2)
                    )
                )
            }

            else -> {}
        }
    }

    // Passes the Facebook LoginResult and device hash to the view model and records SNS.Facebook.
    private fun f27(
        device: Device,
        activity: SignInActivity,
        loginResult: LoginResult,
    ) {
        activity.socialAccountViewModel.signInWithSocial(loginResult, device.resolveHash())
        activity.socialAccountViewModel.setSignInRequestType(SNS.Facebook)
    }

    // Passes the provider login info and device hash to the view model and records SNS.Yahoo as
    // the request type.
    private fun f28(
        device: Device,
        activity: SignInActivity,
        yahooLoginInfo: YahooLoginInfo,
    ) {
        activity.socialAccountViewModel.signInWithSocial(yahooLoginInfo, device.resolveHash())
        activity.socialAccountViewModel.setSignInRequestType(SNS.Yahoo)
    }

    // Passes the provider login info and device hash to the view model and records SNS.Line as the
    // request type.
    private fun f29(
        device: Device,
        activity: SignInActivity,
        lineLoginInfo: LineLoginInfo,
    ) {
        activity.socialAccountViewModel.signInWithSocial(lineLoginInfo, device.resolveHash())
        activity.socialAccountViewModel.setSignInRequestType(SNS.Line)
    }

    // Handles the password recovery response. The optional callback gets the dialog's context
    // before any branch runs.
    private fun f30(response: BaseResponse, callback: ((Context) -> Any?)?, dialog: PasswordRecoveryDialog) {
        callback?.invoke(dialog.context)
        when (response.code) {
            // Code 202 means the email was sent: the dialog closes without resetting loadingState.
            202 -> {
                Toast.makeText(
                    dialog.context,
                    R.string.password_find_email_sent,
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
            }

            // Code 404, and every other code below, keep the dialog open and turn off loading so
            // the user can retry.
            404 -> {
                dialog.loadingState = false
                Toast.makeText(dialog.context, R.string.user_email_not_registered, Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {
                // Any code other than 202 or 404, including other 2xx codes, gets the generic
                // error toast.
                dialog.loadingState = false
                Toast.makeText(dialog.context, R.string.common_process_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
