/*
 * Supplies ExploreSortViewModelImpl to a ViewModelProvider and gives each instance the set and get
 * preference use cases held here.
 */
package app.explore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;
import com.lorvarix.library.domain.explore.detail.SetExploreDetailPreference;

import app.support.KotlinSupport;

public final class ExploreSortViewModelFactory implements ViewModelProvider.Factory {
    public final SetExploreDetailPreference setPreference;
    public final GetExploreDetailPreference getPreference;

    public ExploreSortViewModelFactory(SetExploreDetailPreference setExploreDetailPreference, GetExploreDetailPreference getExploreDetailPreference) {
        this.setPreference = setExploreDetailPreference;
        this.getPreference = getExploreDetailPreference;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        KotlinSupport.checkNotNullParameter(modelClass, "modelClass");
        // True for ExploreSortViewModel and its supertypes such as ViewModel; any other class
        // reaches the IllegalStateException with no message.
        if (modelClass.isAssignableFrom(ExploreSortViewModel.class)) {
            // The constructor takes the setter first and the getter second, the reverse of the
            // field order above.
            return new ExploreSortViewModelImpl(this.setPreference, this.getPreference);
        }
        throw new IllegalStateException();
    }
}
