package com.lorvarix.library.data.remote.ranking.detail.di

/**
 * Holds no state or bindings; its factory builds the ranking detail remote data source.
 */
class RankingDetailRemoteDataSourceModule
