package app.bookshome

/**
 * Marks a fragment that is one section of the books home screen.
 */
interface BooksHomeSection
