/*
 * Getters and setters for the x, y and z float coordinates of a point.
 */
package app.core;

public interface Position3D {
  float realmGet$x();
  float realmGet$y();
  float realmGet$z();

  void realmSet$x(float value);
  void realmSet$y(float value);
  void realmSet$z(float value);
}
