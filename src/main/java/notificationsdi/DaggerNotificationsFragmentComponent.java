/*
 * Builds the notification inbox's injector. The Builder takes the app component; build() creates
 * the six modules and passes them with it to the constructor, which builds one
 * NotificationDaggerComponent. inject() then gives the fragment its view-model factory from that
 * graph and its locale preferences from the app component. appComponent() must be called before
 * build().
 */
package notificationsdi;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;
import app.component.AppComponent;
import app.notification.di.NotificationDaggerComponent;
import app.notification4.NotificationModule;
import com.lorvarix.comics.view.notifications.NotificationsFragment;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule;
import com.lorvarix.library.data.user.notification.di.NotificationsRepositoryModule;
import com.lorvarix.library.domain.user.notification.di.GetNotificationsPagingModule;
import com.lorvarix.library.domain.user.notification.di.ReadNotificationModule;
import dagger.internal.Preconditions;

/**
 * The notification inbox's component. Its graph (remote API, data source, repository, the paging
 * and read use cases and the view-model factory) is NotificationDaggerComponent, built on the
 * app component.
 */
public final class DaggerNotificationsFragmentComponent {
    public final AppComponent appComponent;
    public final NotificationDaggerComponent notificationComponent;

    private DaggerNotificationsFragmentComponent(NotificationModule notificationModule,
            GetNotificationsPagingModule getNotificationsPagingModule,
            ReadNotificationModule readNotificationModule,
            NotificationsRepositoryModule notificationsRepositoryModule,
            NotificationRemoteApiModule notificationRemoteApiModule,
            NotificationRemoteDataSourceModule notificationRemoteDataSourceModule,
            AppComponent appComponent) {
        this.appComponent = appComponent;
        // The graph is built once per component here, so every inject call on this instance reads
        // from the same providers.
        this.notificationComponent = new NotificationDaggerComponent(notificationModule, getNotificationsPagingModule,
                readNotificationModule, notificationsRepositoryModule, notificationRemoteApiModule,
                notificationRemoteDataSourceModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(NotificationsFragment fragment) {
        // The facade provider's value is cast to ViewModelProvider.Factory; a value of any other
        // type throws ClassCastException here.
        fragment.setViewModelFactory((ViewModelProvider.Factory) notificationComponent.notificationsFacade.get());
        // A null locale preferences throws NullPointerException here, after the fragment's
        // view-model factory is already set but before its locale is.
        LocalePreferences locale = Preconditions.checkNotNullFromComponent(appComponent.getLocalePreferences());
        fragment.setLocale(locale);
    }

    /** Takes the app component; the screen's modules are created in build(). */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once with NullPointerException, so the failure points at this call
            // rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerNotificationsFragmentComponent build() {
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The modules are created fresh on each build, so two built components share only the
            // app component.
            return new DaggerNotificationsFragmentComponent(new NotificationModule(), new GetNotificationsPagingModule(),
                    new ReadNotificationModule(), new NotificationsRepositoryModule(), new NotificationRemoteApiModule(),
                    new NotificationRemoteDataSourceModule(), appComponent);
        }
    }
}
