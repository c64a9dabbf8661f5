package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import app.cache.SettingsNavigation;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J19: the notification settings screen, opened with the app's settings route, shows its agreement rows. */
@RunWith(AppTestRunner.class)
public class J19NotificationSettingsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void notificationSettingsShow() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity.class,
                new SettingsNavigation(1).createIntent(context));
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains(context.getString(R.string.settings_notification_information_title)));
        assertTrue(shown, shown.contains("Push notifications"));
    }
}
