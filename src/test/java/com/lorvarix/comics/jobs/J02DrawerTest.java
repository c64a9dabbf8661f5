package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.billing.ui.PlayBillingActivity;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.notifications.NotificationsActivity;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity;
import com.lorvarix.library.data.core.user.UserBalance;
import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;

import app.auth.UserSessionRepository;
import app.component.AppComponent2;
import app.home.order.UpSubscriptionFragment;
import app.mainmenu.MainNavigationFragment;
import app.user.legacy.UserInfo;
import app.user.legacy.UserInfoRegistry;
import auth.ArtistNavigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import java.text.NumberFormat;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** J2: the signed-in reader opens the main screen's drawer; it shows who is signed in. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J02DrawerTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void seed() {
        // other jobs change the reader's account in the same JVM: start from seed.json
        StubServer.reset();
    }

    /**
     * A guest opens the drawer from the home tab's toolbar button and signs in from it: the drawer shows the reader,
     * the reader's balance from the server and the notification badge (one unread notification), the Presents tab its
     * badge (the valid presents), and the home its subscriptions section. Each entry of the drawer then opens its
     * screen, and its sign-out restarts the main screen.
     */
    @Test
    public void drawerShowsTheSignedInReader() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        openDrawer(main);
        // the drawer's sign-in opens the sign-in screen; its email chain, then what its callback does once the
        // reader has signed in (Screens.signIn stops before it)
        Screens.tap(main.findViewById(R.id.main_navigation_guest_sign_in_action));
        assertEquals(SignInActivity.class.getName(), Screens.nextIntent(main).getComponent().getClassName());
        Screens.signIn("reader@comics.example", "secret123");
        UserInfoRegistry.dispatchPendingUserInfo(new UserInfo(((MainActivity) main).userViewModel.getLegacyUser()));
        UserBalance onServer = serverBalance(((ComicsApplication) ApplicationProvider.getApplicationContext()).getUserViewModel());
        ViewGroup container = main.findViewById(R.id.main_navigation_user_balance_container);
        NumberFormat format = NumberFormat.getInstance();
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        MainNavigationFragment navigation = Screens.find(fragments, MainNavigationFragment.class);
        for (int i = 0; i < 60 && !(Screens.text(main).contains("reader@comics.example")
                && format.format(onServer.getCoin()).equals(balanceShown(container))
                && tabs.getBadge(R.id.menu_activity_main_presents) != null
                && navigation.getBinding().badgeImage.getVisibility() == View.VISIBLE
                && Screens.find(fragments, UpSubscriptionFragment.class) != null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
        }
        openDrawer(main);
        Screens.print(main);
        String shown = Screens.text(main);
        assertTrue(shown, shown.contains("reader@comics.example"));
        assertEquals(format.format(onServer.getCoin()), balanceShown(container));
        // the seed's two valid presents (p1, p2; p3 has expired)
        assertEquals(2, tabs.getBadge(R.id.menu_activity_main_presents).getNumber());
        assertEquals(View.VISIBLE, navigation.getBinding().badgeImage.getVisibility());
        assertNotNull("no subscriptions section on the home", Screens.find(fragments, UpSubscriptionFragment.class));

        Intent charge = ArtistNavigator.chargeCoinIntent(main, null);
        assertEquals(main.getPackageManager().resolveActivity(charge, 0).activityInfo.name,
                entry(main, R.id.main_navigation_billing_action));
        assertEquals(NotificationsActivity.class.getName(), entry(main, R.id.main_navigation_notifications_action));
        assertEquals(CustomerSupportActivity.class.getName(), entry(main, R.id.main_navigation_customer_support_action));
        assertEquals(SettingsActivity.class.getName(), entry(main, R.id.main_navigation_settings_action));
        assertEquals(CoinExpirationSchedulesSettingsActivity.class.getName(),
                entry(main, R.id.main_navigation_user_balance_bonus_coin_action));
        // the seed's drawer banner links lorvarix://payment, which the coin shop takes
        assertEquals(PlayBillingActivity.class.getName(), entry(main, R.id.main_navigation_banner_action));
        assertEquals(MainActivity.class.getName(), entry(main, R.id.main_navigation_sign_out_action));
    }

    /** Opens the main screen's drawer from the toolbar's home button as a finger does, unless it is open. */
    private static void openDrawer(Activity main) {
        DrawerLayout drawer = Screens.find(main.getWindow().getDecorView(), DrawerLayout.class);
        slide(drawer);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            Screens.tap(main.findViewById(android.R.id.home));
            slide(drawer);
        }
        assertTrue("the toolbar button opened no drawer", drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Robolectric draws no frames: the drawer slides (open or shut) a frame at a time, as each drawing moves it. */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        Screens.idle();
    }

    /** Taps the entry of the opened drawer; the activity it starts (its intent resolved). */
    private static String entry(Activity main, int id) {
        openDrawer(main);
        Screens.tap(main.findViewById(id));
        Intent next = Screens.nextIntent(main);
        assertNotNull("the entry opened nothing", next);
        return main.getPackageManager().resolveActivity(next, 0).activityInfo.name;
    }

    /** The coins the drawer's balance header shows in its coins row; null before the balance fragment is in place. */
    private static String balanceShown(ViewGroup container) {
        if (container.findViewById(R.id.main_navigation_user_balance_coin_description) == null) return null;
        String[] lines = rowShown(container, R.id.main_navigation_user_balance_coin_description).split("\n");
        return lines[lines.length - 1];
    }

    /** What the balance header's row of the description shows: its description and amount, a line each. */
    private static String rowShown(ViewGroup container, int description) {
        return Screens.visibleTexts((View) container.findViewById(description).getParent());
    }

    /** The drawer's balance header shows the reader's balance as the server holds it (not 0/0/0). */
    @Test
    public void drawerShowsTheReadersBalanceFromTheServer() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        openDrawer(main);
        UserBalance onServer = serverBalance(((ComicsApplication) ApplicationProvider.getApplicationContext()).getUserViewModel());
        // the balance fragment's view, as MainNavigationFragment puts it in its container
        ViewGroup container = main.findViewById(R.id.main_navigation_user_balance_container);
        NumberFormat format = NumberFormat.getInstance();
        for (int i = 0; i < 40 && !format.format(onServer.getCoin()).equals(balanceShown(container)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
        }
        Screens.print(main);
        // each row shows its own amount beside its name, as the reader reads them
        assertEquals("coins\n" + format.format(onServer.getCoin()) + "\n",
                rowShown(container, R.id.main_navigation_user_balance_coin_description));
        assertEquals("bonus coins\n" + format.format(onServer.getBonusCoin()) + "\n",
                rowShown(container, R.id.main_navigation_user_balance_bonus_coin_description));
        assertEquals("points\n" + format.format(onServer.getPoint()) + "\n",
                rowShown(container, R.id.main_navigation_user_balance_point_description));
    }

    /** The signed-in user's balance as the app's balance repository fetches it from the server. */
    static UserBalance serverBalance(UserSessionRepository session) throws Exception {
        AppComponent2 component = (AppComponent2) ((ComicsApplication) ApplicationProvider.getApplicationContext()).getComponent();
        UserBalanceRepository repository = (UserBalanceRepository) component.userBalanceRepositoryProvider.get();
        return (UserBalance) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(repository.fetchUserBalance(session.getAuthToken(), session.getUserId()), continuation));
    }
}
