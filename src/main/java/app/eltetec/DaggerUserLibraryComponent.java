/*
 * Assembles the library screen's subscriptions component from up to 29 dependencies. The Builder
 * collects 28 optional modules and one required app component, each through a null-checked setter.
 * build() checks only the app component, then passes all 29 values, in a fixed order, to
 * UserLibraryComponentImpl's constructor. The resulting component copies three providers from that
 * graph into public final fields, which callers read directly. Each build() call creates a new
 * graph and a new component, so two builds never share providers. The builder itself keeps its
 * settings, so it can be reused.
 */
package app.eltetec;

import app.component.AppComponent;
import app.factory.UserLibraryComponentImpl;
import app.library.factory.ApplicationDependencies;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetStateSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionsPreferenceModule;
import com.lorvarix.library.domain.comic.subscriptions.di.InitializeSubscriptionsSearchModule;
import com.lorvarix.library.domain.comic.subscriptions.di.RemoveSubscriptionsModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsSearchModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.agreement.di.SetUserAgreementsModule;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import subscriptions.SubscriptionsModule;

/**
 * The library screen's subscriptions component. Its graph is UserLibraryComponentImpl, built from
 * the builder's modules and the app component; the fragment reads the two view-model factory
 * providers and the app component through the public fields.
 */
public final class DaggerUserLibraryComponent implements UserLibraryComponent {
    /**
     * All three are copied from the graph once, in the constructor, and are final, so a component
     * instance exposes the same objects for its whole life. The two providers are raw Provider, so
     * readers must cast what get() returns.
     */
    public final AppComponent component;
    public final Provider subscriptionsManager;
    public final Provider libraryUseCases;

    /**
     * The constructor is private, so build() is the only way to get an instance. The graph is not
     * kept; only the three references read from it survive.
     */
    private DaggerUserLibraryComponent(UserLibraryComponentImpl graph) {
        this.component = graph.component;
        this.subscriptionsManager = graph.subscriptionsManager;
        this.libraryUseCases = graph.libraryUseCases;
    }

    /**
     * Returns a new Builder with every field null. Builders share no state, so separate builders
     * produce independent components.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter null-checks its argument, stores it and returns this, so calls can be chained in
     * any order. Calling a setter again replaces the earlier value. A module that is never set
     * stays null and reaches UserLibraryComponentImpl as null.
     */
    public static final class Builder {
        /**
         * Passed as the first constructor argument in build().
         */
        private ApplicationDependencies applicationDependencies;
        /**
         * Its setter is named userPreferenceModule, like the field, even though the type is
         * SubscriptionsModule.
         */
        private SubscriptionsModule userPreferenceModule;
        /**
         * This field and the 14 after it hold the domain-layer modules of the user, agreement,
         * navigation, library and subscriptions packages. build() passes them in declaration
         * order, as constructor arguments 3 to 17.
         */
        private SyncUserAdultPreferenceModule syncUserAdultPreferenceModule;
        private GetStateMainNavigationModule getStateMainNavigationModule;
        private GetUserAgreementsModule getUserAgreementsModule;
        private SetUserAgreementsModule setUserAgreementsModule;
        private SetNotificationForSubscriptions setNotificationForSubscriptions;
        private GetStateLibraryPreferenceModule getStateLibraryPreferenceModule;
        private SetLibraryPreferenceModule setLibraryPreferenceModule;
        private GetSubscriptionsModule getSubscriptionsModule;
        private RemoveSubscriptionsModule removeSubscriptionsModule;
        private GetSubscriptionsPreferenceModule getSubscriptionsPreferenceModule;
        private GetStateSubscriptionsChangedModule getStateSubscriptionsChangedModule;
        private SetSubscriptionsChangedModule setSubscriptionsChangedModule;
        private InitializeSubscriptionsSearchModule initializeSubscriptionsSearchModule;
        private GetStateSubscriptionsSearchModule getStateSubscriptionsSearchModule;
        private SetSubscriptionsSearchModule setSubscriptionsSearchModule;
        /**
         * Data-layer modules for the repositories and the subscriptions cache (constructor
         * arguments 18 to 22).
         */
        private UserRepositoryModule userRepositoryModule;
        private UserAgreementRepositoryModule userAgreementRepositoryModule;
        private LibraryRepositoryModule libraryRepositoryModule;
        private SubscriptionsRepositoryModule subscriptionsRepositoryModule;
        private SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule;
        /**
         * Remote API and remote data-source modules for users, agreements and subscriptions
         * (constructor arguments 23 to 28).
         */
        private UserRemoteApiModule userRemoteApiModule;
        private UserRemoteDataSourceModule userRemoteDataSourceModule;
        private UserAgreementRemoteApiModule userAgreementRemoteApiModule;
        private UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule;
        private SubscriptionsRemoteApiModule subscriptionsRemoteApiModule;
        private SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule;
        /**
         * This is the only value build() insists on. It goes to UserLibraryComponentImpl as the
         * last argument.
         */
        private AppComponent platformDependencies;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException for null. A value set here can therefore be
         * replaced but never cleared back to null.
         */
        public Builder applicationDependencies(ApplicationDependencies applicationDependencies) {
            this.applicationDependencies = Preconditions.checkNotNull(applicationDependencies);
            return this;
        }

