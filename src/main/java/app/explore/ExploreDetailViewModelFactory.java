/*
 * Creates an ExploreDetailViewModelImpl for each ExploreDetailViewModel request and gives every
 * instance the same GetExploreDetailPreference use case.
 */
package app.explore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;

import app.support.KotlinSupport;

public final class ExploreDetailViewModelFactory implements ViewModelProvider.Factory {
    public final GetExploreDetailPreference getPreference;

    public ExploreDetailViewModelFactory(GetExploreDetailPreference getExploreDetailPreference) {
        this.getPreference = getExploreDetailPreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // True for ExploreDetailViewModel and its supertypes; any other class gets an
        // IllegalStateException with no message.
        if (modelClass.isAssignableFrom(ExploreDetailViewModel.class)) {
            return new ExploreDetailViewModelImpl(this.getPreference);
        }
        throw new IllegalStateException();
    }
}
