/*
 * Unchecked exception that carries a numeric code and a message, both readable and replaceable
 * after construction.
 */
package com.base.app.http;

import org.jetbrains.annotations.NotNull;

public final class ApiException extends RuntimeException {
    private int code;
    @NotNull
    private String message;

    public final int getCode() {
        return this.code;
    }

    @NotNull
    @Override
    public String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(@NotNull String message) {
        this.message = message;
    }

    public ApiException(int code, @NotNull String message) {
        // The superclass gets no message, so getMessage is overridden to return this class's own
        // field instead.
        super();
        this.code = code;
        this.message = message;
    }
}
