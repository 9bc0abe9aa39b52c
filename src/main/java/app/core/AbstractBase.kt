/*
 * Declares an empty abstract class with no members or behaviour.
 */
package app.core

abstract class AbstractBase {
}
