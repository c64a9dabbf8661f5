/*
 * Drives the notification inbox under Robolectric against a stub server started once for the
 * class, at a fixed screen configuration so rows are measured and laid out. The inbox is first
 * opened signed out, where only the activity it tries to start is checked. After signing in, a
 * second inbox is opened, its rows are found by text, their data bindings expose the read mark,
 * and tapping a row yields an intent that is then started as the main screen.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.signin.SignInActivity;
import android.content.Intent;
import com.lorvarix.comics.view.notifications.NotificationsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.databinding.NotificationItemBinding;

import stubserver.StubServer;

/**
 * J20: the notification inbox, opened as the drawer opens it, asks a signed-out reader to sign in; signed in, it
 * lists the reader's notifications, and opening one reaches its link.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J20NotificationsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void inboxAsksForSignInThenListsAndOpensALink() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(NotificationsActivity.class, new Intent(context, NotificationsActivity.class));
        // Idling lets the inbox finish starting and issue its sign-in redirect before the started
        // intent is read.
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        // The shadow records intents the activity started without launching them; null means it
        // started nothing.
        Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue("the inbox asked for no sign-in: " + next,
                next != null && SignInActivity.class.getName().equals(next.getComponent().getClassName()));

        Screens.signIn("reader@comics.example", "secret123");
        Activity inbox = Screens.start(NotificationsActivity.class, new Intent(context, NotificationsActivity.class));
        // Waits for the later row's text, so the assertions below see the loaded list; the
        // returned text doubles as the failure message.
        String shown = Screens.waitFor(inbox, "Your gift is waiting");
        Screens.print(inbox);
        assertTrue(shown, shown.contains("New episode of Moonlit Garden"));
        assertTrue(shown, shown.contains("Your gift is waiting"));

        RecyclerView list = Screens.find(inbox.getWindow().getDecorView(), RecyclerView.class);
        View row = Screens.row(list, "Your gift is waiting");
        assertNotNull(row);
        // the read row (n2) shows its read mark; the unread one (n1) none
        View mark = ((NotificationItemBinding) DataBindingUtil.getBinding(row)).getActionContainer();
        // isShown alone passes for a view laid out at zero size, so width and height must also be
        // positive; the message prints the measured size.
        assertTrue(mark.getWidth() + "x" + mark.getHeight(), mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        assertFalse(((NotificationItemBinding) DataBindingUtil.getBinding(Screens.row(list, "New episode of Moonlit Garden")))
                .getActionContainer().isShown());
        Screens.tap(row.findViewById(R.id.notifications_item_action));
        Intent opened = Screens.nextIntent(inbox);
        System.out.println("the notification opened " + opened);
        assertNotNull("the notification opened nothing", opened);
        // String.valueOf turns missing data into a failed comparison with "null" rather than a
        // NullPointerException.
        assertEquals("lorvarix://present", String.valueOf(opened.getData()));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The link's main screen shows the reader's presents.
        Activity presents = Screens.start(MainActivity.class, opened);
        shown = Screens.waitFor(presents, "Welcome gift");
        assertTrue(shown, shown.contains("Welcome gift"));
    }
}
