/*
 * Resolves an AuthToken in the same way as the Single-based token subscriber, but behind the
 * SourceOnSubscribe interface, so subscribe first casts its emitter. With no account of the fixed
 * type, it emits a CLIENT token from the environment's client id. Otherwise the first account's
 * cached token becomes a USER token. Unlike the other token paths, it rejects an empty token as
 * well as a null one, using AccountDeletionException code 1. Each successful value is followed by
 * onComplete.
 */
package app.account3;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.lorvarix.library.data.core.AuthToken;

import reactive.SourceOnSubscribe;
import reactive.SourceEmitter;
import io.reactivex.SingleEmitter;
import auth.AccountDeletionException;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class TokenSubscriber implements SourceOnSubscribe {
  public final AccountManager accountManager;
  public final ServerEnvironment server;

  public TokenSubscriber(AccountManager accountManager, ServerEnvironment server) {
    this.accountManager = accountManager;
    this.server = server;
  }


  @Override
  public final void subscribe(SourceEmitter emitter) {
    // The emitter passed in must be a SingleEmitter, or the cast throws.
    SingleEmitter callback = (SingleEmitter) emitter;

    // This check runs before any account lookup, so a disposed subscriber causes no AccountManager
    // calls.
    if (callback.isDisposed()) {
      return;
    }

    ServerEnvironment env = server;
    env.getClass();

    AccountManager accountManager = this.accountManager;
    Object[] accounts = accountManager.getAccountsByType("com.lorvarix");
    Intrinsics.checkNotNullExpressionValue(accounts, "accountManager.getAccoun\u2026server.accountType)");

    if (accounts.length == 0) {
      if (!callback.isDisposed()) {
        AuthToken.Companion companion;

        AuthToken.Type type = AuthToken.Type.CLIENT;

        companion = AuthToken.Companion;

        String clientId = env.getClientId();
        AuthToken token = new AuthToken(type, clientId);

        callback.onSuccess(token);
        callback.onComplete();
      }
    } else {
      Object account = accounts[0];
      String token = accountManager.peekAuthToken((Account) account, "oauth2:https://lorvarix.com");

      // Example: null and "" both take the error branch, while any non-empty string such as "a"
      // becomes a USER token.
      if (token == null || token.length() == 0) {
        if (!callback.isDisposed()) {
          callback.onError(new AccountDeletionException(1, "Auth token is null or empty"));
        }
      } else {
        if (!callback.isDisposed()) {
          AuthToken.Companion companion;

          AuthToken.Type type = AuthToken.Type.USER;
          companion = AuthToken.Companion;

          // token is already known to be non-null at this point, so this check cannot fail.
          Intrinsics.checkNotNullExpressionValue(token, "token");
          AuthToken authToken = new AuthToken(type, token);

          callback.onSuccess(authToken);
          callback.onComplete();
        }
      }
    }
  }
}
