/*
 * Creates NotificationViewModelImpl from the three dependencies given to the constructor, and
 * refuses any other requested class.
 */
package app.notification3;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.user.notification.GetNotificationsPaging;
import com.lorvarix.library.domain.user.notification.ReadNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final GetNotificationsPaging notificationsPaging;
    public final ReadNotification readNotification;

    public NotificationViewModelFactory(UserSessionRepository user, GetNotificationsPaging notificationsPaging, ReadNotification readNotification) {
        this.user = user;
        this.notificationsPaging = notificationsPaging;
        this.readNotification = readNotification;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This accepts NotificationViewModel or one of its supertypes, such as ViewModel. Asking
        // for NotificationViewModelImpl.class itself fails this check and throws.
        if (!modelClass.isAssignableFrom(NotificationViewModel.class)) {
            throw new IllegalStateException();
        }
        // Each call builds a new instance sharing the same user, paging and read-notification
        // objects.
        return (T) new NotificationViewModelImpl(user, notificationsPaging, readNotification);
    }
}
