package com.lorvarix.library.data.user.di

/**
 * Module of the user repository; its factory builds the repository from the cache and the remote
 * source. Declares no members.
 */
class UserRepositoryModule
