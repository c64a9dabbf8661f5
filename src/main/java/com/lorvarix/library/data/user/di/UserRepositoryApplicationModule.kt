/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.lorvarix.library.data.user.di

class UserRepositoryApplicationModule
