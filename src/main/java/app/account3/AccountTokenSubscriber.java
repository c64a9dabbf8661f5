package app.account3;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.lorvarix.library.data.core.AuthToken;

import app.reactive.a0_2;
import app.reactive.y_2;
import io.reactivex.SingleEmitter;
import auth.AccountDeletionException;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits one token with onNext and no completion. A null cached token is an error with code 2, but
 * an empty one is passed on.
 */
public final class AccountTokenSubscriber implements a0_2 {
  public final AccountManager accountManager;
  public final ServerEnvironment server;

  public AccountTokenSubscriber(AccountManager accountManager, ServerEnvironment server) {
    Intrinsics.checkNotNullParameter(accountManager, "accountManager");
    Intrinsics.checkNotNullParameter(server, "server");
    this.accountManager = accountManager;
    this.server = server;
  }


  @Override
  public final void subscribe(y_2 emitter) {
    // The emitter passed in must be a SingleEmitter, or the cast throws.
    SingleEmitter em = (SingleEmitter) emitter;

    if (em.isDisposed()) {
      return;
    }

    ServerEnvironment env = server;
    // Throws NullPointerException if server is null.
    env.getClass();

    AccountManager accountManager = this.accountManager;
    Account[] accounts = accountManager.getAccountsByType("com.lorvarix");
    Intrinsics.checkNotNullExpressionValue(accounts, "accountManager.getAccoun\u2026server.accountType)");

    if (accounts.length == 0) {
      if (!em.isDisposed()) {

        AuthToken.Type type = AuthToken.Type.CLIENT;
        AuthToken token = new AuthToken(type, env.getClientId());

        em.onNext(token);
      }
    } else {
      // With several accounts, only the first is read.
      Account account = accounts[0];
      String token = accountManager.peekAuthToken(account, "oauth2:https://lorvarix.com");

      if (token == null) {
        if (!em.isDisposed()) {
          em.onError(new AccountDeletionException(2, "Auth token is null"));
        }
      } else {
        if (!em.isDisposed()) {
          em.onNext(new AuthToken(AuthToken.Type.USER, token));
        }
      }
    }
  }
}
