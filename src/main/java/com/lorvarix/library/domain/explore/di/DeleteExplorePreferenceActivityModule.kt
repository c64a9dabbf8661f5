/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.lorvarix.library.domain.explore.di

class DeleteExplorePreferenceActivityModule
