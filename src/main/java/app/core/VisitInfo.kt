/*
 * Marker that holds an optional label and an optional details value.
 */
package app.core

class VisitInfo : AbstractMarker() {

    var label: String? = null

    var details: FieldValue2? = null

    companion object
}
