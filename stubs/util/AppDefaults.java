// Stands in for Airship's defaults that RecordRegistry reads: scheduler is the default clock (Clock.DEFAULT_CLOCK)
// its cached records are kept by.
package util;

import clocks.Clock;

public final class AppDefaults {
    public static final Clock scheduler = new Clock();
}
