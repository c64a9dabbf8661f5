package app.loader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Ranking years contract. getYears is writable, while getYearsData is read-only.
 */
public abstract class RankingYearsViewModelBase extends ViewModel {

    public abstract void loadYears();

    public abstract MutableLiveData getYears();

    public abstract LiveData getYearsData();
}
