package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import settings2.AccountSettingsIntents;

import stubserver.StubServer;

/**
 * J17 rules: the deletion is confirmed only once a reason (with its text for "other") and the password are given;
 * each missing input is named and no confirmation opens; cancelling the confirmation deletes nothing.
 */
@RunWith(AppTestRunner.class)
public class J17DeleteAccountRulesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Taps the confirm button; returns the confirmation dialog it opened, or null, after checking the named refusal
     * and, as a user waits for it before tapping again, that it has gone.
     */
    private static AlertDialog confirm(Activity screen, int refusal) {
        ShadowDialog.reset();
        screen.findViewById(R.id.account_deletion_settings_confirm_button).performClick();
        Screens.idle();
        if (refusal != 0) {
            String shown = Screens.waitFor(screen, screen.getString(refusal));
            assertTrue(shown, shown.contains(screen.getString(refusal)));
            assertEquals("", Screens.waitSnackbarGone(screen));
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void missingInputsAreNamedAndACancelledConfirmationDeletesNothing() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity screen = Screens.start(AccountDeletionSettingsActivity.class,
                new AccountSettingsIntents(8).createSettingsIntent(ApplicationProvider.getApplicationContext()));

        assertNull("confirmed without a reason",
                confirm(screen, R.string.settings_account_withdrawal_information_delete_account_reason_select));
        ((RadioButton) screen.findViewById(R.id.account_deletion_settings_radio_button_other)).setChecked(true);
        assertNull("confirmed an empty other reason",
                confirm(screen, R.string.settings_account_withdrawal_information_delete_account_reason_input));
        ((EditText) screen.findViewById(R.id.account_deletion_settings_reason_input)).setText("Too many comics");
        assertNull("confirmed without the password",
                confirm(screen, R.string.settings_account_withdrawal_information_delete_account_password_invalid));

        ((EditText) screen.findViewById(R.id.account_deletion_settings_password_input)).setText("secret123");
        AlertDialog dialog = confirm(screen, 0);
        assertNotNull("no confirmation dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        for (int i = 0; i < 10; i++) Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        // Nothing was deleted: the session stays and the server still signs the reader in.
        assertTrue(AccountManager.get(ApplicationProvider.getApplicationContext()).getAccountsByType("com.lorvarix").length > 0);
        Screens.signIn("reader@comics.example", "secret123");
    }
}
