// Stand-in for jsoup's HtmlTreeBuilderState under its obfuscated name (tj.c_2).
package tj;

public enum c_2 {
    Initial
}
