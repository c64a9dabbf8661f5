/*
 * Abstract contract for a genre screen: load, reload, refresh and clearSelection actions, and a
 * select call that takes a genre, a selection flag and a callback. It also exposes LiveData for
 * genres, title, loading, error, count, empty, selected and excluded state. Genres, selected and
 * excluded are MutableLiveData, so callers can write to them too.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.genre.Genre;

import kotlin.jvm.functions.Function0;

public abstract class BaseGenreViewModel extends ViewModel {

	public abstract void reload();

	public abstract void load();

	public abstract void select(Genre genre, boolean isSelected, Function0 callback);

	public abstract void refresh();

	public abstract MutableLiveData getGenresLive();

	public abstract LiveData getTitle();

	public abstract LiveData getLoading();

	public abstract LiveData getError();

	public abstract LiveData getCount();

	public abstract LiveData getEmpty();

	public abstract MutableLiveData getSelectedLive();

	public abstract MutableLiveData getExcludedLive();

	public abstract void clearSelection();

}
