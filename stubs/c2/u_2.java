// Stands in for Room's QueryInterceptorProgram (androidx.room, obfuscated c2.u_2): the dispatch tasks only check
// that they were handed one.
package c2;

public final class u_2 {
}
