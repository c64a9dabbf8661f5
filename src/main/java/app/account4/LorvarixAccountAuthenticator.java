/*
 * Account authenticator that takes on none of the account manager's requests. addAccount and
 * confirmCredentials answer with null. The other five overrides throw
 * UnsupportedOperationException: editProperties, getAuthToken, updateCredentials, hasFeatures and
 * getAuthTokenLabel. The class is final and so are its overrides, so no subclass can supply any of
 * this behaviour.
 */
package app.account4;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.os.Bundle;

import com.lorvarix.auth.service.AccountAuthenticatorService;

public final class LorvarixAccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The service must be an Android Context for this call to compile, and the base authenticator
     * keeps it as its context.
     */
    public LorvarixAccountAuthenticator(AccountAuthenticatorService service) {
        super(service);
    }

    @Override
    final public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    final public Bundle addAccount(AccountAuthenticatorResponse response,
        String accountType,
        String authTokenType,
        String[] requiredFeatures,
        Bundle options) {
        // No result Bundle is built and the response object is never used here.
        return null;
    }

    @Override
    final public Bundle confirmCredentials(AccountAuthenticatorResponse response,
        Account account,
        Bundle options) {
        return null;
    }

    @Override
    final public Bundle getAuthToken(AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    final public Bundle updateCredentials(AccountAuthenticatorResponse response,
        Account account,
        String authTokenType,
        Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    final public Bundle hasFeatures(AccountAuthenticatorResponse response,
        Account account,
        String[] features) {
        throw new UnsupportedOperationException();
    }

    @Override
    final public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }
}
