/*
 * Supplies a SubscriptionViewModelFactory for dependency injection. Each get call reads
 * SharedPreferences, a UserSessionRepository and five subscription, preference and agreement use
 * cases from their providers. It casts them, checks each under a named label with
 * Intrinsics.checkNotNullParameter, and builds a new factory from them, with nothing cached
 * between calls. The constructor only stores the module and the seven providers.
 */
package app.di.provider2;

import android.content.SharedPreferences;

import app.auth.UserSessionRepository;

import app.di7.Intrinsics;

import app.viewer.SubscriptionViewModelFactory;

import com.lorvarix.library.domain.comic.preference.SetComicPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsChanged;
import com.lorvarix.library.domain.user.agreement.GetUserAgreements;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SubscriptionProvider implements Factory {
    public final SubscriptionModule module;
    /**
     * Raw Provider fields: the casts in get decide the expected types, so a mismatched binding
     * shows up as ClassCastException only when get is first called.
     */
    public final Provider preferences;
    public final Provider userViewModel;
    public final Provider getUserAgreements;
    public final Provider setSubscription;
    public final Provider setNotificationForSubscriptions;
    public final Provider setComicPreference;
    public final Provider setSubscriptionsChanged;

    public SubscriptionProvider(SubscriptionModule module, Provider preferences, Provider userViewModel, Provider getUserAgreements, Provider setSubscription, Provider setNotificationForSubscriptions, Provider setComicPreference, Provider setSubscriptionsChanged){
        this.module=module;
        this.preferences=preferences;
        this.userViewModel=userViewModel;
        this.getUserAgreements=getUserAgreements;
        this.setSubscription=setSubscription;
        this.setNotificationForSubscriptions=setNotificationForSubscriptions;
        this.setComicPreference=setComicPreference;
        this.setSubscriptionsChanged=setSubscriptionsChanged;
    }

    @Override
    public final Object get(){
        // All seven providers are resolved before any null check, so a provider that throws stops
        // get before the module or any value is checked.
        SharedPreferences sharedPreferences = (SharedPreferences) preferences.get();
        UserSessionRepository userSession = (UserSessionRepository) userViewModel.get();
        GetUserAgreements agreements = (GetUserAgreements) getUserAgreements.get();
        SetSubscription subscription = (SetSubscription) setSubscription.get();
        SetNotificationForSubscriptions notification = (SetNotificationForSubscriptions) setNotificationForSubscriptions.get();
        SetComicPreference preference = (SetComicPreference) setComicPreference.get();
        SetSubscriptionsChanged changed = (SetSubscriptionsChanged) setSubscriptionsChanged.get();
        // Only a null check on the module: getClass throws NullPointerException when module is
        // null.
        module.getClass();
        // The label sharedPreferences differs from the field name preferences, while userViewModel
        // keeps the field name though the value is a UserSessionRepository; labels appear in
        // failure reports, so keep them in mind when renaming.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        Intrinsics.checkNotNullParameter(agreements, "getUserAgreements");
        Intrinsics.checkNotNullParameter(subscription, "setSubscription");
        Intrinsics.checkNotNullParameter(notification, "setNotificationForSubscriptions");
        Intrinsics.checkNotNullParameter(preference, "setComicPreference");
        Intrinsics.checkNotNullParameter(changed, "setSubscriptionsChanged");
        // Argument order must match SubscriptionViewModelFactory's constructor.
        return new SubscriptionViewModelFactory(sharedPreferences, userSession, agreements, subscription, notification, preference, changed);
    }
}
