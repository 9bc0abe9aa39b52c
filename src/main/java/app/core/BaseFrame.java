/*
 * Base for frame info: subclasses supply the source, timestamp and index, create builds the
 * default implementation, and writeTo copies only the frame index into the builder.
 */
package app.core;

public abstract class BaseFrame implements FrameInfo {
    public static FrameInfo create(FrameSource source, long timestamp, int index) {
        return new BaseFrameImpl(source, timestamp, index);
    }

    @Override
    public void writeTo(FrameData.Builder writer) {
        writer.setFrameIndex(getFrameIndex());
    }

    @Override
    public abstract FrameSource getSource();

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getFrameIndex();
}
