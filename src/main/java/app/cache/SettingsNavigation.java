/*
 * Maps an integer kind to the settings screen an Intent should open, and gathers static helpers
 * for the coin settings fragments. getBalanceType reads a UserBalanceType from a fragment's
 * arguments under the BalanceTypeKey key, the same key newBalanceFragment writes, so a fragment
 * built by one reads its type back through the other. The two create-component methods build
 * dependency components from fresh module instances plus the shared AppComponent.
 */
package app.cache;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;
import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity;
import com.lorvarix.comics.view.settings.coin.usage.CoinUsageInfoSettingsActivity;
import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;
import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;
import com.lorvarix.library.data.billing.di.BillingRepositoryModule;
import com.lorvarix.library.data.coin.di.CoinRepositoryModule;
import com.lorvarix.library.data.core.user.UserBalanceType;
import com.lorvarix.library.data.membership.di.MembershipRepositoryModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule;
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule;
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsModule;
import com.lorvarix.library.domain.coin.di.GetExpirationSchedulesModule;
import com.lorvarix.library.domain.coin.di.GetRestrictionContentsModule;
import com.lorvarix.library.domain.membership.di.GetMembershipsModule;
import com.lorvarix.library.domain.membership.di.SetMembershipModule;
import com.lorvarix.library.domain.membership.di.SetMembershipPollModule;

import app.balance2.BalanceTypeKey;
import app.balance2.CoinExpirationSchedulesSettingsFragment;
import app.di.coin.CoinComponent;
import app.component.AppComponent;
import app.membership.MembershipDependencies;
import factory.CoinPresenterModule;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.core.di.MembershipDaggerComponent;

public final class SettingsNavigation {
    /**
     * Chooses the screen in createIntent; it is public and mutable, so a caller can change the
     * target after construction.
     */
    public int kind;

    public SettingsNavigation(int kind) {
        this.kind = kind;
    }

    /**
     * The marker argument is ignored and kind is passed through knownKind first. For example kind
     * 2 becomes 0, so createIntent opens the coin charge screen, while kind 3 stays 3 and opens
     * the expiration schedules screen.
     */
    public SettingsNavigation(int kind, int marker) {
        this(knownKind(kind));
    }

    // Kinds outside this set fall back to 0.
    private static int knownKind(int kind) {
        // Accepting a kind here does not give it its own screen: 1, for instance, passes through
        // unchanged yet createIntent sends it to the notification screen.
        switch (kind) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 23:
            case 25:
            case 27:
            case 28:
                return kind;
            default:
                return 0;
        }
    }

    public static final UserBalanceType getBalanceType(Fragment fragment) {
        int code = CoinExpirationSchedulesSettingsFragment.defaultCode;
        BaseBundle arguments = fragment.getArguments();
        UserBalanceType userBalanceType = null;
        Object obj;
        if (arguments != null) {
            // The bundle may hold anything under this key, so the value is read untyped and
            // checked below.
            obj = arguments.get(BalanceTypeKey.BalanceType.getValue());
        } else {
            obj = null;
        }
        if (obj instanceof UserBalanceType) {
            userBalanceType = (UserBalanceType) obj;
        }
        // Missing arguments, a missing entry and a value of another type all end as BonusCoin; for
        // example a fragment built with no arguments reports BonusCoin.
        return userBalanceType == null ? UserBalanceType.BonusCoin : userBalanceType;
    }

    /**
     * Only delegates to getBalanceType; it builds no dialog.
     */
    public static final UserBalanceType createDialog(Fragment fragment) {
        return getBalanceType(fragment);
    }

    public static MembershipDaggerComponent createBillingComponent(Fragment fragment, AppComponent appComponent) {
        // Acts as a null check: a null fragment throws NullPointerException here.
        fragment.getClass();
        // Each call builds a new component from new module instances; only appComponent is shared
        // between calls.
        return new MembershipDaggerComponent(new MembershipDependencies(), new GetPaymentMethodsModule(), new GetMembershipsModule(), new SetMembershipModule(), new SetMembershipPollModule(), new BillingRepositoryModule(), new MembershipRepositoryModule(), new BillingRemoteApiModule(), new BillingRemoteDataSourceModule(), new MembershipRemoteApiModule(), new MembershipRemoteDataSourceModule(), appComponent);
    }

    public static CoinComponent createCoinComponent(Fragment fragment, AppComponent appComponent) {
        fragment.getClass();
        return new CoinComponent(new CoinPresenterModule(), new GetExpirationSchedulesModule(), new GetRestrictionContentsModule(), new CoinRepositoryModule(), new CoinRemoteApiModule(), new CoinRemoteDataSourceModule(), appComponent);
    }

    public static CoinExpirationSchedulesSettingsFragment newBalanceFragment(UserBalanceType balanceType) {
        Intrinsics.checkNotNullParameter(balanceType, "balanceType");
        CoinExpirationSchedulesSettingsFragment fragment = new CoinExpirationSchedulesSettingsFragment();
        Pair[] pairs = new Pair[1];
        String value = BalanceTypeKey.BalanceType.getValue();
        pairs[0] = new Pair(value, balanceType);
        // Stores the type under the key getBalanceType reads, so the new fragment can recover it.
        fragment.setArguments(BundleKt.bundleOf(pairs));
        return fragment;
    }

    public final Intent createIntent(Context context) {
        // Only 0, 3, 8, 14 and 15 have their own screen; any other kind falls to the notification
        // settings activity.
        switch (kind) {
            case 0:
                return new Intent(context, CoinChargeInfoSettingsActivity.class);
            case 3:
                return new Intent(context, CoinExpirationSchedulesSettingsActivity.class);
            case 8:
                return new Intent(context, CoinUsageInfoSettingsActivity.class);
            case 14:
                return new Intent(context, SettingsInformationLicensesActivity.class);
            case 15:
                return new Intent(context, MembershipSettingsActivity.class);
            default:
                return new Intent(context, SettingsNotificationActivity.class);
        }
    }
}
