/*
 * Describes a record that has a capture spec and an int id. EmptyRecord is the empty form, with a
 * spec built from a default builder and an id of 0.
 */
package app.core;

public interface Record {
    CaptureSpec request();

    int getId();

    final class EmptyRecord implements Record {

        public final CaptureSpec request;

        public EmptyRecord() {
            // The spec is built once per instance, so request() always returns that same object.
            this.request = new CaptureSpec.Builder().build();
        }

        @Override
        public CaptureSpec request() {
            return request;
        }

        @Override
        public int getId() {
            return 0;
        }
    }
}
