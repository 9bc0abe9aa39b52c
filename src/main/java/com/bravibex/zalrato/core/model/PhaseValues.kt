/*
 * Holds the same phase codes as plain Int constants, with PhaseOfValues as an IntDef annotation so
 * lint can flag an annotated Int given a value outside this set.
 */
package com.bravibex.zalrato.core.model

import androidx.annotation.IntDef

class PhaseValues {
    @IntDef(UNDEFINED, PREPARATION, VAT, WORK, STRUCTURAL_WORKS, ARCHITECTURAL, HANDOVER, ACCEPTANCE,
        PERIOD, OPERATION, DIVIDER_TOUR, PRIOR_TO_DELIVERY, DELIVERY, CUSTOMER_WARRANTY)
    /**
     * SOURCE retention keeps the annotation out of compiled classes; it serves only static checks.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PhaseOfValues
    companion object {
        const val UNDEFINED = 0
        const val PREPARATION = 1
        const val VAT = 2
        const val WORK = 3
        const val STRUCTURAL_WORKS = 4
        const val ARCHITECTURAL = 5
        const val HANDOVER = 6
        const val ACCEPTANCE = 7
        const val PERIOD = 8
        const val OPERATION = 9
        const val DIVIDER_TOUR = 10
        const val PRIOR_TO_DELIVERY = 11
        const val DELIVERY = 12
        const val CUSTOMER_WARRANTY = 13
    }
}
