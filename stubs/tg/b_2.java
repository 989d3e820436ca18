// Stands in for an obfuscated library's event (tg.b_2), which qg.q_2 converts and stores.
package tg;

public class b_2 {
}
