package app.subscriptions;

import app.auth.AuthSession;
import app.di7.ParameterChecks;
import app.factories.InstanceFactory;
import app.provision.InstanceProvider;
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

/**
 * Builds a SubscriptionsViewModelFactory from the user session and eleven subscription and
 * agreement use cases. Each dependency comes from its own provider.
 */
public final class SubscriptionsViewModelProvider implements InstanceFactory {
    public final ComponentBase module;
    public final InstanceProvider userProvider;
    public final InstanceProvider getSubscriptionsProvider;
    public final InstanceProvider removeSubscriptionsProvider;
    public final InstanceProvider getSubscriptionsPreferenceProvider;
    public final InstanceProvider setSubscriptionsChangedProvider;
    public final InstanceProvider getStateSubscriptionsChangedProvider;
    public final InstanceProvider initializeSubscriptionsSearchProvider;
    public final InstanceProvider setSubscriptionsSearchProvider;
    public final InstanceProvider getStateSubscriptionsSearchProvider;
    public final InstanceProvider getUserAgreementsProvider;
    public final InstanceProvider setUserAgreementsProvider;
    public final InstanceProvider setNotificationForSubscriptionsProvider;

    /**
     * The binding is purely positional. provider is the user, provider2 is getSubscriptions, and
     * so on up to provider12, which is setNotificationForSubscriptions. Swapping two of them
     * compiles but fails with ClassCastException in get().
     */
    public SubscriptionsViewModelProvider(ComponentBase module, InstanceProvider provider,
                                          InstanceProvider provider2, InstanceProvider provider3, InstanceProvider provider4,
                                          InstanceProvider provider5, InstanceProvider provider6, InstanceProvider provider7,
                                          InstanceProvider provider8, InstanceProvider provider9, InstanceProvider provider10,
                                          InstanceProvider provider11, InstanceProvider provider12) {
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
     * Arguments are forwarded in the same order the constructor expects. Keep the two parameter
     * lists aligned when adding a dependency.
     */
    public static SubscriptionsViewModelProvider create(ComponentBase module, InstanceProvider userProvider,
                                                        InstanceProvider getSubscriptions,
                                                        InstanceProvider removeSubscriptions,
                                                        InstanceProvider getSubscriptionsPreference,
                                                        InstanceProvider setSubscriptionsChanged,
                                                        InstanceProvider getStateSubscriptionsChanged,
                                                        InstanceProvider initializeSubscriptionsSearch,
                                                        InstanceProvider setSubscriptionsSearch,
                                                        InstanceProvider getStateSubscriptionsSearch,
                                                        InstanceProvider getUserAgreements,
                                                        InstanceProvider setUserAgreements,
                                                        InstanceProvider setNotificationForSubscriptions) {
        return new SubscriptionsViewModelProvider(module, userProvider, getSubscriptions, removeSubscriptions,
                getSubscriptionsPreference, setSubscriptionsChanged, getStateSubscriptionsChanged,
                initializeSubscriptionsSearch, setSubscriptionsSearch, getStateSubscriptionsSearch,
                getUserAgreements, setUserAgreements, setNotificationForSubscriptions);
    }

    @Override
    public final Object get() {
        // All twelve providers are resolved and cast before any check. A wrong type surfaces as
        // ClassCastException here, before the null checks below.
        AuthSession user = (AuthSession) this.userProvider.get();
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
        // This dereferences module so that a null module throws NullPointerException. No value is
        // taken from it.
        this.module.getClass();
        // The session is checked under the name "userViewModel", so a failure message reports that
        // name rather than "user".
        ParameterChecks.requireParameter(user, "userViewModel");
        ParameterChecks.requireParameter(getSubscriptions, "getSubscriptions");
        ParameterChecks.requireParameter(removeSubscriptions, "removeSubscriptions");
        ParameterChecks.requireParameter(getSubscriptionsPreference, "getSubscriptionsPreference");
        ParameterChecks.requireParameter(setSubscriptionsChanged, "setSubscriptionsChanged");
        ParameterChecks.requireParameter(getStateSubscriptionsChanged, "getStateSubscriptionsChanged");
        ParameterChecks.requireParameter(initializeSubscriptionsSearch, "initializeSubscriptionsSearch");
        ParameterChecks.requireParameter(setSubscriptionsSearch, "setSubscriptionsSearch");
        ParameterChecks.requireParameter(getStateSubscriptionsSearch, "getStateSubscriptionsSearch");
        ParameterChecks.requireParameter(getUserAgreements, "getUserAgreements");
        ParameterChecks.requireParameter(setUserAgreements, "setUserAgreements");
        ParameterChecks.requireParameter(setNotificationForSubscriptions, "setNotificationForSubscriptions");
        // The order must match SubscriptionsViewModelFactory's constructor. Several arguments are
        // distinct types, so a mismatch fails to compile, but a reorder among same-typed
        // parameters would not.
        return new SubscriptionsViewModelFactory(user, getSubscriptions, removeSubscriptions, getSubscriptionsPreference, setSubscriptionsChanged, getStateSubscriptionsChanged, initializeSubscriptionsSearch, setSubscriptionsSearch, getStateSubscriptionsSearch, getUserAgreements, setUserAgreements, setNotificationForSubscriptions);
    }
}
