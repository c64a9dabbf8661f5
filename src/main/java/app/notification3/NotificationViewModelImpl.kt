/*
 * NotificationViewModelImpl keeps the LiveData streams the inbox screen observes. fetch builds a
 * new paged source and puts it into pagedLists, and pagedList follows whichever source is newest.
 * The initial, further-page and empty states are passed to EmptyAwarePagedLists, which writes them
 * during loading, and the mapped loading, error and visibility streams are derived from them.
 * markRead publishes per-position in-flight, done and error pairs. Many getters hand out the same
 * stream under several names: getUnreadCount and getNotificationCount both return unreadCountLive,
 * and getEvent, getMessage and getToast all return eventLive.
 */
package app.notification3

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.auth.UserSessionRepository
import app.paging.EmptyAwarePagedLists
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.notifications.Notification
import com.lorvarix.library.domain.user.notification.GetNotificationsPaging
import com.lorvarix.library.domain.user.notification.ReadNotification
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The notification inbox: pages the signed-in user's notifications and marks one read when it is
 * opened. A signed-out user gets signInRequired instead of a list.
 */
class NotificationViewModelImpl(
    private val session: UserSessionRepository,
    private val notificationsPaging: GetNotificationsPaging,
    private val readNotification: ReadNotification
) : NotificationViewModel() {

    private val initialState = MutableLiveData<CoroutineState>()
    private val moreState = MutableLiveData<CoroutineState>()
    private val emptyState = MutableLiveData(false)
    private val refreshState = MutableLiveData(false)
    /**
     * Holds the current paged source. The switchMap below lets observers of pagedList stay
     * attached across repeated fetches while seeing only the newest source's lists.
     */
    private val pagedLists = MutableLiveData<LiveData<PagedList<Notification>>>()
    private val pagedList: LiveData<PagedList<Notification>> = pagedLists.switchMap { it }

    /**
     * Only further-page loading drives this flag; the first page's Start state shows up through
     * contentVisibleLive instead.
     */
    private val loadingLive = moreState.map { it is CoroutineState.Start }
    private val errorLive = initialState.map { it as? CoroutineState.Error }
    private val moreErrorLive = moreState.map { it as? CoroutineState.Error }
    /**
     * initialState starts without a value, so this map emits nothing until the first load reports
     * a state. After that it is true for Success or any state other than Start and Error.
     */
    private val contentVisibleLive = initialState.map { it !is CoroutineState.Start && it !is CoroutineState.Error }
    private val listVisibleLive = emptyState.map { !it }

    private val signInLive = MutableLiveData<Unit>()
    private val readingLive = MutableLiveData<Pair<Int, Boolean>>()
    private val readLive = MutableLiveData<Pair<Int, Boolean>>()
    private val readErrorLive = MutableLiveData<Pair<Int, CoroutineState.Error>>()
    /**
     * Carries only the error of the latest failed read, without its list position, for
     * getReadStatus.
     */
    private val readStatusLive = readErrorLive.map { it?.second }
    private val unreadCountLive = MutableLiveData<Int>()
    private val episodeLive = MutableLiveData<Intent>()
    private val selectionLive = MutableLiveData<Any?>()
    private val eventLive = MutableLiveData<Any?>()

    /**
     * A new paged list starts from the first item. The list's position goes as the offset and its
     * load size as the limit: the first load takes 32 from 0, the next 16 from 32.
     */
    override fun fetch(refresh: Boolean) {
        val token = session.authToken
        // A signed-out user gets no new source and the previous list stays in place. Clearing
        // refreshState stops a pull-to-refresh indicator that was started before this check.
        if (!token.isUser) {
            refreshState.value = false
            signInLive.value = Unit
            return
        }
        refreshState.value = refresh
        // Reset before the new source starts, so an empty result from an earlier fetch does not
        // keep the new list hidden.
        emptyState.value = false
        val userId = session.userId
        pagedLists.value = EmptyAwarePagedLists.createEmptyAwarePagedLiveData<Notification>(
            viewModelScope, initialState, moreState, emptyState
        ) { position, loadSize ->
            notificationsPaging.getNotificationsPaging(token, userId, position, loadSize)
        }
    }

    override fun markRead(position: Int, notificationId: String) {
        val token = session.authToken
        if (!token.isUser) {
            signInLive.value = Unit
            return
        }
        // Marks the row as in progress before the request starts, so the screen can react at once.
        readingLive.value = Pair(position, true)
        viewModelScope.launch {
            // catch swallows the failure and the flow then completes normally, so this flag is the
            // only way to tell afterwards whether readLive should fire.
            var failed = false
            readNotification.readNotification(token, session.userId, notificationId)
                .catch { e ->
                    failed = true
                    // The Error carries a retry that calls markRead again with the same position
                    // and id, which repeats the sign-in check. The catch block runs in the
                    // collecting coroutine on viewModelScope's main dispatcher, so setting value
                    // here is allowed.
                    readErrorLive.value = Pair(position, CoroutineState.Error(e) { markRead(position, notificationId) })
                }
                .collect { }
            if (!failed) {
                readLive.value = Pair(position, true)
            }
        }
    }

    /** (number of loaded notifications, the loaded notifications) for the click event. */
    override fun toNotificationItem(notification: Notification): Pair<Int, List<*>> {
        // snapshot() holds nulls for unloaded placeholders. Dropping them counts only loaded
        // items; for example, 48 loaded of 100 gives 48.
        val loaded: List<Notification> = pagedList.value?.snapshot()?.filterNotNull() ?: emptyList()
        return Pair(loaded.size, loaded)
    }

    override fun setNotifications(notifications: List<*>?) {
        // Counts only Notification entries whose isRead is false. For example, a list of [read,
        // unread, unread] gives 2, while a null list gives 0.
        unreadCountLive.value = notifications?.count { (it as? Notification)?.isRead == false } ?: 0
    }

    override fun setRefreshing(refreshing: Boolean) {
        refreshState.value = refreshing
    }

    override fun signInRequired(): LiveData<Unit> = signInLive
    override fun notifications(): LiveData<PagedList<Notification>> = pagedList
    /**
     * Returns the in-flight markers set by markRead.
     */
    override fun rentalStates(): LiveData<Pair<Int, Boolean>> = readingLive
    override fun readStates(): LiveData<Pair<Int, Boolean>> = readLive
    override fun errors(): LiveData<Pair<Int, CoroutineState.Error>> = readErrorLive
    override fun episodeToOpen(): LiveData<Intent> = episodeLive

    /**
     * The getters below expose the same streams as the typed accessors above, typed as
     * LiveData<*>.
     */
    override fun getNotifications(): LiveData<*> = pagedList
    override fun getLoading(): LiveData<*> = loadingLive
    override fun getUnreadCount(): LiveData<*> = unreadCountLive
    override fun getError(): LiveData<*> = errorLive
    override fun getEvent(): LiveData<*> = eventLive
    override fun getSelection(): MutableLiveData<*> = selectionLive
    override fun getNotificationCount(): LiveData<*> = unreadCountLive
    override fun getReadStatus(): LiveData<*> = readStatusLive
    override fun getScrollPosition(): LiveData<*> = selectionLive
    override fun getErrorMessage(): LiveData<*> = errorLive
    override fun getRefreshState(): LiveData<*> = refreshState
    override fun getNavigation(): LiveData<*> = episodeLive
    override fun getMessage(): LiveData<*> = eventLive
    override fun getToast(): LiveData<*> = eventLive
    override fun getContentVisible(): LiveData<*> = contentVisibleLive
    override fun getEmpty(): LiveData<*> = emptyState
    override fun getListVisible(): LiveData<*> = listVisibleLive
    override fun getMoreError(): LiveData<*> = moreErrorLive
}
