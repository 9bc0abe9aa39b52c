/*
 * Checked exception with an optional message, named for an item that already exists.
 */
package com.bravibex.zalrato.exceptions;

public class ItemAlreadyExistException extends Exception {

    public ItemAlreadyExistException() {
    }

    public ItemAlreadyExistException(String message) {
        super(message);
    }
}
