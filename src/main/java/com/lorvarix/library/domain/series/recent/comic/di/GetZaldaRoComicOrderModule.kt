/*
 * Declares an empty internal class with no members or annotations.
 */
package com.lorvarix.library.domain.series.recent.comic.di

internal class GetZaldaRoComicOrderModule
