/*
 * Checked exception with no message of its own, created either bare or wrapping a cause.
 */
package com.bravibex.zalrato.core.documents.xls;

public class XLSRowsCountExceededException extends Exception {
    public XLSRowsCountExceededException() {
        super();
    }

    public XLSRowsCountExceededException(Throwable cause) {
        super(cause);
    }
}
