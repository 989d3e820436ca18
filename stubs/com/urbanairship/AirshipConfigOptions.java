// Stand-in for Airship's AirshipConfigOptions: the configuration the SDK took off with (the defaults).
package com.urbanairship;

public class AirshipConfigOptions {
    // The service addresses it was given (c: analytics, d: device API, f: remote data, D and e: initial config),
    // none here, and B: whether remote config may override them.
    public String c;
    public String d;
    public String e;
    public String f;
    public String D;
    public boolean B;
}
