package app.core

import java.io.Serializable

/**
 * A business organisation the user can join; a child organisation keeps its parent.
 */
data class Organisation(val id: String, val name: String, val parent: Organisation?) : Serializable
