package com.lorvarix.library.domain.di

import de.c

/**
 * Declares no members; the UseCaseModule_ factory classes are named after it.
 */
@c
object UseCaseModule
