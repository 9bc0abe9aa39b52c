/*
 * Pairs a Phase with mutable selected and project-default flags.
 */
package app.core

import com.bravibex.zalrato.core.model.Phase

data class PhaseFilterModel(val phase: Phase, var selected: Boolean = false, var isProjectDefaultPhase: Boolean = false)
