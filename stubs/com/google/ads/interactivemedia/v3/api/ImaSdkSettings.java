// Stands in for Google's IMA ads SDK ImaSdkSettings (the SDK's settings object, handed to each ads loader).
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
}
