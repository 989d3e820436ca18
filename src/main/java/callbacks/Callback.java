package callbacks;

/**
 * Rappel averti quand une opération se termine.
 */
public interface Callback {
    void onComplete();
}
