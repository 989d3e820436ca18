// Stands in for Airship's Response: b is the result its parser made of the response.
package com.urbanairship.http;

public class Response<T> {
    public final T b;

    public Response(T b) {
        this.b = b;
    }
}
