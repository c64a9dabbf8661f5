/*
 * An empty sealed base type that defines no members of its own.
 */
package com.lorvarix.api.common.model

@Suppress("unused")
sealed class RestrictDTO {

}
