/*
 * Wraps one value, including null, in a cold flow that emits it once per collection.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.flow

fun <T : Any?> subscriptionsPreferenceValueFlow(value: T) = flow { emit(value) }
