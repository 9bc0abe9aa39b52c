/*
 * Base for filters of GroupType PHASE. It holds an optional phases list and a current phase that
 * defaults to UNDEFINED, and it sets the phase icon when constructed.
 */
package app.core

import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Phase
import app.core.GroupFilter as Filter
import app.core.GroupFilter.GroupType

abstract class PhaseFilter<T> @JvmOverloads constructor(
    tClass: Class<T>,
    position: Int = 0,
    locValue: String,
    var phases: List<Phase>?,
    var phase: Phase = Phase.UNDEFINED
) : Filter<T>(tClass, position, locValue) {
    init {
        icon = R.drawable.ic_phase_filter
    }

    override fun getGroupType(): GroupType {
        return GroupType.PHASE
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append("{ phases=")
        // When phases is null, append receives null and writes the text "null".
        sb.append(phases?.joinToString())
        sb.append("}")
        return sb.toString()
    }
}
