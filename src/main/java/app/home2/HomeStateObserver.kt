/*
 * Keeps the target mediator's banner-sheet flag current. Variant 0 handles banner list changes, 1
 * handles contentLoaded changes and 2 handles adultVisibleData changes. Each variant rereads the
 * other two sources from the view model. All three give true only when the contents are not
 * loaded, adult is visible and banners exist.
 */
package app.home2

import androidx.lifecycle.MediatorLiveData

/** Recomputes the combined banner visibility flag when one of its sources changes. */
class HomeStateObserver(
    private val target: MediatorLiveData<Boolean>,
    private val viewModel: HomeViewModel,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (variant == 0) {
            // The value is the banner list itself, so an empty list always gives false.
            val banners = value as List<*>
            // A null contentLoaded counts as not loaded.
            val isLoading = viewModel.contentLoaded.getValue() ?: false
            target.value =
                if (isLoading || viewModel.adultVisibleData.value != true || banners.isEmpty()) false
                else true
        } else updateLiveData(value as Boolean?)
    }

    private fun updateLiveData(isAdult: Boolean?) {
        // Here the value is contentLoaded, so null or false is required before the other sources
        // are checked.
        if (variant == 1) {
            val result =
                if (isAdult == null || !isAdult) {
                    if (viewModel.adultVisibleData.value == true && !viewModel.bannerData.value.isNullOrEmpty()) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            target.value = result
        } else {
            // Here the value is adultVisibleData; for example adult true, contents not loaded and
            // two banners gives true.
            val result = if (viewModel.contentLoaded.value == true || isAdult == null || !isAdult) {
                false
            } else viewModel.bannerData.value.isNullOrEmpty().not()
            target.value = result
        }
    }
}
