/*
 * Launches the app from its launcher, selects the bottom navigation's third menu item and checks
 * that a resumed fragment of the activity is FreeContainerFragment.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J2: the main screen's bottom navigation switches its tabs; the free tab's screen comes up. */
@RunWith(AppTestRunner.class)
public class J02MainShellTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void bottomNavigationOpensTheFreeTab() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // Index 2 is the third menu item, so the test depends on the menu's order.
        tabs.setSelectedItemId(tabs.getMenu().getItem(2).getItemId());
        Screens.idle();
        Screens.print(main);
        StringBuilder shown = new StringBuilder();
        // Only resumed fragments are collected, so a tab fragment that was added but not brought
        // to the front does not pass.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) shown.append(f.getClass().getName()).append(' ');
        }
        // Names are joined with spaces and the list is shown when the check fails.
        assertTrue(shown.toString(), shown.toString().contains("app.free.ui.FreeContainerFragment"));
    }
}
