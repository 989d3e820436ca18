// Stands in for an obfuscated library handler (af.c_2): C is handed a bc.o1_2 command.
package af;

public interface c_2 {
    void C(bc.o1_2 command);
}
