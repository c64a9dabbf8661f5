package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.OfferwallViewModel2;
import com.eltetec.offerwall.core.PointHistoryViewModel;
import com.eltetec.offerwall.core.UserInfo;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;
import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * J23 (kr): the Korean free-coin entry opens the offerwall's own screen, which lists the stand-in's offers; an offer
 * opens its detail, whose action asks the ad service, which confirms no completion: no reward. A completion the ad
 * service does not confirm grants no reward.
 */
@RunWith(AppTestRunner.class)
public class J23OfferwallRulesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void krEntryOpensOfferwallWithTheStandInOffers() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // A device has an Android id; the offerwall sends it with the advertising id.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity entry = Screens.start(KrQuadaRoEntryActivity.class,
                KrQuadaRoEntryActivity.createIntent(ApplicationProvider.getApplicationContext()));
        Screens.print(entry);
        entry.findViewById(R.id.kr_quadaro_entry_menu).performClick();
        Activity offerwall = Screens.next(entry);
        assertNotNull(offerwall);
        assertTrue(offerwall instanceof EltetecKrQuadaRoActivity);
        // The offerwall first asks for agreement (its own prompt); the reader says yes.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("agreement prompt", prompt);
        System.out.println("prompt: " + Shadows.shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String shown = Screens.waitFor(offerwall, "Install and open the app");
        Screens.print(offerwall);
        assertTrue(shown, shown.contains("Install and open the app"));
        assertTrue(shown, shown.contains("Sign up for the newsletter"));

        // The reader taps the first offer: its detail loads the offer from the ad service.
        View row = Screens.find(offerwall.getWindow().getDecorView(), RecyclerView.class).getChildAt(0);
        assertTrue(Screens.visibleTexts(row), Screens.visibleTexts(row).contains("Install and open the app"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the offer list's double-tap guard (500 ms)
        row.findViewById(R.id.eltetec_ow_id_cap_q0).performClick();
        Activity detail = Screens.next(offerwall);
        assertTrue(String.valueOf(detail), detail instanceof EltetecDefaultDetailActivity);
        shown = Screens.waitFor(detail, "Install and open the app");
        Screens.print(detail);
        assertTrue(shown, shown.contains("Install and open the app"));
        // Its action asks the ad service, which has no completed offer: a notice, the detail closes, no reward.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.findViewById(R.id.eltetec_ow_cardView).performClick();
        for (int i = 0; i < 100 && !detail.isFinishing(); i++) Screens.idle();
        assertTrue("the detail stays open", detail.isFinishing());
        assertEquals("No offer completed.", ShadowToast.getTextOfLatestToast());
        assertFalse(ExcludedAppStore.getInstance().getCompletedKeys(offerwall).contains("offer1"));
    }

    /** A completion the ad service does not confirm grants nothing: the offer is not marked completed, no reward result. */
    @Test
    public void completionNotConfirmedByTheAdServiceGrantsNoReward() {
        Context context = ApplicationProvider.getApplicationContext();
        OfferwallViewModel2 offerwall = new OfferwallViewModel2(context);
        offerwall.requestComp(context, new UserInfo("ELTETEC_PUBLISHER_ID", "reader"), "offer1");
        // Another screen's model cleared meanwhile leaves this request on the shared queue.
        new PointHistoryViewModel(context).onCleared();
        for (int i = 0; i < 100 && offerwall.getError().getValue() == null; i++) Screens.idle();
        ApiError error = offerwall.getError().getValue();
        assertNotNull("the ad service's answer arrives", error);
        assertEquals("No offer completed.", error.getMessage());
        assertEquals("offer1", error.getDetail());
        assertNull("no completion result", offerwall.getCompResult().getValue());
        assertFalse("offer not marked completed", ExcludedAppStore.getInstance().getCompletedKeys(context).contains("offer1"));
        assertEquals(Boolean.FALSE, offerwall.getLoading().getValue());
    }
}
