/*
 * Supplies one of two actions for BooksFragment, chosen by kind. Kind 0 builds the BookComponent
 * from six data and domain modules plus the object k_2.appComponent returns for the fragment's
 * context, and it is the initializer of the fragment's lazy component. Any other kind sends a back
 * press to the host activity's dispatcher and returns Unit; the fragment passes kind 1 to its
 * toolbar menu provider.
 */
package app.books

import app.library.comics.ComicsLibraryModule

import book.provider.BookComponent

import com.lorvarix.library.data.book.di.BookRepositoryModule
import com.lorvarix.library.data.remote.book.di.BookRemoteApiModule
import com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule
import com.lorvarix.library.domain.book.di.GetBooksComicPagingModule
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule

import kotlin.jvm.internal.k_2

class BooksComponentProvider(val fragment: BooksFragment, val kind: Int) : Function0<Any?> {
    override fun invoke() = when (kind) {
        // Yields null when the fragment has no context or k_2.appComponent returns null. lazy keeps that
        // null, so the first read must come after attach.
        0 -> fragment.context?.run {
            k_2.appComponent(this)?.run {
                BookComponent(
                        ComicsLibraryModule(),
                        GetGenresWithAllModule(),
                        GetBooksComicPagingModule(),
                        BookRepositoryModule(),
                        BookRemoteApiModule(),
                        BookRemoteDataSourceModule(),
                        this
                )
            }
        }
        else -> {
            // With no attached activity both steps are skipped, but Unit is still returned.
            fragment.activity?.run {
                onBackPressedDispatcher
            }?.run {
                onBackPressed()
            }
            Unit
        }
    }
}
