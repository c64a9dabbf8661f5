/*
 * Builds, for a Maybe subscriber, the current sign-in state from the Android account store. When
 * no account of the environment's account type exists, it emits a client token and no user data.
 * Otherwise it uses only the first account, and emits a user token from that account's cached
 * token plus a Bundle of its stored fields. A missing cached token, or a missing, unparsable or
 * negative userId, ends the Maybe with an AccountDeletionException of code 2 instead of a value.
 * Every signal is sent only if the subscriber is not disposed.
 */
package app.account3;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.lorvarix.library.data.core.AuthToken;

import app.comic4.ServerEnvironment;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import auth.AccountDeletionException;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAuthFetcher implements MaybeOnSubscribe<AccountDataEvent> {
  public final AccountManager accountManager;
  public final ServerEnvironment server;

  public AccountAuthFetcher(AccountManager accountManager, ServerEnvironment server) {
    Intrinsics.checkNotNullParameter(server, "server");
    this.accountManager = accountManager;
    this.server = server;
  }

  @Override
  public final void subscribe(MaybeEmitter<AccountDataEvent> callback) {
    // Returning here skips every AccountManager query when the subscriber has already gone.
    if (callback.isDisposed()) {
      return;
    }

    ServerEnvironment env = server;
    // getClass() only dereferences env, so it acts as a null check before the account lookup.
    env.getClass();

    AccountManager accountManager = this.accountManager;
    Account[] accounts = accountManager.getAccountsByType(env.getAccountType());
    Intrinsics.checkNotNullExpressionValue(accounts, "accountManager.getAccoun\u2026server.accountType)");

    if (accounts.length == 0) {
      if (!callback.isDisposed()) {
        AuthToken.Companion.getClass();

        // With no account, the event carries a CLIENT token built from the environment's client
        // id, and a null bundle.
        AuthToken authToken = new AuthToken(AuthToken.Type.CLIENT, env.getClientId());
        callback.onSuccess(new AccountDataEvent(authToken, null));
      }
    } else {
      Account account = accounts[0];

      // peekAuthToken reads only the cached token for this scope and never requests a new one, so
      // null means nothing is cached. An empty string is not rejected and passes through as a USER
      // token.
      String authTokenValue = accountManager.peekAuthToken(account, "oauth2:https://lorvarix.com");
      if (authTokenValue == null) {
        if (!callback.isDisposed()) {
          callback.onError(new AccountDeletionException(2, "Auth token is null"));
        }
        return;
      }

      long userId;
      try {
        String userIdStr = accountManager.getUserData(account, "userId");
        // A missing userId maps to -1, and so does a parse failure caught below, so both are
        // rejected by the userId < 0 check. Example: "42" parses to 42 and passes; "abc" throws
        // NumberFormatException and becomes -1.
        userId = (userIdStr != null) ? Long.parseLong(userIdStr) : -1L;
      } catch (Exception exception) {
        userId = -1L;
      }

      if (userId < 0L) {
        if (!callback.isDisposed()) {
          callback.onError(new AccountDeletionException(2, "Invalid userId"));
        }
        return;
      }

      // userId is read again as a string rather than taken from the parsed value. Keys the account
      // lacks are stored as null, and email comes from the account name.
      Bundle userData = new Bundle();
      userData.putString("userId", accountManager.getUserData(account, "userId"));
      userData.putString("email", account.name);
      userData.putString("adult", accountManager.getUserData(account, "adult"));
      userData.putString("passwordRegistrationRequired", accountManager.getUserData(account, "passwordRegistrationRequired"));
      userData.putString("allowAdultContent", accountManager.getUserData(account, "allowAdultContent"));
      userData.putString("locale", accountManager.getUserData(account, "locale"));
      userData.putString("birthDate", accountManager.getUserData(account, "birthDate"));
      userData.putString("gender", accountManager.getUserData(account, "gender"));
      userData.putString("collectingBirth", accountManager.getUserData(account, "collectingBirth"));
      userData.putString("emailVerified", accountManager.getUserData(account, "emailVerified"));
      userData.putString("connectedService", accountManager.getUserData(account, "connectedService"));

      // Emits one value with onSuccess, which also completes the Maybe.
      if (!callback.isDisposed()) {
        AuthToken.Companion.getClass();

        // authTokenValue is known to be non-null here because of the earlier null return.
        AuthToken authToken = new AuthToken(AuthToken.Type.USER, authTokenValue);
        callback.onSuccess(new AccountDataEvent(authToken, userData));
      }
    }
  }
}
