/*
 * Lists the phases, each pairing a string resource id with its numeric code, and converts codes
 * back to phases.
 */
package com.bravibex.zalrato.core.model

import com.bravibex.zalrato.R

enum class Phase(val description: Int, val phase: Int) {
    UNDEFINED(R.string.phase_undefined, 0),
    PREPARATION(R.string.phase_preparation, 1),
    VAT(R.string.phase_vat, 2),
    WORK(R.string.phase_work, 3),
    STRUCTURAL_WORKS(R.string.phase_structural_works, 4),
    ARCHITECTURAL(R.string.phase_architectural, 5),
    HANDOVER(R.string.phase_handover, 6),
    ACCEPTANCE(R.string.phase_acceptance, 7),
    PERIOD(R.string.phase_period, 8),
    OPERATION(R.string.phase_operation, 9),
    DIVIDER_TOUR(R.string.phase_divider_tour, 10),
    PRIOR_TO_DELIVERY(R.string.phase_prior_to_delivery, 11),
    DELIVERY(R.string.phase_delivery, 12),
    CUSTOMER_WARRANTY(R.string.phase_customer_warranty, 13);

    companion object {
        @JvmStatic
        fun fromInt(phase: Int): Phase {
            // A linear search over the constants; a code outside 0 to 13, such as 14 or -1, falls
            // back to UNDEFINED.
            return values().find { it.phase == phase } ?: UNDEFINED
        }
    }
}
