// Stand-in for jsoup's ParseSettings under its obfuscated name (tj.f_2): c is htmlDefault.
package tj;

public final class f_2 {
    public static final f_2 c = new f_2();
}
