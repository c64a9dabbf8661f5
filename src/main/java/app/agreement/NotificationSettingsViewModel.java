package app.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.notification2.DependencyProvider;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Contract of the notification settings screen: terms and notification agreements, their load
 * and save state. AgreementViewModelFactory hands out AgreementViewModel for this type.
 */
public abstract class NotificationSettingsViewModel extends ViewModel {
    public abstract MutableLiveData getAgreements();

    public abstract MutableLiveData getNotificationAgreement();

    public abstract LiveData getCurrent();

    public abstract LiveData getMapped();

    public abstract LiveData getSaveResult();

    public abstract void fetchUserAgreements();

    public abstract void fetchNotificationAgreement();

    public abstract void saveAllAgreements();

    public abstract void saveNotificationAgreement(DependencyProvider dependencyProvider);

    public abstract void setAllAgreements(boolean enabled);

    public abstract void toggleNotification();

    public abstract void refresh();

    /** Errors of the agreement loads and saves, for the network error dialog. */
    public abstract LiveData<CoroutineState.Error> getError();

    public abstract LiveData getUserAgreements();

    /** Takes the system's notification permission, checked on every resume of the screen. */
    public abstract void updatePushPermission(boolean enabled);

    /** The step that closes the screen once the notification agreement is saved. */
    public abstract void setOnFinish(DependencyProvider onFinish);

    public abstract void toggleNightAgreement();

    /** Flips the timer agreement and saves the user agreements. */
    public abstract void callPrimary();

    /** Flips the subscription agreement and saves the user agreements. */
    public abstract void callSecondary();

    /** Flips the marketing e-mail agreement and saves the user agreements. */
    public abstract void callTertiary();
}
