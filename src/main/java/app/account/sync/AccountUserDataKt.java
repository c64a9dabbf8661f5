/*
 * Copies a user's profile into the user data of the account registered for a server environment.
 * updateAccountUserData takes the first account of the environment's account type and throws
 * AccountNotFoundAtUpdateError when there is none. It turns each user field into a string under
 * its AccountUserDataKey, then writes every entry of that bundle to the account manager one key at
 * a time.
 */
package app.account.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import kotlin.collections.ArraysKt;
import app.di7.Intrinsics;
import app.comic4.ServerEnvironment;
import com.lorvarix.library.data.core.user.User;

import java.util.Set;

public abstract class AccountUserDataKt {
    public static final void updateAccountUserData(AccountManager accountManager, User user, ServerEnvironment server) {
        Intrinsics.checkNotNullParameter(accountManager, "<this>");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(server, "server");
        Account[] accountsByType = accountManager.getAccountsByType(server.getAccountType());
        Intrinsics.checkNotNullExpressionValue(accountsByType, "getAccountsByType(server.accountType)");
        // Only the first account of this type is updated; any further accounts of the same type
        // are left as they are.
        Account account = (Account) ArraysKt.firstOrNull(accountsByType);
        if (account == null) {
            throw new AccountNotFoundAtUpdateError();
        }
        // Values are staged in a Bundle so the loop below writes exactly the keys set here;
        // booleans and numbers become their String.valueOf text (true becomes "true"), and gender
        // and social are written as their own getValue strings.
        Bundle bundle = new Bundle();
        bundle.putString(AccountUserDataKey.Id.getValue(), String.valueOf(user.getId()));
        bundle.putString(AccountUserDataKey.Name.getValue(), user.getName());
        bundle.putString(AccountUserDataKey.Adult.getValue(), String.valueOf(user.getAdult()));
        bundle.putString(AccountUserDataKey.Locale.getValue(), user.getLocale());
        bundle.putString(AccountUserDataKey.Gender.getValue(), user.getGender().getValue());
        bundle.putString(AccountUserDataKey.BirthDate.getValue(), user.getBirthDate());
        bundle.putString(AccountUserDataKey.EmailVerified.getValue(), String.valueOf(user.getEmailVerified()));
        bundle.putString(AccountUserDataKey.SocialOnly.getValue(), String.valueOf(user.getSocialOnly()));
        bundle.putString(AccountUserDataKey.Social.getValue(), user.getSocial().getValue());
        bundle.putString(AccountUserDataKey.AgreementCollectingBirth.getValue(), String.valueOf(user.getAgreements().getCollectingBirth()));
        bundle.putString(AccountUserDataKey.AllowAdult.getValue(), String.valueOf(user.getAllowAdult()));
        Set<String> keySet = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(keySet, "bundle.keySet()");
        // Each setUserData call is a separate write, so an exception partway through leaves the
        // keys written before it already updated.
        for (String key : keySet) {
            accountManager.setUserData(account, key, bundle.getString(key));
        }
    }
}
