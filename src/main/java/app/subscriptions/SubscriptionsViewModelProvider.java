/*
 * Gathers the user session and eleven subscription and agreement use cases from their providers
 * and packs them into a new SubscriptionsViewModelFactory on each get(). Construction, directly or
 * through create, only stores the thirteen references, and all the work happens in get(). Every
 * provider is a raw Provider, so the constructor and create depend on positional order, and get()
 * casts each value to its expected type. Nothing is cached, so each get() asks all twelve
 * providers again.
 */
package app.subscriptions;

import app.auth.UserSessionRepository;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.series3.SubscriptionsViewModelFactory;

import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.GetStateSubscriptionsSearch;
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.InitializeSubscriptionsSearch;
import com.lorvarix.library.domain.comic.subscriptions.RemoveSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsSearch;
import com.lorvarix.library.domain.user.agreement.GetUserAgreements;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;

public final class SubscriptionsViewModelProvider implements Factory {
    /**
     * Only checked for null in get(). None of its methods are called.
     */
    public final ComponentBase module;
    public final Provider userProvider;
    public final Provider getSubscriptionsProvider;
    public final Provider removeSubscriptionsProvider;
    public final Provider getSubscriptionsPreferenceProvider;
    public final Provider setSubscriptionsChangedProvider;
    public final Provider getStateSubscriptionsChangedProvider;
    public final Provider initializeSubscriptionsSearchProvider;
    public final Provider setSubscriptionsSearchProvider;
    public final Provider getStateSubscriptionsSearchProvider;
    public final Provider getUserAgreementsProvider;
    public final Provider setUserAgreementsProvider;
    public final Provider setNotificationForSubscriptionsProvider;

    /**
     * Arguments map by position: provider goes to user, provider2 to getSubscriptions, provider3
     * to removeSubscriptions, and so on in field order, ending with provider12 for
     * setNotificationForSubscriptions.
     */
    public SubscriptionsViewModelProvider(ComponentBase module, Provider provider,
                                          Provider provider2, Provider provider3, Provider provider4,
                                          Provider provider5, Provider provider6, Provider provider7,
                                          Provider provider8, Provider provider9, Provider provider10,
                                          Provider provider11, Provider provider12) {
        this.module = module;
        this.userProvider = provider;
        this.getSubscriptionsProvider = provider2;
        this.removeSubscriptionsProvider = provider3;
        this.getSubscriptionsPreferenceProvider = provider4;
        this.setSubscriptionsChangedProvider = provider5;
        this.getStateSubscriptionsChangedProvider = provider6;
        this.initializeSubscriptionsSearchProvider = provider7;
        this.setSubscriptionsSearchProvider = provider8;
        this.getStateSubscriptionsSearchProvider = provider9;
        this.getUserAgreementsProvider = provider10;
        this.setUserAgreementsProvider = provider11;
        this.setNotificationForSubscriptionsProvider = provider12;
    }

    /**
     * Passes its arguments to the constructor in the same order. Because all are raw Provider,
     * swapping two still compiles and only fails as a ClassCastException when get() casts the
     * value.
     */
    public static SubscriptionsViewModelProvider create(ComponentBase module, Provider userProvider,
                                                        Provider getSubscriptions,
                                                        Provider removeSubscriptions,
                                                        Provider getSubscriptionsPreference,
                                                        Provider setSubscriptionsChanged,
                                                        Provider getStateSubscriptionsChanged,
                                                        Provider initializeSubscriptionsSearch,
                                                        Provider setSubscriptionsSearch,
                                                        Provider getStateSubscriptionsSearch,
                                                        Provider getUserAgreements,
                                                        Provider setUserAgreements,
                                                        Provider setNotificationForSubscriptions) {
        return new SubscriptionsViewModelProvider(module, userProvider, getSubscriptions, removeSubscriptions,
                getSubscriptionsPreference, setSubscriptionsChanged, getStateSubscriptionsChanged,
                initializeSubscriptionsSearch, setSubscriptionsSearch, getStateSubscriptionsSearch,
                getUserAgreements, setUserAgreements, setNotificationForSubscriptions);
    }

