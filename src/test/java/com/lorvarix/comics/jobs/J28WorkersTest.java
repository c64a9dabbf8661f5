/*
 * Runs each background worker the way WorkManager would: the class named in a one-time request is
 * built by WorkManager's default factory with parameters that point at a shared thread pool,
 * started, and awaited while the main looper is idled. Each test signs in first, prepares the
 * state the worker reads (account data, a cached receipt and an owned purchase, a push token),
 * then checks what the worker left behind in the account, the balance cache, the billing list, the
 * receipt database or the server's token map. The push test also drives the messaging service
 * directly and inspects the notification it posts.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lorvarix.billing.play.db.PlayCacheDataBase;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.worker.account.UpdateAccountWorker;
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker;
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker;
import com.lorvarix.comics.worker.push.UpdatePushTokenWorker;
import com.lorvarix.library.data.core.user.UserBalance;
import com.lorvarix.library.data.user.balance.UserBalanceRepository;
import com.lorvarix.service.LorvarixFirebaseMessagingService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.component.AppComponent2;
import app.receipt.CacheDao;
import playbilling.CachePlayReceipt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubserver.StubServer;

/**
 * J28: the background workers, built from the work requests the app enqueues and run as WorkManager runs them (its
 * default worker factory, which the app keeps), fetch from the stand-in server; the push message service shows a
 * message that opens its deep link, and a new push token reaches the server through the token worker.
 */
@RunWith(AppTestRunner.class)
public class J28WorkersTest {
    /**
     * One cached pool shared by all tests; it serves as each worker's background executor and task
     * executor and also runs Room calls off the main thread.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void accountWorkerWritesTheServersProfileIntoTheAccount() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        AccountManager accounts = AccountManager.get(context);
        // Signing in is what creates the account, so the first one is the account just signed in.
        Account account = accounts.getAccounts()[0];
        // Preset to a value that differs from the server's, so the final check can only pass if
        // the worker overwrote it.
        accounts.setUserData(account, "birthDate", "2001-01-01");

        // As the main screen and the email verification enqueue it ("unique_work_update_account").
        ListenableWorker.Result result = run(OneTimeWorkRequest.from(UpdateAccountWorker.class));
        System.out.println("account worker: " + result + ", birthDate " + accounts.getUserData(account, "birthDate"));
        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        assertEquals("19900401", accounts.getUserData(account, "birthDate"));
    }

    @Test
    public void balanceWorkerStoresTheServersBalance() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // Only printed, to show the cache change beside the worker's result.
        UserBalance before = cachedBalance();

        // As a finished purchase enqueues it (PurchaseSuccessHandler, BillingActivityBase).
        ListenableWorker.Result result = run(OneTimeWorkRequest.from(SyncUserBalanceWorker.class));
        UserBalance after = cachedBalance();
        System.out.println("balance worker: " + result + ", cached " + before + " -> " + after);
        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        // Positional arguments in the same order as the named coin, bonusCoin and point: 20 coins,
        // 5 bonus coins, 50 points.
        assertEquals(new UserBalance(20, 5, 50), after);
    }

    @Test
    public void pendingPurchaseTheServerDoesNotConfirmIsKept() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        // A coin purchase the store still owns, with its receipt cached as the purchase flow caches it.
        Purchase owned = new Purchase("{\"purchaseToken\":\"pending-token-1\",\"productId\":\"coin_10\"}", "signature-1");
        // testPurchases is static and shared, so it is cleared here and again at the end to keep
        // this purchase out of other tests.
        BillingClient.testPurchases.clear();
        BillingClient.testPurchases.add(owned);
        // Built by database name, so it opens the same database file as any other Room instance
        // using that name.
        CacheDao receipts = Room.databaseBuilder(context, PlayCacheDataBase.class, "LZ-Cache-db").build().getCacheDao();
        // Room refuses queries on the main thread by default, so the put runs on the pool and
        // get() waits for it to finish.
        BACKGROUND.submit(() -> receipts.put(new CachePlayReceipt("pending-token-1", "1"))).get();

        // As the coin screen enqueues it after a purchase result (MainResultHandler).
        ConsumePendingPurchasesWorker worker =
                (ConsumePendingPurchasesWorker) worker(OneTimeWorkRequest.from(ConsumePendingPurchasesWorker.class));
        // The worker is built apart from run() so its disposables can still be inspected after the
        // result arrives.
        ListenableWorker.Result result = run(worker);
        // A finished result does not show that the worker's Rx chains have ended, so idling
        // continues for at most 200 passes until its composite is disposed.
        for (int i = 0; i < 200 && !worker.getDisposables().isDisposed(); i++) Screens.idle();
        System.out.println("pending purchase worker: " + result + ", done " + worker.getDisposables().isDisposed()
                + ", owned " + BillingClient.testPurchases.size());
        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        assertTrue(worker.getDisposables().isDisposed());
        // The server confirms no such payment, so the purchase is neither consumed nor dropped from the cache.
        assertTrue(BillingClient.testPurchases.contains(owned));
        // Counted on the pool for the same main-thread reason; one row means the cached receipt
        // was kept.
        assertEquals(1, BACKGROUND.submit(() -> receipts.getAll().size()).get().intValue());
        BillingClient.testPurchases.clear();
    }

    @Test
    public void pushMessageShowsANotificationOpeningItsLinkAndANewTokenReachesTheServer() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();
        // setupService creates the service and calls its onCreate before any message is handed to
        // it.
        LorvarixFirebaseMessagingService service = Robolectric.setupService(LorvarixFirebaseMessagingService.class);
        // The data map carries the deep link under the key the service reads, while the
        // notification part supplies the title and body.
        service.onMessageReceived(new RemoteMessage(Map.of("lorvarixDeepLink", "lorvarix://comic/moonlit-garden"),
                new RemoteMessage.Notification("Moonlit Garden", "Episode 8 is out.", null)));
        Screens.idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks the notification up by a fixed id; null if nothing was posted under that id.
        Notification shown = Shadows.shadowOf(manager).getNotification(140802);
        assertNotNull(shown);
        assertEquals("Moonlit Garden", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Episode 8 is out.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        System.out.println("push notification opens " + opens + " " + opens.getData());
        // Accepts the slug in either the data or the extras, so the test does not fix how the
        // service carries the link.
        assertTrue(String.valueOf(opens), String.valueOf(opens.getData()).contains("moonlit-garden")
                || String.valueOf(opens.getExtras()).contains("moonlit-garden"));

        // The push service issues a new token: the service enqueues the token update, whose worker sends it.
        FirebaseMessaging.issuedToken = "push-token-j28";
        service.onNewToken("push-token-j28");
        // onNewToken must already have enqueued the unique work; get() blocks until WorkManager
        // returns the list of work infos.
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("unique_work_update_push_token").get().isEmpty());
        ListenableWorker.Result result = run(OneTimeWorkRequest.from(UpdatePushTokenWorker.class));
        // The server may receive the token after the worker's result, so idling continues for up
        // to 100 passes until the server holds it under user key "1".
        for (int i = 0; i < 100 && !"push-token-j28".equals(StubServer.pushTokens().get("1")); i++) Screens.idle();
        System.out.println("push token worker: " + result + ", server holds " + StubServer.pushTokens());
        assertTrue(String.valueOf(result), result instanceof ListenableWorker.Result.Success);
        assertEquals("push-token-j28", StubServer.pushTokens().get("1"));
        FirebaseMessaging.issuedToken = null;
    }

    /** Runs the request's worker as WorkManager does: made by the default worker factory, started, awaited. */
    private static ListenableWorker.Result run(OneTimeWorkRequest request) throws Exception {
        return run(worker(request));
    }

