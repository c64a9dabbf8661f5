/*
 * Keeps an alias as an AliasState in a MutableLiveData and exposes it read-only through liveState.
 * formatTitle returns the stored alias; when there is none, it runs the given callback and returns
 * an empty string. setEpisodeState uses that result to decide whether to store a new alias,
 * re-post the current value or run the activity callback.
 */
package app.comic.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.callanor.ActivityLambda;
import app.factory2.ObjectFactory;
import kotlin.jvm.functions.Function0;
import app.di7.Intrinsics;

public final class SearchKeywordHolder extends ExtraViewModel {

    public final MutableLiveData state = new MutableLiveData();

    public final LiveData liveState = this.state;

    public SearchKeywordHolder() {
    }

    @Override
    public final String formatTitle(Function0 onMissing) {
        AliasState aliasState = (AliasState) state.getValue();
        String alias = aliasState != null ? aliasState.alias : null;
        if (alias != null) {
            return alias;
        }
        onMissing.invoke();
        return "";
    }

    @Override
    public final void setEpisodeState(String alias, ActivityLambda activityLambda) {
        String formatTitle = formatTitle(ObjectFactory.onMissingValue);
        // An empty stored alias counts as none. Then a null argument runs the callback, and any
        // other argument is stored as the new alias.
        if (formatTitle.length() == 0) {
            if (alias == null) {
                activityLambda.invoke();
            } else {
                this.state.postValue(new AliasState(alias));
            }
        } else {
            if (alias == null) {
                MutableLiveData mutableLiveData = this.state;
                // Re-posting the unchanged value still notifies observers; this happens when the
                // new alias is null or equals the stored one.
                mutableLiveData.postValue(mutableLiveData.getValue());
            } else if (Intrinsics.areEqual(alias, formatTitle)) {
                MutableLiveData mutableLiveData2 = this.state;
                mutableLiveData2.postValue(mutableLiveData2.getValue());
            } else {
                this.state.postValue(new AliasState(alias));
            }
        }
    }

    @Override
    public final LiveData getSelectedEpisodes() {
        return this.liveState;
    }
}
