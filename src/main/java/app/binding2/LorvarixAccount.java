/*
 * Wraps an AccountManager and a server environment to look up the app's account and decide whether
 * adult content is visible. isAdultContentAllowed checks a global override first and reads the
 * account's "allowAdultContent" user data only when that override is TRUE. equals and hashCode
 * compare both fields.
 */
package app.binding2;

import android.accounts.Account;
import android.accounts.AccountManager;
import app.binding.AdultStoreSettings;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.NoWhenBranchMatchedException;

public final class LorvarixAccount {

    public final AccountManager manager;
    public final ServerEnvironment server;

    public LorvarixAccount(AccountManager manager, ServerEnvironment server) {
        super();
        this.manager = manager;
        this.server = server;
    }

    /**
     * Returns the first account of type "com.lorvarix", or null when none is registered.
     */
    public final Account getAccount() {
        // getClass only throws if server is null; the account type actually queried is the literal
        // on the next line.
        this.server.getClass();
        Account[] accountsByType = this.manager.getAccountsByType("com.lorvarix");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "manager.getAccountsByType(server.accountType)");
        return (Account)ArraysKt.firstOrNull(accountsByType);
    }

    public final boolean isAdultContentAllowed() {
        String show;
        // Defaults to false, so a FALSE override, a missing account or missing user data all yield
        // false.
        boolean value = false;
        Boolean adultContentVisibilityOverride = AdultStoreSettings.adultContentEnabled;
        if (Intrinsics.areEqual(adultContentVisibilityOverride, Boolean.TRUE)) {
            // Only an account that has opted in may see adult content.
            Account myAccount = getAccount();
            if (myAccount != null) {
                show = this.manager.getUserData(myAccount, "allowAdultContent");
                if (show != null) {
                    // parseBoolean returns true only for "true" in any letter case; any other text
                    // gives false.
                    value = Boolean.parseBoolean(show);
                }
            }
        } else if (!Intrinsics.areEqual(adultContentVisibilityOverride, Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorvarixAccount)) {
            return false;
        }
        LorvarixAccount account = (LorvarixAccount) other;
        if (!Intrinsics.areEqual(this.manager, account.manager)) {
            return false;
        }
        if (this.server != account.server) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same two fields that equals compares; for example, a manager hash of 2 and
        // a server hash of 5 give 5 + 2*31 = 67.
        return this.server.hashCode() + this.manager.hashCode() * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LorvarixAccount(manager=" + this.manager + ", server=" + this.server + ")";
    }
}
