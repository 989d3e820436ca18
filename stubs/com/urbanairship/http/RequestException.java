// Stands in for Airship's RequestException: a request that could not be made.
package com.urbanairship.http;

public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
