/*
 * Builds TransferAgreementViewModel instances for a ViewModelProvider, handing each one the locale
 * preferences, session repository and agreement-state use case given to the constructor. The three
 * dependencies are stored once and shared by every view model this factory creates.
 */
package app.agreement2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.LocalePreferences;

import com.lorvarix.library.domain.isms.GetTransferAgreementState;

import app.di7.d_2;

public final class TransferAgreementViewModelFactory implements ViewModelProvider.Factory {

    public final LocalePreferences preferences;
    public final UserSessionRepository repository;
    public final GetTransferAgreementState agreementStateUseCase;

    public TransferAgreementViewModelFactory(
        LocalePreferences preferences,
        UserSessionRepository repository,
        GetTransferAgreementState agreementStateUseCase
    ) {
        this.preferences = preferences;
        this.repository = repository;
        this.agreementStateUseCase = agreementStateUseCase;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        // Only requests assignable from TransferAgreementViewModel are served; arguments go in
        // order preferences, repository, use case.
        if (modelClass.isAssignableFrom(TransferAgreementViewModel.class)) {
            // A request for a supertype such as ViewModel also matches the check, so the unchecked
            // cast holds for it as well.
            return (T) new TransferAgreementViewModel(
                preferences,
                repository,
                agreementStateUseCase
            );
        } else {
            // Any class that is not TransferAgreementViewModel or one of its supertypes gets an
            // IllegalStateException with no message.
            throw new IllegalStateException();
        }
    }
}
