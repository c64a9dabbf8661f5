package com.lorvarix.library.domain.ranking.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetRankingPreferenceModule
