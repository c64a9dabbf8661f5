/*
 * Shows the comic home screen as tabs whose set depends on the app locale. en-US has four
 * positions (genre, weekly, completed, adult), and every other locale has five, with a book tab at
 * position 2 that shifts completed and adult down one. createFragment, getPageTitle and
 * getScreenName use these same position maps. getTabCount returns how many positions are shown,
 * based on the locale and the login flag.
 */
package com.lorvarix.comics.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.R;
import com.lorvarix.comics.ui.fragment.ComicWeeklyFragment;
import com.lorvarix.comics.ui.fragment.ComicCompletedFragment;
import com.lorvarix.comics.ui.fragment.ComicAdultFragment;
import com.lorvarix.comics.ui.fragment.ComicBookFragment;
import com.lorvarix.ui.activity.BaseTabActivity;
import com.lorvarix.ui.home.fragment.ContentListFragment;

public class ComicHomeActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.comics.ui.activity.ComicHomeActivity");
        super.onCreate(savedInstanceState);
        setTitle(R.string.content_comic);
        getNavigation().setItemEnabled(R.id.nv_navigate_comic, false);
    }

    @Override
    protected Fragment createFragment(int viewType) {
        // Only the exact tag en-US takes the four-position branch; any other tag, including other
        // English tags, uses the five-position layout.
        if ("en-US".equals(appLocale.getLanguageTag())) {
            switch (viewType) {
                case 0:
                    return ContentListFragment.newInstance(ContentType.COMIC);
                case 1:
                    return new ComicWeeklyFragment();
                case 2:
                    return new ComicCompletedFragment();
                case 3:
                    return new ComicAdultFragment();
            }
        } else {
            switch (viewType) {
                case 0:
                    return ContentListFragment.newInstance(ContentType.COMIC);
                case 1:
                    return new ComicWeeklyFragment();
                case 2:
                    return new ComicBookFragment();
                case 3:
                    return new ComicCompletedFragment();
                case 4:
                    return new ComicAdultFragment();
            }
        }
        // Reached when no case matches, for example position 4 under en-US.
        throw new IllegalArgumentException("Invalid position: " + viewType);
    }

    @Override
    protected CharSequence getPageTitle(int viewType) {
        // Titles use the same positions as createFragment in both branches.
        if ("en-US".equals(appLocale.getLanguageTag())) {
            switch (viewType) {
                case 0:
                    return getString(R.string.genre);
                case 1:
                    return getString(R.string.weekly);
                case 2:
                    return getString(R.string.completed);
                case 3:
                    return getString(R.string.adult);
            }
        } else {
            switch (viewType) {
                case 0:
                    return getString(R.string.genre);
                case 1:
                    return getString(R.string.weekly);
                case 2:
                    return getString(R.string.book);
                case 3:
                    return getString(R.string.completed);
                case 4:
                    return getString(R.string.adult);
            }
        }
        throw new IllegalArgumentException("Invalid position: " + viewType);
    }

    @Override
    protected String getScreenName(int viewType) {
        // Screen names follow the same positions as the two methods above, and position 2 differs
        // between the branches.
        if ("en-US".equals(appLocale.getLanguageTag())) {
            switch (viewType) {
                case 0:
                    return "만화 홈 - 장르";
                case 1:
                    return "만화 홈 - 연재";
                case 2:
                    return "만화 홈 - 완결";
                case 3:
                    return "만화 홈 - 성인";
            }
        } else {
            switch (viewType) {
                case 0:
                    return "만화 홈 - 장르";
                case 1:
                    return "만화 홈 - 연재";
                case 2:
                    return "만화 홈 - 출판";
                case 3:
                    return "만화 홈 - 완결";
                case 4:
                    return "만화 홈 - 성인";
            }
        }
        throw new IllegalArgumentException("Invalid position: " + viewType);
    }

    @Override
    public int getStartPosition() {
        return 0;
    }

    @Override
    protected int getTabCount() {
        // Blocks the calling thread on the IS_LOGIN preference Observable to get a plain boolean
        // for the count.
        boolean isLogin = PreferenceStore.observe(getApplicationContext(), ComicPreferenceKeys.IS_LOGIN).toBlocking().a(false);
        final int count;
        if ("ko-KR".equals(appLocale.getLanguageTag())) {
            count = 5;
        } else {
            count = 4;
        }
        // Logged-out users lose the last position unless the tag is ja-JP. For example, ko-KR
        // logged out gives 5 - 1 = 4, which is positions 0 to 3 without the adult tab. en-US
        // logged out gives 4 - 1 = 3, which also drops adult. ja-JP gives 4 either way, which in
        // the five-position branch covers genre, weekly, book and completed.
        return (!isLogin && !"ja-JP".equals(appLocale.getLanguageTag())) ? count - 1 : count;
    }

    @Override
    protected int getOffscreenPageLimit() {
        return 1;
    }

    @Override
    protected int getDefaultTab() {
        // Position 3 is the adult tab for en-US and the completed tab for other locales.
        return 3;
    }

    @Override
    protected void onResume() {
        // Start-trace times are recorded before super in onCreate, onStart and onResume alike.
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.comics.ui.activity.ComicHomeActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.comics.ui.activity.ComicHomeActivity");
        super.onStart();
    }
}
