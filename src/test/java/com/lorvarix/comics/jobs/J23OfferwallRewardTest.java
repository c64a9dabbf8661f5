package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.ResultCallback;
import com.eltetec.offerwall.core.ResultEvent;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * J23 (kr): a completion the ad service confirms is recorded as the offer's reward result, and the offerwall then
 * lists only the offers not yet completed; a finger on the one left opens its detail, which shows its reward.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J23OfferwallRewardTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void aConfirmedCompletionIsRecordedAndItsOfferLeavesTheList() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        // The ad service's answer to the completion report of offer1, handed on as the comp request hands it.
        OfferwallViewModel2 offerwall = new OfferwallViewModel2(context);
        new ResultCallback(offerwall, context, "offer1", 0).onSuccess("{\"code\":0,\"status\":\"S\",\"msg\":\"\"}");
        Screens.idle();
        ResultEvent reward = offerwall.getCompResult().getValue();
        assertNotNull("no completion result", reward);
        assertEquals("offer1", reward.getOfferKey());
        assertTrue(ExcludedAppStore.getInstance().getCompletedKeys(context).contains("offer1"));

        Activity entry = Screens.start(KrQuadaRoEntryActivity.class, KrQuadaRoEntryActivity.createIntent(context));
        entry.findViewById(R.id.kr_quadaro_entry_menu).performClick();
        Activity list = Screens.next(entry);
        assertNotNull(list);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("agreement prompt", prompt);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String shown = Screens.waitFor(list, "Sign up for the newsletter");
        Screens.print(list);
        assertTrue(shown, shown.contains("Sign up for the newsletter"));
        assertFalse("a completed offer is still listed", shown.contains("Install and open the app"));

        // A finger on the offer left opens its detail, which shows the offer's reward (the ad service's 5 coins).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the offer list's double-tap guard (500 ms)
        Screens.tap(Screens.row(list.getWindow().getDecorView(), "Sign up for the newsletter"));
        Activity detail = Screens.next(list);
        assertTrue(String.valueOf(detail), detail instanceof EltetecDefaultDetailActivity);
        shown = Screens.waitFor(detail, "Sign up for the newsletter");
        Screens.print(detail);
        assertEquals("Reward message: 5coins", String.valueOf(((TextView) detail.findViewById(R.id.eltetec_ow_statusText)).getText()));
    }
}
