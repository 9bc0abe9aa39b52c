/*
 * Fixed int ids for the enter and exit animations of fragment open, close and fade transitions,
 * inlined wherever they are referenced.
 */
package app.core;

public final class FragmentAnimationIds {
    public static final int fragment_open_exit = 0x7f020009;
    public static final int fragment_close_exit = 0x7f020005;
    public static final int fragment_open_enter = 0x7f020008;
    public static final int fragment_close_enter = 0x7f020004;
    public static final int fragment_fade_exit = 0x7f020007;
    public static final int fragment_fade_enter = 0x7f020006;
}
