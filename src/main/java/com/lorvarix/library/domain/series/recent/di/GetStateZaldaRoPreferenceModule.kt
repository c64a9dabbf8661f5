/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.lorvarix.library.domain.series.recent.di

class GetStateZaldaRoPreferenceModule
