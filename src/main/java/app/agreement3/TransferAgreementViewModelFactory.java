/*
 * Builds the transfer agreement view model for a ViewModelProvider from a stored session
 * repository and agreement-state use case. Each create call makes a new TransferAgreementViewModel
 * from those two values.
 */
package app.agreement3;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.KotlinSupport;

import com.lorvarix.library.domain.isms.SetTransferAgreementState;

public final class TransferAgreementViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final SetTransferAgreementState setTransferAgreementState;

    public TransferAgreementViewModelFactory(UserSessionRepository userViewModel, SetTransferAgreementState setTransferAgreementState) {
        this.userViewModel = userViewModel;
        this.setTransferAgreementState = setTransferAgreementState;
    }

    @Override
    public final ViewModel create(Class cls) {
        KotlinSupport.checkNotNullParameter(cls, "modelClass");
        // True only when cls is TransferAgreementViewModel2 or one of its supertypes, such as
        // ViewModel. A request for a subclass fails this check and falls through to the
        // IllegalStateException.
        if (cls.isAssignableFrom(TransferAgreementViewModel2.class)) {
            return new TransferAgreementViewModel(this.userViewModel, this.setTransferAgreementState);
        }
        throw new IllegalStateException();
    }
}
