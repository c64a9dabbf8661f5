/*
 * Launches the app the way a launcher does, switches the bottom navigation to its second item and
 * then to the second page of the tab strip, and checks that page's text for two genre names served
 * by the stub server, which starts once before any test runs.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J7: the main screen's explore tab lists the genres of the stand-in server on its rankings page. */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J07ExploreTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void exploreTabShowsTheGenres() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // The tap goes to the view of menu item 1, the second item, so it takes the same path as a
        // finger.
        Screens.tap(tabs.findViewById(tabs.getMenu().getItem(1).getItemId()));
        Screens.idle();
        TabLayout pages = Screens.find(main.getWindow().getDecorView(), TabLayout.class);
        pages.getTabAt(1).select();
        // The returned text feeds the assertion below and serves as its failure message.
        String shown = Screens.waitFor(main, "Fantasy");
        Screens.print(main);
        assertTrue(shown, shown.contains("Romance") && shown.contains("Fantasy"));
    }
}
