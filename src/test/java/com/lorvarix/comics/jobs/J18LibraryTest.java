package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.R;
import com.lorvarix.ui.main.MainActivity;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J18: the signed-in reader opens the library tab of the main screen; it opens on recents, newest first (the seed reader last read Iron Tide). */
@RunWith(AppTestRunner.class)
public class J18LibraryTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void libraryTabShowsTheReadersComics() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        tabs.setSelectedItemId(R.id.menu_activity_main_library);
        for (int i = 0; i < 60 && !Screens.text(main).contains("Iron Tide"); i++) Screens.idle();
        Screens.print(main);
        String shown = Screens.text(main);
        assertTrue(shown, shown.contains("Iron Tide"));
    }
}