        public Builder userPreferenceModule(SubscriptionsModule userPreferenceModule) {
            this.userPreferenceModule = Preconditions.checkNotNull(userPreferenceModule);
            return this;
        }

        /**
         * Same contract as the other setters. For example,
         * builder().syncUserAdultPreferenceModule(a).syncUserAdultPreferenceModule(b) leaves b in
         * the field.
         */
        public Builder syncUserAdultPreferenceModule(SyncUserAdultPreferenceModule syncUserAdultPreferenceModule) {
            this.syncUserAdultPreferenceModule = Preconditions.checkNotNull(syncUserAdultPreferenceModule);
            return this;
        }

        public Builder getStateMainNavigationModule(GetStateMainNavigationModule getStateMainNavigationModule) {
            this.getStateMainNavigationModule = Preconditions.checkNotNull(getStateMainNavigationModule);
            return this;
        }

        public Builder getUserAgreementsModule(GetUserAgreementsModule getUserAgreementsModule) {
            this.getUserAgreementsModule = Preconditions.checkNotNull(getUserAgreementsModule);
            return this;
        }

        public Builder setUserAgreementsModule(SetUserAgreementsModule setUserAgreementsModule) {
            this.setUserAgreementsModule = Preconditions.checkNotNull(setUserAgreementsModule);
            return this;
        }

        /**
         * This setter and its field are named without the Module suffix, unlike their neighbours,
         * but they follow the same null-check-and-store pattern.
         */
        public Builder setNotificationForSubscriptions(SetNotificationForSubscriptions setNotificationForSubscriptions) {
            this.setNotificationForSubscriptions = Preconditions.checkNotNull(setNotificationForSubscriptions);
            return this;
        }

        public Builder getStateLibraryPreferenceModule(GetStateLibraryPreferenceModule getStateLibraryPreferenceModule) {
            this.getStateLibraryPreferenceModule = Preconditions.checkNotNull(getStateLibraryPreferenceModule);
            return this;
        }

        public Builder setLibraryPreferenceModule(SetLibraryPreferenceModule setLibraryPreferenceModule) {
            this.setLibraryPreferenceModule = Preconditions.checkNotNull(setLibraryPreferenceModule);
            return this;
        }

        /**
         * Order does not matter. Setting getSubscriptionsModule before or after
         * removeSubscriptionsModule yields the same constructor call in build().
         */
        public Builder getSubscriptionsModule(GetSubscriptionsModule getSubscriptionsModule) {
            this.getSubscriptionsModule = Preconditions.checkNotNull(getSubscriptionsModule);
            return this;
        }

        public Builder removeSubscriptionsModule(RemoveSubscriptionsModule removeSubscriptionsModule) {
            this.removeSubscriptionsModule = Preconditions.checkNotNull(removeSubscriptionsModule);
            return this;
        }

        public Builder getSubscriptionsPreferenceModule(GetSubscriptionsPreferenceModule getSubscriptionsPreferenceModule) {
            this.getSubscriptionsPreferenceModule = Preconditions.checkNotNull(getSubscriptionsPreferenceModule);
            return this;
        }

        public Builder getStateSubscriptionsChangedModule(GetStateSubscriptionsChangedModule getStateSubscriptionsChangedModule) {
            this.getStateSubscriptionsChangedModule = Preconditions.checkNotNull(getStateSubscriptionsChangedModule);
            return this;
        }

        public Builder setSubscriptionsChangedModule(SetSubscriptionsChangedModule setSubscriptionsChangedModule) {
            this.setSubscriptionsChangedModule = Preconditions.checkNotNull(setSubscriptionsChangedModule);
            return this;
        }

        public Builder initializeSubscriptionsSearchModule(InitializeSubscriptionsSearchModule initializeSubscriptionsSearchModule) {
            this.initializeSubscriptionsSearchModule = Preconditions.checkNotNull(initializeSubscriptionsSearchModule);
            return this;
        }

        public Builder getStateSubscriptionsSearchModule(GetStateSubscriptionsSearchModule getStateSubscriptionsSearchModule) {
            this.getStateSubscriptionsSearchModule = Preconditions.checkNotNull(getStateSubscriptionsSearchModule);
            return this;
        }

        public Builder setSubscriptionsSearchModule(SetSubscriptionsSearchModule setSubscriptionsSearchModule) {
            this.setSubscriptionsSearchModule = Preconditions.checkNotNull(setSubscriptionsSearchModule);
            return this;
        }

