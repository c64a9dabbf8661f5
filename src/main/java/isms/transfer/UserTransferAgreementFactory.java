/*
 * Dagger factory that, on each get(), takes a user session repository and a
 * SetTransferAgreementState from its two providers and builds a new
 * TransferAgreementViewModelFactory from them, so every call returns a fresh instance.
 */
package isms.transfer;

import app.agreement3.TransferAgreementViewModelFactory;
import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.isms.SetTransferAgreementState;

import javax.inject.Provider;

public final class UserTransferAgreementFactory implements dagger.internal.Factory {

    public final user.UserModule module;
    public final Provider userProvider;
    public final Provider transferAgreementStateProvider;

    public UserTransferAgreementFactory(user.UserModule comicsModule, Provider userProvider, Provider transferAgreementStateProvider) {
        this.module = comicsModule;
        this.userProvider = userProvider;
        this.transferAgreementStateProvider = transferAgreementStateProvider;
    }

    @Override
    public final Object get() {
        UserSessionRepository user = (UserSessionRepository) userProvider.get();
        SetTransferAgreementState setTransferAgreementState = (SetTransferAgreementState) transferAgreementStateProvider.get();
        // getClass() on the module throws NullPointerException when the module is null, before any
        // object is built.
        this.module.getClass();
        li.d_2.checkNotNullParameter(user, "user");
        li.d_2.checkNotNullParameter(setTransferAgreementState, "setTransferAgreementState");
        return new TransferAgreementViewModelFactory(user, setTransferAgreementState);
    }
}
