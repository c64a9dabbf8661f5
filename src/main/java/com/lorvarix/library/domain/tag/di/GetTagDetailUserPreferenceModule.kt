/*
 * Declares a class with no body or members, so its instances carry no state or behaviour.
 */
package com.lorvarix.library.domain.tag.di

class GetTagDetailUserPreferenceModule
