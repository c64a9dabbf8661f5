/*
 * Exercises CheckBalanceUseCase by calling it with episodes and a balance and taking the first
 * value of its flow. A shortfall arrives as a thrown LorvarixPurchaseError, whose
 * insufficientAmount lacking() returns. episode() builds episodes that differ only in id, alias
 * and coin price.
 */
package app.episode.access

import app.ui.dialog.LorvarixIOError
import app.ui.dialog.LorvarixPurchaseError
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** J11's rule: coin and bonus coin together must cover the summed price of the episodes bought. */
class CheckBalanceUseCaseTest {
    private fun episode(id: String, coin: Int) = BaseEpisode<DisplayInfo>(
        id = id, badge = null, alias = "ep-$id", display = null, coin = coin, point = 0, properties = null,
        updateTime = 0L, rawMemberOpenTime = 0L, rawPublicOpenTime = 0L, freeTimer = null
    )

    private fun lacking(episodes: List<BaseEpisode<*>>, balance: UserBalance): Int = runBlocking {
        try {
            CheckBalanceUseCase()(episodes, balance).first()
            // fail throws an AssertionError, which the catch below does not take, so the test
            // stops here; the 0 only gives the try its Int type.
            fail("the purchase passed")
            0
        } catch (e: LorvarixPurchaseError) {
            e.insufficientAmount
        }
    }

    @Test
    fun tooFewCoinsFailWithTheLackingAmountAndAnExactBalancePasses() {
        val episodes = listOf(episode("1", 3), episode("2", 5))
        // The prices add up to 3 + 5 = 8 and coin plus bonus coin to 4 + 2 = 6, so 2 is lacking;
        // the 100 points do not count.
        assertEquals(2, lacking(episodes, UserBalance(coin = 4, bonusCoin = 2, point = 100)))
        // Exactly 6 + 2 = 8 covers the price, and the flow emits the same episode list.
        assertEquals(episodes, runBlocking { CheckBalanceUseCase()(episodes, UserBalance(6, 2, 0)).first() })
    }

    @Test(expected = LorvarixIOError::class)
    fun noEpisodesIsRefused() {
        // With no episodes, first() throws LorvarixIOError rather than emitting an empty list.
        runBlocking { CheckBalanceUseCase()(emptyList(), UserBalance(10, 0, 0)).first() }
    }
}
