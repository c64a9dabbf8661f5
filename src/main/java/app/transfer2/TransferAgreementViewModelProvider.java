/*
 * On each get(), this Dagger factory resolves the locale preferences, the user session and the
 * transfer-agreement state use case. It checks each one for null and returns a new
 * TransferAgreementViewModelFactory built from them.
 */
package app.transfer2;

import app.agreement2.TransferAgreementViewModelFactory;
import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.lorvarix.library.domain.isms.GetTransferAgreementState;

public final class TransferAgreementViewModelProvider implements Factory {
    public final TransferAgreementModule module;
    public final Provider localeProvider;
    public final Provider userProvider;
    public final Provider getTransferAgreementStateProvider;

    /**
     * Arguments are stored by position. Because the providers are raw, passing them in another
     * order compiles but fails with ClassCastException in get().
     */
    public TransferAgreementViewModelProvider(TransferAgreementModule module, Provider locale, Provider user, Provider getTransferAgreementState) {
        this.module = module;
        this.localeProvider = locale;
        this.userProvider = user;
        this.getTransferAgreementStateProvider = getTransferAgreementState;
    }

    @Override
    public final Object get() {
        LocalePreferences locale = (LocalePreferences) localeProvider.get();
        UserSessionRepository user = (UserSessionRepository) this.userProvider.get();
        GetTransferAgreementState getTransferAgreementState = (GetTransferAgreementState) this.getTransferAgreementStateProvider.get();
        // Throws NullPointerException if module is null. Nothing else reads the module.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(getTransferAgreementState, "getTransferAgreementState");
        return new TransferAgreementViewModelFactory(locale, user, getTransferAgreementState);
    }
}
