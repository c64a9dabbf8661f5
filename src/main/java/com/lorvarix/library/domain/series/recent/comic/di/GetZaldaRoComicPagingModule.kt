/*
 * Declares an empty public class with no members or annotations.
 */
package com.lorvarix.library.domain.series.recent.comic.di

class GetZaldaRoComicPagingModule
