/*
 * Declares a class with no members or annotations, so it provides nothing.
 */
package com.lorvarix.library.data.remote.ranking.di

class RankingRemoteDataSourceModule
