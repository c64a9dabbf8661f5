/*
 * Recomputes a MediatorLiveData Boolean each time one of its sources emits. Kinds 3, 4 and 5 put
 * the incoming value in the adult, Japan and terms position respectively, read the other two flags
 * from the view model, and treat null as false.
 */
package app.filter

import androidx.lifecycle.MediatorLiveData

// kinds 0-2 recompute the locale-dependent state, kinds 3-5 combine the three agreement flags
class FilterStateObserver(val result : MediatorLiveData<Boolean>, val viewModel: FilterViewModel, val kind: Int) : Function1<Boolean?, Unit> {
    override fun invoke(sourceValue: Boolean?) = result.run {
        value = when (kind) {
            0, 1, 2 -> FilterViewModel.computeCanProceed(viewModel)
            3 -> (sourceValue ?: false) && (viewModel.japanAgreed.value ?: false) && (viewModel.termsAgreed.value ?: false)
            4 -> (viewModel.adultAllowed.value ?: false) && (sourceValue ?: false) && (viewModel.termsAgreed.value ?: false)
            else -> (viewModel.adultAllowed.value ?: false) && (viewModel.japanAgreed.value ?: false) && (sourceValue ?: false)
        }
    }
}
