/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.lorvarix.library.data.remote.user.di

class UserRemoteApiApplicationModule
