/*
 * Checks the push agreement dialog against the record the StubServer holds for user 3. The first
 * test confirms no agreement is held, then signs in the unasked reader and waits for the dialog
 * fragment by its tag. It checks the dialog's texts and buttons, taps agree, polls the server
 * until a true flag appears and reads the confirmation dialog. The second test signs in the other
 * seeded reader and checks that no dialog fragment exists after three seconds of looper time. The
 * reset before each test returns the server to its seed, and serverAgreement reads the same
 * endpoint over HTTP.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.main.MainActivity;

import app.databinding.DialogButtonsBinding;
import app.pushsettings.PushAgreementDialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** J2: a signed-in reader without push consent opens the main screen; the push agreement dialog asks, agreeing reaches the server. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J02PushAgreementTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void pushAgreementDialogShowsAndAgreeingReachesTheServer() throws Exception {
        // Baseline: right after the reset the response holds no true agreement, so a later match
        // comes from the tap.
        assertFalse(serverAgreement().contains("Agreed\":true"));
        Screens.startProviders();
        Screens.signIn("unasked@comics.example", "secret123");
        FragmentActivity main = (FragmentActivity) Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        // The fragment is looked up by a tag equal to its class's canonical name.
        String tag = PushAgreementDialogFragment.class.getCanonicalName();
        PushAgreementDialogFragment dialog = null;
        // Polls up to 60 rounds of 100 ms of main looper time, about six seconds, stopping at the
        // first fragment found.
        for (int i = 0; i < 60 && dialog == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
            dialog = (PushAgreementDialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        }
        assertNotNull("no push agreement dialog", dialog);
        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        // it asks: its title and description show, and agree and decline read apart
        DialogButtonsBinding buttons = DataBindingUtil.getBinding(dialog.requireView());
        String asked = Screens.visibleTexts(shown.getWindow().getDecorView());
        // The title string must end a line of its own, and the description must mention
        // notification settings.
        assertTrue(asked, asked.contains(main.getString(R.string.title_push_dialog_info) + "\n")
                && asked.contains("notification settings"));
        // Agree and decline must carry different labels.
        assertNotEquals(String.valueOf(buttons.positiveButton.getText()), String.valueOf(buttons.negativeButton.getText()));
        Screens.tap(buttons.positiveButton);
        String held = serverAgreement();
        // Re-reads the server after each of up to 40 rounds of 100 ms, since the agreement reaches
        // it asynchronously.
        for (int i = 0; i < 40 && !held.contains("Agreed\":true"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
            held = serverAgreement();
        }
        System.out.println("server holds: " + held);
        // Either the daytime or the night flag set to true passes.
        assertTrue(held, held.contains("daytimeAgreed\":true") || held.contains("nightAgreed\":true"));
        // the confirmation that follows dates the consent (the date_format pattern)
        String confirmed = Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        System.out.println("confirmation: " + confirmed);
        // (?s) lets . cross line breaks; the text must hold four digits, two and two separated by
        // dots, and no leftover % placeholder.
        assertTrue(confirmed, confirmed.matches("(?s).*\\d{4}\\.\\d{2}\\.\\d{2}.*") && !confirmed.contains("%"));
    }

    @Test
    public void readerWithDaytimeConsentIsNotAsked() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        FragmentActivity main = (FragmentActivity) Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        // Runs a fixed 30 rounds of 100 ms with no early exit, because the absence of a dialog
        // gives nothing to stop on.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
        }
        assertNull(main.getSupportFragmentManager().findFragmentByTag(PushAgreementDialogFragment.class.getCanonicalName()));
    }

    /** What the stand-in server holds for the unasked reader (seed user 3), asked the way the app asks that host. */
    private static String serverAgreement() throws Exception {
        // StubServer.start is used here for its return value, the port appended to the host.
        HttpURLConnection c = (HttpURLConnection) new URL("https://prod-flash.comics.example:" + StubServer.start()
                + "/v2/users/3/firebase/notifications").openConnection();
        // The header carries the notification token of a CLIENT-type AuthToken built with a null
        // second argument.
        c.setRequestProperty("Authorization", new com.lorvarix.library.data.core.AuthToken(com.lorvarix.library.data.core.AuthToken.Type.CLIENT, null).getNotificationToken());
        try (InputStream in = c.getInputStream()) {
            // Spaces are stripped so checks such as Agreed":true match whatever spacing the JSON
            // uses.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(" ", "");
        }
    }
}