        /**
         * The repository-layer setters begin here. Like the others, they only record the module;
         * nothing is created until build().
         */
        public Builder userRepositoryModule(UserRepositoryModule userRepositoryModule) {
            this.userRepositoryModule = Preconditions.checkNotNull(userRepositoryModule);
            return this;
        }

        public Builder userAgreementRepositoryModule(UserAgreementRepositoryModule userAgreementRepositoryModule) {
            this.userAgreementRepositoryModule = Preconditions.checkNotNull(userAgreementRepositoryModule);
            return this;
        }

        public Builder libraryRepositoryModule(LibraryRepositoryModule libraryRepositoryModule) {
            this.libraryRepositoryModule = Preconditions.checkNotNull(libraryRepositoryModule);
            return this;
        }

        public Builder subscriptionsRepositoryModule(SubscriptionsRepositoryModule subscriptionsRepositoryModule) {
            this.subscriptionsRepositoryModule = Preconditions.checkNotNull(subscriptionsRepositoryModule);
            return this;
        }

        public Builder subscriptionsCacheDataSourceModule(SubscriptionsCacheDataSourceModule subscriptionsCacheDataSourceModule) {
            this.subscriptionsCacheDataSourceModule = Preconditions.checkNotNull(subscriptionsCacheDataSourceModule);
            return this;
        }

        /**
         * The remote-layer setters begin here and follow the same rule: a null argument fails at
         * once, rather than later in build().
         */
        public Builder userRemoteApiModule(UserRemoteApiModule userRemoteApiModule) {
            this.userRemoteApiModule = Preconditions.checkNotNull(userRemoteApiModule);
            return this;
        }

        public Builder userRemoteDataSourceModule(UserRemoteDataSourceModule userRemoteDataSourceModule) {
            this.userRemoteDataSourceModule = Preconditions.checkNotNull(userRemoteDataSourceModule);
            return this;
        }

        public Builder userAgreementRemoteApiModule(UserAgreementRemoteApiModule userAgreementRemoteApiModule) {
            this.userAgreementRemoteApiModule = Preconditions.checkNotNull(userAgreementRemoteApiModule);
            return this;
        }

        public Builder userAgreementRemoteDataSourceModule(UserAgreementRemoteDataSourceModule userAgreementRemoteDataSourceModule) {
            this.userAgreementRemoteDataSourceModule = Preconditions.checkNotNull(userAgreementRemoteDataSourceModule);
            return this;
        }

        public Builder subscriptionsRemoteApiModule(SubscriptionsRemoteApiModule subscriptionsRemoteApiModule) {
            this.subscriptionsRemoteApiModule = Preconditions.checkNotNull(subscriptionsRemoteApiModule);
            return this;
        }

        public Builder subscriptionsRemoteDataSourceModule(SubscriptionsRemoteDataSourceModule subscriptionsRemoteDataSourceModule) {
            this.subscriptionsRemoteDataSourceModule = Preconditions.checkNotNull(subscriptionsRemoteDataSourceModule);
            return this;
        }

        /**
         * Omitting this call is the only way build() can fail. Every other setter may be skipped.
         */
        public Builder platformDependencies(AppComponent platformDependencies) {
            this.platformDependencies = Preconditions.checkNotNull(platformDependencies);
            return this;
        }

        /**
         * Calling build() twice on the same builder yields two components with separate graphs.
         * Both are built from the modules set at the time of each call.
         */
        public DaggerUserLibraryComponent build() {
            // Throws IllegalStateException naming AppComponent when platformDependencies was never
            // set. For example, builder().build() fails here, while
            // builder().platformDependencies(c).build() succeeds with the other 28 arguments null.
            Preconditions.checkBuilderRequirement(platformDependencies, AppComponent.class);
            // The argument order must match UserLibraryComponentImpl's constructor exactly. Many
            // parameters are interface-unrelated module types, so swapping two of the same type
            // would compile silently.
            return new DaggerUserLibraryComponent(new UserLibraryComponentImpl(applicationDependencies, userPreferenceModule, syncUserAdultPreferenceModule, getStateMainNavigationModule, getUserAgreementsModule, setUserAgreementsModule, setNotificationForSubscriptions, getStateLibraryPreferenceModule, setLibraryPreferenceModule, getSubscriptionsModule, removeSubscriptionsModule, getSubscriptionsPreferenceModule, getStateSubscriptionsChangedModule, setSubscriptionsChangedModule, initializeSubscriptionsSearchModule, getStateSubscriptionsSearchModule, setSubscriptionsSearchModule, userRepositoryModule, userAgreementRepositoryModule, libraryRepositoryModule, subscriptionsRepositoryModule, subscriptionsCacheDataSourceModule, userRemoteApiModule, userRemoteDataSourceModule, userAgreementRemoteApiModule, userAgreementRemoteDataSourceModule, subscriptionsRemoteApiModule, subscriptionsRemoteDataSourceModule, platformDependencies));
        }
    }
}
