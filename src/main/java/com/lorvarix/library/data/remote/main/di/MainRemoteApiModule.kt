/*
 * An empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.remote.main.di

class MainRemoteApiModule
