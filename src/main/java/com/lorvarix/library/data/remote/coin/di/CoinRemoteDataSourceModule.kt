/*
 * An empty class declaration with no members, annotations or parameters at all.
 */
package com.lorvarix.library.data.remote.coin.di

class CoinRemoteDataSourceModule
