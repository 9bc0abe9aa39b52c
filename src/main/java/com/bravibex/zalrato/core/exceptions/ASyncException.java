/*
 * Base for the app's checked I/O exceptions, each carrying a numeric domain plus an error code and
 * sub-code copied from an ErrorInfo. The four constructors differ only in which message and cause
 * they pass to IOException. The domain and codes are final, while duration is mutable and is set
 * after construction.
 */
package com.bravibex.zalrato.core.exceptions;

import app.core.ErrorInfo;

import java.io.IOException;

public abstract class ASyncException extends IOException {
    public final int domain;
    public final int errorCode;
    public final int subCode;
    /**
     * Stays 0 unless setDuration is called, as the network and server subclasses do.
     */
    public long duration;

    /**
     * errorInfo must be non-null, since its codes are read immediately in every constructor.
     */
    public ASyncException(int domain, ErrorInfo errorInfo, Throwable cause) {
        super(cause);

        this.domain = domain;
        this.errorCode = errorInfo.getCode();
        this.subCode = errorInfo.getSubCode();
    }

    public ASyncException(int domain, ErrorInfo errorInfo, String detailMessage) {
        super(detailMessage);

        this.domain = domain;
        this.errorCode = errorInfo.getCode();
        this.subCode = errorInfo.getSubCode();
    }

    public ASyncException(int domain, ErrorInfo errorInfo, String detailMessage, Exception cause) {
        super(detailMessage, cause);

        this.domain = domain;
        this.errorCode = errorInfo.getCode();
        this.subCode = errorInfo.getSubCode();
    }

    public ASyncException(int domain, ErrorInfo errorInfo) {
        super();

        this.domain = domain;
        this.errorCode = errorInfo.getCode();
        this.subCode = errorInfo.getSubCode();
    }

    public int getDomain() {
        return domain;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSubCode() {
        return subCode;
    }
}
