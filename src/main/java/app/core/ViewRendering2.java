/*
 * Holds one ViewState in a final field and is built through its Builder. The builder starts from a
 * default state, update replaces that state with the function's result for the current one, and
 * build captures it. toBuilder seeds a new builder with this instance's state so it can be edited
 * further.
 */
package app.core;

public final class ViewRendering2 {

    public final ViewState state;

    public final ViewState getState() {
        return this.state;
    }

    public final Builder toBuilder() {
        return new Builder(this);
    }

    public ViewRendering2(Builder builder) {
        this.state = builder.getState();
    }

    public ViewRendering2() {
        this(new Builder());
    }

    public static final class Builder {

        public ViewState state = new ViewState(null, null, false, null, null, 31, null);

        public final ViewState getState() {
            return this.state;
        }

        public final Builder update(ResultFunction<? super ViewState, ViewState> stateUpdate) {
            // The function receives the current state and its result replaces it, so chained
            // updates apply in call order.
            state = stateUpdate.apply(this.state);
            return this;
        }

        public final ViewRendering2 build() {
            return new ViewRendering2(this);
        }

        public Builder() {
        }

        public Builder(ViewRendering2 rendering) {
            this();
            this.state = rendering.getState();
        }
    }
}
