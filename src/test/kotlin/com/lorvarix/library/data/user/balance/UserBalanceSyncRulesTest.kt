/*
 * Checks SyncUserBalance against the balance repository's cache for a session signed in on the
 * stub server. The test takes the cached flow before any sync and reads the server's balance
 * directly. It then syncs and expects the cache to equal that balance. A second sync with a null
 * token must throw HttpError.Unauthorized, and the cache must still hold the balance from the
 * first sync.
 */
package com.lorvarix.library.data.user.balance

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponent2
import com.lorvarix.comics.AppTestRunner
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.Screens
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer

/** The balance repository's rule: a sync stores the server's balance in the cache; a sync refused as a guest's leaves it. */
@RunWith(AppTestRunner::class)
class UserBalanceSyncRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun aSyncStoresTheServersBalanceAndAGuestSyncIsRefusedAndKeepsIt() = runBlocking {
        Screens.startProviders()
        Screens.signIn("reader@comics.example", "secret123")
        val app = ApplicationProvider.getApplicationContext<Context>() as ComicsApplication
        val component = app.component as AppComponent2
        val sync = component.syncUserBalanceProvider.get() as SyncUserBalance
        val repository = component.userBalanceRepositoryProvider.get() as UserBalanceRepository
        // The cache flow is taken once and read again with first() after each step, so both checks
        // look at the same cache.
        val cached = repository.getCachedUserBalance()
        val session = app.userViewModel
        // The server's balance, read directly, is the value the cache is expected to hold after
        // the sync.
        val onServer = repository.fetchUserBalance(session.getAuthToken(), session.getUserId()).first()
        sync.syncUserBalance(session.getAuthToken(), session.getUserId()).first()
        assertEquals(onServer, cached.first())
        try {
            // The user id is still valid, so only the missing token causes the Unauthorized
            // refusal.
            sync.syncUserBalance(null, session.getUserId()).first()
            fail("a sync without a token passed")
        } catch (expected: HttpError.Unauthorized) {
        }
        // The refused sync left the balance from the earlier sync in place.
        assertEquals(onServer, cached.first())
    }
}
