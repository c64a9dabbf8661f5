/*
 * Abstract recent-books ViewModel with a books LiveData, two boolean flag setters, a refresh, and
 * an authority setting that can be read as MutableLiveData or through isAuthorized.
 */
package app.library;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class RecentBooksViewModel2 extends ViewModel {
    public abstract LiveData getBooksLiveData();

    public abstract void setFlagA(boolean value);

    public abstract void setFlagB(boolean value);

    public abstract void refresh();

    public abstract void setAuthority(RecentBooksPreference.Authority authority);

    public abstract MutableLiveData getAuthorityLiveData();

    public abstract boolean isAuthorized();
}
