package app.purchase2

import androidx.lifecycle.ViewModelProvider

public class ViewModelFactoryProvider(
    private val fragment: EpisodeListPurchaseDialog
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads purchaseViewModelFactory on each call rather than capturing it at construction.
     */
    public override operator fun invoke(): ViewModelProvider.Factory = fragment.purchaseViewModelFactory
}
