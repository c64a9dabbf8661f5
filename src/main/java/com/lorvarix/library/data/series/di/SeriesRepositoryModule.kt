/*
 * An empty class with no members, parameters or behavior of its own.
 */
package com.lorvarix.library.data.series.di

class SeriesRepositoryModule
