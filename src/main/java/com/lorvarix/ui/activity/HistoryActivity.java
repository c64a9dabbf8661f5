/*
 * Two-page pager of recently viewed works, comics at position 0 and novels at position 1.
 * BasePagerActivity asks for each page's title and fragment by position, and any other position
 * throws IllegalArgumentException.
 */
package com.lorvarix.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lorvarix.comics.ui.history.ComicsHistoryFragment;
import com.lorvarix.novel.ui.history.NovelHistoryFragment;
import com.lorvarix.ui.fragment.HistoryListFragment;

public class HistoryActivity extends BasePagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setTitle(com.lorvarix.comics.R.string.history);
    }

    @Override
    protected String getPageTitle(int position) {

        switch (position) {

            case 0:
                return "최근 본 작품 - 만화";
            case 1:
                return "최근 본 작품 - 소설";
        }

        // Reached by any position other than 0 or 1, since neither case falls through.
        throw new IllegalArgumentException("Invalid index: " + position);
    }

    @Override
    protected Fragment createFragment(int position) {

        // Starting from null lets the single check after the switch reject positions that have no
        // case.
        HistoryListFragment fragment = null;

        switch (position) {

            case 0:
                fragment = new ComicsHistoryFragment();
                break;
            case 1:
                fragment = new NovelHistoryFragment();
        }

        if (fragment == null) {
            throw new IllegalArgumentException("Invalid index: " + position);
        }

        return fragment;
    }
}
