/*
 * Immutable value holding an item-click handler and a RenderingState, built through the nested
 * Builder. toBuilder copies both fields into a new builder, so a caller can change one field and
 * build a fresh instance. The no-argument constructor builds from a new Builder, which gives a
 * null click handler and the builder's default state.
 */
package app.core;

public final class ViewRendering {

    public final StateUpdate<Item<?>, Unit> onItemClicked;
    public final RenderingState state;

    public final ViewRendering.Builder toBuilder() {
        return new ViewRendering.Builder(this);
    }

    public ViewRendering() {
        this(new Builder());
    }

    public ViewRendering(final ViewRendering.Builder builder) {
        super();
        // A null builder throws here before any field is read.
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.onItemClicked = builder.getOnItemClicked();
        this.state = builder.getState();
    }

    public final StateUpdate<Item<?>, Unit> getOnItemClicked() {
        return this.onItemClicked;
    }

    public final RenderingState getState() {
        return this.state;
    }

        public static final class Builder {

            public StateUpdate<? super Item<?>, Unit> onItemClicked;
            public RenderingState state = new RenderingState(null, null, null, 7, null);

            public Builder() {}

            public Builder(final ViewRendering rendering) {
                this();
                Intrinsics.checkNotNullParameter(rendering, "rendering");
                this.onItemClicked = rendering.getOnItemClicked();
                this.state = rendering.getState();
            }

            public final ViewRendering build() {
                return new ViewRendering(this);
            }

            public final StateUpdate<Item<?>, Unit> getOnItemClicked() {
                // Casts the stored handler from its wider wildcard type back through the raw type.
                // The generic types are not checked at runtime.
                return (StateUpdate<Item<?>, Unit>) (StateUpdate) this.onItemClicked;
            }

            public final RenderingState getState() {
                return this.state;
            }

            public final <OutT> Builder setOnItemClicked(final StateUpdate<? super Item<OutT>, Unit> onItemClicked) {
                Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
                // The handler goes through Kotlin's one-argument function-arity check before the
                // unchecked cast.
                this.onItemClicked = ((StateUpdate<Item<?>, Unit>) TypeIntrinsics.beforeCheckcastToFunctionOfArity(onItemClicked, 1));
                return this;
            }

            public final ViewRendering.Builder setState(final StateUpdate<? super RenderingState, RenderingState> stateUpdate) {
                Intrinsics.checkNotNullParameter(stateUpdate, "stateUpdate");
                // The update is applied to the current state rather than replacing it, so calls
                // compose in order: two setState calls run the second update on the first one's
                // result.
                this.state = stateUpdate.apply(this.state);
                return this;
            }
        }
}
