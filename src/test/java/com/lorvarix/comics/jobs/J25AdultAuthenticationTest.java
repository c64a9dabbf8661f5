package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J25: the adult authentication screen, opened with its own intent, shows its page. */
@RunWith(AppTestRunner.class)
public class J25AdultAuthenticationTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void adultAuthenticationShows() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(AdultAuthenticationActivity.class, AdultAuthenticationActivity.Companion.createIntent(context));
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains(context.getString(R.string.adult_authentication_title)));
    }
}
