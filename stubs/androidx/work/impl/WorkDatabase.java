// Stands in for AndroidX WorkManager's WorkDatabase: u is its work spec dao.
package androidx.work.impl;

public final class WorkDatabase {
    private final b3.t_2 workSpecDao = new b3.t_2();

    public b3.t_2 u() {
        return workSpecDao;
    }
}
