package com.solvatix.shipping.exception;

import org.springframework.http.HttpStatus;

/**
 * An error whose message is meant for the user; ExceptionAdvice answers it with its own status.
 */
public class UserException extends RuntimeException {

    private final HttpStatus httpStatus;

    public UserException(String message, HttpStatus httpStatus, Throwable cause) {
        super(message, cause);
        this.httpStatus = httpStatus;
    }

    public HttpStatus getHttpStatus() {
        return httpStatus;
    }
}
