/*
 * Byte sink contract: append or overwrite bytes, report size, copy to a stream, close.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public interface BinaryBuffer {
	void write(byte[] bytes);
	void writeAt(byte[] b, int position);

	int size();
	
	void writeTo(OutputStream stream) throws IOException;

	void close() throws IOException;
}
