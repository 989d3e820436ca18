// Stands in for Firebase Sessions' DataCollectionStatus: the collection state of performance and crash reporting,
// and the session sampling rate.
package crash.session;

public final class SessionSettings {
    public final Object performance;
    public final Object crashlytics;
    public final double sessionSamplingRate;

    public SessionSettings(Object performance, Object crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }
}
