/*
 * Holds one scanner's mutable settings as public fields seeded by the constructor and read back
 * through plain getters. Only active and index have setters, and every other field is written
 * directly. The owner callback is stored as given, and startPoint and endPoint are created per
 * instance and handed out by reference, so callers that edit them change these settings.
 */
package app.core;

public final class ScanSettings {

    /**
     * Stays null until assigned, because the constructor does not set it.
     */
    public String charset;
    public boolean verbose;
    public int limit;

    public boolean stable;
    public int gap;

    public ScanPoint startPoint;
    public ScanPoint endPoint;

    public int index;
    public int step;
    public boolean autoRotate;
    public ThresholdMode thresholdMode;
    /**
     * The three region providers start null and have no setter.
     */
    public PairProvider primaryRegion;
    public PairProvider secondaryRegion;
    public PairProvider tertiaryRegion;
    /**
     * The constructor leaves width, sampleCount, threshold, minLength and maxLength at 0, and
     * invert and autoRotate at false.
     */
    public int width;
    public int colorMask;
    public double scaleX;
    public double scaleY;
    public boolean invert;
    public boolean cropped;
    public int offset;
    public int sampleCount;
    public double zoom;
    public boolean debug;
    public boolean enabled;
    public boolean tracking;
    public int minLength;

    public int maxLength;
    public boolean autoFocus;
    public ScanCallback owner;
    public int timeout;
    public double ratioB;

    public double zoomB;
    public boolean cached;
    public boolean smooth;
    public int size;

    public int maxCount;
    public BinarizerType binarizer;
    public ScanAlgorithm algorithm;
    public boolean active;
    public int threshold;

    public boolean locked;
    public double ratio;
    public int delay;

    /**
     * Defaults for the three enum fields, assigned in the constructor.
     */
    public static final ScanAlgorithm DEFAULT_ALGORITHM = ScanAlgorithm.DEFAULT;
    public static final BinarizerType DEFAULT_BINARIZER = BinarizerType.DEFAULT;
    public static final ThresholdMode DEFAULT_THRESHOLD_MODE = ThresholdMode.DEFAULT;

    /**
     * owner is stored unchanged, with no null check.
     */
    public ScanSettings(ScanCallback owner) {
        this.index = 0;
        this.step = 1;
        this.gap = 100;
        this.maxCount = 8;
        this.active = false;
        // Fresh points per instance, so two settings objects never share a start or end point.
        this.startPoint = new ScanPoint();
        this.endPoint = new ScanPoint();
        this.smooth = false;
        this.debug = false;
        this.verbose = false;
        this.tracking = false;
        this.locked = false;
        // enabled, autoFocus, stable and cropped start true, and every other boolean flag starts
        // false.
        this.enabled = true;
        this.autoFocus = true;
        this.cached = false;
        this.stable = true;
        this.cropped = true;
        // timeout and delay both start at 300, and no unit is fixed here.
        this.timeout = 300;
        this.delay = 300;
        this.offset = 0;
        // 255 keeps all eight low bits set.
        this.colorMask = 255;

        this.limit = 60;
        this.scaleX = 0.5;
        this.scaleY = 0.5;
        this.zoom = 1.0;
        this.zoomB = 1.0;
        this.size = 100;
        this.ratio = 0.75;
        this.ratioB = 0.75;
        this.algorithm = DEFAULT_ALGORITHM;
        this.binarizer = DEFAULT_BINARIZER;
        this.thresholdMode = DEFAULT_THRESHOLD_MODE;
        this.owner = owner;
    }

    /**
     * Always returns 0.75, the constructor default for ratio and ratioB, and does not reflect
     * later changes to either field.
     */
    public double getDefaultRatio() {
        return 0.75;
    }

    /**
     * Constant 1.0, independent of scaleX, scaleY and zoom.
     */
    public double getUnitScale() {
        return 1.0;
    }

    public int getWidth() {
        return this.width;
    }

    public PairProvider getPrimaryRegion() {
        return this.primaryRegion;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isCached() {
        return this.cached;
    }

    public PairProvider getTertiaryRegion() {
        return this.tertiaryRegion;
    }

    public PairProvider getSecondaryRegion() {
        return this.secondaryRegion;
    }

    public boolean isStable() {
        return this.stable;
    }

    public double getRatioB() {
        return this.ratioB;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public double getZoom() {
        return this.zoom;
    }

    public int getIndex() {
        return this.index;
    }

    public int getDelay() {
        return this.delay;
    }

    public int getSize() {
        return this.size;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public boolean isInvert() {
        return this.invert;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isAutoRotate() {
        return this.autoRotate;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setIndex(int index) {
        // Clamps negative values to zero, so setIndex(-3) stores 0 and setIndex(5) stores 5.
        this.index = Math.max(index, 0);
    }

    public boolean isAutoFocus() {
        return this.autoFocus;
    }

    public double getZoomB() {
        return this.zoomB;
    }

    public int getStep() {
        return this.step;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getColorMask() {
        return this.colorMask;
    }

    public boolean isCropped() {
        return this.cropped;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public boolean isSmooth() {
        return this.smooth;
    }

    public int getMinLength() {
        return this.minLength;
    }

    /**
     * Returns the stored point itself, not a copy.
     */
    public ScanPoint getEndPoint() {
        return this.endPoint;
    }

    public double getScaleY() {
        return this.scaleY;
    }

    public ScanPoint getStartPoint() {
        return this.startPoint;
    }

    public double getScaleX() {
        return this.scaleX;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public double getRatio() {
        return this.ratio;
    }

    public int getGap() {
        return this.gap;
    }

    public ScanAlgorithm getAlgorithm() {
        return this.algorithm;
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isTracking() {
        return this.tracking;
    }

    public BinarizerType getBinarizer() {
        return this.binarizer;
    }

    public int getThreshold() {
        return this.threshold;
    }

    public ThresholdMode getThresholdMode() {
        return this.thresholdMode;
    }

    public String getCharset() {
        return this.charset;
    }
}
