package app.perf;

public final class FirebaseAppListener implements ga.a_2.a_3 {
    public static final ja.a_2 LOGGER = ja.a_2.d();

    @Override
    public final void a() {
        try {
            // Looking up the component makes sure performance monitoring is set up for the default app.
            ja.a_2 cachedLogger = fa.d_2.e;
            fa.d_2 firebaseApp = s8.e_2.d().b(fa.d_2.class);
        } catch (IllegalStateException e) {
            Object[] args = {e};
            LOGGER.g("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", args);
        }
    }
}
