package app.notification3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.BadgeResult;

import com.lorvarix.library.data.core.notifications.Notification;

import java.util.List;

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

    public abstract BadgeResult toNotificationItem(Notification notification);

    public abstract LiveData getScrollPosition();

    public abstract LiveData getErrorMessage();

    public abstract LiveData getRefreshState();

    public abstract LiveData getNavigation();

    public abstract LiveData getMessage();

    public abstract LiveData getToast();
}
