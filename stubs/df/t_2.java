// Stands in for an obfuscated library's event converter (df.t_2): e turns an event (tg.b_2) into the form it is
// stored in.
package df;

public interface t_2 {
    Object e(tg.b_2 event);
}
