/*
 * Hosts the novel home as swipeable tabs on BaseTabActivity: a genre list, then weekly, book,
 * serial, completed and an adult tab. createFragment, getPageTitle and getScreenName share one
 * position order, 0 to 5. getPageCount decides from the stored adult setting whether position 5
 * exists. The screen starts on position 1, and onCreate sets its title and navigation-menu state.
 */
package com.lorvarix.novel.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.auth.preference.PreferenceStore;
import com.lorvarix.comics.ComicPreferenceKeys;
import com.lorvarix.comics.R;
import com.lorvarix.novel.ui.fragment.NovelAdultFragment;
import com.lorvarix.novel.ui.fragment.NovelBookFragment;
import com.lorvarix.novel.ui.fragment.NovelCompletedFragment;
import com.lorvarix.novel.ui.fragment.NovelSerialFragment;
import com.lorvarix.novel.ui.fragment.NovelWeeklyFragment;
import com.lorvarix.ui.activity.BaseTabActivity;
import com.lorvarix.ui.base.PageFragment;
import com.lorvarix.ui.home.fragment.ContentListFragment;

public class NovelHomeActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.novel.ui.activity.NovelHomeActivity");
        // The title and navigation state are set only after super.onCreate; the novel menu item is
        // passed false to setItemChecked.
        super.onCreate(savedInstanceState);

        setTitle(R.string.content_novel);
        getNavigationMenu().setItemChecked(R.id.nv_navigate_novel, false);
    }

    @Override
    protected Fragment createFragment(int position) {
        PageFragment fragment;
        switch (position) {
            case 0:
                // Position 0 reuses the shared ContentListFragment, built for ContentType.NOVEL,
                // instead of a novel-specific fragment class.
                fragment = ContentListFragment.newInstance(ContentType.NOVEL);
                break;
            case 1:
                fragment = new NovelWeeklyFragment();
                break;
            case 2:
                fragment = new NovelBookFragment();
                break;
            case 3:
                fragment = new NovelSerialFragment();
                break;
            case 4:
                fragment = new NovelCompletedFragment();
                break;
            case 5:
                fragment = new NovelAdultFragment();
                break;
            // Positions outside 0–5 throw; position 5 can only be reached when getPageCount
            // returns 6.
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return fragment;
    }

    @Override
    protected CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                // Titles are resource strings, so they follow the app's resources, while
                // getScreenName below returns fixed strings in the same order.
                title = getString(R.string.genre);
                break;
            case 1:
                title = getString(R.string.weekly);
                break;
            case 2:
                title = getString(R.string.book);
                break;
            case 3:
                title = getString(R.string.lorvarix_novel);
                break;
            case 4:
                title = getString(R.string.completed);
                break;
            case 5:
                title = getString(R.string.adult);
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return title;
    }

    @Override
    protected String getScreenName(int position) {
        String screenName;
        switch (position) {
            case 0:
                screenName = "소설 홈 - 장르";
                break;
            case 1:
                screenName = "소설 홈 - 연재";
                break;
            case 2:
                screenName = "소설 홈 - 출판";
                break;
            case 3:
                screenName = "소설 홈 - 레진노벨";
                break;
            case 4:
                screenName = "소설 홈 - 완결";
                break;
            case 5:
                screenName = "소설 홈 - 성인";
                break;
            default:
                throw new IllegalArgumentException("Invalid position: " + position);
        }
        return screenName;
    }

    @Override
    public int getDefaultPosition() {
        // Position 1 selects the weekly tab, not the genre list at position 0.
        return 1;
    }

    @Override
    protected int getPageCount() {
        // The adult tab is only shown when adult content is enabled
        Boolean isAdultEnable = PreferenceStore.isAdultEnabled(getApplicationContext(), ComicPreferenceKeys.ADULT_ENABLED)
                .o()
                .a(false);
        // Worked case: with the setting true the count is 6, so positions 0–5 exist. With false,
        // or the fallback false, the count is 5 and stops before NovelAdultFragment at position 5.
        return isAdultEnable ? 6 : 5;
    }

    @Override
    protected int getOffscreenPageLimit() {
        // Fixed values handed to the base tab activity; they do not depend on the adult setting.
        return 1;
    }

    @Override
    protected int getTabLimit() {
        return 3;
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.novel.ui.activity.NovelHomeActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.novel.ui.activity.NovelHomeActivity");
        super.onStart();
    }
}
