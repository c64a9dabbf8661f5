package app.notification3;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.paging.PagedList;

import com.lorvarix.library.core.coroutines.CoroutineState;

import com.lorvarix.library.data.core.notifications.Notification;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Contract for the notification screen. The factory returns NotificationViewModelImpl for it.
 * State is exposed as untyped LiveData, so observers cast the values themselves.
 */
public abstract class NotificationViewModel extends ViewModel {
    public abstract LiveData getNotifications();

    public abstract LiveData getLoading();

    public abstract void setNotifications(List notifications);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void markRead(int position, String notificationId);

    public abstract LiveData getUnreadCount();

    public abstract LiveData getError();

    public abstract LiveData getEvent();

    /**
     * Selection is the only member exposed as MutableLiveData, so callers can write to it
     * directly.
     */
    public abstract MutableLiveData getSelection();

    public abstract LiveData getNotificationCount();

    public abstract LiveData getReadStatus();

    public abstract Pair<Integer, List> toNotificationItem(Notification notification);

    public abstract LiveData getScrollPosition();

    public abstract LiveData getErrorMessage();

    public abstract LiveData getRefreshState();

    public abstract LiveData getNavigation();

    public abstract LiveData getMessage();

    public abstract LiveData getToast();

    /** Loads the inbox from its first page; refresh is true for pull-to-refresh. */
    public abstract void fetch(boolean refresh);

    /** Emits when the inbox needs a signed-in user. */
    public abstract LiveData<Unit> signInRequired();

    public abstract LiveData<PagedList<Notification>> notifications();

    /** (position, isReading) while a notification is being marked read. */
    public abstract LiveData<Pair<Integer, Boolean>> rentalStates();

    /** (position, isRead) once a notification is marked read. */
    public abstract LiveData<Pair<Integer, Boolean>> readStates();

    /** (position, error) when marking a notification read fails. */
    public abstract LiveData<Pair<Integer, CoroutineState.Error>> errors();

    /** The intent that opens a clicked notification's link. */
    public abstract LiveData<Intent> episodeToOpen();

    /** True once the first page has loaded. */
    public abstract LiveData getContentVisible();

    /** True when the first page brought back nothing. */
    public abstract LiveData getEmpty();

    public abstract LiveData getListVisible();

    /** The error of loading a further page. */
    public abstract LiveData getMoreError();
}
