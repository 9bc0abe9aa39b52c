package app.core;

/**
 * Tagged logging under the name the task dialog uses; writes through LogUtil.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void warn2(String tag, String msg) {
        LogUtil.warn2(tag, msg);
    }
}
