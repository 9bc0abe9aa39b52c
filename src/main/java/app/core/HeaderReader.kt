package app.core

/**
 * Reads header lines from [source], limiting the total number of bytes read.
 */
class HeaderReader(
    val source: za5,
) {

    /**
     * Budget shared across all readLine calls on this reader; starts at 262144 (256 * 1024).
     */
    private var bytesLeft: Long = HEADER_LIMIT

    /**
     * Reads header lines from [source] until an empty line is encountered.
     *
     * @throws java.io.EOFException if the underlying source throws on read.
     */
    fun readHeaders(): t65 {
        val builder = t65.a()
        while (true) {
            val line = readLine()
            // The terminating empty line is not added to the result.
            if (line.isEmpty()) {
                break
            }
            builder.c(line)
        }
        return builder.f()
    }

    fun readLine(): String {
        val line = source.H(bytesLeft)
        // Charged by the returned string's character count.
        bytesLeft -= line.length.toLong()
        return line
    }

    companion object {
        private const val HEADER_LIMIT = 256 * 1024L
    }
}
