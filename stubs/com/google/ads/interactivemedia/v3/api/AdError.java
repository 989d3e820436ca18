// Stands in for Google's IMA ads SDK AdError: the error an ads request ends with; its message says why.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
