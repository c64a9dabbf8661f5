/*
 * Contract whose invoke() yields a flow of nullable Boolean values.
 */
package com.lorvarix.library.domain.user

import kotlinx.coroutines.flow.Flow

interface GetStateUserAdultPreference {

    operator fun invoke(): Flow<Boolean?>

}
