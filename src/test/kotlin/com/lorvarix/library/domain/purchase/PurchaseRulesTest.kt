/*
 * Exercises the purchase use case and the balance-for-content use case against the stub server,
 * building each one from its generated Dagger factory rather than taking it from the app
 * component. setPurchase() chains the API, the remote source, the repository and the use case.
 * balanceForMoonlitGarden() reads the balance for comic "1001". buy() runs a purchase and turns
 * any thrown error into "SimpleName: message", so refusals can be compared as strings. One test
 * buys an episode and then expects a repeat and a free episode to be refused; the other signs in
 * as a user with too few coins.
 */
package com.lorvarix.library.domain.purchase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponent2
import com.lorvarix.comics.AppTestRunner
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.Screens
import com.lorvarix.library.data.core.purchase.Purchased
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule_ProvideSetPurchaseFactory
import com.lorvarix.library.domain.user.balance.GetUserBalanceForContent
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer
import javax.inject.Provider

/**
 * J11's use cases over the real repositories and the stand-in server, wired as the comic screen's component wires them:
 * the balance for the comic, then the purchase; the server's refusals come back as the remote source's typed errors
 * and leave the balance as it was.
 */
@RunWith(AppTestRunner::class)
class PurchaseRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    /**
     * The reset runs before and after each test, so the seeded balances hold at the start of every
     * test, whatever ran earlier.
     */
    @Before
    @After
    fun seed() = StubServer.reset()

    private val app get() = ApplicationProvider.getApplicationContext<Context>() as ComicsApplication
    private val component get() = app.component as AppComponent2

    private fun setPurchase(): SetPurchase {
        // serverApi and retrofitBuilder come from the component through Providers, so the purchase
        // calls go to the server the component targets.
        val api = PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(PurchaseRemoteApiModule(),
            Provider { component.serverApi }, Provider { component.retrofitBuilder })
        val remote = PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(PurchaseRemoteDataSourceModule(), api)
        val repository = PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(PurchaseRepositoryModule(), remote)
        // Each call builds a new chain, so two purchases share nothing but the server.
        return SetPurchaseModule_ProvideSetPurchaseFactory(SetPurchaseModule(), repository).get() as SetPurchase
    }

    private fun balanceForMoonlitGarden(): UserBalance = runBlocking {
        val get = GetUserBalanceForContentModule_ProvideGetBalanceForContentFactory(GetUserBalanceForContentModule(),
            component.userBalanceRepositoryProvider).get() as GetUserBalanceForContent
        // The content is id "1001" of type "comic", and the emission is cast to UserBalance, so
        // any other result type throws ClassCastException.
        get.getUserBalanceForContent(app.userViewModel.getAuthToken(), app.userViewModel.getUserId(), "1001", "comic")
            .first() as UserBalance
    }

    /** Buys the episodes and returns the purchase, or the simple name of the error it failed with. */
    private fun buy(coin: Int, vararg episodeIds: String): Any = runBlocking {
        try {
            // first()!! turns a null purchase result into a NullPointerException, which the catch
            // below also reports as a string.
            setPurchase().setPurchase(app.userViewModel.getAuthToken(), app.userViewModel.getUserId(), coin,
                arrayOf(*episodeIds)).first()!!
        } catch (refused: Throwable) {
            // Every Throwable is caught, so buy() never throws, and callers tell success from
            // refusal by checking for Purchased or String.
            refused.javaClass.simpleName + ": " + refused.message
        }
    }

    @Test
    fun buyingSpendsBonusCoinsFirstAndARepeatOrAFreeEpisodeIsRefused() {
        Screens.startProviders()
        Screens.signIn("reader@comics.example", "secret123")
        // The reader starts at UserBalance(20, 5, 50), and the purchase below changes only the
        // middle value.
        assertEquals(UserBalance(20, 5, 50), balanceForMoonlitGarden())

        val bought = buy(3, "100108") as Purchased
        assertEquals(listOf("100108"), bought.collections)
        // the answer gives what the purchase took: 3 coins, all from the bonus
        assertEquals(0 to -3, bought.coin to bought.bonusCoin)
        // 5 bonus coins minus the 3 spent leaves 2, and the other two values are unchanged.
        assertEquals(UserBalance(20, 2, 50), balanceForMoonlitGarden())

        // Buying the same episode again is refused, and only the error class name before the colon
        // is compared.
        assertEquals("AlreadyPurchased", (buy(3, "100108") as String).substringBefore(':'))
        // The free episode, asked for at 0 coins, gets the same refusal.
        assertEquals("AlreadyPurchased", (buy(0, "100101") as String).substringBefore(':'))
        // Neither refusal changed the balance.
        assertEquals(UserBalance(20, 2, 50), balanceForMoonlitGarden())
    }

    @Test
    fun tooFewCoinsAreRefusedByTheServerAndTheBalanceStays() {
        Screens.startProviders()
        Screens.signIn("broke@comics.example", "secret123")
        val refused = buy(3, "100108")
        // A Purchased result here would mean the server accepted a purchase the balance cannot
        // cover.
        if (refused !is String) fail("a purchase beyond the balance passed: $refused")
        // The remote source reports the refusal as Fail, with the price and the amount held in its
        // message.
        assertEquals("Fail: Not enough coins: 3 needed, 1 held", refused)
        // The refused purchase leaves the balance at UserBalance(1, 0, 0).
        assertEquals(UserBalance(1, 0, 0), balanceForMoonlitGarden())
    }
}
