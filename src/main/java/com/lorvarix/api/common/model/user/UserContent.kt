/*
 * Header and Body are the only kinds of UserContent, so a when over it can be exhaustive; Body's
 * notification is false unless passed.
 */
package com.lorvarix.api.common.model.user


sealed class UserContent()
{
    data class Header(val filter: String, val sort:String):UserContent()
    data class Body(val contentId: String,
                    val alias:String,
                    val locale: String,
                    val title:String,
                    val description:String,
                    val contentType:String,
                    val badge:String,
                    val notification: Boolean = false,
                    val updatedAt:Long):UserContent()
}
