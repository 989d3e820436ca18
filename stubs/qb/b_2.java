// Stands in for an obfuscated library listener (qb.b_2): a is handed the value of the qb.e_2 it listens to.
package qb;

public interface b_2 {
    void a(Object value);
}
