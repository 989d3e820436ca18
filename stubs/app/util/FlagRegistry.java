// Stands in for the registry of Google Analytics for Firebase (measurement) flags; reading it only
// loads the registry.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = new ArrayList();
}
