/*
 * Builds the subscriptions ViewModel for ViewModelProvider. It stores twelve collaborators —
 * session repository, subscription, search, agreement and notification use cases — and passes
 * every one, in declaration order, into a new SubscriptionsViewModel on each supported create
 * call. Other requests fail with IllegalStateException.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.di7.KotlinSupport;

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

public final class SubscriptionsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Typed UserSessionRepository despite its field name. It goes first into the
     * SubscriptionsViewModel constructor.
     */
    public final UserSessionRepository appScope;
    public final GetSubscriptions getSubscriptions;
    public final RemoveSubscriptions removeSubscriptions;
    public final GetSubscriptionsPreference getSubscriptionsPreference;
    public final SetSubscriptionsChanged setSubscriptionsChanged;
    public final GetStateSubscriptionsChanged getSubscriptionsChangedState;
    public final InitializeSubscriptionsSearch initializeSubscriptionsSearch;
    public final SetSubscriptionsSearch setSubscriptionsSearch;
    public final GetStateSubscriptionsSearch getSubscriptionsSearchState;
    public final GetUserAgreements getUserAgreements;
    public final SetUserAgreements setUserAgreements;
    public final SetNotificationForSubscriptions setNotificationForSubscriptions;

    /**
     * The constructor only stores references and checks none of them for null. A null collaborator
     * surfaces later, inside the built view model.
     */
    public SubscriptionsViewModelFactory(
        final UserSessionRepository appScope,
        final GetSubscriptions getSubscriptions,
        final RemoveSubscriptions removeSubscriptions,
        final GetSubscriptionsPreference getSubscriptionsPreference,
        final SetSubscriptionsChanged setSubscriptionsChanged,
        final GetStateSubscriptionsChanged getSubscriptionsChangedState,
        final InitializeSubscriptionsSearch initializeSubscriptionsSearch,
        final SetSubscriptionsSearch setSubscriptionsSearch,
        final GetStateSubscriptionsSearch getSubscriptionsSearchState,
        final GetUserAgreements getUserAgreements,
        final SetUserAgreements setUserAgreements,
        final SetNotificationForSubscriptions setNotificationForSubscriptions
    ) {
        this.appScope = appScope;
        this.getSubscriptions = getSubscriptions;
        this.removeSubscriptions = removeSubscriptions;
        this.getSubscriptionsPreference = getSubscriptionsPreference;
        this.setSubscriptionsChanged = setSubscriptionsChanged;
        this.getSubscriptionsChangedState = getSubscriptionsChangedState;
        this.initializeSubscriptionsSearch = initializeSubscriptionsSearch;
        this.setSubscriptionsSearch = setSubscriptionsSearch;
        this.getSubscriptionsSearchState = getSubscriptionsSearchState;
        this.getUserAgreements = getUserAgreements;
        this.setUserAgreements = setUserAgreements;
        this.setNotificationForSubscriptions = setNotificationForSubscriptions;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
        // Only modelClass is checked here, not the twelve stored collaborators.
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // The check passes for SubscriptionsViewModel2 and its supertypes. Requesting
        // ViewModel.class succeeds. Requesting a class to which SubscriptionsViewModel2 cannot be
        // assigned falls through to the exception.
        if (modelClass.isAssignableFrom(SubscriptionsViewModel2.class)) {
            // Arguments are positional and follow the field order. Adding or reordering a
            // collaborator means changing the fields, this constructor and this call together.
            return (T) new SubscriptionsViewModel(
                appScope,
                getSubscriptions,
                removeSubscriptions,
                getSubscriptionsPreference,
                setSubscriptionsChanged,
                getSubscriptionsChangedState,
                initializeSubscriptionsSearch,
                setSubscriptionsSearch,
                getSubscriptionsSearchState,
                getUserAgreements,
                setUserAgreements,
                setNotificationForSubscriptions
            );
        }
        // Thrown without a message, so the failing class name does not appear in the error.
        throw new IllegalStateException();
    }
}
