/*
 * Holds a FormResponseState produced through its Builder. The builder starts from a default state,
 * and updateState replaces that state with the result of a supplied function. build then passes
 * the builder's current state to a new holder. The no-argument constructor gives a holder with the
 * default state.
 */
package app.core;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {

    @NonNull
    public final FormResponseState state;

    public StateHolder(@NonNull final Builder builder) {
        super();

        this.state = builder.getState();
    }

    public StateHolder() {
        this(new Builder());
    }

    @NonNull
    public final FormResponseState getState() {
        return state;
    }

    public static final class Builder {

        @NonNull
        public FormResponseState state = new FormResponseState(null, 1, null);

        public Builder() {
            super();
        }

        public final StateHolder build() {
            return new StateHolder(this);
        }

        @NotNull
        public final FormResponseState getState() {
            return this.state;
        }

        @NotNull
        public final StateHolder.Builder updateState(@NotNull ResultFunction<? super FormResponseState, FormResponseState> stateUpdate) {
            this.state = stateUpdate.apply(this.state);
            return this;
        }
    }
}
