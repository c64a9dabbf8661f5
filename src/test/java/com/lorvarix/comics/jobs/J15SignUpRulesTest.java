/*
 * Walks sign-up only as far as the password step and checks what each step refuses. It agrees to
 * the terms, types an e-mail, asks for a code and polls the stub server for the code it mailed. At
 * the verification step it types a malformed code, then six digits that differ from the mailed
 * code, and then the real code. At the password step it types three weak passwords and then a
 * valid one. It reuses J15SignUpTest's step, waitStep and click helpers, but types by setting text
 * directly.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;
import com.lorvarix.ui.signup.SignUpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J15 rules: the verification step refuses a malformed code at once and a code the server did not mail after asking
 * it; the password step refuses a password without a symbol or too short, and only a valid one enables Next.
 */
@RunWith(AppTestRunner.class)
public class J15SignUpRulesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Sets the text on the view in one call rather than key by key, then idles once so the step's
     * reaction to the new text settles before the caller checks it.
     */
    private static void type(Fragment f, int id, String text) {
        ((TextView) f.requireView().findViewById(id)).setText(text);
        Screens.idle();
    }

    /**
     * Reads the enabled state of the view with this id inside the fragment's view.
     */
    private static boolean enabled(Fragment f, int id) {
        return f.requireView().findViewById(id).isEnabled();
    }

    @Test
    public void wrongCodesAndWeakPasswordsAreRefused() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Activity screen = Screens.start(SignUpActivity.class, SignUpActivity.INSTANCE.createIntent(context));
        TermsOfServiceAgreementFragment terms = (TermsOfServiceAgreementFragment) J15SignUpTest.waitStep(screen, "TermsOfServiceAgreementFragment");
        // Clicks the terms' item layout, then the agreement action; the five idle passes after
        // them let the e-mail step come up.
        terms.requireBinding().itemLayout.performClick();
        Screens.idle();
        terms.requireBinding().termsOfServiceAgreementAction.performClick();
        for (int i = 0; i < 5; i++) Screens.idle();

        String email = "careful@comics.example";
        Fragment emailStep = J15SignUpTest.waitStep(screen, "SignUpEmailFragment");
        type(emailStep, R.id.sign_up_email_input_edit_text, email);
        J15SignUpTest.click(emailStep, R.id.sign_up_email_verify_button);
        String code = null;
        // Polls for up to 100 idle passes; the stub server returns null for this address until a
        // code has been mailed to it.
        for (int i = 0; i < 100 && code == null; i++) {
            Screens.idle();
            code = StubServer.lastMailedCode(email);
        }
        assertNotNull("no verification code was mailed", code);
        // More passes before Next, because click asserts that Next is enabled before it taps.
        for (int i = 0; i < 5; i++) Screens.idle();
        J15SignUpTest.click(emailStep, R.id.sign_up_email_next);

        // A code of other than six digits is refused before any request.
        Fragment verification = J15SignUpTest.waitStep(screen, "SignUpVerificationCodeFragment");
        // "12a456" has six characters but one is a letter, so it is refused with no request and
        // Next stays disabled.
        type(verification, R.id.sign_up_verification_input_edit_text, "12a456");
        assertFalse(enabled(verification, R.id.sign_up_verification_next));
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.sign_up_email_verification_error_invalid_code)));
        // Six digits the server did not mail: the server refuses and the step stays.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(verification, R.id.sign_up_verification_input_edit_text, wrong);
        J15SignUpTest.click(verification, R.id.sign_up_verification_next);
        // Next is enabled while the request runs; this waits for up to 60 passes for the server's
        // refusal to disable it.
        for (int i = 0; i < 60 && enabled(verification, R.id.sign_up_verification_next); i++) Screens.idle();
        Screens.print(screen);
        assertFalse("a wrong code was accepted", enabled(verification, R.id.sign_up_verification_next));
        // The step is matched by simple class name, so the screen did not move on.
        assertEquals("SignUpVerificationCodeFragment", J15SignUpTest.step(screen).getClass().getSimpleName());
        type(verification, R.id.sign_up_verification_input_edit_text, code);
        J15SignUpTest.click(verification, R.id.sign_up_verification_next);

        // Passwords need 8 or more characters with a letter, a digit and a symbol.
        Fragment password = J15SignUpTest.waitStep(screen, "SignUpPasswordFragment");
        String invalid = screen.getString(R.string.settings_account_password_invalid);
        // Each weak password breaks one rule: "fresh#1" has only 7 characters, "freshPass1" has no
        // symbol and "fresh#Pass" has no digit.
        for (String weak : new String[] {"fresh#1", "freshPass1", "fresh#Pass"}) {
            type(password, R.id.sign_up_password_input_edit_text, weak);
            assertFalse(weak, enabled(password, R.id.sign_up_password_next));
            shown = Screens.text(screen);
            assertTrue(weak + ": " + shown, shown.contains(invalid));
        }
        // "fresh#Pass1" has 11 characters with a letter, a digit and a symbol, so Next turns
        // enabled.
        type(password, R.id.sign_up_password_input_edit_text, "fresh#Pass1");
        assertTrue(enabled(password, R.id.sign_up_password_next));
        // The sign-up stops here, before the birthday and gender steps, and the screen is closed.
        screen.finish();
    }
}
