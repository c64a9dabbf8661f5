/*
 * Resolves, for a Single, which AuthToken to use. With no account of the fixed type present, it
 * emits a CLIENT token from the environment's client id. Otherwise it emits a USER token wrapping
 * the first account's cached token. It reads only the cache and never prompts or refreshes. Each
 * branch checks isDisposed before signalling, so a live subscriber gets exactly one onSuccess or
 * onError.
 */
package app.account3;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.lorvarix.library.data.core.AuthToken;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import auth.AccountDeletionException;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits one token. A null cached token is an error with code 2, but
 * an empty one is passed on.
 */
public final class AccountTokenSubscriber implements SingleOnSubscribe<AuthToken> {
  public final AccountManager accountManager;
  public final ServerEnvironment server;

  public AccountTokenSubscriber(AccountManager accountManager, ServerEnvironment server) {
    Intrinsics.checkNotNullParameter(accountManager, "accountManager");
    Intrinsics.checkNotNullParameter(server, "server");
    this.accountManager = accountManager;
    this.server = server;
  }


  @Override
  public final void subscribe(SingleEmitter<AuthToken> emitter) {
    SingleEmitter<AuthToken> em = emitter;

    if (em.isDisposed()) {
      return;
    }

    ServerEnvironment env = server;
    env.getClass();

    AccountManager accountManager = this.accountManager;
    Account[] accounts = accountManager.getAccountsByType("com.lorvarix");
    Intrinsics.checkNotNullExpressionValue(accounts, "accountManager.getAccoun\u2026server.accountType)");

    if (accounts.length == 0) {
      if (!em.isDisposed()) {

        AuthToken.Type type = AuthToken.Type.CLIENT;
        // clientId comes from the ServerEnvironment passed to the constructor.
        AuthToken token = new AuthToken(type, env.getClientId());

        em.onSuccess(token);
      }
    } else {
      // When several accounts of this type exist, only the first one returned by AccountManager is
      // used.
      Account account = accounts[0];
      // peekAuthToken returns only a cached value, so a null here means nothing is cached for this
      // scope.
      String token = accountManager.peekAuthToken(account, "oauth2:https://lorvarix.com");

      if (token == null) {
        if (!em.isDisposed()) {
          em.onError(new AccountDeletionException(2, "Auth token is null"));
        }
      } else {
        if (!em.isDisposed()) {
          em.onSuccess(new AuthToken(AuthToken.Type.USER, token));
        }
      }
    }
  }
}
