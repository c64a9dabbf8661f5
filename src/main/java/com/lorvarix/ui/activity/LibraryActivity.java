/*
 * Shows the user's library as two tabs on BaseComicsTabActivity, with comics at position 0 and
 * novels at position 1. createFragment and getScreenName share that order.
 */
package com.lorvarix.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.comics.R;
import com.lorvarix.comics.ui.activity.BaseComicsTabActivity;
import com.lorvarix.comics.ui.fragment.ComicsLibraryFragment;
import com.lorvarix.novel.ui.fragment.NovelLibraryFragment;
import com.lorvarix.ui.library.LibraryFragment;

public class LibraryActivity extends BaseComicsTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override records its start-trace timestamp before calling super.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.activity.LibraryActivity");
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_library);
    }

    @Override
    protected Fragment createFragment(int position) {
        // Declared as LibraryFragment, so both tab fragments must extend it; any position other
        // than 0 or 1 throws IllegalArgumentException.
        LibraryFragment fragment;
        switch (position) {
            case 0:
                fragment = new ComicsLibraryFragment();
                break;
            case 1:
                fragment = new NovelLibraryFragment();
                break;
            default:
                throw new IllegalArgumentException("Invalid index: " + position);
        }
        return fragment;
    }

    @Override
    protected String getScreenName(int position) {
        // Labels follow createFragment's order, and out-of-range positions fail the same way.
        String screenName;
        switch (position) {
            case 0:
                screenName = "내 서재 - 만화";
                break;
            case 1:
                screenName = "내 서재 - 소설";
                break;
            default:
                throw new IllegalArgumentException("Invalid index: " + position);
        }
        return screenName;
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.activity.LibraryActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.activity.LibraryActivity");
        super.onStart();
    }
}
