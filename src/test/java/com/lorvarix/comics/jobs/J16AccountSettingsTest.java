package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import settings2.AccountSettingsIntents;
import stubserver.StubServer;

/** J16: the password change screen sends the current and the new password, then closes with RESULT_OK. */
@RunWith(AppTestRunner.class)
public class J16AccountSettingsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void passwordChangeIsSaved() throws Exception {
        Screens.startProviders();
        Screens.signIn("broke@comics.example", "secret123");
        AccountPasswordChangeSettingsActivity screen = (AccountPasswordChangeSettingsActivity) Screens.start(
                AccountPasswordChangeSettingsActivity.class,
                new AccountSettingsIntents(18).createSettingsIntent(ApplicationProvider.getApplicationContext()));
        Screens.print(screen);
        screen.getBinding().titleInput.setText("secret123");
        screen.getBinding().contentInput.setText("newSecret#456");
        Screens.idle();
        Shadows.shadowOf(screen).clickMenuItem(R.id.menu_done_item);
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) Screens.idle();
        Screens.print(screen);
        assertTrue("the password change screen stayed open", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(screen.getString(R.string.msg_password_changed), ShadowToast.getTextOfLatestToast());
        Screens.signIn("broke@comics.example", "newSecret#456");
    }
}
