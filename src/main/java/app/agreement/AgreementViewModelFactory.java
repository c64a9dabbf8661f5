/*
 * Builds the agreements view model for ViewModelProvider. The five dependencies given to the
 * constructor are kept and passed unchanged into a new AgreementViewModel on each create call, so
 * every instance shares them.
 */
package app.agreement;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.user.agreement.GetUserAgreements;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement;
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement;
import app.di7.d_2;

public final class AgreementViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final GetUserAgreements getUserAgreements;
    public final SetUserAgreements setUserAgreements;
    public final GetNotificationAgreement getNotificationAgreement;
    public final SetNotificationAgreement setNotificationAgreement;

    public AgreementViewModelFactory(UserSessionRepository user,
                                     GetUserAgreements getUserAgreements,
                                     SetUserAgreements setUserAgreements,
                                     GetNotificationAgreement getNotificationAgreement,
                                     SetNotificationAgreement setNotificationAgreement) {
        this.user = user;
        this.getUserAgreements = getUserAgreements;
        this.setUserAgreements = setUserAgreements;
        this.getNotificationAgreement = getNotificationAgreement;
        this.setNotificationAgreement = setNotificationAgreement;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        // The check passes only when modelClass is NotificationSettingsViewModel or one of its
        // supertypes, such as ViewModel. Asking for AgreementViewModel.class fails it, because a
        // subclass is not assignable from its superclass, and raises IllegalStateException.
        if (!modelClass.isAssignableFrom(NotificationSettingsViewModel.class)) {
            throw new IllegalStateException();
        }
        // A new instance is built on every call; keeping it across requests is left to the
        // ViewModelProvider's store.
        return new AgreementViewModel(user, getUserAgreements, setUserAgreements,
                getNotificationAgreement, setNotificationAgreement);
    }
}
