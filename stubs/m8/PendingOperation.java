// Stand-in for a Google Play services pending operation (obfuscated m8): run(boolean) carries it out.
package m8;

public interface PendingOperation {
    void run(boolean value);
}
