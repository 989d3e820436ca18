// Stands in for an obfuscated library holder (qb.e_2): e is its current value, the one its listeners (qb.b_2)
// are handed.
package qb;

public class e_2 {
    public Object e;
}
