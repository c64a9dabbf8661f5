/*
 * Declares an empty class with no members or annotations.
 */
package com.lorvarix.library.domain.book.di

class GetBooksComicPagingModule
