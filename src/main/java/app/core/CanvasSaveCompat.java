/*
 * Calls Canvas.save(int) through reflection, resolving the method and the MATRIX_SAVE_FLAG field
 * once at class load; a failed lookup rethrows its throwable unchecked, which fails class
 * initialization.
 */
package app.core;

import android.graphics.Canvas;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasSaveCompat {

    private static final int matrixSaveFlag;
    private static final Method saveMethod;

    static {
        try {
            Field field = Canvas.class.getField("MATRIX_SAVE_FLAG");
            matrixSaveFlag = (Integer) field.get(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        try {
            saveMethod = Canvas.class.getMethod("save", int.class);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void save(Canvas c, int flags) {
        try {
            saveMethod.invoke(c, flags);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Never returns: the erased cast in sneakyThrow2 throws t as it is, even if it is checked, and
     * the return type only lets callers write throw for flow analysis.
     */
    public static RuntimeException sneakyThrow(Throwable t) {
        Objects.requireNonNull(t, "t");
        return sneakyThrow2(t);
    }

    public static <T extends Throwable> T sneakyThrow2(Throwable t) throws T{
        throw (T) t;
    }

}
