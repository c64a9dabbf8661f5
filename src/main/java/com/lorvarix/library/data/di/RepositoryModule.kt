package com.lorvarix.library.data.di

import de.c

/**
 * Has no members; each repository is built by its own factory class in this package.
 */
@c
object RepositoryModule
