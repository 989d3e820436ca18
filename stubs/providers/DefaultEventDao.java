// Stand-in for the one service implementation that EnumLookup.loadServices hands out: plain.
package providers;

import services.EventDao;

public final class DefaultEventDao implements EventDao {
}
