package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.databinding.MembershipBinding;
import feedback.MembershipRestartDialog;
import feedback.MembershipStopDialog;
import stubserver.StubServer;

/**
 * J22: the membership settings screen lists the signed-in user's membership (seed "Monthly 30"); it is stopped and
 * restarted from the row's button and its dialogs.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J22MembershipTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void membershipScreenListsTheSeedMembership() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity screen = Screens.start(MembershipSettingsActivity.class,
                MembershipSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        // The row's title is "price / payment info": the seed's "Monthly 30" costs 9.99 USD.
        String shown = Screens.waitFor(screen, "$9.99");
        Screens.print(screen);
        assertTrue(shown, shown.contains("$9.99 / Google Play"));

        // A finger stops the membership (its dialog confirms), then restarts it from the restart dialog.
        FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
        String stop = screen.getString(R.string.settings_membership_manage_action_cancel);
        String restart = screen.getString(R.string.settings_membership_manage_action_resume);
        // running, the row names the next payment; stopped, none follows and the row says why
        String running = String.valueOf(row(screen, "$9.99 / Google Play").periodText.getText());
        Screens.tap(button(screen, "$9.99 / Google Play", stop));
        Screens.tap(Screens.waitForView(fragments, MembershipStopDialog.class).getView().findViewById(R.id.membership_settings_stop_confirm));
        assertTrue(Screens.text(screen), Screens.waitFor(screen, restart).contains(restart));
        String stopped = String.valueOf(row(screen, "$9.99 / Google Play").periodText.getText());
        assertTrue(stopped, stopped.contains(screen.getString(R.string.common_none) + " "
                + screen.getString(R.string.settings_membership_manage_status_cancelled_payment)));
        // the restart dialog names the date the membership would be paid next: the running row's next payment
        Screens.tap(button(screen, "$9.99 / Google Play", restart));
        MembershipRestartDialog restartDialog = Screens.waitForView(fragments, MembershipRestartDialog.class);
        String asked = Screens.visibleTexts(restartDialog.getView());
        Matcher date = Pattern.compile("\\d{4}\\.\\d{2}\\.\\d{2}").matcher(asked);
        assertTrue(asked, date.find() && !date.group().startsWith("1970"));
        assertTrue(running + " / " + date.group(), running.contains(date.group()));
        Screens.tap(restartDialog.getView().findViewById(R.id.membership_settings_restart_confirm));
        assertTrue(Screens.text(screen), Screens.waitFor(screen, stop).contains(stop));
    }

    /** The membership row's state button that shows the label, in the row that shows the title. */
    private static View button(Activity screen, String title, String label) {
        MembershipBinding row = row(screen, title);
        assertEquals(label, String.valueOf(row.cancelButton.getText()));
        return row.cancelButton;
    }

    /** The binding of the membership row that shows the title. */
    private static MembershipBinding row(Activity screen, String title) {
        return DataBindingUtil.getBinding(Screens.row(screen.getWindow().getDecorView(), title));
    }
}
