// Stands in for AndroidX WorkManager's ConstraintTrackingWorker file class (obfuscated f3.a_2): a is its log tag.
package f3;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";
}
