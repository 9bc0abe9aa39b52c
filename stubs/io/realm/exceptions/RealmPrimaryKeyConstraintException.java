// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (a primary key already taken).
package io.realm.exceptions;

public final class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
