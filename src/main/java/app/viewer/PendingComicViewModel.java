/*
 * Keeps a DeeplinkState in the state LiveData and reads the alias, title and image url from it.
 * resolveImageUrl returns the stored comicAlias, or calls the error callback and returns an empty
 * string. requestPurchase uses that result to choose between three actions: store a new state,
 * repost the current one, or call onArgsReady.
 */
package app.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import episodelist.ActivityLifecycleLogger;

public final class PendingComicViewModel extends EpisodeViewModel {

    @Override
    public final String resolveImageUrl(kotlin.jvm.functions.Function0 raiseError) {
        DeeplinkState deeplinkState = (DeeplinkState) this.state.getValue();
        String alias = deeplinkState == null ? null : deeplinkState.comicAlias;
        if (alias != null) {
            return alias;
        }
        // The empty string after the callback is what callers test for, as requestPurchase does.
        raiseError.invoke();
        return "";
    }

    @Override
    public final void requestPurchase(String str, String str2, String str3, ActivityLifecycleLogger onArgsReady) {
        // The callback does nothing here, so a missing alias simply yields "".
        String urlResolved = resolveImageUrl(() -> kotlin.Unit.INSTANCE);
        boolean z = urlResolved.length() == 0;

        MutableLiveData mutableLiveData = this.state;
        // without a stored alias, a missing argument is reported; otherwise the current state is kept
        if (z) {
            // With no stored alias, a null first argument calls onArgsReady. Otherwise setValue
            // stores the new state at once, which requires the main thread.
            if (str == null) {
                onArgsReady.invoke();
            } else {
                mutableLiveData.setValue(new DeeplinkState(str, str2, str3));
            }
        } else {
            // With an alias stored, a null or equal argument reposts the current value so
            // observers are notified again. Only a different argument replaces the state; for
            // example, stored "a" with argument "b" posts DeeplinkState("b", …).
            if (str == null) {
                mutableLiveData.postValue(mutableLiveData.getValue());
            } else if (li.d_2.areEqual(str, urlResolved)) {
                mutableLiveData.postValue(mutableLiveData.getValue());
            } else {
                mutableLiveData.postValue(new DeeplinkState(str, str2, str3));
            }
        }
    }


    public final MutableLiveData state = new MutableLiveData<>();
    /**
     * This is the same object as state, not a copy.
     */
    public final MutableLiveData stateLiveData = this.state;


    @Override
    public final String getSelectedAlias() {
        DeeplinkState deeplinkState = (DeeplinkState) this.state.getValue();
        // Returns the stored source field, or null when no state has been set.
        return deeplinkState == null ? null : deeplinkState.source;
    }

    @Override
    public final String getSelectedTitle() {
        DeeplinkState deeplinkState = (DeeplinkState) this.state.getValue();
        // Returns the stored type field, or null when no state has been set.
        return deeplinkState == null ? null : deeplinkState.type;
    }

    @Override
    public final LiveData getEpisodeList() {
        return stateLiveData;
    }

}
