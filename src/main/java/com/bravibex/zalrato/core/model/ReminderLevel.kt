/*
 * Pairs each levelWs code with a levelApp code one higher; fromInt maps any unmatched levelWs to
 * UNDEFINED.
 */
package com.bravibex.zalrato.core.model

enum class ReminderLevel(val levelWs: Int, val levelApp : Int) {
    LEVEL1(0,1),
    LEVEL2(1,2),
    LEVEL3(2,3),
    UNDEFINED(-1,-1);

    companion object {
        @JvmStatic
        fun fromInt(levelWs: Int): ReminderLevel {
            return values().find { it.levelWs == levelWs } ?: UNDEFINED
        }
    }
}
