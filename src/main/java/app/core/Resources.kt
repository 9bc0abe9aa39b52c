package app.core

object Resources {
    /** Request codes of the activities the result handler starts. */
    object Holding {
        const val CAMERA = 7001
        const val DOCUMENT = 7002
    }
}
