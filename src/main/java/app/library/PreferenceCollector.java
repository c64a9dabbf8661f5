/*
 * Provides shared singleton collectors that drain flows without using the values. Each emit casts
 * its argument to the type tied to the instance's $id and returns Unit right away, without
 * suspending. The cast is the only effect, so a mismatched value shows up as an exception inside
 * the collecting coroutine instead of being accepted silently.
 */
package app.library;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.comic.library.LibraryPreference;
import com.lorvarix.library.data.core.explore.ExplorePreference;
import com.lorvarix.library.data.core.main.MainNavigation;
import com.lorvarix.library.data.core.series.SeriesPreference;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.UserBalance;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import java.util.List;

/** Flow collectors that take each emitted value and do nothing with it; $id selects the expected value type. */
public final class PreferenceCollector implements FlowCollector {
    /**
     * Each constant fixes one $id from 0 to 29. The numeric suffixes in the names do not follow
     * the id; BOOLEAN_7, for example, has id 8.
     */
    public static final PreferenceCollector RECENT_BOOKS_PREFERENCE = new PreferenceCollector(0);
    public static final PreferenceCollector BOOLEAN_1 = new PreferenceCollector(1);
    public static final PreferenceCollector BOOLEAN_2 = new PreferenceCollector(2);
    public static final PreferenceCollector BOOLEAN_3 = new PreferenceCollector(3);
    public static final PreferenceCollector BOOLEAN_4 = new PreferenceCollector(4);
    public static final PreferenceCollector BOOLEAN_5 = new PreferenceCollector(5);
    public static final PreferenceCollector BOOLEAN_6 = new PreferenceCollector(6);
    public static final PreferenceCollector EXPLORE_PREFERENCE = new PreferenceCollector(7);
    public static final PreferenceCollector BOOLEAN_7 = new PreferenceCollector(8);
    public static final PreferenceCollector LIBRARY_PREFERENCE_1 = new PreferenceCollector(9);
    public static final PreferenceCollector STRING_1 = new PreferenceCollector(10);
    public static final PreferenceCollector STRING_2 = new PreferenceCollector(11);
    public static final PreferenceCollector STRING_3 = new PreferenceCollector(12);
    public static final PreferenceCollector BOOLEAN_8 = new PreferenceCollector(13);
    /**
     * Id 14 is the one case with no cast, so this instance accepts any value, including null.
     */
    public static final PreferenceCollector ANY_VALUE = new PreferenceCollector(14);
    public static final PreferenceCollector LIBRARY_PREFERENCE_2 = new PreferenceCollector(15);
    public static final PreferenceCollector UNIT_1 = new PreferenceCollector(16);
    public static final PreferenceCollector UNIT_2 = new PreferenceCollector(17);
    public static final PreferenceCollector BOOLEAN_9 = new PreferenceCollector(18);
    public static final PreferenceCollector USER_BALANCE = new PreferenceCollector(19);
    public static final PreferenceCollector MAIN_NAVIGATION_1 = new PreferenceCollector(20);
    public static final PreferenceCollector USER = new PreferenceCollector(21);
    public static final PreferenceCollector MAIN_NAVIGATION_2 = new PreferenceCollector(22);
    public static final PreferenceCollector LIST = new PreferenceCollector(23);
    public static final PreferenceCollector SERIES_PREFERENCE = new PreferenceCollector(24);
    public static final PreferenceCollector RECENT_SERIES_PREFERENCE = new PreferenceCollector(25);
    public static final PreferenceCollector BOOLEAN_10 = new PreferenceCollector(26);
    public static final PreferenceCollector UNIT_3 = new PreferenceCollector(27);
    public static final PreferenceCollector BOOKMARK_1 = new PreferenceCollector(28);
    public static final PreferenceCollector BOOKMARK_2 = new PreferenceCollector(29);
    /**
     * Selects the branch in emit. The constructor is public, so ids outside 0 to 29 are possible,
     * and they fall to the default Bookmark branch just like 29.
     */
    public final int $id;

    public PreferenceCollector(int id) {
        $id = id;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch ends with this same Unit, so the only difference between ids is whether the
        // cast succeeds.
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                // Casting null to a reference type succeeds, so null passes this case and the
                // other non-Boolean cases without error.
                RecentBooksPreference it = (RecentBooksPreference) obj;
                return unit;
            }
            // Unboxing makes the Boolean cases stricter: a non-Boolean throws ClassCastException
            // and null throws NullPointerException.
            case 1:
                ((Boolean) obj).booleanValue();
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                return unit;
            case 3:
                ((Boolean) obj).booleanValue();
                return unit;
            case 4:
                ((Boolean) obj).booleanValue();
                return unit;
            case 5:
                ((Boolean) obj).booleanValue();
                return unit;
            case 6:
                ((Boolean) obj).booleanValue();
                return unit;
            case 7: {
                ExplorePreference it = (ExplorePreference) obj;
                return unit;
            }
            case 8:
                ((Boolean) obj).booleanValue();
                return unit;
            case 9: {
                LibraryPreference it = (LibraryPreference) obj;
                return unit;
            }
            case 10: {
                String it = (String) obj;
                return unit;
            }
            case 11: {
                String it = (String) obj;
                return unit;
            }
            case 12: {
                String it = (String) obj;
                return unit;
            }
            case 13:
                ((Boolean) obj).booleanValue();
                return unit;
            case 14:
                // Breaks out of the switch and reaches the final return, which gives the same Unit
                // as the other cases.
                break;
            case 15: {
                LibraryPreference it = (LibraryPreference) obj;
                // Also breaks instead of returning, but only after the LibraryPreference cast, so
                // it checks the value the same way case 9 does.
                break;
            }
            case 16: {
                // Cases 16, 17 and 27 all cast to Unit and differ only by instance.
                Unit it = (Unit) obj;
                return unit;
            }
            case 17: {
                Unit it = (Unit) obj;
                return unit;
            }
            case 18:
                ((Boolean) obj).booleanValue();
                return unit;
            case 19: {
                UserBalance it = (UserBalance) obj;
                return unit;
            }
            case 20: {
                MainNavigation it = (MainNavigation) obj;
                return unit;
            }
            case 21: {
                User it = (User) obj;
                return unit;
            }
            case 22: {
                MainNavigation it = (MainNavigation) obj;
                return unit;
            }
            case 23: {
                // The raw List cast checks only that the value is a List. Element types go
                // unchecked because Java generics are erased.
                List it = (List) obj;
                return unit;
            }
            case 24: {
                SeriesPreference it = (SeriesPreference) obj;
                return unit;
            }
            case 25: {
                // Id 25, the RECENT_SERIES_PREFERENCE constant, casts to ZaldaRoPreference.
                ZaldaRoPreference it = (ZaldaRoPreference) obj;
                return unit;
            }
            case 26:
                ((Boolean) obj).booleanValue();
                return unit;
            case 27: {
                Unit it = (Unit) obj;
                return unit;
            }
            case 28: {
                Bookmark it = (Bookmark) obj;
                return unit;
            }
            // Covers id 29 and every id not listed above, and casts each of them to Bookmark like
            // case 28.
            default: {
                Bookmark it = (Bookmark) obj;
                return unit;
            }
        }
        // Reached only from cases 14 and 15, since every other case returns inside the switch.
        return unit;
    }
}
