package app.purchase2

import androidx.lifecycle.ViewModelProvider

public class ParentViewModelFactoryProvider(
    private val fragment: EpisodeListPurchaseDialog
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads contentViewModelFactory on each call rather than capturing it at construction.
     */
    public override operator fun invoke(): ViewModelProvider.Factory = fragment.contentViewModelFactory
}
