/*
 * Wraps the privonor Playtime SDK in a process-wide singleton. initialize builds PlaytimeOptions
 * from optional user data, using the user id plus a demographic profile from buildUserProfile, and
 * passes them to Playtime.init. The SDK is marked ready only when the asynchronous success
 * callback fires. openCatalog checks that flag, sends a user event and starts the catalog
 * activity, reporting the result through the optional OfferwallCallback. Callers must call
 * initialize and wait for its callback before openCatalog, or openCatalog reports an error through
 * onError.
 */
package com.milavia.sdk.privonor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.offerwall.OfferwallCallback
import com.milavia.sdk.utils.MilaviaLogger

import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeGender
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.PlaytimeUserProfile

import java.util.Calendar
import java.util.Date

/**
 * Internal privonor SDK manager - handles initialization and lifecycle
 */
object MilaviaPrivonorManager {
    /**
     * Set only inside onInitialisationFinished, not when init is called. Between the call and the
     * callback, isInitialized returns false and openCatalog refuses. After an initialisation error
     * it stays false, so a later initialize call tries again.
     */
    private var sdkInitialized = false
    /**
     * Stored before Playtime.init is invoked, so it holds the last hash passed even if
     * initialization failed. In this object it is read only to log its first eight characters in
     * openCatalog.
     */
    private var sdkHash: String? = null

    /**
     * Build PlaytimeUserProfile from MilaviaSdkUser
     *
     * Maps gender and birthYear to privonor SDK format:
     * - Gender: MALE/FEMALE → PlaytimeGender, null → UNKNOWN
     * - BirthYear: Number → Date (01.01.YYYY), null → null
     *
     * @param user User data from client
     * @return PlaytimeUserProfile or null if no demographic data available
     */
    private fun buildUserProfile(user: MilaviaSdkUser): PlaytimeUserProfile? {
        // If both gender and birthYear are null, return null (no profile)
        if (user.gender == null && user.birthYear == null) {
            // No profile is sent at all, rather than one with UNKNOWN gender and no birthday.
            return null
        }

        // Map gender
        val playtimeGender = when (user.gender) {
            MilaviaSdkUser.Gender.MALE -> PlaytimeGender.MALE
            MilaviaSdkUser.Gender.FEMALE -> PlaytimeGender.FEMALE
            // A missing gender alone still yields a profile when birthYear is set. For example,
            // gender null with birthYear 1990 gives UNKNOWN with a 1990-01-01 birthday.
            null -> PlaytimeGender.UNKNOWN
        }

        // Map birthYear to Date (01.01.YYYY 00:00:00)
        val birthday: Date? = user.birthYear?.let { year ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year.toInt())
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
        }

