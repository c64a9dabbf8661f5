package com.lorvarix.library.domain.ranking.detail.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class GetRankingYearsModule
