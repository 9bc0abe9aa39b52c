package app.core

/**
 * What a visit section is (stored as its int value in VisitSection.type), and the kinds of rows
 * the visit menu shows around them.
 */
enum class VisitSectionType(val value: Int) {
    UNDEFINED(-1),
    SECTION(0),
    SUBSECTION(1),
    ADD_SECTION(2),
    ADD_SUBSECTION(3);

    companion object LOOKUP {
        /** UNDEFINED for a value no type has. */
        fun fromValue(value: Int): VisitSectionType = entries.firstOrNull { it.value == value } ?: UNDEFINED
    }
}
