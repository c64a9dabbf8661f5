/*
 * Declares an empty class: no members, annotations or constructor parameters.
 */
package com.lorvarix.library.data.remote.coin.di

class CoinRemoteApiActivityModule
