package com.lorvarix.library.domain.comic.collections.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class InvisibleCollectionsForNovelModule
