package app.notification3

import app.main.PresentsViewModel

/**
 * Retry of a failed present reward: asks the view model again for the same list position and present.
 * [kind] 1 is the reward retry, the only one the presents screen hands out.
 */
class RewardPresentRetry(
    private val viewModel: PresentsViewModel,
    private val index: Int,
    private val presentId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.rewardPresent(index, presentId)
    }
}
