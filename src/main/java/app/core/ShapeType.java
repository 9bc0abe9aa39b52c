/*
 * Ten shape constants, PATH through POINT_RECTANGLE, followed by _FREE_MOVE; their ordinals follow
 * this order.
 */
package app.core;

public enum ShapeType {
    PATH, LINE, ARROW, RECTANGLE, OVAL,
    SURFACE, FREE_SURFACE, POINT,
    PARALLELOGRAM, POINT_RECTANGLE,
    _FREE_MOVE
}
