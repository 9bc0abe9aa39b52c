package app.core;

/**
 * Declares no members; types implement it only to carry the type.
 */
public interface Marker {
}
