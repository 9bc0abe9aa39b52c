/*
 * Holds one immutable RenderState that changes only through a Builder. toBuilder starts a builder
 * from the held state, updateState replaces that state with a StateUpdate's result, and build
 * snapshots it into a new holder; a fresh Builder starts from a default RenderState.
 */
package app.core;

public final class RenderStateHolder {
  public final RenderState state;

  public static final class Builder {
    public RenderState state;

    public Builder() {
        this.state = new RenderState(null, false, 0, null, 15, null);
    }

    public Builder(RenderStateHolder rendering) {
        // The default state is built first, then replaced by the holder's state.
        this();
        this.state = rendering.getState();
    }

    public final RenderStateHolder build() {
        return new RenderStateHolder(this);
    }

    public final RenderState getState() {
        return this.state;
    }

    public final Builder updateState(StateUpdate<? super RenderState, RenderState> stateUpdate) {
        this.state = stateUpdate.apply(this.state);
        return this;
    }
  }

  public RenderStateHolder() {
      this(new Builder());
  }

  public RenderStateHolder(Builder builder) {
    this.state = builder.getState();
  }

  public final RenderState getState() {
      return this.state;
  }

  public final Builder toBuilder() {
      return new Builder(this);
  }
}
