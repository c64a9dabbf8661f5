/*
 * Checks that the coin shop shows a missing-coin sum only when the charge-coin intent carries one.
 * openShop builds that intent, asks the package manager which activity answers it, starts that
 * activity and waits for the product list; the test opens the shop once with 2 missing coins and
 * once with null.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import auth.ArtistNavigator;
import stubserver.StubServer;

/**
 * J12 rule: a purchase short of coins opens the coin shop with the missing sum (the charge intent the purchase builds),
 * and the shop names that sum beside its products; opened from the menu, it names none.
 */
@RunWith(AppTestRunner.class)
public class J12InsufficientCoinsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Waiting for "10 coins" means the products have loaded, so any text the caller reads
     * afterwards comes from a loaded shop.
     */
    private static Activity openShop(Integer missing) throws ClassNotFoundException {
        Intent intent = ArtistNavigator.chargeCoinIntent(ApplicationProvider.getApplicationContext(), missing);
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        Activity shop = Screens.start(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent);
        Screens.waitFor(shop, "10 coins");
        return shop;
    }

    @Test
    public void theShopNamesTheMissingCoins() throws Exception {
        Screens.startProviders();
        Screens.signIn("broke@comics.example", "secret123");
        Activity shop = openShop(2);
        // The plural is formatted with quantity 2 and argument 2, matching the sum passed to
        // openShop.
        String missing = shop.getResources().getQuantityString(R.plurals.payment_insufficient_coin_amount, 2, 2);
        String shown = Screens.waitFor(shop, missing);
        Screens.print(shop);
        assertTrue(shown, shown.contains("10 coins"));
        assertTrue(shown, shown.contains(missing));

        // With null, neither the sum of 2 nor a zero sum may appear.
        shown = Screens.text(openShop(null));
        assertFalse(shown, shown.contains(missing));
        assertFalse(shown, shown.contains(shop.getResources().getQuantityString(R.plurals.payment_insufficient_coin_amount, 0, 0)));
    }
}
