/*
 * Abstract view-model contract for bookmark settings: adult, locale and time state is exposed both
 * as read-only LiveData and as MutableLiveData, settings only as MutableLiveData, and the other
 * methods act on that state, on files and on the Glide image cache.
 */
package app.bookmark;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;

import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class BookmarkViewModel extends ViewModel {
	public abstract int countSelected(final List list);

	public abstract LiveData getAdult();

	public abstract LiveData getLocale();

	public abstract MutableLiveData getMutableAdult();

	public abstract MutableLiveData getMutableLocale();

	public abstract MutableLiveData getMutableSettings();

	public abstract MutableLiveData getMutableTime();

	public abstract LiveData getTime();

	public abstract void refresh();

	public abstract void release();

	public abstract void reset();

	public abstract void restoreFromFile(final File file);

	/**
	 * The callback is a one-argument Kotlin function; what it receives is left to the
	 * implementation.
	 */
	public abstract void scheduleBookmark(final Context context, final Function1 callback);

	public abstract void selectLocale(final String locale);

	public abstract void setTime(final BookmarkSettings.Time time);

	public abstract void backupToFile(final File file);

	/**
	 * Clears the image cache of the given Glide and measures the cache folder again.
	 */
	public abstract void clearImageCache(final Glide glide);
}
