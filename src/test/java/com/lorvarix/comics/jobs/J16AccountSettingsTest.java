package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;
import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;

import settings.SettingsAccountInfoFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * J16: account information shows the address and birthday; its added information edits the birthday (date picker) and
 * gender, which its submit keeps, its switch turned off locks those rows; its e-mail row changes the address through a
 * verification code (the verification's change-e-mail link opens the account settings again), its password row registers
 * a password (social-only account) or changes it: the change sends the current and the new password, then closes with
 * RESULT_OK. Rows, fields and Done are tapped on a phone-sized window.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = J16AccountSettingsTest.RunAdvances.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class J16AccountSettingsTest {
    /**
     * Robolectric's legacy Paint gives a run's whole width whatever the offset asked for, so a tap finds no link inside
     * a text; here the advance reaches the offset (one pixel a char, as its measureText).
     */
    @Implements(Paint.class)
    public static class RunAdvances extends ShadowPaint {
        @Implementation
        protected static float nGetRunCharacterAdvance(long paint, char[] text, int start, int end, int contextStart,
                int contextEnd, boolean isRtl, int offset, float[] advances, int advancesIndex, RectF drawBounds,
                @ClassName("android.graphics.Paint$RunInfo") Object runInfo) {
            return offset - start;
        }
    }

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @After
    public void seed() {
        // the changed password stays out of the other jobs' sign-ins in the same JVM: back to seed.json
        StubServer.reset();
    }

    @Test
    public void passwordChangeIsSaved() throws Exception {
        Screens.startProviders();
        Screens.signIn("broke@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        AccountManager accounts = AccountManager.get(context);
        Account account = accounts.getAccountsByType("com.lorvarix")[0];

        // Account information shows the address; its added information the server's birthday (2012-09-09).
        Activity info = Screens.start(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(context));
        String shown = Screens.waitFor(info, "broke@comics.example");
        Screens.print(info);
        assertTrue(shown, shown.contains("broke@comics.example"));
        Screens.tap(info.findViewById(R.id.settings_account_added_information_action_container_birthday_action));
        Activity added = Screens.next(info);
        assertTrue(String.valueOf(added), added instanceof SettingsAccountAddedInformationActivity);
        shown = Screens.waitFor(added, "09-09-2012");
        Screens.print(added);
        assertTrue(shown, shown.contains("09-09-2012"));
        // and the server's gender (the seed's "m", as the app reads and sends it)
        String male = added.getString(R.string.settings_account_added_information_container_gender_male);
        shown = Screens.waitFor(added, male);
        assertTrue(shown, shown.contains(male));
        // Its rows take a finger: the birthday row opens the date picker, the privacy policy row its page; the gender
        // picked shows on its row, and the submit row keeps it on the server (the screen opened again reads it).
        SettingsAccountInfoFragment form = Screens.waitForView(
                ((FragmentActivity) added).getSupportFragmentManager(), SettingsAccountInfoFragment.class);
        Screens.tap(form.getBinding().birthdayAction);
        MaterialDatePicker<?> picker = Screens.waitForView(form.getChildFragmentManager(), MaterialDatePicker.class);
        assertNotNull("no date picker", picker);
        picker.dismiss();
        Screens.tap(form.getBinding().divider3);
        assertNotNull("the privacy policy row opened nothing", Screens.nextIntent(added));
        Screens.tap(form.getBinding().divider);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        String female = added.getString(R.string.settings_account_added_information_container_gender_female);
        shown = Screens.waitFor(added, female);
        assertTrue(shown, shown.contains(female));
        Screens.tap(form.getBinding().divider2);
        for (int i = 0; i < 100 && !Boolean.FALSE.equals(form.getViewModel().getLoadingLiveData().getValue()); i++) Screens.idle();
        // The switch turned off leaves the birthday and gender rows to no finger.
        Screens.tap(form.getBinding().toggle);
        assertFalse(form.getBinding().birthdayAction.isClickable() || form.getBinding().divider.isClickable());
        Activity reopened = Screens.start(SettingsAccountAddedInformationActivity.class,
                new Intent(context, SettingsAccountAddedInformationActivity.class));
        shown = Screens.waitFor(reopened, female);
        assertTrue(shown, shown.contains(female));

        // The e-mail row offers the change; its submit sends a code to the new address and opens its verification.
        Screens.tap(info.findViewById(R.id.settings_account_email_container_information_action));
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no e-mail actions", actions);
        Screens.tap(actions.getListView().getChildAt(0));
        // a list runs its item's click once the pressed state has shown (ViewConfiguration's pressed-state duration)
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        Activity change = Screens.next(info);
        assertTrue(String.valueOf(change), change instanceof AccountEmailSettingsActivity);
        Screens.type(change.findViewById(R.id.change_email_text_input_edit_text_email), "broke2@comics.example");
        Screens.type(change.findViewById(R.id.change_email_text_input_edit_text_password), "secret123");
        Screens.tap(change.findViewById(R.id.menu_done_item));
        Activity verification = Screens.next(change);
        assertTrue(String.valueOf(verification), verification instanceof AccountEmailVerificationSettingsActivity);
        shown = Screens.text(verification);
        Screens.print(verification);
        assertTrue(shown, shown.contains(verification.getString(R.string.settings_account_email_information_verification_error_retry)));
        assertTrue(shown, shown.contains(verification.getString(R.string.settings_account_email_information_verification_error_change_email)));
        // its change-e-mail link (lorvarix://accountsetting) opens the account settings
        Screens.tapText(((AccountEmailVerificationSettingsActivity) verification).binding.getDescriptionText(),
                verification.getString(R.string.settings_account_email_information_verification_error_change_email));
        Intent link = Screens.nextIntent(verification);
        assertNotNull("the change-e-mail link opened nothing", link);
        assertEquals(SettingsAccountActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        // A social-only account registers a password from the password row.
        accounts.setUserData(account, "passwordRegistrationRequired", "true");
        info = Screens.start(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(context));
        Screens.tap(info.findViewById(R.id.settings_account_email_container_password_action));
        Activity registration = Screens.next(info);
        assertTrue(String.valueOf(registration), registration instanceof AccountPasswordRegistrationSettingsActivity);

        // An account with a password changes it from the password row.
        accounts.setUserData(account, "passwordRegistrationRequired", "false");
        info = Screens.start(SettingsAccountActivity.class, SettingsAccountActivity.Companion.createIntent(context));
        Screens.tap(info.findViewById(R.id.settings_account_email_container_password_action));
        Intent opened = Screens.nextIntent(info);
        assertNotNull("the password row opened nothing", opened);
        AccountPasswordChangeSettingsActivity screen = (AccountPasswordChangeSettingsActivity) Screens.start(
                AccountPasswordChangeSettingsActivity.class, opened);
        Screens.print(screen);
        Screens.type(screen.getBinding().titleInput, "secret123");
        Screens.type(screen.getBinding().contentInput, "newSecret#456");
        Screens.tap(screen.findViewById(R.id.menu_done_item));
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) Screens.idle();
        Screens.print(screen);
        assertTrue("the password change screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(screen.getString(R.string.msg_password_changed), ShadowToast.getTextOfLatestToast());
        Screens.signIn("broke@comics.example", "newSecret#456");
    }
}
