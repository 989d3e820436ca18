/*
 * Holds an enabled flag and a list of string values, both fixed at construction.
 */
package app.config;

import java.util.List;

public final class TrackSelection {
    public final boolean enabled;
    public final List<String> values;

    public TrackSelection( boolean enabled, List values )
    {
        this.enabled    = enabled;
        this.values     = values;
    }
}
