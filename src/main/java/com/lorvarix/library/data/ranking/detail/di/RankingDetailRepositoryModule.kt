package com.lorvarix.library.data.ranking.detail.di

/**
 * Holds no state or bindings; its factory builds the ranking detail repository.
 */
class RankingDetailRepositoryModule
