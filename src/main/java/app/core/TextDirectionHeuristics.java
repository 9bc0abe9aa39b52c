/*
 * Offers ready-made RegionMatcher instances that answer whether a span of text is right-to-left.
 * Each BaseHeuristic checks the span, then returns its fixed default when it has no analyzer, or
 * asks its DirectionAnalyzer, which scans characters and reports 0, 1 or 2. An undecided result
 * also falls back to the default. The two static classifiers map Java directionality codes onto
 * those values, and LOCALE takes its default from the current default locale's layout direction.
 */
package app.core;

import java.util.Locale;

/**
 * Heuristics that decide whether a run of text is right-to-left, either as a fixed answer or by
 * examining the directionality of its characters.
 */
public final class TextDirectionHeuristics {

    /**
     * With no analyzer, LTR and RTL never look at the text and just return their flag.
     */
    public static final RegionMatcher LTR = new ConstantHeuristic(null, false);

    public static final RegionMatcher RTL = new ConstantHeuristic(null, true);

    /**
     * The first strong character decides; text with none falls back to false here and to true in
     * FIRST_STRONG_RTL.
     */
    public static final RegionMatcher FIRST_STRONG_LTR = new ConstantHeuristic(FirstStrongAnalyzer.instance, false);

    public static final RegionMatcher FIRST_STRONG_RTL = new ConstantHeuristic(FirstStrongAnalyzer.instance, true);

    /**
     * The shared analyzer is built with rtl true, so any right-to-left character gives true, text
     * with only left-to-right strong characters gives false, and text with no strong characters
     * falls back to false.
     */
    public static final RegionMatcher ANY_STRONG_LTR = new ConstantHeuristic(AnyStrongAnalyzer.instance, false);

    public static final RegionMatcher LOCALE = LocaleHeuristic.instance;

    /** Returns 0 for right-to-left, 1 for left-to-right and 2 when undecided. */
    public interface DirectionAnalyzer {
        int analyze(CharSequence text, int start, int length);
    }

    /**
     * Only plain L, R and AL count as strong here; embeddings, overrides, numbers and neutrals all
     * give 2.
     */
    public static int classifyDirection(int direction) {
        switch (direction) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Unlike classifyDirection, embedding and override marks also count as strong.
     */
    public static int classifyFirstStrong(int direction) {
        switch (direction) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                return 2;
        }
    }

    public abstract static class BaseHeuristic implements RegionMatcher {
        public final DirectionAnalyzer analyzer;

        public BaseHeuristic(DirectionAnalyzer analyzer) {
            this.analyzer = analyzer;
        }

        public abstract boolean isRtl();

        @Override
        public boolean matches(CharSequence str, int offset, int length) {
            // Rejects spans that run past the end; offset 3 and length 5 in a 6-character string
            // fail because 6-5 = 1 < 3.
            if (str == null || offset < 0 || length < 0 || (str.length() - length) < offset) {
                throw new IllegalArgumentException();
            }
            // LTR, RTL and LOCALE are built with no analyzer, so they skip the scan.
            if (analyzer == null) {
                return isRtl();
            }
            return resolve(str, offset, length);
        }

        public final boolean resolve(CharSequence str, int start, int length) {
            int result = analyzer.analyze(str, start, length);
            // 0 maps to true and 1 to false; any other result, including 2, falls back to the
            // default.
            switch (result) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return isRtl();
            }
        }
    }

    public static class ConstantHeuristic extends BaseHeuristic {
        public final boolean rtl;

        public ConstantHeuristic(DirectionAnalyzer analyzer, boolean rtl) {
            super(analyzer);
            this.rtl = rtl;
        }

        @Override
        public boolean isRtl() {
            return rtl;
        }
    }

    public static class AnyStrongAnalyzer implements DirectionAnalyzer {

        public static final AnyStrongAnalyzer instance = new AnyStrongAnalyzer(true);
        public final boolean rtl;

        public AnyStrongAnalyzer(boolean rtl) {
            this.rtl = rtl;
        }

        @Override
        public int analyze(CharSequence text, int start, int length) {
            // With rtl true the first right-to-left character returns 0 at once, while
            // left-to-right ones only set foundStrong; "abc" followed by an Arabic letter gives 0,
            // "abc" alone gives 1, and "123" gives 2 since digits are not strong.
            boolean foundStrong = false;
            int e = start + length;
            for (int i = start; i < e; ++i) {
                final int result = classifyDirection(Character.getDirectionality(text.charAt(i)));
                switch (result) {
                    case 1:
                        if (!rtl) {
                            return 1;
                        }
                        foundStrong = true;
                        break;
                    case 0:
                        if (rtl) {
                            return 0;
                        }
                        foundStrong = true;
                        break;
                }
            }
            return foundStrong ? (rtl ? 1 : 0) : 2;
        }
    }

    public static class LocaleHeuristic extends BaseHeuristic {

        public static final LocaleHeuristic instance = new LocaleHeuristic();

        public LocaleHeuristic() {
            super(null);
        }

        @Override
        public boolean isRtl() {
            // Read on every call, so a change of default locale takes effect without rebuilding
            // the heuristic; a layout direction of 1 is treated as right-to-left.
            return LocaleUtils.getLayoutDirection(Locale.getDefault()) == 1;
        }
    }

    public static class FirstStrongAnalyzer implements DirectionAnalyzer {

        public static final FirstStrongAnalyzer instance = new FirstStrongAnalyzer();

        @Override
        public int analyze(CharSequence text, int start, int length) {
            int result = 2;
            int e = start + length;
            // Stops at the first character classified 0 or 1; "12ab" returns 1 at 'a', while a
            // span of only numbers or neutrals stays 2.
            for (int i = start; i < e && result == 2; ++i) {
                result = classifyFirstStrong(Character.getDirectionality(text.charAt(i)));
            }
            return result;
        }
    }
}
