/*
 * Holds process-wide SDK state and moves public calls onto background coroutines. The constructor
 * keeps the application context, checks the device model against a blocked set, creates or reuses
 * the shared AnalyticsStore, and hands an ActionDispatcher to executeAsync. initUser later assigns
 * the user device manager and builds brazeUser from its parts. Several operations wrap work in
 * executeAsync, which launches it on SdkScope and reports launch failures through logError; others
 * read fields whose getters throw until those fields are set. initLock guards the instance check
 * during construction, and cacheLock guards pendingEvents while flushQueuedData drains it.
 */
package app.actions2;

import android.content.Context;
import android.os.Build;

import androidx.constraintlayout.core.state.StateHolder;
import bo.app.AnalyticsEventParams;
import bo.app.AnalyticsStore;
import bo.app.ComicShareFragment;
import bo.app.DefaultUserDeviceManager;
import bo.app.EpisodeListViewModel;
import bo.app.IdentityManager;
import bo.app.OfflineUserStorageProvider;
import bo.app.SdkScope;
import bo.app.SessionStorage;
import bo.app.TestUserDeviceLogger;
import bo.app.UserDeviceManager;

import configuration.BalanceComponentApi;
import configuration.ConfigBuilder;
import configuration.ConfigStoreLogs;
import configuration.RuntimeConfig;
import configuration.RuntimeConfigStore;
import events.BadgeFactory;
import events.EventSubscriber;
import events.UserCallback;
import kotlin.jvm.functions.Function0;
import app.di7.Intrinsics;
import images.ConfigurationStore;
import images.ImageLoader;
import registry.ListenerRegistry;
import com.braze.support.BrazeLogger.Priority;
import app.messages.Logger2;
import sdkutil.PermissionUtils;
import text.StringExtensions;
import users.UserOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class BrazeManager {
    /**
     * Shared registry. getInstance delegates to it, and its isDisabled result makes getCurrentUser
     * and executeAsync calls with latest set to true back out.
     */
    public static final ListenerRegistry companion = new ListenerRegistry();
    /**
     * Volatile so the unlocked null check in the constructor sees writes from other threads; the
     * check is repeated under initLock before any decision is made.
     */
    public static volatile BrazeManager instance;
    public static boolean initialized;
    /**
     * Set on the first blocked-device construction that finds no instance; later such
     * constructions log the repeat message instead.
     */
    public static boolean initializing;
    public static StateHolder stateHolder;
    /**
     * Created by the first constructor that finds it null and reused by every later one, so all
     * instances feed the same store.
     */
    public static AnalyticsStore analyticsStorage;

    public TextSink brazeUser;
    public final Context appContext;
    public ImageLoader imageLoader;
    public UserDeviceManager userDeviceManager;
    public SessionStorage sessionStorage;
    public EpisodeListViewModel eventStorage;
    public OfflineUserStorageProvider offlineUserStorage;
    public TestUserDeviceLogger testUserDeviceLogging;
    public final ComicShareFragment eventManager;

    public BalanceComponentApi configurationProvider;

    public boolean inFlightRequest;

    public Boolean cachedFlag;

    /**
     * Compared against Build.MODEL after lowercasing with Locale.ROOT, so entries must be stored
     * lowercase to match.
     */
    public static final Set blockedModels = Intrinsics.setOf("calypso appcrawler");
    /**
     * Checked by validateConfiguration; each permission the app lacks adds its own warning.
     */
    public static final Set requiredPermissions;

    public static final ReentrantLock initLock;
    public static final ReentrantLock cacheLock;

    /**
     * RuntimeConfig entries waiting for flushQueuedData, which applies them in list order and then
     * empties the list while holding cacheLock.
     */
    public static final ArrayList pendingEvents;

    /**
     * Marker entry: when flushQueuedData meets an entry equal to it, it clears the stored
     * preferences instead of saving a config.
     */
    public static final RuntimeConfig placeholderUser;

    static {
        String[] permissions = new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"};
        requiredPermissions = Intrinsics.setOfArray(permissions);
        initLock = new ReentrantLock();
        cacheLock = new ReentrantLock();
        pendingEvents = new ArrayList();
        ConfigBuilder sessionProvider = new ConfigBuilder();
        placeholderUser = new RuntimeConfig(sessionProvider);
    }

    public BrazeManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Paired with the second nanoTime reading at the end of the constructor to log how long
        // construction took.
        long start = System.nanoTime();
        Logger2 logger = Logger2.INSTANCE;
        Logger2.log(logger, this, null, null, ActivityResultCallback2.INIT_STARTED, 7);

        // Only the application context is kept; the context passed in is used again only by the
        // ActionDispatcher handed to executeAsync.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;

        ListenerRegistry listenerRegistry = companion;
        String model = Build.MODEL;
        if (model != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so the set
            // lookup gives the same answer on every locale.
            String modelClean = model.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(modelClean, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (blockedModels.contains(modelClean)) {
                Logger2.log(logger, this, Priority.I, null, new StringLogMessage(model, 0), 6);
                // stays true when an instance already exists, before or after taking the lock
                boolean alreadyCreated = true;
                // Double-checked: the cheap unlocked test skips the lock once an instance exists,
                // and the locked test decides whether this is the first or a repeated blocked
                // construction.
                if (instance == null) {
                    ReentrantLock reentrantLock2 = initLock;
                    reentrantLock2.lock();
                    try {
                        if (instance == null) {
                            alreadyCreated = false;
                            if (initializing) {
                                Logger2.log(logger, listenerRegistry, Priority.I, null, ActivityResultCallback2.BLOCKED_DEVICE_REPEAT, 6);
                            } else {
                                Logger2.log(logger, listenerRegistry, Priority.I, null, ActivityResultCallback2.BLOCKED_DEVICE, 6);
                                initializing = true;
                            }
                        }
                        // The lock is released on both the normal and the exceptional path; the
                        // catch rethrows after unlocking.
                        reentrantLock2.unlock();
                    } catch (Throwable th) {
                        reentrantLock2.unlock();
                        throw th;
                    }
                }
                // Construction continues past this block on every branch; the checks only write
                // logs and set initializing.
                if (alreadyCreated) {
                    Logger2.log(logger, listenerRegistry, Priority.W, null, ActivityResultCallback2.BLOCKED_DEVICE_INSTANCE_EXISTS, 6);
                }
            }
        }

        imageLoader = new ConfigurationStore(appContext);

        // The static field is read once into a local, so eventManager is built from the same store
        // this constructor saw or created.
        AnalyticsStore existingStorage = analyticsStorage;
        if (existingStorage == null) {
            AnalyticsStore newStorage = new AnalyticsStore(appContext);
            analyticsStorage = newStorage;
            existingStorage = newStorage;
        }
        eventManager = new ComicShareFragment(existingStorage);
        // INIT_FAILED is logged only if launching fails. latest is false, so the setup task is
        // launched even when the registry reports disabled.
        executeAsync(ActivityResultCallback2.INIT_FAILED, false, new ActionDispatcher(0, this, context));

        long end = System.nanoTime();
        Logger2.log(logger, this, null, null, new SdkLoadTimeLogger(end, start), 7);
    }

    /**
     * Assigns the device manager and publishes its event messenger to SdkScope before anything
     * else. It needs offlineUserStorage and testUserDeviceLogging to be set first. If either is
     * null, it throws through throwUninitializedProperty, but userDeviceManager and the SdkScope
     * messenger are already assigned by then. brazeUser takes its user id from the offline storage
     * provider.
     */
    public static final void initUser(BrazeManager manager, DefaultUserDeviceManager userDeviceManager) {
        manager.userDeviceManager = userDeviceManager;
        SdkScope.INSTANCE.setEventMessenger(manager.getUserDeviceManager().getEventMessenger());

        IdentityManager identityManager = manager.getUserDeviceManager().getIdentityManager();
        AnalyticsEventParams analyticsSink = manager.getUserDeviceManager().getAnalyticsEventParams();
        OfflineUserStorageProvider offlineProvider = manager.offlineUserStorage;
        if (offlineProvider != null) {
            manager.brazeUser = new TextSink(identityManager, analyticsSink, offlineProvider.getUserId(), manager.getUserDeviceManager().getDeviceDataSource(), manager.getUserDeviceManager().getConfigStorage());
            // The router is attached to the messenger, the session handler is initialized, and
            // only then is the session observer attached to that handler.
            manager.getUserDeviceManager().getEventRouter().attach(manager.getUserDeviceManager().getEventMessenger());
            manager.getUserDeviceManager().getSessionHandler().initialize();
            manager.getUserDeviceManager().getSessionObserver().attach(manager.getUserDeviceManager().getSessionHandler());
            TestUserDeviceLogger testUserLogging = manager.testUserDeviceLogging;
            if (testUserLogging != null) {
                testUserLogging.attachEventParams(manager.getUserDeviceManager().getAnalyticsEventParams());
                TestUserDeviceLogger testUserLogging2 = manager.testUserDeviceLogging;
                if (testUserLogging2 != null) {
                    testUserLogging2.applyConfig(manager.getUserDeviceManager().getConfigStorage().getLoggingConfig());
                } else {
                    Intrinsics.throwUninitializedProperty("testUserDeviceLoggingManager");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedProperty("testUserDeviceLoggingManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("offlineUserStorageProvider");
            throw null;
        }
    }

    /**
     * Only logs and never throws or returns a result. Each missing permission and a blank API key
     * add a warning, and one final CONFIGURATION_INVALID warning follows if any check failed. It
     * throws through getConfigurationProvider if configurationProvider was never set.
     */
    public static final void validateConfiguration(BrazeManager manager) {
        boolean valid = true;
        Iterator it = requiredPermissions.iterator();
        while (it.hasNext()) {
            String permission = (String) it.next();
            if (!PermissionUtils.hasPermission(manager.appContext, permission)) {
                Logger2.log(Logger2.INSTANCE, manager, Priority.W, null, new StringLogMessage(permission, 2), 6);
                valid = false;
            }
        }
        if (StringExtensions.isBlank(manager.getConfigurationProvider().getBrazeApiKey().toString())) {
            Logger2.log(Logger2.INSTANCE, manager, Priority.W, null, ActivityResultCallback2.API_KEY_BLANK, 6);
            valid = false;
        }
        if (!valid) {
            Logger2.log(Logger2.INSTANCE, manager, Priority.W, null, BrazeLogMessages.CONFIGURATION_INVALID, 6);
        }
    }

    public static final BrazeManager getInstance(Context context) {
        return companion.getInstance(context);
    }

    /**
     * Subscribes only for BadgeFactory events. A failure is logged and published through logError
     * instead of reaching the caller.
     */
    public final void addSubscriber(EventSubscriber subscriber) {
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        try {
            eventManager.subscribe(subscriber, BadgeFactory.class);
        } catch (Exception e2) {
            Logger2.log(Logger2.INSTANCE, this, Priority.W, e2, new SubscriberLogMessage(BadgeFactory.class, 0), 4);
            logError(e2);
        }
    }

    /**
     * Drains pendingEvents in order under cacheLock. A placeholder entry wipes everything saved by
     * earlier entries in the same pass. For example, [A, placeholder, B] saves A, clears it, and
     * then saves B, leaving only B.
     */
    public final void flushQueuedData() {
        ReentrantLock reentrantLock = cacheLock;
        reentrantLock.lock();
        try {
            Logger2.log(Logger2.INSTANCE, this, null, null, BrazeLogMessages.FLUSH_STARTED, 7);
            ArrayList arrayList = pendingEvents;
            // A fresh store is built on each flush from the application context.
            RuntimeConfigStore configStore = new RuntimeConfigStore(this.appContext);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                RuntimeConfig cachedJsonData = (RuntimeConfig) next;
                // the placeholder entry wipes everything stored so far
                if (Intrinsics.areEqual(cachedJsonData, placeholderUser)) {
                    Logger2.log(Logger2.INSTANCE, this, Priority.V, null, BrazeLogMessages.CLEARING_CACHED_CONFIG, 6);
                    Logger2.log(Logger2.INSTANCE, configStore, null, null, ConfigStoreLogs.CLEARING_PREFERENCES, 7);
                    configStore.preferences.edit().clear().apply();
                } else {
                    Logger2.log(Logger2.INSTANCE, this, Priority.V, null, new ComicsModule(next, 1), 6);
                    configStore.saveConfig(cachedJsonData);
                }
            }
            // The list is emptied while the lock is still held, so each entry is applied only
            // once.
            arrayList.clear();
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * Throws through throwUninitializedProperty instead of returning null when the provider has
     * not been assigned.
     */
    public final BalanceComponentApi getConfigurationProvider() {
        BalanceComponentApi balanceComponentApi = this.configurationProvider;
        if (balanceComponentApi != null) {
            return balanceComponentApi;
        }
        Intrinsics.throwUninitializedProperty("configurationProvider");
        throw null;
    }

    /**
     * Blocks the calling thread in runBlocking until BrazeUserLambda returns brazeUser. If
     * brazeUser is unset, the lambda throws; the exception is logged and reported, and this method
     * returns null.
     */
    public final TextSink getBrazeUser() {
        BrazeLogMessages failureMessage = BrazeLogMessages.GET_USER_FAILED;
        BrazeUserLambda block = new BrazeUserLambda(this, null);
        Object obj = null;
        try {
            obj = Intrinsics.runBlocking(new LineLoginFallbackCoroutine(block, null));
        } catch (Exception e2) {
            Logger2.log(Logger2.INSTANCE, this, Priority.W, e2, failureMessage, 4);
            logError(e2);
        }
        return (TextSink) obj;
    }

    /**
     * Calls onError at once when the registry is disabled. Otherwise it launches CurrentUserLambda
     * on SdkScope, and a failure to launch also ends in onError.
     */
    public final void getCurrentUser(UserCallback callback) {
        if (companion.isDisabled()) {
            callback.onError();
            return;
        }
        try {
            Intrinsics.launch(SdkScope.INSTANCE, null, null, new CurrentUserLambda(callback, this, null), 3);
        } catch (Exception e2) {
            Logger2.log(Logger2.INSTANCE, this, Priority.W, e2, BrazeLogMessages.CURRENT_USER_FAILED, 4);
            callback.onError();
            logError(e2);
        }
    }

    public final ImageLoader getImageLoader() {
        ImageLoader loader = this.imageLoader;
        if (loader != null) {
            return loader;
        }
        Intrinsics.throwUninitializedProperty("imageLoader");
        throw null;
    }

    /**
     * Throws instead of returning null until initUser has run; logError reads the field directly
     * to avoid this throw.
     */
    public final UserDeviceManager getUserDeviceManager() {
        UserDeviceManager udm = this.userDeviceManager;
        if (udm != null) {
            return udm;
        }
        Intrinsics.throwUninitializedProperty("udm");
        throw null;
    }

    /**
     * copy() is called on the calling thread before the task is queued, and null options pass
     * through as null. latest is true, so the change is dropped when the registry is disabled.
     */
    public final void changeUser(String newUserId, UserOptions callback) {
        UserOptions sessionSnapshot;
        if (callback == null) {
            sessionSnapshot = null;
        } else {
            sessionSnapshot = callback.copy();
        }
        executeAsync(new StringLogMessage(newUserId, 3), true, new DeferredAction(newUserId, this, sessionSnapshot));
    }

    /**
     * Before userDeviceManager exists, the exception only gets a verbose log. Afterwards it is
     * published as a Throwable on the event messenger. A publishing failure is logged at error
     * level and not rethrown, so reporting never throws to its caller.
     */
    public final void logError(Exception exception) {
        UserDeviceManager udm = this.userDeviceManager;
        Throwable th = exception;
        Logger2 logger = Logger2.INSTANCE;
        if (udm == null) {
            Logger2.log(logger, this, Priority.V, exception, BrazeLogMessages.UDM_NOT_READY, 4);
            return;
        }
        try {
            getUserDeviceManager().getEventMessenger().publish(exception, Throwable.class);
        } catch (Exception e2) {
            Logger2.log(logger, this, Priority.E, e2, new ThrowableMessageSupplier(th, 0), 4);
        }
    }

    /**
     * A null subscriber is ignored without logging; otherwise the subscription for the given class
     * is removed, and failures are logged and reported.
     */
    public final void removeSubscriber(EventSubscriber subscriber, Class cls) {
        if (subscriber != null) {
            try {
                eventManager.unsubscribe(subscriber, cls);
                return;
            } catch (Exception e2) {
                Logger2.log(Logger2.INSTANCE, this, Priority.W, e2, new SubscriberLogMessage(cls, 1), 4);
                logError(e2);
            }
        }
    }

    /**
     * Queued with latest set to true, so the toggle is skipped while the registry is disabled.
     */
    public final void setOfflineMode(boolean enabled) {
        executeAsync(new ComponentBase(enabled, 2), true, new SessionTask(this, enabled));
    }

    public final void requestContentCardsRefresh() {
        executeAsync(BrazeLogMessages.REFRESH_FAILED, true, new BrazeActionRunner(this, 0));
    }

    /**
     * When latest is true, the block is skipped if the registry is disabled; when it is false, the
     * block is always launched. For example, the constructor passes false and runs setup even when
     * disabled. Only a failure to launch is caught here: errorMessage is logged and the exception
     * goes to logError.
     */
    public final void executeAsync(Function0 errorMessage, boolean latest, Function0 block) {
        if (!latest || !companion.isDisabled()) {
            try {
                Intrinsics.launch(SdkScope.INSTANCE, null, null, new ProgressImageBinding(block, null), 3);
            } catch (Exception e2) {
                Logger2.log(Logger2.INSTANCE, this, Priority.W, e2, errorMessage, 4);
                logError(e2);
            }
        }
    }
}
