package app.actions2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.actions.ResponseWrapper
import app.callanor.CollectionListContainerFragment
import app.comic.purchase.ComicEpisodesViewModel
import episodelist.EpisodeListFragment
import app.free.comics.GenreListViewModel
import app.genre.GenreViewModel
import app.messages.LogLevel2
import app.messages.Logger2
import app.messages.MessageSupplier
import app.ranking.RankingViewModel
import app.ranking2.GenreWithAllViewModel
import app.search8.SearchViewModel
import app.series3.SubscriptionsViewModel
import app.viewer.ComicViewerViewModel
import app.viewmodel.GenreRankingViewModel
import bo.app.a5_2
import bo.app.c6_2
import bo.app.l1_2
import bo.app.m0_2
import bo.app.m4_2
import bo.app.v5_2
import bo.app.v6_2
import bo.app.w3_2
import com.appboy.enums.Channel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import config.AppConfigurationProvider
import events.ValuePair
import images.ConfigurationStore
import inapp.HtmlContentMessage
import java.io.File
import java.net.URL
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import recents.viewmodel.RecentsViewModel

/**
 * A single dispatcher whose casts of target and argument depend on mode. A mismatched type throws
 * ClassCastException. Modes 0–2 return Unit, modes 3–16 return log text, and all other modes
 * perform an action.
 */
