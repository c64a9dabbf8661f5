/*
 * Declares the recent books contract: loadBooks starts paging with a refresh flag, setAuthority
 * and setOrder change the filter and sort, and callers observe data, paging, loading and error,
 * each with a mapped form, plus enabled. Authority and order are exposed as MutableLiveData.
 */
package app.recent.books;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class RecentBooksComicViewModel extends ViewModel {

    public abstract MutableLiveData getAuthority();

    public abstract LiveData getData();

    public abstract LiveData getEnabled();

    public abstract LiveData getError();

    public abstract LiveData getErrorMapped();

    public abstract MutableLiveData getOrder();

    public abstract LiveData getPaging();

    public abstract LiveData getPagingMapped();

    public abstract LiveData getLoading();

    public abstract LiveData getLoadingMapped();

    public abstract void loadBooks(boolean refresh);

    public abstract void setAuthority(RecentBooksPreference.Authority authority);

    public abstract void setOrder(RecentBooksComicOrder recentBooksComicOrder);
}
