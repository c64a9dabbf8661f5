/*
 * Abstract view model contract for a genre list that includes an all entry: a selection stream, a
 * mutable state, a derived title, and a load that takes the label used for the all entry.
 */
package app.ranking2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class GenreWithAllViewModelBase extends ViewModel {
    public abstract LiveData getGenreWithAllSelection();

    public abstract MutableLiveData getGenreWithAllState();

    public abstract LiveData getGenreWithAllTitle();

    public abstract void load(String labelForAll);
}
