/*
 * Deletes the first account of a fixed account type when a Completable is subscribed. If there is
 * no account, there is nothing to remove, so it completes at once. Otherwise the boolean from
 * removeAccountExplicitly chooses between completion and an AccountDeletionException with code 3.
 * A disposed subscriber receives no signal.
 */
package app.account3;

import android.accounts.Account;
import android.accounts.AccountManager;

import kotlin.collections.ArraysKt;

import app.comic4.ServerEnvironment;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import auth.AccountDeletionException;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRemover implements CompletableOnSubscribe {
  public final AccountManager accountManager;
  public final ServerEnvironment server;

  public AccountRemover(AccountManager accountManager, ServerEnvironment server) {
    Intrinsics.checkNotNullParameter(accountManager, "accountManager");
    Intrinsics.checkNotNullParameter(server, "server");
    this.accountManager = accountManager;
    this.server = server;
  }

  @Override
  public final void subscribe(CompletableEmitter callback) {
    if (callback.isDisposed()) {
      return;
    }

    ServerEnvironment env = server;
    env.getClass();

    AccountManager accountManager = this.accountManager;
    // The array is typed Object[] to suit ArraysKt.first below, so the chosen element is cast back
    // to Account.
    Object[] accounts = accountManager.getAccountsByType("com.lorvarix");

    Intrinsics.checkNotNullExpressionValue(accounts, "accountManager.getAccoun\u2026server.accountType)");

    if (accounts.length == 0) {
      if (!callback.isDisposed()) {
        callback.onComplete();
        return;
      }
      return;
    }

    // The removal runs even if the subscriber is disposed after the first check; the later
    // isDisposed check only drops the signal.
    boolean removedSuccess = accountManager.removeAccountExplicitly((Account) ArraysKt.first((Object[]) accounts));

    if (!callback.isDisposed()) {
      if (removedSuccess) {
        callback.onComplete();
        return;
      }
      callback.onError(new AccountDeletionException(3, "Failed to delete account."));
    }
  }
}
