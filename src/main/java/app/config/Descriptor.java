package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a key, a type, a summary and a list of values.
 */
public final class Descriptor
{
    public final String key;
    public final String type;
    public final List<String> values;
    public final String summary;

    /**
     * Stores the list as passed, so a later change to it shows through values.
     */
    public Descriptor( String key, String type, String summary, ArrayList values )
    {
        this.key        = key;
        this.type       = type;
        this.values     = values;
        this.summary    = summary;
    }
}
