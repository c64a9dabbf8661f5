/*
 * Drives the excluded-genre repository, its remote source, the save and visibility use cases and
 * the cache data source against a stub server and an in-memory Room database. The first test signs
 * in and writes straight to the server, which the cache shadows. A save through the use case then
 * replaces both, and a rejected update throws HttpError. The second test feeds a null token and a
 * client token and expects empty lists. The third wires the cache by hand over a fresh database to
 * check that visibility survives a new cache instance, while the list answers only to the token it
 * was stored under.
 */
package com.lorvarix.library.data.genre.excluded

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponent2
import com.lorvarix.comics.AppTestRunner
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.Screens
import com.lorvarix.db.LorvarixDataBase
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenreCacheDataSource
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenreCacheDataSourceModule
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenresVisibilityCacheDataAccessObjectModule
import com.lorvarix.library.data.cache.genre.excluded.di.ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteDataSource
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresModule
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresModule_ProvideSetExcludedGenresFactory
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresVisibilityModule
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer
import javax.inject.Provider

/**
 * J3's excluded genres: the repository asks the server only while its cache holds nothing for the token, an update
 * caches what the server answered, and a refused update leaves the cache; the settings' visibility lives in the app's
 * Room database.
 */
@RunWith(AppTestRunner::class)
class ExcludedGenreRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The stub server starts once for the whole class, and every test relies on it being
            // up.
            StubServer.start()
        }
    }

    /**
     * Puts the stub server back after each test, so the genre writes of one test do not carry into
     * the next.
     */
    @After
    fun seed() = StubServer.reset()

    /**
     * These are getters rather than stored values, so each access reads the current application
     * and its component.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>() as ComicsApplication
    private val component get() = app.component as AppComponent2

    @Test
    fun theCacheServesUntilAnUpdateAndARefusedUpdateLeavesIt() = runBlocking {
        Screens.startProviders()
        Screens.signIn("reader@comics.example", "secret123")
        val token = app.userViewModel.getAuthToken()
        val userId = app.userViewModel.getUserId()
        val repository = component.excludedGenreRepositoryProvider.get() as ExcludedGenreRepository
        val remote = component.excludedGenreRemoteDataSourceProvider.get() as ExcludedGenreRemoteDataSource
        val save = SetExcludedGenresModule_ProvideSetExcludedGenresFactory(SetExcludedGenresModule(),
            component.excludedGenreRepositoryProvider).get() as SetExcludedGenres
        // Takes the first emission of the repository's flow and keeps only labels, so the checks
        // ignore every other Genre field.
        fun cached() = runBlocking { repository.fetchExcludedGenres(token, userId).first().map { it.label } }

        // A fresh sign-in starts with no exclusions, so the first fetch is empty, and that empty
        // answer is what later fetches keep returning.
        assertEquals(emptyList<String>(), cached())
        // the server changes behind the cache: the cached (empty) list is still served
        assertEquals(listOf("romance"), remote.setExcludedGenreIds(token!!, userId, listOf("romance")).first())
        // Still empty after the direct server write, so the repository answered from its cache and
        // not from the server.
        assertEquals(emptyList<String>(), cached())

        // The save goes through the repository, unlike the direct remote write above, so it also
        // replaces the cached list.
        val saved: Boolean = save.saveExcludedGenres(token, userId, listOf("drama", "action")).first()
        assertEquals(true, saved)
        // The cache holds Genre labels for the ids sent: "drama" and "action" come back as "Drama"
        // and "Action", in the order they were given.
        assertEquals(listOf("Drama", "Action"), cached())
        // Reading the server directly confirms that the save reached it and not only the cache.
        assertEquals(listOf("drama", "action"), remote.getExcludedGenreIds(token, userId).first())

        try {
            // The server refuses the unknown id, and the refusal surfaces as HttpError when
            // first() collects the flow.
            repository.updateExcludedGenres(token, userId, listOf("drama", "no-such-genre")).first()
            fail("the server took an unknown genre")
        } catch (expected: HttpError) {
        }
        // The list from the last successful save is kept after the refusal.
        assertEquals(listOf("Drama", "Action"), cached())

        // the settings were seen: the use case marks them and the repository's flag reads it back
        val seen = SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(
            SetExcludedGenresVisibilityModule(), component.excludedGenreRepositoryProvider).get() as SetExcludedGenresVisibility
        // The visibility use case emits Unit once it has marked the settings as seen.
        assertEquals(Unit, seen().first())
        // The no-argument getExcludedGenres() emits the Boolean visibility flag, not a list, and
        // it now reads true.
        assertEquals(true, repository.getExcludedGenres().first())
    }

    @Test
    fun aGuestHasNoExcludedGenresAndTheServerIsNotAsked() = runBlocking {
        val repository = component.excludedGenreRepositoryProvider.get() as ExcludedGenreRepository
        // A null token with user id 0 is the guest case, and it yields an empty list.
        assertEquals(emptyList<Genre>(), repository.fetchExcludedGenres(null, 0).first())
        // the app's client token: no user, so the remote source answers empty without a request
        val client = AuthToken(AuthToken.Type.CLIENT, "client")
        // A token of type CLIENT gives the same empty result as no token at all.
        assertEquals(emptyList<Genre>(), repository.fetchExcludedGenres(client, 0).first())
    }

    @Test
    fun visibilityIsKeptInTheDatabaseAndTheListOnlyForItsToken() = runBlocking {
        // A private in-memory database, closed in finally, so this test's rows never reach the
        // app's database or the other tests.
        val db = Room.inMemoryDatabaseBuilder(app, LorvarixDataBase::class.java).build()
        try {
            // The generated Dagger factories are called directly, so the DAO is built over this
            // database and not over the app's.
            val dao = ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory(
                ExcludedGenresVisibilityCacheDataAccessObjectModule(), Provider { db })
            // Each get() on this factory builds another cache source over the same DAO, which is
            // how a restart is imitated below.
            val caches = ExcludedGenreCacheDataSourceModule_ProvideExcludedGenreCacheDataSourceFactory(
                ExcludedGenreCacheDataSourceModule(), dao)
            val cache = caches.get() as ExcludedGenreCacheDataSource
            // The fresh database has no visibility row yet, so the flag reads false.
            assertEquals(false, cache.getStateExcludedGenresVisibility().first())
            // Setting the flag emits true once the row is written.
            assertEquals(true, cache.setExcludedGenresVisibility().first())
            // a new cache over the same database (as after a restart) reads the stored row
            assertEquals(true, (caches.get() as ExcludedGenreCacheDataSource).getStateExcludedGenresVisibility().first())

            val reader = AuthToken(AuthToken.Type.USER, "reader")
            // Only the first emission is awaited, and the one-entry list is stored under the
            // reader token.
            cache.setExcludedGenres(reader, listOf(Genre("All"))).first()
            assertEquals(1, cache.getExcludedGenres(reader).first()?.size)
            // A different token gets null, not an empty list.
            assertNull(cache.getExcludedGenres(AuthToken(AuthToken.Type.USER, "other")).first())
            // The earlier lookup with the other token discarded the stored list, so even the
            // original token now finds nothing.
            assertNull("switching back does not bring the other token's list", cache.getExcludedGenres(reader).first())
        } finally {
            // Closing in finally releases the in-memory database even when an assertion fails.
            db.close()
        }
    }
}
