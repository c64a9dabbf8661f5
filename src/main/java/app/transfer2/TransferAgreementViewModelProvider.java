package app.transfer2;

import app.agreement2.TransferAgreementViewModelFactory;
import app.auth.AuthSession;
import app.binding2.LocalePreferences;
import app.di7.ParameterChecks;
import app.factories.InstanceFactory;
import app.provision.InstanceProvider;

import com.lorvarix.library.domain.isms.GetTransferAgreementState;

/**
 * Builds a TransferAgreementViewModelFactory from locale preferences, the session and the
 * transfer-agreement state use case.
 */
public final class TransferAgreementViewModelProvider implements InstanceFactory {
    public final TransferAgreementDependencies module;
    public final InstanceProvider localeProvider;
    public final InstanceProvider userProvider;
    public final InstanceProvider getTransferAgreementStateProvider;

    public TransferAgreementViewModelProvider(TransferAgreementDependencies module, InstanceProvider locale, InstanceProvider user, InstanceProvider getTransferAgreementState) {
        this.module = module;
        this.localeProvider = locale;
        this.userProvider = user;
        this.getTransferAgreementStateProvider = getTransferAgreementState;
    }

    @Override
    public final Object get() {
        // All three providers are resolved and cast before any null check. A provider of the wrong
        // type fails with ClassCastException first.
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        AuthSession user = (AuthSession) this.userProvider.get();
        GetTransferAgreementState getTransferAgreementState = (GetTransferAgreementState) this.getTransferAgreementStateProvider.get();
        // Only forces a NullPointerException when module is null. Nothing is read from it.
        this.module.getClass();
        ParameterChecks.requireParameter(locale, "locale");
        ParameterChecks.requireParameter(user, "user");
        ParameterChecks.requireParameter(getTransferAgreementState, "getTransferAgreementState");
        // The argument order is locale, user, state, matching the factory's constructor.
        return new TransferAgreementViewModelFactory(locale, user, getTransferAgreementState);
    }
}
