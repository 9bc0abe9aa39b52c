/*
 * A back-button action and an ImageViewerState held in two final fields, set only through
 * ScreenRenderingBuilder. A new builder starts from DefaultBackAction.INSTANCE and a default
 * ImageViewerState. toBuilder copies both current values, so changing a rendering means
 * toBuilder(), the setters, then build(). That gives a new instance and leaves the old one as it
 * was.
 */
package app.core;

public final class ScreenRendering {
    public final nv4<gs4> onBackButtonClicked;
    public final ImageViewerState state;

    public final ImageViewerState getState() {
        return this.state;
    }

    /**
     * The same as new ScreenRenderingBuilder().build(), so it carries the builder's defaults.
     */
    public ScreenRendering() {
        this(new ScreenRenderingBuilder());
    }

    public ScreenRendering(ScreenRenderingBuilder builder) {
        uw4.e(builder, "builder");
        this.onBackButtonClicked = builder.getOnBackButtonClicked();
        this.state = builder.getState();
    }

    public final nv4<gs4> getOnBackButtonClicked() {
        return onBackButtonClicked;
    }

    public final ScreenRenderingBuilder toBuilder() {
        return new ScreenRenderingBuilder(this);
    }

    public static final class ScreenRenderingBuilder {
        public nv4<gs4> onBackButtonClicked;
        public ImageViewerState state;

        public final ScreenRendering build() {
            ScreenRendering rendering = new ScreenRendering(this);

            return rendering;
        }

        public final nv4<gs4> getOnBackButtonClicked() {
            return onBackButtonClicked;
        }

        public final ImageViewerState getState() {
            return this.state;
        }

        public ScreenRenderingBuilder() {
            this.onBackButtonClicked = DefaultBackAction.INSTANCE;
            ImageViewerState imageViewerState = new ImageViewerState(null, null, null, null, null, null, 63, null);
            this.state = imageViewerState;
        }

        public final ScreenRenderingBuilder setOnBackButtonClicked(nv4<gs4> onBackButtonClicked) {
            uw4.e(onBackButtonClicked, "onBackButtonClicked");
            this.onBackButtonClicked = onBackButtonClicked;
            return this;
        }

        /**
         * Replaces the state with what stateUpdate.A returns for the current one, so chained
         * updates each see the previous result.
         */
        public final ScreenRenderingBuilder updateState(yv4<? super ImageViewerState, ImageViewerState> stateUpdate) {
            uw4.e(stateUpdate, "stateUpdate");
            this.state = stateUpdate.A(this.state);
            return this;
        }


        public ScreenRenderingBuilder(ScreenRendering rendering) {
            // this() runs first and builds the defaults, which the copied values then overwrite.
            this();
            uw4.e(rendering, "rendering");
            nv4<gs4> backAction = rendering.getOnBackButtonClicked();
            this.onBackButtonClicked = backAction;
            ImageViewerState state = rendering.getState();
            this.state = state;

        }
    }
}
