/*
 * Declares SetBookmarkTimeModule as an empty class with no members.
 */
package com.lorvarix.library.domain.comic.bookmark.di

class SetBookmarkTimeModule