class ActionDispatcher(private val mode: Int, private val target: Any?, private val argument: Any?) :
    () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0, 1, 2 -> initialize()

        3, 5, 6, 7, 8, 9, 10 -> buildLogMessage()

        4, 11, 12, 13, 14, 15, 16 -> buildActionMessage()

        else -> performAction()
    }

    /**
     * Modes 17–28 pass the argument to a view model or fragment. Any other mode, including
     * negatives, unregisters a CallbackManager from a LoginManager.
     */
    private fun performAction() {
        when (mode) {
            17 -> (target as GenreViewModel).setKeyword(argument as String)
            18 -> (target as ComicEpisodesViewModel).fetchEpisodes(argument as String, null)
            19 -> (target as ComicViewerViewModel).setEpisodeAccess(argument as String, null)
            20 -> (target as GenreListViewModel).setTab(argument as String)
            21 -> (target as GenreRankingViewModel).setQuery(argument as String)
            22 -> (target as RecentsViewModel).setRetryAction(argument as Function1<*, *>)
            23 -> (target as SubscriptionsViewModel).runWithRetry(argument as Function1<*, *>)
            24 -> (target as GenreWithAllViewModel).load(argument as String)
            25 -> (target as SearchViewModel).search(argument as String)
            26 -> (target as RankingViewModel).loadRanking(argument as String)
            // If the fragment is detached or hosted by another activity type, the safe cast yields
            // null and nothing happens.
            27 -> ((target as CollectionListContainerFragment).activity as? CollectionListActivity)
                ?.logAndGoBack("CollectionListContainerFragment." + argument as String?)
            28 -> ((target as EpisodeListFragment).activity as? EpisodeListActivity)
                ?.logAndGoBack("EpisodeListContainerFragment." + argument as String?)
            else -> (target as LoginManager).unregisterCallback(argument as CallbackManager)
        }
    }

    private fun initialize() {
        when (mode) {
            0 -> {
                val session = target as AuthSession
                session.flushQueuedData()

                session.configurationProvider = AppConfigurationProvider(session.appContext)
                val configuration = session.configurationProvider
                // A failed key read is logged and treated as no key. cachedFlag is true only for a
                // non-null, non-blank key.
                val apiKey = try {
                    configuration.brazeApiKey.toString()
                } catch (e: Exception) {
                    Logger2.log(
                        AuthSession,
                        priority = LogLevel2.E,
                        exception = e,
                        message = ActivityResultCallback2.apiKeyReadFailed
                    )
                    null
                }
                session.cachedFlag = !(apiKey == null || apiKey.isBlank())

                val initialLogLevel = session.configurationProvider.loggerInitialLogLevel
                // The configured level applies only when no level was set earlier. Holding the
                // Logger2 class lock keeps concurrent initializations from racing on logLevelSet.
                synchronized(Logger2::class.java) {
                    if (!Logger2.logLevelSet) {
                        Logger2.setLogLevel(initialLogLevel)
                    }
                }
                // The log.tag.APPBOY system property set to "verbose" forces verbose logging.
                synchronized(Logger2::class.java) {
                    // This runs after the configured level is applied, so the property wins over
                    // it.
                    val logTagProperty = v5_2.a("log.tag.APPBOY")
                    if (dq.o_2.s2("verbose", logTagProperty.trim().toString())) {
                        Logger2.setLogLevel(2)
                        Logger2.verboseOverride = true
                        Logger2.log(
                            Logger2,
                            priority = LogLevel2.I,
                            message = MessageSupplier(logTagProperty, 0)
                        )
                    }
                }

                // Logger2 shares this same manager instance.
                session.testUserDeviceLoggingManager = c6_2()
                Logger2.testUserDeviceLoggingManager = session.testUserDeviceLoggingManager

                val context = argument as Context
                // The enablement provider is built once and cached on AuthSession. Later
                // initializations reuse it.
                var enablementProvider = AuthSession.enablementProvider
                if (enablementProvider == null) {
                    enablementProvider = a5_2(context)
                    AuthSession.enablementProvider = enablementProvider
                }
                // Under initLock, initialized is set before any existing instance is queued. That
                // instance then runs SessionTask mode 2 with enabled = true.
                if (enablementProvider.a()) {
                    Logger2.log(AuthSession, priority = LogLevel2.I, message = ComponentBase(true, 0))
                    AuthSession.initLock.withLock {
                        AuthSession.initialized = true
                        val instance = AuthSession.instance
                        if (instance != null) {
                            instance.executeAsync(
                                ComponentBase(true, 3),
                                true,
                                SessionTask(instance, true, 2)
                            )
                        }
                    }
                }

                // These providers must exist before push registration and initUser below, which
                // both consume them.
                session.deviceIdReader = m0_2(session.appContext)
                session.offlineUserStorageProvider = w3_2(session.appContext)
                session.registrationDataProvider = m4_2(
                    session.appContext,
                    session.configurationProvider
                )

                val customEndpoint = session.configurationProvider.customEndpoint
                // A null or blank endpoint leaves the current endpoint provider unchanged.
                if (!(customEndpoint == null || customEndpoint.isBlank())) {
                    val endpoint = session.configurationProvider.customEndpoint
                    AuthSession.endpointLock.withLock {
                        val endpointProvider = androidx.constraintlayout.core.state.a_2(endpoint)
                        AuthSession.endpointLock.withLock {
                            AuthSession.endpointProvider = endpointProvider
                        }
                    }
                }

                // A failure here is logged, not rethrown, so initUser still runs. An exception
                // during FCM setup skips ADM setup and validateConfiguration.
                try {
                    if (session.configurationProvider.isFirebaseCloudMessagingRegistrationEnabled) {
                        val registration = l1_2(context, session.registrationDataProvider)
                        if (registration.a()) {
                            Logger2.log(
                                session,
                                priority = LogLevel2.I,
                                message = ActivityResultCallback2.fcmRegistrationStarting
                            )
                            val senderIdKey = session.configurationProvider.firebaseCloudMessagingSenderIdKey
                            // Without a sender id key, registration.a is not called with a key.
                            // Only the start is logged.
                            if (senderIdKey != null) {
                                registration.a(senderIdKey)
                            }
                        } else {
                            Logger2.log(
                                session,
                                priority = LogLevel2.W,
                                message = ActivityResultCallback2.fcmNotSetUp
                            )
                        }
                    } else {
                        Logger2.log(
                            session,
                            priority = LogLevel2.I,
                            message = ActivityResultCallback2.fcmRegistrationDisabled
                        )
                    }

                    // ADM setup runs whether or not FCM setup happened.
                    if (session.configurationProvider.isAdmMessagingRegistrationEnabled) {
                        if (bo.app.b.c_4.a(session.appContext)) {
                            Logger2.log(
                                session,
                                priority = LogLevel2.I,
                                message = ActivityResultCallback2.admRegistrationStarting
                            )
                            bo.app.b(session.appContext, session.registrationDataProvider).a()
                        } else {
                            Logger2.log(
                                session,
                                priority = LogLevel2.W,
                                message = ActivityResultCallback2.admNotSupported
                            )
                        }
                    } else {
                        Logger2.log(
                            session,
                            priority = LogLevel2.I,
                            message = ActivityResultCallback2.admRegistrationDisabled
                        )
                    }

                    session.validateConfiguration()
                } catch (e: Exception) {
                    Logger2.log(
                        session,
                        priority = LogLevel2.E,
                        exception = e,
                        message = ActivityResultCallback2.pushRegistrationFailed
                    )
                }

                Logger2.log(
                    session,
                    priority = LogLevel2.V,
                    message = ActivityResultCallback2.registrationStepFinished
                )

                try {
                    // A failed user init is logged and passed to logError. initialize still
                    // returns normally.
                    session.initUser(
                        v6_2(
                            session.appContext,
                            session.offlineUserStorageProvider,
                            session.configurationProvider,
                            session.eventManager,
                            session.deviceIdReader,
                            session.registrationDataProvider,
                            AuthSession.initializing,
                            AuthSession.initialized,
                            session.testUserDeviceLoggingManager
                        )
                    )
                } catch (e: Exception) {
                    Logger2.log(
                        session,
                        priority = LogLevel2.E,
                        exception = e,
                        message = ActivityResultCallback2.userInitFailed
                    )
                    session.logError(e)
                }
            }

            1 -> {
                val update = (target as AuthSession).userDeviceManager.l()
                val values = argument as ValuePair
                // Mode 1 forwards both values of the pair, in order, to l().a.
                update.a(values.first, values.second)
            }

            else -> {
                val session = target as AuthSession
                val registrationId = argument as String?
                Logger2.log(session, priority = LogLevel2.I, message = BalanceComponentApi(registrationId, 11))
                // A null or blank id only logs a warning. The stored id, c() and
                // onRegistrationUpdated are touched only for a real id.
                if (registrationId == null || registrationId.isBlank()) {
                    Logger2.log(session, priority = LogLevel2.W, message = SessionMessages.blankRegistrationId)
                } else {
                    session.registrationDataProvider.a(registrationId)
                    session.userDeviceManager.c().e()
                    session.onRegistrationUpdated()
                }
            }
        }
    }

    /**
     * Texts are built when invoked. Mode 9 therefore shows the ObjectRef element at that moment,
     * not when the dispatcher was created. Modes 5 and 6 read both bounds from the same Options
     * after one cast. Only the else mode needs a non-null target.
     */
    private fun buildLogMessage(): String = when (mode) {
        3 -> "Got bitmap from mem cache for key ${target as String?}\nMemory cache stats: ${(argument as ConfigurationStore).memoryCache}"
        5 -> "The bitmap metadata with image uri ${target as Uri?} had bounds: (height ${(argument as BitmapFactory.Options).outHeight} width ${argument.outWidth}). Returning a bitmap with no sampling."
        6 -> "The bitmap metadata with image url ${target as URL?} had bounds: (height ${(argument as BitmapFactory.Options).outHeight} width ${argument.outWidth}). Returning a bitmap with no sampling."
        7 -> "Exception in image bitmap download for Uri: ${target as String?} ${(argument as Exception).message}"
        8 -> "Sent intent with component ${target as ComponentName?} and explicit intent ${argument as Intent?}"
        9 -> "Replacing remote url \"${target as String?}\" with local uri \"${(argument as Ref.ObjectRef<*>).element as String?}\""
        else -> "Error during unpack of zip file ${(target as File).absolutePath} to ${argument as String?}."
    }

    /**
     * Mode 13 prints the expected count next to argumentCount() from the ResponseWrapper. The else
     * branch is reached only by mode 16.
     */
    private fun buildActionMessage(): String = when (mode) {
        4 -> "Caught exception while performing the push notification handling work. Action: ${target as String?} Intent: ${argument as Intent?}"
        11 -> "Failed to handle uri ${target as Uri?} with extras: ${argument as Bundle?}"
        12 -> "Attempting to parse Braze Action with channel ${target as Channel?} and uri:\n'${argument as Uri?}'"
        13 -> "Expected ${target as vn.g_2?} arguments. Got: ${
            (argument as ResponseWrapper).argumentCount()
        }"
        14 -> "Not passing local uri to BrazeDeeplinkHandler. Got local uri: ${target as Uri?} for url: ${argument as String?}"
        15 -> "Download of html content to local directory failed for remote url: ${
            (target as HtmlContentMessage).remoteUrl
        } . Returned local url is: ${argument as String?}"
        else -> "Removed view: ${target as View?}\nfrom parent: ${argument as ViewGroup?}"
    }


}
