package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.library.data.cache.user.UserCacheDataSource;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.auth.UserSessionRepository;
import app.component.AppComponent2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import stubserver.StubServer;

/**
 * J17: the account information's delete row opens the account deletion screen, which sends the typed password; a wrong
 * one is refused on the password field, the right one deletes the account and signs it out of the app. Row, reason,
 * field and buttons are tapped on a phone-sized window.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J17DeleteAccountTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity info = Screens.start(SettingsAccountActivity.class,
                SettingsAccountActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        Screens.tap(info.findViewById(R.id.settings_account_withdrawal_action_container_information_action));
        Intent opened = Screens.nextIntent(info);
        assertNotNull("the delete row opened nothing", opened);
        ActivityController<AccountDeletionSettingsActivity> controller = Robolectric.buildActivity(AccountDeletionSettingsActivity.class,
                opened).setup();
        AccountDeletionSettingsActivity screen = controller.get();
        Screens.print(screen);
        RadioButton reason = screen.findViewById(R.id.account_deletion_settings_radio_button_0);
        Screens.tap(reason);
        assertTrue(reason.isChecked());
        Screens.type(screen.findViewById(R.id.account_deletion_settings_password_input), "wrong-password");
        Screens.tap(screen.findViewById(R.id.account_deletion_settings_confirm_button));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation dialog", confirm);
        Screens.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TextInputLayout layout = screen.findViewById(R.id.account_deletion_settings_password_input_layout);
        for (int i = 0; i < 100 && layout.getError() == null; i++) Screens.idle();
        Screens.print(screen);
        assertEquals("The password is incorrect", String.valueOf(layout.getError()));
        assertTrue(!screen.isFinishing());

        // The right password deletes the account: as the sign-out does, the account leaves the AccountManager and
        // the cached user goes before the app restarts. The screen is stopped here, so the restart (which ends the
        // process) is not run inside the test. The user is cached first, as the main screen caches it (SelectedTabLoader).
        UserSessionRepository session = ((ComicsApplication) ApplicationProvider.getApplicationContext()).getUserViewModel();
        UserCacheDataSource cache = (UserCacheDataSource) ((AppComponent2) ((ComicsApplication) ApplicationProvider
                .getApplicationContext()).getComponent()).userCacheDataSourceProvider.get();
        first(cache.setUser(session.buildUser()));
        assertNotNull(first(cache.getStateUser()));
        Screens.type(screen.findViewById(R.id.account_deletion_settings_password_input), "secret123");
        Screens.tap(screen.findViewById(R.id.account_deletion_settings_confirm_button));
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        controller.pause().stop();
        Screens.tap(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        for (int i = 0; i < 100 && screen.viewModel.resultLiveData.getValue() == null; i++) Screens.idle();
        try {
            assertEquals(Boolean.TRUE, screen.viewModel.resultLiveData.getValue());
            assertEquals(0, AccountManager.get(ApplicationProvider.getApplicationContext()).getAccountsByType("com.lorvarix").length);
            assertNull(first(cache.getStateUser()));
        } finally {
            StubServer.reset();
        }
    }

    @SuppressWarnings("unchecked")
    private static Object first(Flow flow) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }
}
