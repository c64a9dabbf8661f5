/*
 * Declares an empty class that has no members or behaviour.
 */
package com.lorvarix.library.domain.ranking.di

class GetBookRankingSetModule
