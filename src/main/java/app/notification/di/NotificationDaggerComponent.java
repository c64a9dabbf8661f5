/*
 * Builds the notification object graph in the constructor. The chain runs from a remote API to a
 * remote data source, then a repository, then a paging use case and a read use case, and ends at a
 * NotificationViewModelFactoryProvider. The two outer inputs are SwitchingProvider instances built
 * with kinds 16 and 17, plus a Retrofit builder provider. Each derived provider is wrapped by
 * dagger.internal.DoubleCheck.provider, so it is created once on first use and shared by
 * everything downstream.
 */
package app.notification.di;

import app.component.AppComponent;
import app.factory.SwitchingProvider;
import app.notification4.NotificationModule;
import app.notification4.NotificationViewModelFactoryProvider;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory;
import com.lorvarix.library.data.user.notification.di.NotificationsRepositoryModule;
import com.lorvarix.library.data.user.notification.di.NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory;
import com.lorvarix.library.domain.user.notification.di.GetNotificationsPagingModule;
import com.lorvarix.library.domain.user.notification.di.GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory;
import com.lorvarix.library.domain.user.notification.di.ReadNotificationModule;
import com.lorvarix.library.domain.user.notification.di.ReadNotificationModule_ProvideReadNotificationFactory;

public final class NotificationDaggerComponent implements NotificationComponent {
    public final AppComponent component;
    public SwitchingProvider apiFactory;
    public javax.inject.Provider remoteApi;
    public javax.inject.Provider remoteDataSource;
    public javax.inject.Provider repository;
    public javax.inject.Provider notificationsPagingUseCase;
    public javax.inject.Provider readNotificationUseCase;
    public javax.inject.Provider notificationsFacade;

    public NotificationDaggerComponent(NotificationModule notificationModule, GetNotificationsPagingModule getNotificationsPagingModule, ReadNotificationModule readNotificationModule, NotificationsRepositoryModule notificationsRepositoryModule, NotificationRemoteApiModule notificationRemoteApiModule, NotificationRemoteDataSourceModule notificationRemoteDataSourceModule, AppComponent component) {
        this.component = component;
        // The kind 16 provider is kept as a field and goes only to the final view model factory
        // provider. The kind 17 provider is a local and goes only to the remote API factory.
        this.apiFactory = new SwitchingProvider(component, 16);
        SwitchingProvider provider2Switch = new SwitchingProvider(component, 17);
        // No import is given for this name, so it resolves to this package's
        // RetrofitBuilderProvider.
        RetrofitBuilderProvider retrofitBuilderProvider = new RetrofitBuilderProvider(component);
        // Each factory receives the field values current at this point, so the chain must be
        // assigned in this order or a later factory gets null.
        this.remoteApi = dagger.internal.DoubleCheck.provider(new NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory(notificationRemoteApiModule, provider2Switch, retrofitBuilderProvider));
        this.remoteDataSource = dagger.internal.DoubleCheck.provider(new NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory(notificationRemoteDataSourceModule, this.remoteApi));
        // Both use cases take this one DoubleCheck-wrapped repository and so share one instance.
        this.repository = dagger.internal.DoubleCheck.provider(new NotificationsRepositoryModule_ProvideNotificationsRepositoryFactory(notificationsRepositoryModule, this.remoteDataSource));
        this.notificationsPagingUseCase = dagger.internal.DoubleCheck.provider(new GetNotificationsPagingModule_ProvideGetNotificationsPagingFactory(getNotificationsPagingModule, this.repository));
        this.readNotificationUseCase = dagger.internal.DoubleCheck.provider(new ReadNotificationModule_ProvideReadNotificationFactory(readNotificationModule, this.repository));
        // NotificationViewModelFactoryProvider is passed to DoubleCheck as a provider, so its
        // get() result is built once.
        this.notificationsFacade = dagger.internal.DoubleCheck.provider(new NotificationViewModelFactoryProvider(notificationModule, this.apiFactory, this.notificationsPagingUseCase, this.readNotificationUseCase));
    }
}
