/*
 * Declares an empty marker interface with no members; Novel implements it.
 */
package com.lorvarix.library.data.core.novel

interface Content
