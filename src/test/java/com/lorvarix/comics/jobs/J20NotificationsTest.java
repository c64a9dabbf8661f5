package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.signin.SignInActivity;
import android.content.Intent;
import com.lorvarix.comics.view.notifications.NotificationsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J20: the notification inbox, opened as the drawer opens it, asks a signed-out reader to sign in. */
@RunWith(AppTestRunner.class)
public class J20NotificationsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void signedOutInboxAsksForSignIn() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(NotificationsActivity.class, new Intent(context, NotificationsActivity.class));
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue("the inbox asked for no sign-in: " + next,
                next != null && SignInActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
