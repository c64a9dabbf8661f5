package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.library.data.core.isms.TransferAgreementState;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.signin.SignInActivity;

import app.settings.TransferAgreementDialogFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * J14: the sign-in screen signs in with email and password, its fields and button tapped on a phone-sized window (a
 * malformed address is refused); the account is kept until the drawer's sign-out, after which the drawer shows no user;
 * Facebook sign-in opens the SDK's screen; the main screen asks a user whose transfer agreement is early for it.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {J14SignInTest.DeviceAccountManager.class, J16AccountSettingsTest.RunAdvances.class}, qualifiers = "w360dp-h640dp-xxhdpi")
public class J14SignInTest {
    /**
     * On a device every AccountManager talks to the one system account store; Robolectric keeps a store per
     * context. This makes AccountManager.get(activity) (the drawer's sign-out) reach the application's store.
     */
    @Implements(AccountManager.class)
    public static class DeviceAccountManager extends ShadowAccountManager {
        @Implementation
        protected static AccountManager get(Context context) {
            return (AccountManager) context.getApplicationContext().getSystemService(Context.ACCOUNT_SERVICE);
        }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @After
    public void seed() {
        // the transfer agreement given here stays out of later sign-ins in the same JVM: back to seed.json
        StubServer.reset();
    }

    private static int accounts(Context context) {
        return AccountManager.get(context).getAccountsByType("com.lorvarix").length;
    }

    private static SignInActivity signInScreen(String email, String password) throws Exception {
        Screens.startProviders();
        SignInActivity screen = (SignInActivity) Screens.start(SignInActivity.class,
                SignInActivity.createIntent(ApplicationProvider.getApplicationContext(), null));
        Screens.print(screen);
        Screens.type(screen.binding.emailInput, email);
        Screens.type(screen.binding.passwordInput, password);
        Screens.tap(screen.binding.signInButton);
        return screen;
    }

    @Test
    public void emailSignInKeepsTheSessionUntilSignOut() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SignInActivity screen = signInScreen("reader@comics.example", "secret123");
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) Screens.idle();
        Screens.print(screen);
        assertTrue("the sign-in screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(1, accounts(context));
        assertEquals("reader@comics.example", AccountManager.get(context).getAccountsByType("com.lorvarix")[0].name);

        // The main screen's drawer signs out: the account leaves the AccountManager.
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        assertNotNull("no main screen", main);
        main.findViewById(R.id.main_navigation_sign_out_action).performClick();
        for (int i = 0; i < 100 && accounts(context) > 0; i++) Screens.idle();
        assertEquals(0, accounts(context));

        // The restarted main screen's drawer no longer shows the reader: it offers sign-in.
        Activity restarted = Screens.next(main);
        assertNotNull("no restarted main screen", restarted);
        Screens.find(restarted.getWindow().getDecorView(), DrawerLayout.class).openDrawer(GravityCompat.START, false);
        for (int i = 0; i < 20; i++) Screens.idle();
        Screens.print(restarted);
        String shown = Screens.text(restarted);
        assertFalse(shown, shown.contains("reader@comics.example"));
        assertTrue(shown, restarted.findViewById(R.id.main_navigation_guest_sign_in_action).isShown());
        assertFalse(shown, restarted.findViewById(R.id.main_navigation_user_balance_container).isShown());
    }

    @Test
    public void earlyTransferAgreementIsAskedOnTheMainScreen() throws Exception {
        // A signed-in user whose transfer agreement is early is asked for it by the main screen.
        Screens.startProviders();
        Screens.signIn("abroad@comics.example", "secret123");
        MainActivity main = (MainActivity) Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        TransferAgreementDialogFragment dialog = Screens.waitForView(main.getSupportFragmentManager(), TransferAgreementDialogFragment.class);
        assertNotNull("the main screen did not ask for the transfer agreement", dialog);
        String shown = Screens.visibleTexts(dialog.requireView());
        assertTrue(shown, shown.contains(main.getString(R.string.transfer_agreement_title_korea)));
        assertTrue(shown, shown.contains(main.getString(R.string.transfer_agreement_agree_korea)));

        // A finger's Agree is sent and the dialog closes; the main screen opened again reads the kept agreement.
        Screens.tap(dialog.binding.retryButton);
        for (int i = 0; i < 100 && dialog.isAdded(); i++) Screens.idle();
        assertFalse("the transfer agreement dialog stayed open", dialog.isAdded());
        MainActivity again = (MainActivity) Screens.start(MainActivity.class, MainActivity.createIntent(main));
        for (int i = 0; i < 100 && again.getHomeViewModel().getErrorLiveData().getValue() == null; i++) Screens.idle();
        assertEquals(TransferAgreementState.Agreement, again.getHomeViewModel().getErrorLiveData().getValue());
        assertNull(Screens.find(again.getSupportFragmentManager(), TransferAgreementDialogFragment.class));
    }

