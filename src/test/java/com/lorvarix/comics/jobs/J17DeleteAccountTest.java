package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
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

/** J17: the account deletion screen sends the typed password; a wrong one is refused on the password field. */
@RunWith(AppTestRunner.class)
public class J17DeleteAccountTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity screen = Screens.start(AccountDeletionSettingsActivity.class,
                new AccountSettingsIntents(8).createSettingsIntent(ApplicationProvider.getApplicationContext()));
        Screens.print(screen);
        ((RadioButton) screen.findViewById(R.id.account_deletion_settings_radio_button_0)).setChecked(true);
        ((EditText) screen.findViewById(R.id.account_deletion_settings_password_input)).setText("wrong-password");
        screen.findViewById(R.id.account_deletion_settings_confirm_button).performClick();
        Screens.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation dialog", confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextInputLayout layout = screen.findViewById(R.id.account_deletion_settings_password_input_layout);
        for (int i = 0; i < 100 && layout.getError() == null; i++) Screens.idle();
        Screens.print(screen);
        assertEquals("The password is incorrect", String.valueOf(layout.getError()));
        assertTrue(!screen.isFinishing());
    }
}
