/*
 * Maps dispute codes to constants with string resources; fromString compares the text of each
 * numeric code, so unmatched text gives NOT_CONTESTED_NOR_REFUSED.
 */
package com.bravibex.zalrato.core.model

import com.bravibex.zalrato.R

enum class DisputeState(val nameResId: Int, val disputeState: Int) {
    NOT_CONTESTED_NOR_REFUSED(-1, 0),
    CONTESTED(R.string.state_contested, 1),
    REFUSED(R.string.state_refused, 2);

    companion object {
        @JvmStatic
        fun fromString(disputeState: String): DisputeState {
            return values().find { it.disputeState.toString() == disputeState } ?: NOT_CONTESTED_NOR_REFUSED
        }
    }
}
