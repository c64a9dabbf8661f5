package com.lorvarix.library.data.home.di

/**
 * Module of the home repository; its factory builds the repository from the cache and the remote
 * source. Declares no members.
 */
class HomeRepositoryModule
