/*
 * Empty class with no members; it provides and binds nothing.
 */
package com.lorvarix.library.data.remote.membership.di

class MembershipRemoteDataSourceModule
