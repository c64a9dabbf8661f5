/*
 * Creates ZaldaRoFragment instances and reads their authority back. newInstance stores the
 * authority's string value in the arguments Bundle under the AuthorityArgumentKey key.
 * getAuthority reads that string and converts it with Authority.Companion.fromValue.
 */
package app.zaldaro.ui;

import android.os.BaseBundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;
import kotlin.Pair;
import app.di7.Intrinsics;

public final class ZaldaRoFragments {
    public static final ZaldaRoPreference.Authority getAuthority(Fragment fragment) {
        String authorityValue;
        // touches the fragment class so it is initialized
        ZaldaRoPreference.Authority.Companion companion = ZaldaRoPreference.Authority.Companion;
        BaseBundle arguments = fragment.getArguments();
        // With no arguments Bundle, or no string under the key, fromValue receives null.
        if (arguments != null) {
            AuthorityArgumentKey authorityArgumentKey = AuthorityArgumentKey.Authority;
            authorityValue = arguments.getString(authorityArgumentKey.getValue());
        } else {
            authorityValue = null;
        }
        return companion.fromValue(authorityValue);
    }

    public static ZaldaRoFragment newInstance(ZaldaRoPreference.Authority authority) {
        Intrinsics.checkNotNullParameter(authority, "authority");
        ZaldaRoFragment zaldaRoFragment = new ZaldaRoFragment();
        // Only the string value is stored, so the round trip depends on fromValue accepting every
        // value that getValue produces.
        zaldaRoFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair(AuthorityArgumentKey.Authority.getValue(), authority.getValue())}));
        return zaldaRoFragment;
    }

    /** The component that injects the tab, or null when the tab has no context yet. */
    public static app.zaldaro.ZaldaRoInjector getComponent(ZaldaRoFragment fragment) {
        return (app.zaldaro.ZaldaRoInjector) new app.notifications.DependencyModuleFactory(fragment, 24).invoke();
    }
}
