package callbacks;

/**
 * Rappel qu'une activité exécute dès que son contexte est disponible (au début de onCreate).
 */
public interface ActivityCallback {
    void onReady();
}
