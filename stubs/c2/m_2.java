// Stands in for Room's MultiInstanceInvalidationClient (androidx.room, obfuscated c2.m_2): b is the invalidation
// tracker it notifies.
package c2;

public class m_2 {
    public j_2 b;
}