        // The Calendar comes from getInstance, so the Date is midnight in the default time zone.
        // For example, birthYear 1990 becomes 1990-01-01 00:00:00.000 local time.
        return PlaytimeUserProfile(playtimeGender, birthday)
    }

    /**
     * userData may be null, in which case neither a user id nor a profile is set. Once
     * initialization has succeeded, later calls return early, so new hashes or user data passed
     * then are not applied.
     */
    fun initialize(context: Context, sdkHash: String, userData: MilaviaSdkUser?) {
        Log.w("MilaviaPrivonorManager", "🚀 [PRIVONOR] Initialize() called")
        Log.w("MilaviaPrivonorManager", "[PRIVONOR] SDK Hash: ${sdkHash.take(8)}...")
        Log.w("MilaviaPrivonorManager", "[PRIVONOR] User ID: ${userData?.userId}")
        Log.w("MilaviaPrivonorManager", "[PRIVONOR] Gender (input): ${userData?.gender}")
        Log.w("MilaviaPrivonorManager", "[PRIVONOR] BirthYear (input): ${userData?.birthYear}")
        Log.w("MilaviaPrivonorManager", "[PRIVONOR] Already initialized: $sdkInitialized")

        // This guard reflects only completed initialization. Two calls made before the first
        // callback both pass it, and both reach Playtime.init.
        if (sdkInitialized) {
            Log.w("MilaviaPrivonorManager", "⚠️ Privonor SDK already initialized, skipping")
            return
        }

        try {
            this.sdkHash = sdkHash

            val playtimeOptions = PlaytimeOptions()

            // Set userId if available
            if (userData?.userId?.isNotEmpty() == true) {
                // A null or empty id skips setUserId. Accessing userData.userId directly works
                // because the condition proved userData non-null.
                playtimeOptions.setUserId(userData.userId)
                MilaviaLogger.d("MilaviaPrivonorManager", "📝 UserId set: ${userData.userId}")
            }

            // Set userProfile if demographic data is available
            userData?.let { user ->
                buildUserProfile(user)?.let { profile ->
                    playtimeOptions.setUserProfile(profile)

                    // Detailed logging for user profile mapping
                    Log.w("MilaviaPrivonorManager", "========================================")
                    Log.w("MilaviaPrivonorManager", "🔍 [PRIVONOR] User Profile Set to SDK")
                    Log.w("MilaviaPrivonorManager", "----------------------------------------")
                    Log.w("MilaviaPrivonorManager", "  Gender (raw): ${user.gender}")
                    Log.w("MilaviaPrivonorManager", "  BirthYear (raw): ${user.birthYear}")
                    val genderStr = when (user.gender) {
                        MilaviaSdkUser.Gender.MALE -> "MALE"
                        MilaviaSdkUser.Gender.FEMALE -> "FEMALE"
                        null -> "UNKNOWN"
                    }
                    Log.w("MilaviaPrivonorManager", "  → PlaytimeGender: $genderStr")
                    if (user.birthYear != null) {
                        // This value is used only in the log and ignores month and day. For
                        // birthYear 1990 it is the current year minus 1990.
                        val age = Calendar.getInstance().get(Calendar.YEAR) - user.birthYear.toInt()
                        Log.w("MilaviaPrivonorManager", "  → PlaytimeBirthday: ${user.birthYear}-01-01")
                        Log.w("MilaviaPrivonorManager", "  → Calculated Age: $age")
                    } else {
                        Log.w("MilaviaPrivonorManager", "  → PlaytimeBirthday: null")
                    }
                    Log.w("MilaviaPrivonorManager", "========================================")
                    Log.w("MilaviaPrivonorManager", "✅ PlaytimeUserProfile created and set to options")
                } ?: run {
                    MilaviaLogger.d("MilaviaPrivonorManager", "ℹ️ No user profile data available (both gender and birthYear are null)")
                }
            }

            // The call returns before initialization completes, and the listener sets
            // sdkInitialized later. An exception thrown synchronously here is caught below and
            // leaves the flag false.
            Playtime.init(
                context,
                sdkHash,
                playtimeOptions,
                object : PlaytimeInitialisationListener {
                    override fun onInitialisationFinished() {
                        sdkInitialized = true
                        MilaviaLogger.i("MilaviaPrivonorManager", "🎉 Privonor SDK initialized successfully")
                        MilaviaLogger.i("MilaviaPrivonorManager", "✅ You can now use openPrivonorOfferwall()")
                    }

                    override fun onInitialisationError(e: Exception) {
                        MilaviaLogger.e("MilaviaPrivonorManager", "❌ Privonor SDK initialization failed", e)
                        MilaviaLogger.e("MilaviaPrivonorManager", "Check privonor SDK configuration and credentials")
                    }
                }
            )

            MilaviaLogger.i("MilaviaPrivonorManager", "🚀 Privonor SDK initialization started (async)")
            MilaviaLogger.i("MilaviaPrivonorManager", "⏳ Waiting for onInitialisationFinished callback...")
        } catch (e: Exception) {
            MilaviaLogger.e("MilaviaPrivonorManager", "Failed to initialize privonor SDK", e)
        }
    }

    /**
     * Returns true only after a successful initialisation callback, and false again after
     * resetForTesting.
     */
    fun isInitialized(): Boolean = sdkInitialized

    /**
     * Errors are reported through callback.onError rather than thrown. onOpened fires once
     * startActivity returns without throwing, not when the catalog screen is shown.
     */
    fun openCatalog(context: Context, placementId: String, callback: OfferwallCallback?) {
        if (!sdkInitialized) {
            callback?.onError("Privonor SDK is not initialized")
            MilaviaLogger.e("MilaviaPrivonorManager", "Cannot open catalog: Privonor SDK not initialized")
            return
        }

        try {
            // Create PlaytimeParams with placement ID
            val playtimeParams = PlaytimeParams.Builder()
                .setPlacement(placementId)
                .build()

            // Detailed logging
            Log.w("MilaviaPrivonorManager", "========================================")
            Log.w("MilaviaPrivonorManager", "🚀 [PRIVONOR] Opening Catalog")
            Log.w("MilaviaPrivonorManager", "  Placement: $placementId")
            Log.w("MilaviaPrivonorManager", "  SDK Initialized: $sdkInitialized")
            Log.w("MilaviaPrivonorManager", "  SDK Hash: ${sdkHash?.take(8)}...")
            Log.w("MilaviaPrivonorManager", "========================================")

            MilaviaLogger.d("MilaviaPrivonorManager", "📝 PlaytimeParams created with placement: $placementId")

            // Send user event 14 (teaser event)
            try {
                // A failure here is logged as a warning and does not stop the catalog from
                // opening. The same params object is used afterwards to build the catalog intent.
                Playtime.sendUserEvent(context, 14, null, playtimeParams)
            } catch (e: Exception) {
                MilaviaLogger.w("MilaviaPrivonorManager", "Failed to send teaser event: ${e.message}")
            }

            val intent = Playtime.getCatalogIntent(context, playtimeParams)

            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws. An Activity context keeps the
            // catalog in the caller's task.
            val isActivity = context is Activity
            if (!isActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
            callback?.onOpened()
            MilaviaLogger.i("MilaviaPrivonorManager", "Privonor catalog opened")
        } catch (e: Exception) {
            // Covers failures from building the params, obtaining the intent and starting the
            // activity; the callback receives the exception message.
            callback?.onError("Failed to open privonor catalog: ${e.message}")
            MilaviaLogger.e("MilaviaPrivonorManager", "Failed to open privonor catalog", e)
        }
    }

    /**
     * Clears both fields so tests can run initialize again. It does not touch any state held
     * inside Playtime itself.
     */
    internal fun resetForTesting() {
        sdkInitialized = false
        sdkHash = null
    }
}
