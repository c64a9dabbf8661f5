package app.books

import androidx.lifecycle.LiveData
import app.auth.UserSessionRepository
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.book.GetBooksComicPaging

/**
 * The books list view model as its paging fetcher reads it: the use case, the session for the
 * token, the selected genre and the adult filter.
 */
interface BooksComicViewModel {
    val getBooksComicPaging: GetBooksComicPaging
    val userSession: UserSessionRepository
    val genre: LiveData<Genre>
    val adultFilter: LiveData<Boolean>
}
