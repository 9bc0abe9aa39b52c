/*
 * Immutable pair of list state and item-click handler, made through a Builder; toBuilder copies
 * both fields into a new Builder so a changed copy can be built without altering this one.
 */
package app.core;

public final class ListRendering {
    public final ListState state;
    public final ResultFunction<Item<?>, NoValue> onItemClicked;

    public ListRendering(Builder builder) {
        this.state = builder.getState();
        this.onItemClicked = builder.getOnItemClicked();
    }

    public final ResultFunction<Item<?>, NoValue> getOnItemClicked() {
        return onItemClicked;
    }

    public final ListState getState() {
        return state;
    }

    public final Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Gives the Builder's default state and a null click handler.
     */
    public ListRendering() {
        this(new Builder());
    }

    public static final class Builder {
       public ResultFunction<? super Item<?>, NoValue> onItemClicked;
        public ListState state;

        public Builder() {
            super();
            // Every new Builder starts from this default state; the copy constructor then
            // overwrites it.
            this.state = new ListState(null, null, null, 7, null);
        }

        public final ListRendering build() {
            return new ListRendering(this);
        }

        public final ResultFunction<Item<?>, NoValue> getOnItemClicked() {
            // The stored handler accepts any supertype of Item<?>, so the cast through the raw
            // type narrows it to the getter's type; the cast is unchecked and not verified at
            // runtime.
            return (ResultFunction<Item<?>, NoValue>) (ResultFunction) this.onItemClicked;
        }

        public final ListState getState() {
            return this.state;
        }

        public final <T> Builder setOnItemClicked(final ResultFunction<? super Item<T>, NoValue> onItemClicked) {
            this.onItemClicked = (ResultFunction) onItemClicked;
            return this;
        }

        public final Builder updateState(final ResultFunction<? super ListState, ListState> stateUpdate) {
            // Replaces the state with the function's result, so chained calls apply in order.
            this.state = stateUpdate.apply(this.state);
            return this;
        }

        public Builder(ListRendering rendering) {
            // this() first sets the default state, which is then replaced by the rendering's own
            // values.
            this();
            this.onItemClicked = rendering.getOnItemClicked();
            this.state = rendering.getState();
        }
    }
}
