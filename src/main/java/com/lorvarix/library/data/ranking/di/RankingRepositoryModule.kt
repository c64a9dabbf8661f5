package com.lorvarix.library.data.ranking.di

/**
 * Empty Dagger module: it holds no state, and its factories build their bindings themselves.
 */
class RankingRepositoryModule
