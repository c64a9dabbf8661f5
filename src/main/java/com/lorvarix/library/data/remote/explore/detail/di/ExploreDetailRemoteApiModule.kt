/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.lorvarix.library.data.remote.explore.detail.di

class ExploreDetailRemoteApiModule
