/*
 * Packs three components of 0 to 255 into one Int, one byte each, so ordering, equality and
 * hashing all reduce to integer work on code. DEFAULT is taken from Versions.current().
 */
package app.core

/**
 * A major.minor.patch version that is compared, hashed and checked for equality by its packed code.
 */
class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {

    /**
     * For example, 1.2.3 packs to 65536 + 512 + 3 = 66051. code is computed at construction, so
     * out-of-range components make the constructor throw IllegalArgumentException.
     */
    val code = pack(major, minor, patch)

    override fun compareTo(other: Version): Int {
        // A code is at most 0xFFFFFF, so this subtraction cannot overflow. Its sign orders by
        // major, then minor, then patch: 1.2.3 against 1.3.0 gives 66051 - 66304 = -253.
        return code - other.code
    }

    fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: ${StringBuilder()
                .append("$major")
                .append('.')
                .append("$minor")
                .append('.')
                .append("$patch")}"
        }
        return major.shl(16) + minor.shl(8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Version) return false

        return code == other.code
    }

    override fun hashCode() = code

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append(major).append('.')
        builder.append(minor).append('.')
        builder.append(patch)

        return builder.toString()
    }

    companion object {

        val DEFAULT = Versions.current()
    }
}
