// Stands in for a Firebase Crashlytics analytics holder (obfuscated b9.a_2): a is the receiver it hands events to.
package b9;

public final class a_2 {
    public d9.a_2 a;
}
