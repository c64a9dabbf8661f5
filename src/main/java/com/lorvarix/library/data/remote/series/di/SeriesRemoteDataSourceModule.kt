/*
 * Empty class: it declares no members, annotations or bindings of its own.
 */
package com.lorvarix.library.data.remote.series.di

class SeriesRemoteDataSourceModule
