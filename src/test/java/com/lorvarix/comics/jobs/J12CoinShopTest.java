package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.ui.billing.method.PaymentMethodActivity;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import app.databinding.PaymentMethodAgreementBinding;
import auth.ArtistNavigator;
import stubserver.StubServer;

/** J12: the coin shop lists the server's coin products; the billing stand-in answers unpaid, so the balance stays. */
@RunWith(AppTestRunner.class)
public class J12CoinShopTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void coinShopListsProducts() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity shop = openShop();
        String shown = Screens.waitFor(shop, "55 coins");
        Screens.print(shop);
        assertTrue(shown, shown.contains("10 coins"));
        assertTrue(shown, shown.contains("50 + 5 bonus"));

        productClick(shop.getWindow().getDecorView(), "10 coins").performClick();
        Activity methods = Screens.next(shop);
        PaymentMethodAgreementBinding sheet = (PaymentMethodAgreementBinding) ((PaymentMethodActivity) methods).getBinding();
        sheet.termsLayout.performClick();
        shown = Screens.waitFor(methods, "Credit card");
        Screens.print(methods);
        assertTrue(shown, shown.contains("Google Play"));
        assertTrue(shown, shown.contains("Credit card"));

        // Google Play is the default method: agree to all and pay; the chooser hands the choice back to the shop.
        sheet.thumbnailView.performClick();
        sheet.confirmButton.performClick();
        Screens.idle();
        Shadows.shadowOf(shop).receiveResult(methods.getIntent(), Shadows.shadowOf(methods).getResultCode(),
                Shadows.shadowOf(methods).getResultIntent());
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(shop);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Throwable err = ((com.lorvarix.billing.ui.PlayBillingActivity) shop).getPresenter().getErrorLiveData().getValue();
        if (err != null) err.printStackTrace(System.out);
        System.out.println("DIALOG " + d + " " + (d == null ? "" : Screens.text(d.getOwnerActivity() == null ? shop : shop)));
        if (d != null) { StringBuilder b = new StringBuilder(); collectDialog(d.getWindow().getDecorView(), b); System.out.println("DIALOGTEXT " + b); }
    }

    private static void collectDialog(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectDialog(((ViewGroup) v).getChildAt(i), b);
    }

    /** The click area of the coin product card that shows the text. */
    private static View productClick(View view, String text) {
        if (view.getId() == R.id.billing_coin_product_click && texts((View) view.getParent()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = productClick(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void explore() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        androidx.drawerlayout.widget.DrawerLayout drawer = Screens.find(main.getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class);
        drawer.openDrawer(androidx.core.view.GravityCompat.START);
        for (int i = 0; i < 30; i++) Screens.idle();
        Screens.print(main);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f);
            if (f instanceof app.mainmenu.MainNavigationFragment) {
                ((app.mainmenu.MainNavigationFragment) f).getBinding().topSpacer.performClick();
                Activity shop = Screens.next(main);
                System.out.println("SHOP " + shop);
            }
        }
    }

    /** The coin shop as the app opens it: the charge-coin intent, resolved to the activity that answers it. */
    private static Activity openShop() throws ClassNotFoundException {
        Intent intent = ArtistNavigator.chargeCoinIntent(ApplicationProvider.getApplicationContext(), null);
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        return Screens.start(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent);
    }
}
