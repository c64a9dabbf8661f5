/*
 * An empty class declaration with no members, constructor or annotations.
 */
package com.lorvarix.library.data.remote.user.di

class UserRemoteApiModule
