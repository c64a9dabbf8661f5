/*
 * Declares ExploreRepositoryModule as an empty class with no members.
 */
package com.lorvarix.library.data.explore.di

class ExploreRepositoryModule
