package app.core;

/**
 * The outcome of rendering one tile, and the handler message that carries it to the main thread.
 */
public final class RenderResult {

    public enum Status2 {
        COMPLETE(1), INCOMPLETE(2), ERROR(3);

        public final int messageCode;

        Status2(int messageCode) {
            this.messageCode = messageCode;
        }

        public int getMessageCode() {
            return messageCode;
        }
    }

    private RenderResult() {
    }
}
