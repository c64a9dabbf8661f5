/*
 * Walks sign-up through a navigation host, one fragment per step, with three helpers that
 * J15SignUpRulesTest reuses: step reads the step on screen, waitStep idles until the wanted step
 * is on screen, and click asserts that a view is enabled before it taps it. openAndAgree opens the
 * screen and agrees to the terms. One test passes every step with the code the stub server mailed
 * and ends by signing in the new account. The other test checks that an address already registered
 * is refused, gets no mailed code and stays on its step.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.ui.signup.SignUpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * J15: sign-up walks agreement, e-mail, verification code, password, birthday and gender, each field and button tapped on
 * a phone-sized window; the new user can sign in.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J15SignUpTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Finds the NavHostFragment in sign_up_container and returns its child manager's primary
     * navigation fragment, which is the step on screen.
     */
    static Fragment step(Activity screen) {
        NavHostFragment host = (NavHostFragment) ((SignUpActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.sign_up_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Polls for up to 100 idle passes, then asserts the name, so a screen stuck on another step
     * fails and shows both names.
     */
    static Fragment waitStep(Activity screen, String name) {
        for (int i = 0; i < 100 && !step(screen).getClass().getSimpleName().equals(name); i++) Screens.idle();
        Screens.print(screen);
        Fragment f = step(screen);
        assertEquals(name, f.getClass().getSimpleName());
        return f;
    }

    /**
     * The enabled check names the view's resource entry, so a tap on a disabled button fails
     * instead of doing nothing silently; five idle passes follow each tap.
     */
    static void click(Fragment f, int id) {
        View v = f.requireView().findViewById(id);
        assertTrue("not enabled: " + v.getResources().getResourceEntryName(id), v.isEnabled());
        Screens.tap(v);
        for (int i = 0; i < 5; i++) Screens.idle();
    }


    /** Opens the sign-up screen with its own intent and agrees to the terms (the general terms in the US); returns the screen on its e-mail step. */
    private static Activity openAndAgree() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(SignUpActivity.class, SignUpActivity.INSTANCE.createIntent(context));
        TermsOfServiceAgreementFragment terms = (TermsOfServiceAgreementFragment) waitStep(screen, "TermsOfServiceAgreementFragment");
        // Taps the bottom layout before the agreement action, so the action can move on to the
        // e-mail step.
        Screens.tap(terms.requireBinding().bottomLayout);
        Screens.tap(terms.requireBinding().termsOfServiceAgreementAction);
        for (int i = 0; i < 5; i++) Screens.idle();
        return screen;
    }

    @Test
    public void signUpWalksAllSteps() throws Exception {
        Activity screen = openAndAgree();
        String email = "newcomer@comics.example";

        Fragment emailStep = waitStep(screen, "SignUpEmailFragment");
        Screens.type(emailStep.requireView().findViewById(R.id.sign_up_email_input_edit_text), email);
        click(emailStep, R.id.sign_up_email_verify_button);
        String code = null;
        // Polls for up to 100 idle passes until the stub server has a mailed code for this
        // address.
        for (int i = 0; i < 100 && code == null; i++) {
            Screens.idle();
            code = StubServer.lastMailedCode(email);
        }
        assertNotNull("no verification code was mailed", code);
        for (int i = 0; i < 5; i++) Screens.idle();
        // click asserts that Next is enabled, so the step is passed only after the code request
        // has gone out.
        click(emailStep, R.id.sign_up_email_next);

        Fragment verification = waitStep(screen, "SignUpVerificationCodeFragment");
        Screens.type(verification.requireView().findViewById(R.id.sign_up_verification_input_edit_text), code);
        click(verification, R.id.sign_up_verification_next);

        Fragment password = waitStep(screen, "SignUpPasswordFragment");
        // "fresh#Pass1" meets the password rules: 11 characters with a letter, a digit and a
        // symbol.
        Screens.type(password.requireView().findViewById(R.id.sign_up_password_input_edit_text), "fresh#Pass1");
        click(password, R.id.sign_up_password_next);

        Fragment birthday = waitStep(screen, "SignUpBirthdayFragment");
        // The birthday field opens a picker as a dialog fragment in the birthday step's child
        // manager.
        click(birthday, R.id.sign_up_birthday_input_edit_text);
        DialogFragment picker = null;
        // Scans that manager for up to 20 passes and keeps the last DialogFragment it finds.
        for (int i = 0; i < 20 && picker == null; i++) {
            Screens.idle();
            for (Fragment f : birthday.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) picker = (DialogFragment) f;
            }
        }
        assertNotNull("no birthday picker", picker);
        // The material library's confirm button accepts the picker's preselected date; the test
        // does not choose a date.
        Screens.tap(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
        for (int i = 0; i < 5; i++) Screens.idle();
        click(birthday, R.id.sign_up_birthday_next);

        Fragment gender = waitStep(screen, "SignUpGenderFragment");
        click(gender, R.id.sign_up_gender_female);
        click(gender, R.id.sign_up_gender_next);
        // Waits for up to 100 passes for the screen to finish after the gender step.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) Screens.idle();
        assertTrue("the sign-up screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // Signing in with the new address and password shows that the stub server now holds the
        // account.
        Screens.signIn(email, "fresh#Pass1");
    }

    /** An e-mail that is already registered is refused by the server; the step says so and does not go on. */
    @Test
    public void takenEmailIsRefused() throws Exception {
        Activity screen = openAndAgree();
        Fragment emailStep = waitStep(screen, "SignUpEmailFragment");
        Screens.type(emailStep.requireView().findViewById(R.id.sign_up_email_input_edit_text), "reader@comics.example");
        // Records the code last mailed to this address before the tap, which may be null; the
        // equality check below shows that no new code was mailed.
        String mailedBefore = StubServer.lastMailedCode("reader@comics.example");
        click(emailStep, R.id.sign_up_email_verify_button);
        String refusal = screen.getString(R.string.sign_up_email_error_already_registered);
        String shown = Screens.waitFor(screen, refusal);
        Screens.print(screen);
        assertTrue(shown, shown.contains(refusal));
        assertEquals(mailedBefore, StubServer.lastMailedCode("reader@comics.example"));
        // Next stays disabled after the refusal, so the step cannot go on.
        assertFalse(emailStep.requireView().findViewById(R.id.sign_up_email_next).isEnabled());
        assertEquals("SignUpEmailFragment", step(screen).getClass().getSimpleName());
        // The screen is closed once the refusal has been checked.
        screen.finish();
    }
}
