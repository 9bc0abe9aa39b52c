/*
 * Adds X and Y coordinate getters and setters, plus hasPosition, to an entity, declaring -1.0 as
 * INVALID_POSITION.
 */
package com.bravibex.zalrato.core.model;

public interface IPositionableEntity extends IEntity {

    double INVALID_POSITION = -1.0d;

    boolean hasPosition();

    double positionX();

    double positionY();

    void setPositionX(double positionX);

    void setPositionY(double positionY);

}
