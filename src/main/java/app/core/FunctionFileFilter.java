package app.core;

import java.io.File;
import java.io.FileFilter;

/**
 * A {@link FileFilter} that accepts a file when the wrapped function returns {@code true} for it.
 */
public final class FunctionFileFilter implements FileFilter {

    public final ResultFunction function;

    /**
     * The function is stored as given and called once for each accepted-or-rejected file.
     */
    public FunctionFileFilter(ResultFunction function) {
        this.function = function;
    }

    @Override
    public final boolean accept(File file) {
        return (boolean) function.apply(file);
    }
}
