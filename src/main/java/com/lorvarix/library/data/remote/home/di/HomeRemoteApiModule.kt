/*
 * Declares an empty internal class with no members or annotations.
 */
package com.lorvarix.library.data.remote.home.di

internal class HomeRemoteApiModule
