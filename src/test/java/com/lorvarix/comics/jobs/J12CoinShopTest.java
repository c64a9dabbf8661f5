package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.billing.ui.PlayBillingActivity;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.library.data.core.user.UserBalance;
import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.ui.billing.method.PaymentMethodActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.auth.UserSessionRepository;
import app.billing.coin.BillingCoinInfoDialog;
import app.component.AppComponent2;
import app.databinding.ClickableButtonBinding;
import app.databinding.CoinProductBinding;
import app.databinding.DialogBillingRecommendBinding;
import app.databinding.PaymentMethodAgreementBinding;
import auth.ArtistNavigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubserver.StubServer;

/**
 * J12: signed out, the coin shop offers a retry; signed in, it lists the server's coin products (a timed group counts
 * down the time left; a timed product that ends shows disabled and refuses a tap); choosing one opens the payment
 * methods, and paying with Google Play goes to the billing stand-in, which answers unpaid: the server's balance stays.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J12CoinShopTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void coinShopListsProductsAndAnUnpaidPurchaseLeavesTheBalance() throws Exception {
        Screens.startProviders();
        // Signed out, the shop's load is refused by the server: the shop offers its retry.
        Activity shop = openShop();
        String retry = Screens.waitFor(shop, "Retry");
        Screens.print(shop);
        assertTrue(retry, retry.contains("Retry"));

        // signed in, a finger's Retry (under the toolbar, which it does not hit) loads the products
        Screens.signIn("reader@comics.example", "secret123");
        Screens.tap(shop.findViewById(R.id.retry));
        String shown = Screens.waitFor(shop, "50 + 5 bonus");
        Screens.print(shop);
        assertTrue(!shop.isFinishing());
        assertTrue(shown, shown.contains("10 coins"));
        assertTrue(shown, shown.contains("50 + 5 bonus"));
        // the seed's group has no timer: its countdown stays hidden with the timer's container
        assertTrue(!shop.findViewById(R.id.billing_coin_product_group_timer_time).isShown());
        // the seed's sale group has a timer (ending a day after the server's start): its countdown row shows the time
        // left, and counts down as the clock goes on
        long left = countdown(shop);
        assertTrue(shown, left > 0 && left <= 24 * 3600);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(left - 3, countdown(shop));
        // the sale's 15 coins ends 5 seconds after the shop's answer: once its end passes on the clock, its card shows
        // disabled (the title dimmed) and a finger on it opens nothing
        View flash = productClick(shop.getWindow().getDecorView(), "15 coins");
        TextView title = ((CoinProductBinding) DataBindingUtil.getBinding((View) flash.getParent())).titleText;
        assertEquals(1f, title.getAlpha(), 0f);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0.3f, title.getAlpha(), 0.01f);
        Screens.tap(flash);
        assertNull(Screens.nextIntent(shop));
        assertNull(((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("BillingRecommendDialog"));

        // the coin info opens its dialog, which explains coins, bonus coins and points; OK closes it
        Screens.tap(shop.findViewById(R.id.billing_coin_info_info));
        DialogFragment info = (DialogFragment) Screens.find(((FragmentActivity) shop).getSupportFragmentManager(),
                BillingCoinInfoDialog.class);
        assertNotNull("no coin info dialog", info);
        // the dialog takes the window's width less a dialog's usual margins, not its short title's
        int window = shop.getWindow().getDecorView().getWidth();
        assertTrue(info.requireView().getWidth() + " of " + window, info.requireView().getWidth() > window * 4 / 5);
        String explained = Screens.visibleTexts(info.requireView());
        assertTrue(explained, explained.contains("About coins\ncoins\n") && explained.contains("\nbonus coins\n")
                && explained.contains("\npoints\n") && explained.contains("Coins never expire."));
        Screens.tap(((ClickableButtonBinding) DataBindingUtil.getBinding(info.requireView())).button);
        assertNull(info.getDialog());

        // 10 coins recommends 55 coins (the seed's meta): the dialog's second card picks it, and Buy goes on with it
        Screens.tap(productClick(shop.getWindow().getDecorView(), "10 coins"));
        DialogFragment recommend = null;
        for (int i = 0; i < 100 && recommend == null; i++) {
            Screens.idle();
            recommend = (DialogFragment) ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("BillingRecommendDialog");
        }
        assertNotNull("no recommend dialog", recommend);
        DialogBillingRecommendBinding offer = DataBindingUtil.getBinding(recommend.requireView());
        assertTrue(offer.getRoot().getWidth() + " of " + window, offer.getRoot().getWidth() > window * 4 / 5);
        assertNotEquals(String.valueOf(offer.applyButton.getText()), String.valueOf(offer.resetButton.getText()));
        Screens.tap(offer.bottomSpace);
        assertTrue(offer.mboundView5.isActivated() && !offer.mboundView1.isActivated());
        Screens.tap(offer.applyButton);
        Activity methods = Screens.next(shop);
        assertTrue(String.valueOf(methods), methods instanceof PaymentMethodActivity);
        PaymentMethodAgreementBinding sheet = (PaymentMethodAgreementBinding) ((PaymentMethodActivity) methods).getBinding();
        Screens.tap(sheet.termsLayout);
        shown = Screens.waitFor(methods, "Credit card");
        Screens.print(methods);
        assertTrue(shown, shown.contains("Google Play"));
        assertTrue(shown, shown.contains("Credit card"));
        // a method row picked from the list becomes the sheet's method
        Screens.tap(Screens.row(sheet.genreList, "Credit card"));
        assertEquals("Credit card", String.valueOf(sheet.authorText.getText()));
        Screens.tap(sheet.termsLayout);
        Screens.tap(Screens.row(sheet.genreList, "Google Play"));
        assertEquals("Google Play", String.valueOf(sheet.authorText.getText()));

        // Google Play is picked: agree to all and pay; the chooser hands the choice back to the shop.
        Screens.tap(sheet.thumbnailView);
        Screens.tap(sheet.confirmButton);
        Screens.idle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(methods).getResultCode());
        Shadows.shadowOf(shop).receiveResult(methods.getIntent(), Shadows.shadowOf(methods).getResultCode(),
                Shadows.shadowOf(methods).getResultIntent());
        PlayBillingActivity play = (PlayBillingActivity) shop;
        for (int i = 0; i < 100 && play.getPresenter().getOnComplete() == null; i++) Screens.idle();
        for (int i = 0; i < 10; i++) Screens.idle();

        // The payment was reserved and its flow handed to the store, which reported it unpaid: nothing is credited.
        assertNotNull(play.getPresenter().getOnComplete());
        assertEquals(null, play.getPresenter().getErrorLiveData().getValue());
        assertEquals(new UserBalance(20, 5, 50), serverBalance(play.getUserViewModel()));
    }

    @Test
    public void paymentWaitsForTheAgreements() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity shop = openShop();
        Screens.waitFor(shop, "50 + 5 bonus");
        Activity methods = chooseProduct(shop, "50 + 5 bonus");
        PaymentMethodAgreementBinding sheet = (PaymentMethodAgreementBinding) ((PaymentMethodActivity) methods).getBinding();

        // Paying without agreeing to the terms is refused on the sheet: it stays open and hands nothing back.
        Screens.tap(sheet.confirmButton);
        String shown = Screens.waitFor(methods, "Payment method agreement not complete");
        Screens.print(methods);
        assertTrue(shown, shown.contains("Payment method agreement not complete"));
        assertTrue(!methods.isFinishing());
        assertEquals(null, Shadows.shadowOf(methods).getResultIntent());
    }

    /** Taps the coin product card that shows the text; returns the payment method screen the shop opens. */
    private static Activity chooseProduct(Activity shop, String text) throws ClassNotFoundException {
        Screens.tap(productClick(shop.getWindow().getDecorView(), text));
        Activity methods = Screens.next(shop);
        assertTrue(String.valueOf(methods), methods instanceof PaymentMethodActivity);
        return methods;
    }

    /** The coin shop as the app opens it: the charge-coin intent, resolved to the activity that answers it. */
    private static Activity openShop() throws ClassNotFoundException {
        Intent intent = ArtistNavigator.chargeCoinIntent(ApplicationProvider.getApplicationContext(), null);
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        return Screens.start(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent);
    }

    /** The signed-in user's balance as the app's balance repository fetches it from the server. */
    private static UserBalance serverBalance(UserSessionRepository session) throws Exception {
        AppComponent2 component = (AppComponent2) ((ComicsApplication) ApplicationProvider.getApplicationContext()).getComponent();
        UserBalanceRepository repository = (UserBalanceRepository) component.userBalanceRepositoryProvider.get();
        return (UserBalance) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(repository.fetchUserBalance(session.getAuthToken(), session.getUserId()), continuation));
    }

    /** The seconds left that the shop's countdown row (hh:mm:ss) shows; -1 when it shows none. */
    private static long countdown(Activity shop) {
        Matcher m = Pattern.compile("\n(\\d\\d):(\\d\\d):(\\d\\d)\n").matcher("\n" + Screens.text(shop));
        return m.find() ? Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3)) : -1;
    }

    /** The click area of the coin product card that shows the text. */
    private static View productClick(View view, String text) {
        if (view.getId() == R.id.billing_coin_product_click && Screens.texts((View) view.getParent()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = productClick(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
