/*
 * Declares SignedUrlRemoteDataSourceModule as an empty class with no constructor parameters or
 * members.
 */
package com.lorvarix.library.data.remote.signedurl.di

class SignedUrlRemoteDataSourceModule
