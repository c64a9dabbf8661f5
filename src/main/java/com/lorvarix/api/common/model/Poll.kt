/*
 * A poll answer: its kind, the chosen option, and a cause that defaults to empty.
 */
package com.lorvarix.api.common.model

import com.lorvarix.api.common.enums.PollType

data class Poll(@Suppress("CanBeParameter") val kind: PollType, val selected: String, val cause: String = "")
