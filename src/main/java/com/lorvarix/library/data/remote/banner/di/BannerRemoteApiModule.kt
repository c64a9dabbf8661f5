/*
 * Declares a class with no body, constructor parameters or members.
 */
package com.lorvarix.library.data.remote.banner.di

class BannerRemoteApiModule
