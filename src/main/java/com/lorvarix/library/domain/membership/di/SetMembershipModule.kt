package com.lorvarix.library.domain.membership.di

/**
 * Holds no state or bindings; its factories build the use case.
 */
class SetMembershipModule
