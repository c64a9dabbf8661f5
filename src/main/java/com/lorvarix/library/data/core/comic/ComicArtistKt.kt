package com.lorvarix.library.data.core.comic

/**
 * A null receiver counts as neither publisher nor label; matching is exact and case-sensitive.
 */
fun String?.isNotPublisherOrLabel() = this != "publisher" && this != "label"

/**
 * Inverse of the check above, so null yields false.
 */
fun String?.isPublisherOrLabel() = !this.isNotPublisherOrLabel()

/**
 * Exact role checks; a null role is neither.
 */
val String?.isPublisher: Boolean get() = this == "publisher"

val String?.isAgent: Boolean get() = this == "agent"
