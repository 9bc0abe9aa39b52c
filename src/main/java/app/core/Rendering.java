/*
 * Holds an event callback and a screen state in final fields, built through the nested Builder: a
 * Rendering copies the builder's two fields, toBuilder starts a new builder from them, and
 * updateState replaces the state with a function's result so changes chain before build.
 */
package app.core;

public final class Rendering {
    /**
     * Builder for [Rendering].
     */
    public static final class Builder {
        public ButtonClickAction<EmptyResult> onEvent;
        /**
         * Starts from a fresh default ScreenState, so build() without updateState still gives a
         * non-null state.
         */
        public ScreenState state = new ScreenState(null, null, null, null, null, 31, null);

        public Builder() {
        }

        public Builder(Rendering rendering) {
            ParameterChecks.checkNotNullParameter(rendering, "rendering");
            this.onEvent = rendering.getOnEvent();
            this.state = rendering.getState();
        }

        public final Rendering build() {
            return new Rendering(this);
        }

        public final ButtonClickAction<EmptyResult> getOnEvent() {
            return onEvent;
        }

        public final ScreenState getState() {
            return state;
        }

        public final Builder setOnEvent(ButtonClickAction<EmptyResult> onEvent) {
            this.onEvent = onEvent;
            return this;
        }

        public final Builder updateState(ResultFunction<? super ScreenState, ScreenState> stateUpdate) {
            ParameterChecks.checkNotNullParameter(stateUpdate, "stateUpdate");
            // The function receives the current state and its return value replaces it, null
            // included; onEvent is untouched.
            this.state = stateUpdate.apply(this.state);
            return this;
        }

    }

    public final ButtonClickAction<EmptyResult> onEvent;
    public final ScreenState state;

    public Rendering(Builder builder) {
        ParameterChecks.checkNotNullParameter(builder, "builder");
        this.onEvent = builder.getOnEvent();
        this.state = builder.getState();
    }

    public final ButtonClickAction<EmptyResult> getOnEvent() {
        return this.onEvent;
    }

    public final ScreenState getState() {
        return this.state;
    }

    public final Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Same as new Builder().build(): a null onEvent and the default state.
     */
    public Rendering() {
        this(new Builder());
    }

}
