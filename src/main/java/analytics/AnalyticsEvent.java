package analytics;

/**
 * Événement analytique que les écrans envoient au suivi Piano.
 */
public class AnalyticsEvent {
    public int type;
    public String section;
    public String action;
}
