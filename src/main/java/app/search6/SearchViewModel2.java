/*
 * Abstract ViewModel base with no members, which SearchViewModelFactory checks requests against.
 */
package app.search6;

import androidx.lifecycle.ViewModel;

public abstract class SearchViewModel2 extends ViewModel {
}
