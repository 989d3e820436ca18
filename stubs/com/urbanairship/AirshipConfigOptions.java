// Stand-in for Airship's AirshipConfigOptions: the configuration the SDK took off with (the defaults).
package com.urbanairship;

public class AirshipConfigOptions {
}
