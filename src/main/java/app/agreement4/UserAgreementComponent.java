/*
 * Wires the user-agreement graph as two parallel chains, one for user agreements and one for
 * notification agreements. Each chain runs remote API, remote data source, repository, then a get
 * and a set use case. Both chains are fed the same two Retrofit sources from the app component.
 * Every link is wrapped in DoubleCheck, so each object is built once on first request and then
 * shared within this component. The four use-case providers and a client provider end in
 * agreementRegistry, the one output built from all of them.
 */
package app.agreement4;

import app.agreement.di.AgreementModuleHolder;
import app.agreement.di.UserAgreementProvider;
import app.component.AppComponent;
import app.di4.ComponentHolder;
import app.core.di.ComponentProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory;
import com.lorvarix.library.data.user.notification.agreement.di.NotificationAgreementRepositoryModule;
import com.lorvarix.library.data.user.notification.agreement.di.NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule_ProvideGetUserAgreementsFactory;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule_ProvideSetUserAgreementsFactory;
import com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule;
import com.lorvarix.library.domain.user.notification.agreement.di.GetNotificationAgreementModule_ProvideGetUserNotificationsFactory;
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule;
import com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationAgreementModule_ProvideSetUserNotificationsFactory;

public final class UserAgreementComponent implements ComponentHolder {

    public final AppComponent appComponent;

    /**
     * Built from the app component with the argument 3; only agreementRegistry consumes it.
     */
    public ComponentProvider clientProvider;

    /**
     * Built with the argument 4 and passed, together with retrofitHolder, to both remote API
     * factories.
     */
    public ComponentProvider retrofitProvider;

    /**
     * Yields the app component's Retrofit builder on each get; shared by the user and notification
     * API factories.
     */
    public RetrofitProvider retrofitHolder;

    /**
     * Memoized through DoubleCheck like every Provider field below: the first get runs the wrapped
     * factory, and later gets return that same instance.
     */
    public Provider userAgreementRemoteApi;

    public Provider userAgreementRemoteDataSource;

    /**
     * Shared by getUserAgreements and setUserAgreements, so after the first get both use cases
     * work on one repository instance.
     */
    public Provider userAgreementRepository;

    public Provider getUserAgreements;

    public Provider setUserAgreements;

    public Provider notificationAgreementRemoteApi;

    public Provider notificationAgreementRemoteDataSource;

    /**
     * Likewise shared by the notification get and set use cases.
     */
    public Provider notificationAgreementRepository;

    public Provider getNotificationAgreement;

    public Provider setNotificationAgreement;

    /**
     * End of the graph; a first get here pulls the four use cases and, through them, both whole
     * chains.
     */
    public Provider agreementRegistry;

    /**
     * Fields must be assigned in dependency order, because each factory receives the value its
     * input field holds at that moment. Moving a line above the line that assigns its input would
     * hand that factory null. Only factories and wrappers are created here; their get methods run
     * later, when a provider is first asked.
     */
    public UserAgreementComponent(
            AgreementModuleHolder agreementModuleHolder,
            GetUserAgreementsModule getUserAgreementsModule,
            SetUserAgreementsModule setUserAgreementsModule,
            GetNotificationAgreementModule getNotificationAgreementModule,
            SetNotificationAgreementModule setNotificationAgreementModule,
            UserAgreementRepositoryModule userAgreementRepositoryModule,
            NotificationAgreementRepositoryModule notificationAgreementRepositoryModule,
            UserAgreementRemoteApiModule userAgreementRemoteApiModule,
            UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule,
            NotificationAgreementRemoteApiModule notificationAgreementRemoteApiModule,
            NotificationAgreementRemoteDataSourceModule notificationAgreementRemoteDataSourceModule,
            AppComponent appComponent) {

        this.appComponent = appComponent;

        this.clientProvider = new ComponentProvider(appComponent, 3);

        this.retrofitProvider = new ComponentProvider(appComponent, 4);

        this.retrofitHolder = new RetrofitProvider(appComponent);

        // Both Retrofit sources go into the API factory; the same pair feeds the notification API
        // factory further down.
        this.userAgreementRemoteApi = DoubleCheck.provider(new UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory(userAgreementRemoteApiModule, retrofitProvider, retrofitHolder));

        this.userAgreementRemoteDataSource = DoubleCheck.provider(new UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory(userAgreementRemoteDataSourceModule, userAgreementRemoteApi));

        this.userAgreementRepository = DoubleCheck.provider(new UserAgreementRepositoryModule_ProvideUserAgreementRepositoryFactory(userAgreementRepositoryModule, userAgreementRemoteDataSource));

        // The get and set use cases wrap the one repository provider, so neither builds its own
        // repository.
        this.getUserAgreements = DoubleCheck.provider(new GetUserAgreementsModule_ProvideGetUserAgreementsFactory(getUserAgreementsModule, userAgreementRepository));

        this.setUserAgreements = DoubleCheck.provider(new SetUserAgreementsModule_ProvideSetUserAgreementsFactory(setUserAgreementsModule, userAgreementRepository));

        this.notificationAgreementRemoteApi = DoubleCheck.provider(new NotificationAgreementRemoteApiModule_ProvideNotificationAgreementRemoteApiFactory(notificationAgreementRemoteApiModule, retrofitProvider, retrofitHolder));

        this.notificationAgreementRemoteDataSource = DoubleCheck.provider(new NotificationAgreementRemoteDataSourceModule_ProvideNotificationAgreementRemoteDataSourceFactory(notificationAgreementRemoteDataSourceModule, notificationAgreementRemoteApi));

        this.notificationAgreementRepository = DoubleCheck.provider(new NotificationAgreementRepositoryModule_ProvideNotificationAgreementRepositoryFactory(notificationAgreementRepositoryModule, notificationAgreementRemoteDataSource));

        this.getNotificationAgreement = DoubleCheck.provider(new GetNotificationAgreementModule_ProvideGetUserNotificationsFactory(getNotificationAgreementModule, notificationAgreementRepository));

        this.setNotificationAgreement = DoubleCheck.provider(new SetNotificationAgreementModule_ProvideSetUserNotificationsFactory(setNotificationAgreementModule, notificationAgreementRepository));

        // agreementModuleHolder is used only here, as the module for the registry factory.
        this.agreementRegistry = DoubleCheck.provider(new UserAgreementProvider(agreementModuleHolder, clientProvider, getUserAgreements, setUserAgreements, getNotificationAgreement, setNotificationAgreement));
    }
}
