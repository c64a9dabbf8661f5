/*
 * Declares an empty class that holds no members, parameters or behavior of its own.
 */
package com.lorvarix.library.domain.explore.di

class SetExplorePreferenceModule
