/*
 * Keeps the full byte array for l(), while the superclass gets a copy of only the first 25 bytes,
 * zero-padded if the array is shorter.
 */
package app.core;

import java.util.Arrays;

public final class ByteBlock
	extends ev0
{
	public final byte[] bytes;

	public ByteBlock(byte[] bytes)
	{
		super(Arrays.copyOfRange(bytes, 0, 25));
		this.bytes = bytes;
	}

	@Override
	public final byte[] l()
	{
		return bytes;
	}
}
