package app.push2

/**
 * The shared CoroutineState checks of ResultMapper under the names the coin shop view model reads
 * them by: for each state holder, one test for Start (loading) and one for Success (content shown).
 */
object StateTransforms {
    @JvmField val coinProducts = ResultMapper.eighthStartCheck
    @JvmField val banners = ResultMapper.eighthSuccessCheck
    @JvmField val purchaseContent = ResultMapper.ninthStartCheck
    @JvmField val purchaseState = ResultMapper.ninthSuccessCheck
    @JvmField val eventContent = ResultMapper.tenthStartCheck
    @JvmField val eventState = ResultMapper.tenthSuccessCheck
}
