/*
 * Backs the subscribe, notification and like/dislike controls for a comic by pairing each Boolean
 * or LikeState value with a CoroutineState LiveData for its request, and exposes both, plus values
 * derived from the state, through the SubscriptionViewModelBase getters. isSubscribed and
 * isPreferred skip a tap while their state is Start, call HttpError.checkGuest (a throw sends them
 * to their catch), post the flipped flag at once, then launch the request in viewModelScope. A
 * synchronous failure puts back the snapshot taken beforehand and posts Error. isAgreed sends the
 * chosen LikeState and forwards each CoroutineState the request emits. The first like/dislike
 * choice is recorded in SharedPreferences so it is flagged only once.
 */
package app.viewer

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.episode.state.LikeState
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.comic.preference.SetComicPreference
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged
import com.lorvarix.library.domain.user.agreement.GetUserAgreements
import errorlivedata.switchToErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ComicSubscriptionViewModel(
    private val sharedPreferences: SharedPreferences,
    private val userViewModel: UserSessionRepository,
    internal val getUserAgreements: GetUserAgreements,
    private val setSubscription: SetSubscription,
    private val setNotificationForSubscriptions: SetNotificationForSubscriptions,
    private val setComicPreference: SetComicPreference,
    private val setSubscriptionsChanged: SetSubscriptionsChanged): SubscriptionViewModelBase() {

    private val subscriptionStateLiveData = MutableLiveData<CoroutineState>()
    override fun getSubscriptionChangedState() = subscriptionStateLiveData

    /**
     * The notification flag, written by setNotificationEnabled and isPreferred; likeErrorLiveData
     * below carries the state of the request isPreferred sends.
     */
    val likeStateLiveData = MutableLiveData<Boolean>()
    val likeErrorLiveData = MutableLiveData<CoroutineState>()

    private val preferenceLiveData = likeErrorLiveData.switchToErrors()
    override fun getPreferenceLiveData() = preferenceLiveData
    /**
     * True only while the latest state is Success; Start and Error both map to false.
     */
    private val notificationEnabledLiveData = likeErrorLiveData.map { it is CoroutineState.Success }
    override fun getNotificationEnabledLiveData() = notificationEnabledLiveData
    override fun getPreferenceState() = likeStateLiveData

    /**
     * The subscription selection, written by setSubscribed and isSubscribed; dislikeErrorLiveData
     * below carries the state of the request isSubscribed sends.
     */
    val dislikeStateLiveData = MutableLiveData<Boolean>()
    val dislikeErrorLiveData = MutableLiveData<CoroutineState>()

    private val subscriptionsLiveData = dislikeErrorLiveData.switchToErrors()
    override fun getSubscriptionsLiveData() = subscriptionsLiveData
    private val notificationsLiveData = dislikeErrorLiveData.map { it is CoroutineState.Success }
    override fun getNotificationsLiveData() = notificationsLiveData
    override fun getSelectedSubscriptions(): MutableLiveData<Boolean> = dislikeStateLiveData

    /**
     * Set by setPreference; isAgreed reads it only as the value to put back on a synchronous
     * failure, treating unset as NONE.
     */
    private val preferenceValue = MutableLiveData<LikeState>()
    /**
     * Receives every CoroutineState the setComicPreference flow emits, so its Start value also
     * blocks further isAgreed calls.
     */
    private val preferenceErrorLiveData = MutableLiveData<CoroutineState>()

    private val agreementsLiveData = preferenceErrorLiveData.switchToErrors()
    override fun getAgreementsLiveData() = agreementsLiveData
    override fun getAgreementsState() = preferenceValue

    // Set once the user makes the first like/dislike choice
    private val firstClickLiveData = MutableLiveData(false)
    val subscriptionChangedLiveData get() = firstClickLiveData
    override fun getNotificationsState() = subscriptionChangedLiveData

    /**
     * The token and user id are read inside the coroutine, when it runs, not when reload is
     * called; the unchecked cast lets the agreements flow fit the generic wrappers.
     */
    override fun reload() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val agreements = getUserAgreements.getUserAgreements(userViewModel.authToken, userViewModel.getUserId()) as kotlinx.coroutines.flow.Flow<Any>
            iq.CatchFlow(agreements, app.library.StateDispatch(3, null)).collect(app.library.RecentStateCollector(this@ComicSubscriptionViewModel, 3))
        }
    }

    override fun setSubscribed(selected: Boolean) {
        // Writes the selection directly, with no Start guard and no request, unlike isSubscribed.
        kotlin.jvm.internal.k_2.setValueOnAnyThread(dislikeStateLiveData, selected)
    }

    override fun setPreference(preferredType: LikeState) {
        // postValue hands the value to the main thread later, so a read straight after this call
        // can still see the old LikeState.
        preferenceValue.postValue(preferredType)
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        kotlin.jvm.internal.k_2.setValueOnAnyThread(likeStateLiveData, enabled)
    }

    /**
     * Returns false without sending while the last subscription state is Start. Otherwise it posts
     * and sends the flipped selection (unset counts as false: a tap subscribes) and returns true
     * once the coroutine is launched.
     */
    override fun isSubscribed(comicId: String): Boolean {
        // Only Start blocks: after Success or Error a new tap goes through, so two requests for
        // opposite values never run at once from this method.
        if (dislikeErrorLiveData.value is CoroutineState.Start) return false
        val isSelected = dislikeStateLiveData.value ?: false
        try {
            HttpError.checkGuest(userViewModel.authToken.isClient)
            // Example: value unset, so isSelected is false; true is posted and sent, and a failure
            // posts false back.
            dislikeStateLiveData.postValue(!isSelected)
            viewModelScope.launch {
                // The request's flow emits Unit and throws on failure: it posts Start, then Success,
                // or the selection put back and the Error.
                val request: Flow<Any?> = setSubscription.setSubscription(userViewModel.getUserId(), userViewModel.authToken, comicId, !isSelected)
                request.onStart { StartPendingStateContinuation<Any>(this@ComicSubscriptionViewModel).invoke(this) }
                    .catch { LoadErrorHandler(this@ComicSubscriptionViewModel, isSelected).invoke(this, it) }
                    .collect { SuccessCollector(this@ComicSubscriptionViewModel).emit(Unit) }
            }
            // True means only that the request was launched; its outcome arrives later through
            // dislikeErrorLiveData.
            return true
        } catch (t: Throwable) {
            dislikeStateLiveData.postValue(isSelected)
            dislikeErrorLiveData.postValue(CoroutineState.Error(t, null))
            return false
        }
    }

    override fun isPreferred(comicId: String): Boolean {
        // Same in-flight guard as isSubscribed, on the notification request's state.
        if (likeErrorLiveData.value is CoroutineState.Start) return false
        // Both flags are read once; the flipped notification flag is posted and sent (as
        // isSubscribed does), the restore on failure uses the snapshot, and unset values count as
        // false.
        val isArtistSubscribed = likeStateLiveData.value ?: false
        // The subscription flag is snapshotted too, because the failure paths here restore it
        // alongside the notification flag even though only the notification flag is flipped.
        val isSubscribed = dislikeStateLiveData.value ?: false
        try {
            HttpError.checkGuest(userViewModel.authToken.isClient)
            likeStateLiveData.postValue(!isArtistSubscribed)
            viewModelScope.launch {
                // As in isSubscribed: Start, then Success, or both flags put back and the Error.
                val request: Flow<Any?> = setNotificationForSubscriptions.setNotificationForSubscriptions(userViewModel.getUserId(), userViewModel.authToken, comicId, !isArtistSubscribed)
                request.onStart { StartStateHandler(this@ComicSubscriptionViewModel).invoke() }
                    .catch { FailureStateHandler(this@ComicSubscriptionViewModel, isArtistSubscribed, isSubscribed).invoke(this, it) }
                    .collect { likeErrorLiveData.postValue(CoroutineState.Success) }
            }
            return true
        } catch (t: Throwable) {
            likeStateLiveData.postValue(isArtistSubscribed)
            dislikeStateLiveData.postValue(isSubscribed)
            likeErrorLiveData.postValue(CoroutineState.Error(t, null))
            return false
        }
    }

    override fun isAgreed(comicId: String, preferredType: LikeState): Boolean {
        val sharedPref = sharedPreferences
        // A request already in Start makes the tap a no-op returning false.
        if (preferenceErrorLiveData.value is CoroutineState.Start) return false
        val currentPreference = preferenceValue.value ?: LikeState.NONE
        try {
            HttpError.checkGuest(userViewModel.authToken.isClient)
            viewModelScope.launch {
                // The same comicId is passed both as a Long and as a String; emissions that are
                // not CoroutineState are dropped.
                setComicPreference.setComicPreference(userViewModel.authToken, comicId.toLong(), comicId, preferredType.value)
                    .collect { if (it is CoroutineState) preferenceErrorLiveData.postValue(it) }
            }
            // Only when the stored flag is absent or false does firstClickLiveData turn true;
            // apply writes to disk in the background. A view model created after the first choice
            // therefore keeps false.
            if(!sharedPref.getBoolean("key_like_dislike_is_first_click", false)) {
                kotlin.jvm.internal.k_2.setValueOnAnyThread(firstClickLiveData, true)
                sharedPref.edit().putBoolean("key_like_dislike_is_first_click", true).apply()
            }
            return true
        } catch (t: Throwable) {
            // Restores the snapshot taken before the try and reports the throwable as an Error
            // state.
            preferenceValue.postValue(currentPreference)
            preferenceErrorLiveData.postValue(CoroutineState.Error(t, null))
            return false
        }
    }
}
