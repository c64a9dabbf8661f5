/*
 * Empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.remote.comic.collections.di

class CollectionsRemoteApiModule
