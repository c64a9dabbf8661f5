/*
 * Abstract view model contract with three abstract members. ViewerViewModelFactory answers
 * requests for this type with a SearchKeywordHolder.
 */
package app.comic.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.callanor.ActivityLambda;
import kotlin.jvm.functions.Function0;

public abstract class ExtraViewModel extends ViewModel {
    public abstract LiveData getSelectedEpisodes();
    public abstract String formatTitle(Function0 onMissing);
    public abstract void setEpisodeState(String alias, ActivityLambda activityLambda);
}
