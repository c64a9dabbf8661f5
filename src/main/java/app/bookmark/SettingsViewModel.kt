/*
 * Backs a settings screen with LiveData for cache size, locale choice and bookmark settings, where
 * each loading flag is a CoroutineState mapped to whether it is Start. Work runs in
 * viewModelScope. Disk measurement and cache clearing run on Dispatchers.IO through flowOn, while
 * onStart and catch run downstream on the scope's main thread, where setting LiveData values is
 * allowed. Signed-in users change locale through setUserLocale, and guests go straight to
 * applyLocale.
 */
package app.bookmark

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.comic.viewer.BookmarkCollector
import app.comic.viewer.ErrorHandlingLambda
import app.main2.CatchSuspendLambda
import com.bumptech.glide.Glide
import recents.viewmodel.catchWith
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.comic.bookmark.GetStateBookmarkSettings
import com.lorvarix.library.domain.comic.bookmark.SetBookmarkSettings
import com.lorvarix.library.domain.user.SetUserLocale
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val session: UserSessionRepository,
    private val localeManager: LocalePreferences,
    private val setUserLocale: SetUserLocale,
    val setBookmarkSettings: SetBookmarkSettings,
    val stateBookmarkSettings: GetStateBookmarkSettings
) : BookmarkViewModel() {

    val cacheSizeState = MutableLiveData<CoroutineState>()
    /**
     * True only while a measurement is running; both a finished and a failed run set Success, so
     * the flag clears either way.
     */
    val cacheSizeLive = cacheSizeState.map { it is CoroutineState.Start }

    // The size of the cache folder in bytes, once measured.
    val localeChangeState = MutableLiveData<Long>()
    val localeChangeLive: MutableLiveData<Long> = localeChangeState

    val currentLanguageState = MutableLiveData<String>()
    val currentLanguageLive: MutableLiveData<String> = currentLanguageState

    private val userLocaleState = MutableLiveData<CoroutineState>()
    val userLocaleLive = userLocaleState.map { it is CoroutineState.Start }

    /**
     * Holds the user, which is null for guests, together with the exact tag that was applied,
     * published after the locale is stored.
     */
    private val userLocaleUpdate = MutableLiveData<Pair<User?, String>>()
    val userLocaleUpdateLive: MutableLiveData<Pair<User?, String>> = userLocaleUpdate

    val bookmarkLoadingState = MutableLiveData<CoroutineState>()
    val bookmarkLoadingLive = bookmarkLoadingState.map { it is CoroutineState.Start }

    val bookmarkSettingsState = MutableLiveData<BookmarkSettings?>()
    val bookmarkSettingsLive: MutableLiveData<BookmarkSettings?> = bookmarkSettingsState

    /**
     * Unknown tags fall back to US. For example, a tag equal to neither the KOREA nor the JAPAN
     * languageWithCountry yields the US type. The saved type is read back from the built Locale,
     * not from the tag. Because it writes LiveData values, it must be called on the main thread.
     */
    fun applyLocale(user: User?, languageWithCountry: String) {
        val type = when (languageWithCountry) {
            LorvarixLocaleType.KOREA.languageWithCountry -> LorvarixLocaleType.KOREA
            LorvarixLocaleType.JAPAN.languageWithCountry -> LorvarixLocaleType.JAPAN
            else -> LorvarixLocaleType.US
        }
        val locale = LocalePreferences.createLocale(type.language, type.country)
        localeManager.saveLocaleType(LorvarixLocaleType.fromLocale(locale))
        Locale.setDefault(locale)
        userLocaleState.value = CoroutineState.Success
        userLocaleUpdate.value = Pair(user, languageWithCountry)
    }

    override fun getMutableTime() = bookmarkSettingsLive

    override fun refresh() {
        viewModelScope.launch {
            LoadBookmarkFlowLambda(this@SettingsViewModel)(this)
        }
    }

    override fun reset() {
        currentLanguageState.value = localeManager.country
    }

    override fun getTime() = bookmarkLoadingLive

    override fun scheduleBookmark(
        context: Context,
        callback: Function1<Any?, Any?>
    ) {
        // Guests skip the session flow and get callback(true) at once, without launching a
        // coroutine.
        if (session.authToken.isUser) {
            viewModelScope.launch {
                session.buildSessionFlow(context)
                    .catchWith(ErrorHandlingLambda(callback, null, 2))
                    .collect(BookmarkCollector(2, callback))
            }
        } else {
            callback(true)
        }
    }

    override fun backupToFile(file: File) {
        viewModelScope.launch {
            // Emitting the file inside the flow lets folderSize run upstream of flowOn, on IO,
            // while the state change in onStart happens on the main thread before the measurement.
            flow { emit(file) }
                .map { folderSize(it) }
                .flowOn(Dispatchers.IO)
                .onStart { cacheSizeState.value = CoroutineState.Start }
                .catch { cacheSizeState.value = CoroutineState.Success }
                .collect(TimeCollector(this@SettingsViewModel))
        }
    }

    /**
     * Memory is cleared at once on the calling (main) thread, the disk cache on IO; the cache
     * folder is then measured again so mutableAdult shows the new size.
     */
    override fun clearImageCache(glide: Glide) {
        glide.clearMemory()
        viewModelScope.launch {
            flow { emit(glide.context.cacheDir) }
                .map {
                    // The disk cache is cleared before the folder is measured, so the size
                    // reflects the emptied cache. Both calls run on IO because they sit upstream
                    // of flowOn.
                    glide.clearDiskCache()
                    folderSize(it)
                }
                .flowOn(Dispatchers.IO)
                .onStart { cacheSizeState.value = CoroutineState.Start }
                .catch { cacheSizeState.value = CoroutineState.Success }
                .collect(TimeCollector(this@SettingsViewModel))
        }
    }

    override fun restoreFromFile(file: File) {
        viewModelScope.launch {
            LoadFileFlowLambda(file, this@SettingsViewModel)(this)
        }
    }

    override fun selectLocale(languageWithCountry: String) {
        // Choosing the tag already stored as the country does nothing, so no request is sent and
        // no state changes.
        if (languageWithCountry != localeManager.country) {
            if (session.authToken.isUser) {
                viewModelScope.launch {
                    setUserLocale.setUserLocale(session.authToken, session.userId, languageWithCountry)
                        .flowOn(Dispatchers.Main)
                        .onStart { userLocaleState.value = CoroutineState.Start }
                        // A failure leaves the locale unchanged and offers to try the same one again.
                        .catch { userLocaleState.value = CoroutineState.Error(it) { selectLocale(languageWithCountry) } }
                        .collect(app.bookmark.BookmarkCollector(this@SettingsViewModel, 2))
                }
            } else {
                // Guests get no remote update and go straight to applyLocale with a null user.
                applyLocale(null, languageWithCountry)
            }
        }
    }

    /**
     * Returns the index of the first item equal to the stored country. For example, a list of a, b
     * and c with country b gives 1. An empty list or one with no match gives 0.
     */
    override fun countSelected(languageList: List<*>): Int {
        languageList.forEachIndexed { index, s ->
            if (s == localeManager.country) return index
        }
        return 0
    }

    override fun getMutableSettings() = currentLanguageLive

    override fun getMutableLocale() = userLocaleUpdateLive

    override fun getLocale() = userLocaleLive

    override fun getMutableAdult() = localeChangeLive

    override fun getAdult() = cacheSizeLive

    /**
     * Flips only the location flag and keeps time. Nothing happens while bookmarkSettingsState is
     * null, so this is a no-op until settings have loaded.
     */
    override fun release() {
        viewModelScope.launch {
            bookmarkSettingsState.value?.let { settings ->
                val newSettings = BookmarkSettings(
                    time = settings.time,
                    location = !settings.location
                )
                setBookmarkSettings(newSettings)
                    .flowOn(Dispatchers.Main)
                    .onStart { bookmarkLoadingState.value = CoroutineState.Start }
                    .catchWith(CatchSuspendLambda(9, null))
                    .collect(app.bookmark.BookmarkCollector(this@SettingsViewModel, 0))
            }
        }
    }

    override fun setTime(time: BookmarkSettings.Time) {
        viewModelScope.launch {
            SaveBookmarkSettingsLambda(this@SettingsViewModel, time)(this)
        }
    }

    companion object {
        @JvmStatic
        fun folderSize(file: File?): Long {
            var size: Long = 0
            try {
                file?.listFiles()?.forEach { child ->
                    size += if (child.isFile) {
                        child.length()
                    } else {
                        folderSize(child)
                    }
                }
            } catch (e: Throwable) {
                Log.e("Settings", "Can not calculate folder size.", e)
            }
            return size
        }
    }
}
