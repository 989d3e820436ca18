// Stands in for Airship's ResponseParser: turns a response's status, headers and body into a result.
package com.urbanairship.http;

import java.util.Map;

public interface ResponseParser<T> {
    T parseResponse(int status, Map<String, String> headers, String responseBody);
}
