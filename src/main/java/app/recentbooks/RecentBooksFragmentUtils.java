/*
 * Builds recent-books fragments with their authority in the arguments bundle, and reads it back.
 * newInstance stores authority.getValue() under the Authority key, and getAuthority passes that
 * stored string to Authority.Companion.fromValue, so the value must survive this round trip as a
 * string.
 */
package app.recentbooks;

import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public final class RecentBooksFragmentUtils {

    public static final RecentBooksPreference.Authority getAuthority(Fragment fragment) {
        RecentBooksPreference.Authority.Companion companion = RecentBooksPreference.Authority.Companion;
        BaseBundle arguments = fragment.getArguments();
        // With no arguments bundle, or no string stored under the key, fromValue receives null;
        // Authority.Companion decides what that maps to.
        return companion.fromValue(arguments != null ? arguments.getString(ArgumentKey.Authority.getValue()) : null);
    }

    @NonNull
    public static RecentBooksComicFragment newInstance(@NonNull RecentBooksPreference.Authority authority) {
        li.d_2.checkNotNullParameter(authority, "authority");
        RecentBooksComicFragment recentBooksFragment = new RecentBooksComicFragment();
        // Keeping the authority in the arguments bundle lets it survive when the system recreates
        // the fragment.
        recentBooksFragment.setArguments(BundleKt.bundleOf(new kotlin.Pair(ArgumentKey.Authority.getValue(), authority.getValue())));
        return recentBooksFragment;
    }
}
