/*
 * Declares a class with no constructor parameters, members or body.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di

class RecentBooksComicRemoteApiModule
