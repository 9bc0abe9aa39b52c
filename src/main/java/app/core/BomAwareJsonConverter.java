package app.core;

import com.squareup.moshi.JsonDataException;

import app.core.ab5;
import app.core.d75;
import app.core.ne5;
import app.core.q14;
import app.core.t14;
import app.core.za5;

/**
 * Custom [Converter] enabling passing of the Byte Order Mark.
 *
 * The UTF-8 BOM is three Bytes, EF BB BF.
 *
 */
public final class BomAwareJsonConverter<T> implements ne5<d75, T> {

    public static final ab5 UTF8_BOM = ab5.d("EFBBBF");

    public final q14<T> delegate;

    public BomAwareJsonConverter(q14<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T convert(d75 body) {
        za5 source = body.z();
        try {
            // A leading UTF-8 BOM is skipped before parsing, since the JSON reader would not
            // accept it.
            if (source.L(0, UTF8_BOM)) {
                source.f(UTF8_BOM.w());
            }

            t14 reader = t14.j0(source);
            T typedBody = delegate.b(reader);
            // Trailing content after the first value is rejected. The body is closed on every
            // path.
            if (reader.n0() != t14.b.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return typedBody;
        } finally {
            body.close();
        }
    }
}