    @Test
    public void transferAgreementDialogClosesItsDetailOnAnotherTabAndOutlivesATurn() throws Exception {
        Screens.startProviders();
        Screens.signIn("abroad@comics.example", "secret123");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        TransferAgreementDialogFragment dialog = Screens.waitForView(controller.get().getSupportFragmentManager(), TransferAgreementDialogFragment.class);
        assertNotNull("the main screen did not ask for the transfer agreement", dialog);

        // The content's link opens its detail; the other locale's tab (US on this device) shows it closed.
        Screens.tapText(dialog.binding.titleText, controller.get().getString(R.string.transfer_agreement_content_action_korea));
        assertEquals(Boolean.TRUE, dialog.getViewModel().getDone().getValue());
        Screens.tap(dialog.binding.tabLayout.getTabAt(1).view);
        assertEquals(Boolean.FALSE, dialog.getViewModel().getDone().getValue());

        // Turned as a device turns, the main screen is made anew and brings the dialog back with its texts.
        controller.recreate();
        Screens.idle();
        TransferAgreementDialogFragment again = Screens.waitForView(controller.get().getSupportFragmentManager(), TransferAgreementDialogFragment.class);
        String shown = Screens.visibleTexts(again.requireView());
        assertTrue(shown, shown.contains(controller.get().getString(R.string.transfer_agreement_agree_us)));
    }

    @Test
    public void wrongPasswordIsShownOnThePasswordField() throws Exception {
        SignInActivity screen = signInScreen("reader@comics.example", "wrong-password");
        assertEquals(screen.getString(R.string.common_login), screen.binding.signInButton.getText().toString());
        for (int i = 0; i < 100 && screen.binding.passwordLayout.getError() == null; i++) Screens.idle();
        Screens.print(screen);
        assertEquals(screen.getString(R.string.sign_in_error_password_incorrect),
                String.valueOf(screen.binding.passwordLayout.getError()));
        assertFalse(screen.isFinishing());
        assertEquals(0, accounts(screen));

        // A malformed address is refused on the e-mail field, with the message whole (after the button's 1 s throttle).
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        Screens.type(screen.binding.emailInput, "reader-at-comics");
        Screens.tap(screen.binding.signInButton);
        for (int i = 0; i < 100 && screen.binding.emailLayout.getError() == null; i++) Screens.idle();
        assertEquals(screen.getString(R.string.email_validation_error_invalid_format),
                String.valueOf(screen.binding.emailLayout.getError()));
        assertFalse(String.valueOf(screen.binding.emailLayout.getError()), String.valueOf(screen.binding.emailLayout.getError()).contains("%"));
    }

    @Test
    public void cancelledKakaoSignInStaysSignedOut() throws Exception {
        Screens.startProviders();
        SignInActivity screen = (SignInActivity) Screens.start(SignInActivity.class,
                SignInActivity.createIntent(ApplicationProvider.getApplicationContext(), null));
        screen.findViewById(R.id.sign_in_sns_button_kakao).performClick();
        Screens.idle();
        assertNotNull("no error dialog", ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());
        assertEquals(0, accounts(screen));

        // The Facebook button hands over to the Facebook SDK's own sign-in screen.
        screen.findViewById(R.id.sign_in_sns_button_facebook).performClick();
        Screens.idle();
        Intent facebook = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("the Facebook sign-in screen did not start", facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
    }
}
