/*
 * Holds seven dependencies given at construction and hands them to a new
 * ComicSubscriptionViewModel. It does so whenever the ViewModelProvider asks for
 * SubscriptionViewModelBase or a supertype of it. Any other requested class throws
 * IllegalStateException. Each create builds a fresh view model, while the dependency objects are
 * the same instances every time.
 */
package app.viewer;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.comic.preference.SetComicPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.user.agreement.GetUserAgreements;

public final class SubscriptionViewModelFactory implements ViewModelProvider.Factory {
    /**
     * All seven fields are final and set once in the constructor; create only reads them.
     */
    public final SharedPreferences preferences;
    public final UserSessionRepository userViewModel;
    public final GetUserAgreements getUserAgreements;
    public final SetSubscription setSubscription;
    public final SetNotificationForSubscriptions setNotificationForSubscriptions;
    public final SetComicPreference setComicPreference;
    public final SetSubscriptionsChanged setSubscriptionsChanged;


    public SubscriptionViewModelFactory(SharedPreferences preferences,
                                        UserSessionRepository userViewModel,
                                        GetUserAgreements getUserAgreements,
                                        SetSubscription setSubscription,
                                        SetNotificationForSubscriptions setNotificationForSubscriptions,
                                        SetComicPreference setComicPreference,
                                        SetSubscriptionsChanged setSubscriptionsChanged) {
        super();
        this.preferences = preferences;
        this.userViewModel = userViewModel;
        this.getUserAgreements = getUserAgreements;
        this.setSubscription = setSubscription;
        this.setNotificationForSubscriptions = setNotificationForSubscriptions;
        this.setComicPreference = setComicPreference;
        this.setSubscriptionsChanged = setSubscriptionsChanged;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom checks whether a SubscriptionViewModelBase fits the requested type.
        // Asking for SubscriptionViewModelBase or ViewModel passes. Asking for a subclass of
        // SubscriptionViewModelBase fails, because a base instance cannot stand in for a subclass.
        if (!modelClass.isAssignableFrom(SubscriptionViewModelBase.class)) {
            throw new IllegalStateException();
        }
        SharedPreferences preferences = this.preferences;
        UserSessionRepository userViewModel = this.userViewModel;
        GetUserAgreements getUserAgreements = this.getUserAgreements;
        SetSubscription setSubscription = this.setSubscription;
        SetNotificationForSubscriptions setNotificationForSubscriptions = this.setNotificationForSubscriptions;
        SetComicPreference setComicPreference = this.setComicPreference;
        SetSubscriptionsChanged setSubscriptionsChanged = this.setSubscriptionsChanged;
        // The cast to T is unchecked. The argument order must match the ComicSubscriptionViewModel
        // constructor, so reordering fields here would swap dependencies of the same type silently
        // only if the types matched.
        return (T) new ComicSubscriptionViewModel(
                preferences,
                userViewModel,
                getUserAgreements,
                setSubscription,
                setNotificationForSubscriptions,
                setComicPreference,
                setSubscriptionsChanged
        );
    }


}
