package app.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import app.di7.Intrinsics;

public abstract class NavFragmentKt {
    /**
     * First looks up destination destinationId in the fragment's own nav controller. If that
     * throws, it retries on the nav host with id navHostId, searching it for destination
     * destinationId. If neither yields an entry, the first exception is rethrown.
     */
    public static final NavBackStackEntry findBackStackEntry(Fragment fragment, int destinationId, int navHostId) {
        NavBackStackEntry backStackEntry;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            backStackEntry = FragmentKt.findNavController(fragment).getBackStackEntry(destinationId);
        }
        catch (Throwable e) {
            // Fall back to the nav host found by the second id, searching it for the same destination
            NavHostFragment fragment2 = findNavHostFragment(fragment, navHostId);
            if (fragment2 != null) {
                try {
                    backStackEntry = fragment2.getNavController().getBackStackEntry(destinationId);
                } catch (Throwable ignored) {
                    backStackEntry = null;
                }
                if (backStackEntry != null) {
                    return backStackEntry;
                }
            }
            throw e;
        }
        return backStackEntry;
    }

    public static final NavHostFragment findNavHostFragment(Fragment fragment, int navHostId) {
        NavHostFragment navHostFragment;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Null when the fragment has no activity or the id does not resolve to a NavHostFragment.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment frag = fragmentManager != null ? fragmentManager.findFragmentById(navHostId) : null;
            if (!(frag instanceof NavHostFragment)) {
                frag = null;
            }
            navHostFragment = (NavHostFragment)frag;
        }
        else {
            navHostFragment = null;
        }
        return navHostFragment;
    }
}
