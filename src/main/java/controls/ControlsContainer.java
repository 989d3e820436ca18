package controls;

/**
 * The media parts that the control bar's presenter holds: a module and a loader.
 */
public final class ControlsContainer {

    /**
     * A marker with no methods; MediaResultsRepository implements it.
     */
    public interface MediaModule {
    }

    public interface MediaLoader {
    }

    /** The loader the player hands to its control bar. */
    public static class DefaultMediaLoader implements MediaLoader {
    }
}
