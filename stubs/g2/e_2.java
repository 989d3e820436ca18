// Stands in for AndroidX's SupportSQLiteQuery (androidx.sqlite.db, obfuscated g2.e_2): a is getSql.
package g2;

public interface e_2 {
    String a();
}
