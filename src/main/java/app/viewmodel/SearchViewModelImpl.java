package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * The title of one curation section of the home: setKeyword sets it, and the section's layout
 * shows getKeywordState. The int argument only tells the factory's kind apart.
 */
public final class SearchViewModelImpl extends SearchViewModel {

    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    public SearchViewModelImpl(int kind) {
    }

    @Override
    public final void setKeyword(String keyword) {
        this.keyword.setValue(keyword);
    }

    @Override
    public final MutableLiveData getKeywordState() {
        return this.keyword;
    }
}