    @Override
    public final Object get() {
        // All twelve providers are resolved first, in field order, before any null check. So each
        // value is created even if a later check throws.
        UserSessionRepository user = (UserSessionRepository) this.userProvider.get();
        GetSubscriptions getSubscriptions = (GetSubscriptions) getSubscriptionsProvider.get();
        RemoveSubscriptions removeSubscriptions = (RemoveSubscriptions) removeSubscriptionsProvider.get();
        GetSubscriptionsPreference getSubscriptionsPreference = (GetSubscriptionsPreference) getSubscriptionsPreferenceProvider.get();
        SetSubscriptionsChanged setSubscriptionsChanged = (SetSubscriptionsChanged) setSubscriptionsChangedProvider.get();
        GetStateSubscriptionsChanged getStateSubscriptionsChanged = (GetStateSubscriptionsChanged) getStateSubscriptionsChangedProvider.get();
        InitializeSubscriptionsSearch initializeSubscriptionsSearch = (InitializeSubscriptionsSearch) initializeSubscriptionsSearchProvider.get();
        SetSubscriptionsSearch setSubscriptionsSearch = (SetSubscriptionsSearch) setSubscriptionsSearchProvider.get();
        GetStateSubscriptionsSearch getStateSubscriptionsSearch = (GetStateSubscriptionsSearch) getStateSubscriptionsSearchProvider.get();
        GetUserAgreements getUserAgreements = (GetUserAgreements) getUserAgreementsProvider.get();
        SetUserAgreements setUserAgreements = (SetUserAgreements) setUserAgreementsProvider.get();
        SetNotificationForSubscriptions setNotificationForSubscriptions = (SetNotificationForSubscriptions) setNotificationForSubscriptionsProvider.get();
        // Throws NullPointerException if module is null. That only happens after every provider
        // above has already been called.
        this.module.getClass();
        // The failure message names this value userViewModel rather than user.
        Intrinsics.checkNotNullParameter(user, "userViewModel");
        // Each check throws with its own parameter name, so the message shows which provider
        // returned null. The checks run in the same order as the resolutions.
        Intrinsics.checkNotNullParameter(getSubscriptions, "getSubscriptions");
        Intrinsics.checkNotNullParameter(removeSubscriptions, "removeSubscriptions");
        Intrinsics.checkNotNullParameter(getSubscriptionsPreference, "getSubscriptionsPreference");
        Intrinsics.checkNotNullParameter(setSubscriptionsChanged, "setSubscriptionsChanged");
        Intrinsics.checkNotNullParameter(getStateSubscriptionsChanged, "getStateSubscriptionsChanged");
        Intrinsics.checkNotNullParameter(initializeSubscriptionsSearch, "initializeSubscriptionsSearch");
        Intrinsics.checkNotNullParameter(setSubscriptionsSearch, "setSubscriptionsSearch");
        Intrinsics.checkNotNullParameter(getStateSubscriptionsSearch, "getStateSubscriptionsSearch");
        Intrinsics.checkNotNullParameter(getUserAgreements, "getUserAgreements");
        Intrinsics.checkNotNullParameter(setUserAgreements, "setUserAgreements");
        Intrinsics.checkNotNullParameter(setNotificationForSubscriptions, "setNotificationForSubscriptions");
        // Arguments follow the field order, and a new factory is built on every call.
        return new SubscriptionsViewModelFactory(user, getSubscriptions, removeSubscriptions, getSubscriptionsPreference, setSubscriptionsChanged, getStateSubscriptionsChanged, initializeSubscriptionsSearch, setSubscriptionsSearch, getStateSubscriptionsSearch, getUserAgreements, setUserAgreements, setNotificationForSubscriptions);
    }
}
