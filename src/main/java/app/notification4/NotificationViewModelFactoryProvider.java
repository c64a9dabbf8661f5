/*
 * Dagger factory that builds a NotificationViewModelFactory from a UserSessionRepository, a
 * GetNotificationsPaging use case and a ReadNotification use case. All three are resolved from
 * their providers on every get() call, so each call yields a new view model factory.
 */
package app.notification4;

import app.auth.UserSessionRepository;
import app.notification3.NotificationViewModelFactory;

import com.lorvarix.library.domain.user.notification.GetNotificationsPaging;
import com.lorvarix.library.domain.user.notification.ReadNotification;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.di7.d_2;

public final class NotificationViewModelFactoryProvider implements Factory {
    public final NotificationModule module;
    public final Provider<UserSessionRepository> userViewModelProvider;
    public final Provider<GetNotificationsPaging> getNotificationsPagingProvider;
    public final Provider<ReadNotification> readNotificationProvider;

    public NotificationViewModelFactoryProvider(NotificationModule module, Provider<UserSessionRepository> provider, Provider<GetNotificationsPaging> provider2, Provider<ReadNotification> provider3) {
        this.module = module;
        this.userViewModelProvider = provider;
        this.getNotificationsPagingProvider = provider2;
        this.readNotificationProvider = provider3;
    }

    @Override
    public Object get() {
        NotificationModule notificationModule = this.module;
        // Each provider is asked once per get(), so the new factory receives whatever instances
        // those providers hand out at that moment. The module supplies no values; its getClass()
        // call throws NullPointerException if it is null.
        Object userRepository = this.userViewModelProvider.get();
        Object getNotificationsPaging = this.getNotificationsPagingProvider.get();
        Object readNotification = this.readNotificationProvider.get();
        notificationModule.getClass();
        // Each resolved value is passed with its label to d_2.checkNotNullParameter before the
        // casts below. Those casts fix the constructor order: repository, then paging, then read.
        d_2.checkNotNullParameter(userRepository, "userViewModel");
        d_2.checkNotNullParameter(getNotificationsPaging, "getNotificationsPaging");
        d_2.checkNotNullParameter(readNotification, "readNotification");
        return new NotificationViewModelFactory((UserSessionRepository) userRepository, (GetNotificationsPaging) getNotificationsPaging, (ReadNotification) readNotification);
    }
}
