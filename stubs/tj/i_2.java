// Stand-in for jsoup's Token under its obfuscated name (tj.i_2): a is the token type (6 end of
// file), i resets it. b_2 is a character token (b its text), f_2 an end tag.
package tj;

public abstract class i_2 {
    public int a;

    public void i() {
    }

    public static final class b_2 extends i_2 {
        public String b;

        public b_2() {
            a = 5;
        }

        @Override
        public void i() {
            b = null;
        }
    }

    public static final class f_2 extends i_2 {
        public f_2() {
            a = 3;
        }
    }

    static final class EndOfFile extends i_2 {
        EndOfFile() {
            a = 6;
        }
    }
}
