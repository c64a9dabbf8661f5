/*
 * Declares an empty class with no members, constructor parameters or annotations.
 */
package com.lorvarix.library.data.ranking.di

class RankingRepositoryActivityModule
