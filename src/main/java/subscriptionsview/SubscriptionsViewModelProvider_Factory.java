/*
 * Builds the subscriptions screen's view-model factory for Dagger. The constructor, or create(),
 * stores the module and twelve raw providers. Each get() asks every provider for one value, casts
 * it to the session or use-case type, and passes all of them in a fixed order to
 * SubscriptionsViewModelFactory. The binding keeps no state between calls apart from these
 * providers. Whether a dependency is shared or fresh on each get() depends only on how its
 * provider was bound.
 */
package subscriptionsview;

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

import app.auth.UserSessionRepository;
import app.series3.SubscriptionsViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binding of the subscriptions screen's view-model factory: a new SubscriptionsViewModelFactory
 * from the session and the eleven use cases on every get(), in the factory's parameter order.
 */
public final class SubscriptionsViewModelProvider_Factory implements Factory {
    /**
     * The module is stored but never read by get(). Its only role is to be present when the
     * binding is built.
     */
    public final SubscriptionsModule module;
    /**
     * The providers are raw types, so nothing at compile time ties a field to the type that get()
     * casts its value to.
     */
    public final Provider sessionProvider;
    public final Provider getSubscriptionsProvider;
    public final Provider removeSubscriptionsProvider;
    public final Provider getPreferenceProvider;
    public final Provider setChangedProvider;
    public final Provider getChangedProvider;
    public final Provider initializeSearchProvider;
    public final Provider setSearchProvider;
    public final Provider getSearchProvider;
    public final Provider getUserAgreementsProvider;
    public final Provider setUserAgreementsProvider;
    public final Provider setNotificationProvider;

    /**
     * Parameter order must match create() and whoever builds this binding. Swapping two providers
     * of different types compiles fine and fails only later, as a ClassCastException in get().
     */
    public SubscriptionsViewModelProvider_Factory(SubscriptionsModule module, Provider sessionProvider,
            Provider getSubscriptionsProvider, Provider removeSubscriptionsProvider, Provider getPreferenceProvider,
            Provider setChangedProvider, Provider getChangedProvider, Provider initializeSearchProvider,
            Provider setSearchProvider, Provider getSearchProvider, Provider getUserAgreementsProvider,
            Provider setUserAgreementsProvider, Provider setNotificationProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.getSubscriptionsProvider = getSubscriptionsProvider;
        this.removeSubscriptionsProvider = removeSubscriptionsProvider;
        this.getPreferenceProvider = getPreferenceProvider;
        this.setChangedProvider = setChangedProvider;
        this.getChangedProvider = getChangedProvider;
        this.initializeSearchProvider = initializeSearchProvider;
        this.setSearchProvider = setSearchProvider;
        this.getSearchProvider = getSearchProvider;
        this.getUserAgreementsProvider = getUserAgreementsProvider;
        this.setUserAgreementsProvider = setUserAgreementsProvider;
        this.setNotificationProvider = setNotificationProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It passes every argument straight
     * through in the same order.
     */
    public static SubscriptionsViewModelProvider_Factory create(SubscriptionsModule module, Provider sessionProvider,
            Provider getSubscriptionsProvider, Provider removeSubscriptionsProvider, Provider getPreferenceProvider,
            Provider setChangedProvider, Provider getChangedProvider, Provider initializeSearchProvider,
            Provider setSearchProvider, Provider getSearchProvider, Provider getUserAgreementsProvider,
            Provider setUserAgreementsProvider, Provider setNotificationProvider) {
        return new SubscriptionsViewModelProvider_Factory(module, sessionProvider, getSubscriptionsProvider,
                removeSubscriptionsProvider, getPreferenceProvider, setChangedProvider, getChangedProvider,
                initializeSearchProvider, setSearchProvider, getSearchProvider, getUserAgreementsProvider,
                setUserAgreementsProvider, setNotificationProvider);
    }

    /**
     * Returns a new factory object on each call; nothing is cached in this binding.
     */
    @Override
    public Object get() {
        // The values must line up with the SubscriptionsViewModelFactory constructor: the session
        // first, then list and removal, the preference, the changed-state setter then getter,
        // search initialize, set and get, the agreements getter then setter, and the notification
        // setter last. Each provider is called once per get().
        return new SubscriptionsViewModelFactory(
                (UserSessionRepository) sessionProvider.get(),
                (GetSubscriptions) getSubscriptionsProvider.get(),
                (RemoveSubscriptions) removeSubscriptionsProvider.get(),
                (GetSubscriptionsPreference) getPreferenceProvider.get(),
                (SetSubscriptionsChanged) setChangedProvider.get(),
                (GetStateSubscriptionsChanged) getChangedProvider.get(),
                (InitializeSubscriptionsSearch) initializeSearchProvider.get(),
                (SetSubscriptionsSearch) setSearchProvider.get(),
                (GetStateSubscriptionsSearch) getSearchProvider.get(),
                (GetUserAgreements) getUserAgreementsProvider.get(),
                (SetUserAgreements) setUserAgreementsProvider.get(),
                (SetNotificationForSubscriptions) setNotificationProvider.get());
    }
}
