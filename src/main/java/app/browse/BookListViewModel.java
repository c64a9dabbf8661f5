/*
 * Abstract book-list screen contract: banner, book-contents and title streams to observe, and
 * setLoading to start a load given a refresh flag.
 */
package app.browse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class BookListViewModel extends ViewModel {
    public abstract LiveData getBanners();

    public abstract LiveData<com.lorvarix.library.data.core.book.BooksHomeContents> getBooks();

    public abstract LiveData getTitles();

    public abstract void setLoading(boolean refresh);
}