    private static ListenableWorker worker(OneTimeWorkRequest request) {
        Context context = ApplicationProvider.getApplicationContext();
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        // Describes a first run attempt at generation zero on the shared pool, with no progress or
        // foreground updater.
        WorkerParameters parameters = new WorkerParameters(request.getId(), request.getWorkSpec().input,
                request.getTags(), new WorkerParameters.RuntimeExtras(), 0, 0, BACKGROUND,
                new WorkManagerTaskExecutor(BACKGROUND), factory, null, null);
        // The default factory creates no worker itself, so the fallback instantiates the named
        // class by reflection; it yields null if that fails, which the next line reports with the
        // class name.
        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context,
                request.getWorkSpec().workerClassName, parameters);
        assertNotNull(request.getWorkSpec().workerClassName, worker);
        return worker;
    }

    private static ListenableWorker.Result run(ListenableWorker worker) throws Exception {
        // startWork is called from the test thread; the worker does its work on the executors
        // given in its parameters.
        Future<ListenableWorker.Result> done = worker.startWork();
        // Idles the main looper for at most 200 passes so work posted there can finish; get() then
        // returns or blocks until the result is ready.
        for (int i = 0; i < 200 && !done.isDone(); i++) Screens.idle();
        return done.get();
    }

    /** The balance the app keeps in its cache, read through its repository. */
    private static UserBalance cachedBalance() throws Exception {
        AppComponent2 component = (AppComponent2) ((ComicsApplication) ApplicationProvider.getApplicationContext()).getComponent();
        UserBalanceRepository repository = (UserBalanceRepository) component.userBalanceRepositoryProvider.get();
        // Java cannot call a suspend function directly, so runBlocking runs one whose body awaits
        // the first value of the repository's cached-balance flow.
        return (UserBalance) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.getCachedUserBalance(), continuation));
    }
}
