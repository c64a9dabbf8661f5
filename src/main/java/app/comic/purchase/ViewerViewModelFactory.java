/*
 * Factory that answers requests for ExtraViewModel, or for a supertype such as ViewModel, with a
 * new SearchKeywordHolder.
 */
package app.comic.purchase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.Intrinsics;

public final class ViewerViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ExtraViewModel.class)) {
            return new SearchKeywordHolder();
        }
        // Any class that ExtraViewModel cannot be assigned to ends here.
        throw new IllegalStateException();
    }

}
