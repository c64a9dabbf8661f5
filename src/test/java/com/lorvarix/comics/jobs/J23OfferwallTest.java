package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;
import com.lorvarix.api.common.model.PromotionBanner;
import com.lorvarix.library.data.remote.response.DataResponse;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;
import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity;

import app.actions2.ModuleProvider;
import app.component.AppComponent2;
import app.home5.HomeCallaNorFragment;

import org.junit.BeforeClass;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.StubServer;

/**
 * J23: the signed-in reader opens the free coin zone from the home's coin-zone tile; the ad stand-in has no video, so
 * no reward is offered; its buttons show their words, a finger opens the offerwall and the information. With ko-KR stored
 * the tile opens the Korean zone, whose banner slots, menu and back take a finger.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J23OfferwallTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void freeCoinZoneOpensWithoutReward() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // From the launcher, the home's coin-zone tile opens the coin zone of the stored locale (US here).
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        HomeCallaNorFragment tile = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), HomeCallaNorFragment.class);
        assertNotNull("no coin-zone tile on the home", tile);
        assertEquals(LorvarixLocaleType.US, tile.locale.getLocaleType());
        for (int i = 0; i < 100 && !tile.binding.icon.isShown(); i++) Screens.idle();
        // the tile shows its (placeholder) image and its title
        assertNotNull(tile.binding.icon.getDrawable());
        assertTrue(Screens.visibleTexts(tile.requireView()).contains(main.getString(com.lorvarix.comics.R.string.free_coin_zone)));
        Screens.tap(tile.binding.icon);
        Activity zone = Screens.next(main);
        assertTrue(String.valueOf(zone), zone instanceof UsQuadaRoEntryActivity);
        String shown = Screens.waitFor(zone, "Free coin zone");
        Screens.print(zone);
        assertTrue(shown, shown.contains("Free coin zone"));
        assertFalse(zone.isFinishing());
        assertNull("signed in: no sign-in detour", Shadows.shadowOf(zone).getNextStartedActivity());
        UsQuadaRoEntryActivity entry = (UsQuadaRoEntryActivity) zone;
        assertNotNull(entry.binding);
        assertFalse("no rewarded video is ready", entry.binding.quadaRoEntryButton3.isEnabled());
        // the offerwall, video and info buttons show their (placeholder) images
        for (ImageView button : new ImageView[] {entry.binding.quadaRoEntryButton1, entry.binding.quadaRoEntryButton2, entry.binding.quadaRoEntryInfoButton}) {
            assertNotNull(String.valueOf(button.getContentDescription()), button.getDrawable());
        }
        // each button shows its word (the watch-video one too, greyed while no video is ready); the blank image slots
        // that nothing fills are gone; a finger on the offerwall's word opens the offerwall, on the info's its dialog
        shown = Screens.text(zone);
        for (String word : new String[] {"Offerwall", "Load video", "Watch video", "Info"}) assertTrue(shown, shown.contains("\n" + word + "\n"));
        for (int slot : new int[] {R.id.free_coin_zone_entry_title, R.id.free_coin_zone_entry_frame, R.id.free_coin_zone_entry_content}) {
            assertNull(zone.findViewById(slot));
        }
        Screens.tap(entry.binding.quadaRoEntryButton1);
        Intent offerwall = Screens.nextIntent(zone);
        assertNotNull("the offerwall button opened nothing", offerwall);
        assertEquals(TapjoyJpQuadaRoActivity.class.getName(), offerwall.getComponent().getClassName());
        Screens.tap(entry.binding.quadaRoEntryInfoButton);
        assertTrue("the info button showed no dialog", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // with a video on offer (the ad stand-in's reward of 5), load and watch it: the reward's dialog names the coins
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        IronSource.testRewardPlacement = new Placement(5);
        try {
            Screens.tap(entry.binding.quadaRoEntryButton2);
            Screens.tap(entry.binding.quadaRoEntryButton3);
            TextView reward = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Free coin zone rewarded: 5 coins", String.valueOf(reward.getText()));
        } finally {
            IronSource.testRewardPlacement = null;
        }
    }

    /** With ko-KR stored the tile opens the Korean coin zone: a finger reaches each banner slot, which opens its banner's target, the menu and back (each showing its word). */
    @Test
    public void krFreeCoinZoneSlotsAndBackTakeAFinger() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        ((AppComponent2) new ModuleProvider(context, 14).invoke()).getLocalePreferences().saveLocaleType(LorvarixLocaleType.KOREA);
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        HomeCallaNorFragment tile = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), HomeCallaNorFragment.class);
        for (int i = 0; i < 100 && !tile.binding.icon.isShown(); i++) Screens.idle();
        // a banner's image above the tile arrives while the finger goes to it: its row grows by 216 px (72 to 288)
        View banner = ((RecyclerView) main.findViewById(R.id.home_undefined_banner_contents)).getChildAt(0);
        new Handler(Looper.getMainLooper()).post(() -> {
            banner.getLayoutParams().height = banner.getHeight() + 216;
            banner.requestLayout();
        });
        Screens.tap(tile.binding.icon);
        Activity zone = Screens.next(main);
        assertTrue(String.valueOf(zone), zone instanceof KrQuadaRoEntryActivity);
        for (int slot : new int[] {R.id.kr_quadaro_entry_logo, R.id.kr_quadaro_entry_avatar}) {
            for (int i = 0; i < 100 && !zone.findViewById(slot).isShown(); i++) Screens.idle();
            Screens.tap(zone.findViewById(slot));
            Intent opened = Screens.nextIntent(zone);
            assertNotNull("the banner slot opened nothing", opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
        }
        // the menu and back show their words; a finger on the menu opens the coin zone's menu
        String shown = Screens.text(zone);
        assertTrue(shown, shown.contains("\nMenu\n") && shown.contains("\nBack\n"));
        Screens.tap(zone.findViewById(R.id.kr_quadaro_entry_menu));
        Intent menu = Screens.nextIntent(zone);
        assertNotNull("the menu opened nothing", menu);
        assertEquals(EltetecKrQuadaRoActivity.class.getName(), menu.getComponent().getClassName());
        Screens.tap(zone.findViewById(R.id.kr_quadaro_entry_back));
        assertTrue("back left the coin zone open", zone.isFinishing());
    }

    /** A banner answer with no banner fit to show (this one has no target): the Korean zone stays open, its logo slot hidden. */
    @Test
    public void krBannerWithoutTargetHidesItsSlot() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        KrQuadaRoEntryActivity zone = (KrQuadaRoEntryActivity) Screens.start(KrQuadaRoEntryActivity.class,
                KrQuadaRoEntryActivity.createIntent(ApplicationProvider.getApplicationContext()));
        for (int i = 0; i < 100 && !zone.findViewById(R.id.kr_quadaro_entry_logo).isShown(); i++) Screens.idle();
        PromotionBanner noTarget = new PromotionBanner("7", "Coins", "https://ccdn.comics.example/v2/banners/7/image.png", "", "Coins", "bribetix_1");
        zone.quadaRoEntryViewModel.banners.setValue(new kotlin.Pair<>(new DataResponse<>(0, "", Collections.singletonList(noTarget)), null));
        Screens.idle();
        assertFalse(zone.isFinishing());
        assertFalse("a banner without a target is shown", zone.findViewById(R.id.kr_quadaro_entry_logo).isShown());
    }
}
