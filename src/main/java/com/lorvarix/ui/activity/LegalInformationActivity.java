/*
 * Shows the legal-information preference screen loaded from settings_legal. On ICE_CREAM_SANDWICH
 * and newer it inserts a toolbar app bar above the list, and that bar's home button goes back.
 */
package com.lorvarix.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorvarix.comics.R;

public class LegalInformationActivity extends BasePreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.activity.LegalInformationActivity");
        super.onCreate(savedInstanceState);
        setTitle(R.string.legal_information);

        // Below ICE_CREAM_SANDWICH no bar is inserted, and only the preference list is shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Insert an app bar above the preference list's layout
            LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
            // Inflated with attachToRoot false so root supplies layout params without adding the
            // bar; addView at index 0 then places it first, above the list.
            AppBarLayout bar = (AppBarLayout) LayoutInflater.from(this)
                    .inflate(com.lorvarix.api.R.layout.lzc_appbar_layout, root, false);

            setSupportActionBar((Toolbar) bar.findViewById(com.lorvarix.api.R.id.lzc_toolbar));
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.a(true);
            }
            root.addView(bar, 0);
        }

        // The legal entries are added after the bar is in place, into the list below it.
        addPreferencesFromResource(R.xml.settings_legal);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean selected;
        // The toolbar's home button acts like the back key; other items go to the superclass.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            selected = true;
        } else {
            selected = super.onOptionsItemSelected(item);
        }
        return selected;
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.activity.LegalInformationActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.activity.LegalInformationActivity");
        super.onStart();
    }
}
