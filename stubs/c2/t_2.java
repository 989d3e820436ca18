// Stands in for Room's query-interceptor database (androidx.room, obfuscated c2.t_2): the dispatch tasks only check
// that they were handed one.
package c2;

public final class t_2 {
}
