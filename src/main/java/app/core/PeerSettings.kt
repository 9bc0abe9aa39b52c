package app.core

/**
 * Values for the setting IDs 0..9, together with the set of IDs that have been given a value.
 * Merging copies the values that are set in the source, replacing the previous ones.
 */
internal class PeerSettings {
    /** Bit set of the setting IDs that have a value; bit `n` stands for ID `n`. */
    private var flags = 0

    /** Current values for each 0..9 setting ID  */
    private val values = IntArray(10)

    /**
     * Returns the current value for the `id` setting.
     *
     * Precondition: `0 <= id < 10`
     */
    fun valueAt(id: Int): Int {
        // An unset id returns 0, and an id outside 0..9 throws.
        return values[id]
    }

    val pushValue: Int
        /** Returns the value of setting 1, or -1 if it is not set. */
        get() = if (isSet(1)) {
            values[1]
        } else -1
    val maxFrameSize: Int
        /** Returns the value of setting 7, or 65535 if it is not set. */
        get() = if (isSet(7)) {
            values[7]
        } else 65535
    val maxConcurrentStreams: Int
        /** Returns the value of setting 4, or [Int.MAX_VALUE] if it is not set. */
        get() = if (isSet(4)) {
            values[4]
        } else Int.MAX_VALUE

    /** Returns the value of setting 5, or [defaultValue] if it is not set. */
    fun getInitialWindowSize(defaultValue: Int): Int {
        return if (isSet(5)) {
            values[5]
        } else defaultValue
    }

    /**
     * Returns true if `id` has a value in these settings.
     *
     * Precondition: `0 <= id < 10`
     */
    fun isSet(id: Int): Boolean {
        // Kotlin keeps only the low five bits of a shift count, so an id of 32 or more would test
        // an unrelated bit instead of failing.
        val bit = 1 shl id
        return flags and bit != 0
    }

    /** Returns the number of settings that have values.  */
    fun size(): Int {
        // For example, with settings 1 and 7 set, flags is 0b10000010 and the size is 2.
        return Integer.bitCount(flags)
    }

    /**
     * Merges `other` into this. Values set in `other` overwrite the previous ones.
     *
     * @param other the source from which the settings are merged.
     */
    fun merge(other: PeerSettings) {
        for (i in 0 until 10) {
            // Settings that other does not set keep their current values here.
            if (!other.isSet(i)) continue
            set(i, other.valueAt(i))
        }
    }

    /**
     * Sets the value for `id` to `value`.
     * Ignored if `id` is outside 0..9.
     */
    operator fun set(id: Int, value: Int): PeerSettings {
        if (id < 0 || id >= values.size) {
            return this  // Discard unknown settings.
        }
        // The flag is set even for a value of 0, so isSet tells an explicit 0 apart from an unset
        // setting.
        flags = flags or (1 shl id)
        values[id] = value
        return this
    }

    companion object
}
