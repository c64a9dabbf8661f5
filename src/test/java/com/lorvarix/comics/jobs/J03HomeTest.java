package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J3: the main screen's home tab shows the home curation sections of the stand-in server. */
@RunWith(AppTestRunner.class)
public class J03HomeTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void homeShowsTheCurationSections() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = Screens.waitFor(main, "Just updated");
        Screens.print(main);
        assertTrue(shown, shown.contains("New arrivals") && shown.contains("Just updated"));
    }
}
