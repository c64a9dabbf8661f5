package com.lorvarix.library.data.remote.book.di

class BookRemoteDataSourceModule
