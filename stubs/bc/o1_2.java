// Stands in for an obfuscated library command (bc.o1_2) handed to an af.c_2 handler.
package bc;

public class o1_2 {
}
