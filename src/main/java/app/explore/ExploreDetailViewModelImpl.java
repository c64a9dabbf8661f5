/*
 * Merges a selected tag and a filter and order preference into one MediatorLiveData, and launches
 * coroutines for reload, refresh and error handling. setPreference and selectTag post to
 * preferenceInput and tagInput. The mediator observes both inputs through TagPreferenceUpdater
 * instances bound to combinedData. comicsFlow and tagFlow are shared flows without replay, exposed
 * through getComicsFlow and getTagFlow. Coroutine work runs in viewModelScope.
 */
package app.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;
import com.lorvarix.library.data.core.tag.Tag;
import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.jvm.functions.Function0;

import app.billing3.FunctionObserver;

import app.support.KotlinSupport;

public final class ExploreDetailViewModelImpl extends ExploreDetailViewModel {
    @Override
    public final LiveData getPreferenceLiveData() {
        return this.combinedData;
    }

    @Override
    public final void reload() {
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ResetEmitter(this, null), 3);
    }

    @Override
    public final void onError(Throwable cause, Function0 callback) {
        KotlinSupport.checkNotNullParameter(cause, "cause");
        // Only cause is checked here; callback goes to ErrorStateEmitter exactly as given.
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ErrorStateEmitter(this, cause, callback, null), 3);
    }

    @Override
    public final MutableSharedFlow<Object> getComicsFlow() {
        return this.comicsFlowExposed;
    }

    public final MutableLiveData<Tag> tagInput = new MutableLiveData<>();
    public final MutableLiveData<ExploreDetailPreference> preferenceInput = new MutableLiveData<>();
    /**
     * A MediatorLiveData pushes values from its sources only while it has an active observer, so
     * nothing flows until getPreferenceLiveData is observed.
     */
    public final MediatorLiveData combinedData = new MediatorLiveData<>();
    public final MutableSharedFlow<Object> comicsFlow;
    public final MutableSharedFlow<Object> comicsFlowExposed;
    public final MutableSharedFlow<Object> tagFlow;
    public final MutableSharedFlow<Object> tagFlowExposed;

    @Override
    public final void setPreference(ExploreDetailPreference exploreDetailPreference) {
        KotlinSupport.checkNotNullParameter(exploreDetailPreference, "preference");
        // postValue hands the value to the main thread, and if several posts land before it runs,
        // observers see only the last one.
        this.preferenceInput.postValue(exploreDetailPreference);
    }

    @Override
    public final void selectTag(Tag tag) {
        KotlinSupport.checkNotNullParameter(tag, "tag");
        this.tagInput.postValue(tag);
        this.selectedTag.postValue(new badge.BadgeResult(tag));
    }

    /** The tag last selected, which the list's click tracking reads for its referer. */
    public final MutableLiveData<badge.BadgeResult> selectedTag = new MutableLiveData<>();

    @Override
    public final LiveData getSelectedTag() {
        return this.selectedTag;
    }

    /** The name of the banner last selected in the banner strip, shared with the container's children. */
    public final MutableLiveData<String> selectedBanner = new MutableLiveData<>();

    @Override
    public final void selectBanner(String name) {
        this.selectedBanner.postValue(name);
    }

    @Override
    public final MutableSharedFlow<Object> getTagFlow() {
        return this.tagFlowExposed;
    }

    @Override
    public final void refresh() {
        KotlinSupport.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ExploreDataLoader(this), 3);
    }

    public final GetExploreDetailPreference getPreference;

    public ExploreDetailViewModelImpl(GetExploreDetailPreference getExploreDetailPreference) {
        this.getPreference = getExploreDetailPreference;
        MediatorLiveData data = this.combinedData;
        // Both updaters get the same mediator and this ViewModel and differ only in the int
        // argument. combinedData, tagInput and preferenceInput are already set at this point
        // because Java runs field initializers before the constructor body.
        TagPreferenceUpdater tagUpdater = new TagPreferenceUpdater(data, this, 0);
        data.addSource(this.tagInput, new FunctionObserver(5, tagUpdater));
        final TagPreferenceUpdater preferenceUpdater = new TagPreferenceUpdater(data, this, 1);
        data.addSource(this.preferenceInput, new FunctionObserver(5, preferenceUpdater));
        // With no replay, no extra buffer and SUSPEND, emit waits until every current subscriber
        // has taken the value. With no subscriber, emit returns at once and the value is lost.
        this.comicsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.comicsFlowExposed = this.comicsFlow;
        this.tagFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.tagFlowExposed = this.tagFlow;
    }
}
