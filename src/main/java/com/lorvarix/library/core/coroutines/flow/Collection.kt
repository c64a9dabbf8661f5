package com.lorvarix.library.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

// Emits the fallback flow for empty collections, otherwise a flow of the collection itself.
fun <T> Flow<Collection<T>>.ifEmpty(default: suspend () -> Flow<Collection<T>>) =
    transform { value -> emit( if (value.isEmpty()) default() else flow { emit(value) } )}
