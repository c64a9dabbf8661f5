/*
 * A concrete tag-detail view model holding the get and set preference use cases and two LiveData
 * pairs. Collectors post into mutablePreference and mutableState, while preference and state are
 * the same objects handed out through the getters. loadTagDetail, applyFilter and applyOrder each
 * pass viewModelScope and a new InitialTagLoad, FilterTagDetailLoad or OrderTagDetailLoad to
 * d_2.launch. The loading work lives in those load classes, so these methods only set it up.
 */
package app.tag.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.tag.TagDetailPreference;
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.SetTagDetailPreference;

import kotlinx.coroutines.CoroutineScope;

import app.di7.d_2;

public final class TagDetailViewModel extends TagDetailViewModelBase {
    public final SetTagDetailPreference setPreferenceUseCase;
    public final GetTagDetailPreference getPreferenceUseCase;
    public final MutableLiveData mutablePreference;
    public final MutableLiveData preference;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public TagDetailViewModel(SetTagDetailPreference setTagDetailPreference, GetTagDetailPreference getTagDetailPreference) {
        this.setPreferenceUseCase = setTagDetailPreference;
        this.getPreferenceUseCase = getTagDetailPreference;
        this.mutablePreference = new MutableLiveData();
        // preference is an alias of mutablePreference, not a copy, so values posted by the
        // preference collectors reach whoever holds the getter's result.
        this.preference = this.mutablePreference;
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
    }

    @Override
    public final void loadTagDetail() {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

        InitialTagLoad initialLoad = new InitialTagLoad(this);

        d_2.launch(viewModelScope, null, null, initialLoad, 3);
    }

    @Override
    public final void applyFilter(TagDetailPreference.Filter filter) {
        d_2.checkNotNullParameter(filter, "filter");
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // Each call builds its own FilterTagDetailLoad from the chosen filter, so repeated clicks
        // produce separate loads rather than reusing one.
        FilterTagDetailLoad filterLoad = new FilterTagDetailLoad(this, filter);
        d_2.launch(viewModelScope, null, null, filterLoad, 3);
    }

    @Override
    public final void applyOrder(TagDetailPreference.Order order) {
        d_2.checkNotNullParameter(order, "order");

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        OrderTagDetailLoad orderLoad = new OrderTagDetailLoad(this, order);
        d_2.launch(viewModelScope, null, null, orderLoad, 3);
    }

    @Override
    public final MutableLiveData getStateLiveData() {
        return this.state;
    }

    @Override
    public final MutableLiveData getPreferenceLiveData() {
        return this.preference;
    }
}
