/*
 * Declares the EmailRemoteApiModule class, which has no body or members.
 */
package com.lorvarix.library.data.remote.user.email.di

class EmailRemoteApiModule
