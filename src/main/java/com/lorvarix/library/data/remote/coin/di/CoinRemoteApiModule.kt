/*
 * Empty class with no members, annotations or constructor parameters defined here.
 */
package com.lorvarix.library.data.remote.coin.di

class CoinRemoteApiModule
