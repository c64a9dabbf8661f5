/*
 * Declares an empty class with no members, so it holds no state.
 */
package com.lorvarix.library.data.remote.presents.di

class PresentsRemoteApiModule
