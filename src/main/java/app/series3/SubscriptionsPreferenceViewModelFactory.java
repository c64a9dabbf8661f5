/*
 * Builds the subscriptions preference ViewModel for ViewModelProvider. It passes both stored use
 * cases, unchanged, into a new DefaultSubscriptionsPreferenceViewModel on each create call.
 */
package app.series3;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.comic.subscriptions.GetSubscriptionsPreference;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscriptionsPreference;

import app.di7.KotlinSupport;

public final class SubscriptionsPreferenceViewModelFactory
        implements ViewModelProvider.Factory {

    public final SetSubscriptionsPreference setSubscriptionsPreference;
    public final GetSubscriptionsPreference getSubscriptionsPreference;

    public SubscriptionsPreferenceViewModelFactory(
            SetSubscriptionsPreference setSubscriptionsPreference,
            GetSubscriptionsPreference getSubscriptionsPreference
    ) {
        this.setSubscriptionsPreference = setSubscriptionsPreference;
        this.getSubscriptionsPreference = getSubscriptionsPreference;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // The check passes when the requested class is SubscriptionsPreferenceViewModel or one of
        // its supertypes. Asking for ViewModel.class succeeds, but asking for
        // DefaultSubscriptionsPreferenceViewModel.class fails, because the abstract base is not
        // assignable to its subclass.
        if (modelClass.isAssignableFrom(SubscriptionsPreferenceViewModel.class)) {
            return (T) new DefaultSubscriptionsPreferenceViewModel(setSubscriptionsPreference, getSubscriptionsPreference);
        }
        // Unsupported classes get an IllegalStateException with no message.
        throw new IllegalStateException();
    }
}
