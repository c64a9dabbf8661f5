package app.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.Intrinsics;

/** The episode list activity's view model factory: it serves the EpisodeViewModel, each time a new one. */
public final class CoinChargeInfoBindingBase implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(EpisodeViewModel.class)) {
            return new PendingComicViewModel();
        }
        throw new IllegalStateException();
    }
}
