// Stand-in for jsoup's ParseErrorList under its obfuscated name (tj.e_2): a is the maximum number
// of errors kept (0: errors are not tracked).
package tj;

public final class e_2 {
    public int a;
}
