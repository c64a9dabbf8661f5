package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.comics.view.settings.notification.information.SettingsNotificationActivity;
import app.cache.SettingsNavigation;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J19: the settings screen's notification entry opens the notification settings screen (the app's settings route),
 * which shows the reader's agreements from the server; flipping them reaches the server.
 */
@RunWith(AppTestRunner.class)
public class J19NotificationSettingsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @After
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void notificationSettingsShowAndFlip() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        // The settings screen as the drawer opens it; its notification section opens the notification settings.
        Activity settings = Screens.start(SettingsActivity.class, SettingsActivity.screenKey.createIntent(context));
        assertNotNull("no notification section", settings.findViewById(R.id.settings_notification_action_container_information_action));
        settings.findViewById(R.id.settings_notification_action_container_information_action).performClick();
        Activity screen = Screens.next(settings);
        assertNotNull("the notification entry opened no screen", screen);
        assertEquals(SettingsNotificationActivity.class, screen.getClass());
        assertEquals(new SettingsNavigation(1).createIntent(context).getComponent(), screen.getIntent().getComponent());
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains(context.getString(R.string.settings_notification_information_title)));
        assertTrue(shown, shown.contains("Push notifications"));
        // The reader's agreements as the server holds them: daytime push and timer on, night and marketing off.
        assertTrue(waitChecked(screen, R.id.push, true));
        assertFalse(checked(screen, R.id.night_agreed));
        assertTrue(checked(screen, R.id.timer));
        assertFalse(checked(screen, R.id.marketing_email));

        screen.findViewById(R.id.timer_action).performClick();
        assertTrue("timer", waitChecked(screen, R.id.timer, false));
        // Each save sends all three agreements: let the timer's be answered before the next one goes.
        for (int i = 0; i < 30; i++) Screens.idle();
        screen.findViewById(R.id.marketing_email_action).performClick();
        assertTrue("marketing", waitChecked(screen, R.id.marketing_email, true));
        screen.findViewById(R.id.night_action).performClick();
        assertTrue("night", waitChecked(screen, R.id.night_agreed, true));
        // Turning daytime off while night is on turns night off too.
        screen.findViewById(R.id.daytime_action).performClick();
        assertTrue("daytime", waitChecked(screen, R.id.push, false));
        assertTrue("night after daytime", waitChecked(screen, R.id.night_agreed, false));

        // Once the saves are answered, a new screen loads what the server now holds.
        for (int i = 0; i < 30; i++) Screens.idle();
        Activity again = Screens.start(SettingsNotificationActivity.class, new SettingsNavigation(1).createIntent(context));
        assertTrue(waitChecked(again, R.id.marketing_email, true));
        assertFalse(checked(again, R.id.timer));
        assertFalse(checked(again, R.id.push));
        assertFalse(checked(again, R.id.night_agreed));
    }

    private static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** Idles until the switch shows the wanted state, for up to ten seconds; whether it does. */
    private static boolean waitChecked(Activity screen, int id, boolean wanted) {
        for (int i = 0; i < 100 && checked(screen, id) != wanted; i++) Screens.idle();
        return checked(screen, id) == wanted;
    }
}
