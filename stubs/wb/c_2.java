// Stands in for an obfuscated library value (wb.c_2) handed to a tc.h_2 handler.
package wb;

public class c_2 {
}
