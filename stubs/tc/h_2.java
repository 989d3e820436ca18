// Stands in for an obfuscated library handler (tc.h_2): b is handed a wb.c_2 value.
package tc;

public interface h_2 {
    void b(wb.c_2 value);
}
