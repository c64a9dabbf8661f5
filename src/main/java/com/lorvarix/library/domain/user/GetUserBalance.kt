/*
 * Declares an interface with no members or default methods.
 */
package com.lorvarix.library.domain.user

interface GetUserBalance
