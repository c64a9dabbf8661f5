/*
 * Supplies a view pager with three balance pages, one per balance type. Each page is built through
 * SettingsNavigation.newBalanceFragment, and the page index is matched against UserBalanceType
 * ordinals.
 */
package app.balance2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.cache.SettingsNavigation;

import com.lorvarix.library.data.core.user.UserBalanceType;

public final class BalancePagerAdapter extends FragmentStatePagerAdapter {

    public BalancePagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; off-screen
        // pages stop at started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions equal to the Coin or Point ordinal get those types. Any other position falls
        // through to BonusCoin, including one past the count.
        if (position == UserBalanceType.Coin.ordinal()) {
            return SettingsNavigation.newBalanceFragment(UserBalanceType.Coin);
        } else if (position == UserBalanceType.Point.ordinal()) {
            return SettingsNavigation.newBalanceFragment(UserBalanceType.Point);
        } else {
            return SettingsNavigation.newBalanceFragment(UserBalanceType.BonusCoin);
        }
    }
}
