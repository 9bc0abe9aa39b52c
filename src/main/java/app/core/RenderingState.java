/*
 * Holds a string callback and a view state in final fields, built and copied through the nested
 * builder. toBuilder seeds a builder with both values so a caller can change one through
 * setCallback or updateState and build a new instance, leaving the original untouched. The
 * no-argument constructor yields a null callback and the builder's default state.
 */
package app.core;

public final class RenderingState {
    public final ResultFunction<String, Unit> callback;
    public final ViewState state;

    public RenderingState(RenderingStateBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.callback = builder.getCallback();
        this.state = builder.getState();
    }

    public final ResultFunction<String, Unit> getCallback() {
        return this.callback;
    }

    public final ViewState getState() {
        return this.state;
    }

    public final RenderingStateBuilder toBuilder() {
        return new RenderingStateBuilder(this);
    }

    public RenderingState() {
        this(new RenderingStateBuilder());
    }

    public static final class RenderingStateBuilder {
        public ResultFunction<? super String, Unit> callback;
        public ViewState state;

        public final RenderingState build() {
            return new RenderingState(this);
        }

        public final ResultFunction<String, Unit> getCallback() {
            // Narrows the stored wildcard type with an unchecked cast so build can pass it to the
            // field's declared type.
            return (ResultFunction<String, Unit>) this.callback;
        }

        public final ViewState getState() {
            return this.state;
        }

        public final RenderingStateBuilder setCallback(ResultFunction<? super String, Unit> resultFunction) {
            this.callback = resultFunction;
            return this;
        }

        public final RenderingStateBuilder updateState(ResultFunction<? super ViewState, ViewState> resultFunction) {
            Intrinsics.checkNotNullParameter(resultFunction, "stateUpdate");
            // The function receives the current state and its return value replaces it, so chained
            // calls each see the previous result.
            this.state = resultFunction.apply(this.state);
            return this;
        }

        public RenderingStateBuilder() {
            // A fresh builder starts with a default state rather than null, and no callback.
            this.state = new ViewState(null, null, null, null, null, null, null, 127, null);
        }

        public RenderingStateBuilder(RenderingState renderingState) {
            // this() first sets the default state, which the copied state then replaces.
            this();
            Intrinsics.checkNotNullParameter(renderingState, "rendering");
            this.callback = renderingState.getCallback();
            this.state = renderingState.getState();
        }
    }
}
