/*
 * Declares only a class name; the body, annotations and constructor are all empty.
 */
package com.lorvarix.library.data.remote.coin.di

class CoinRemoteDataSourceActivityModule
