/*
 * Module class for the app version repository; declares no members and holds no state.
 */
package com.lorvarix.library.data.appversion.di

class DondogRepositoryActivityModule
