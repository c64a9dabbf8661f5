/*
 * Declares the EmailRemoteDataSourceModule class, which has no body or members.
 */
package com.lorvarix.library.data.remote.user.email.di

class EmailRemoteDataSourceModule
