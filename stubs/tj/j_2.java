// Stand-in for jsoup's Tokeniser under its obfuscated name (tj.j_2): its state (c) reads the
// whole input at once as pending characters (g), then end of file (d, with e set).
package tj;

public final class j_2 {
    public final a_2 a;
    public State c = new State();
    public i_2 d;
    public boolean e;
    public String f;
    public final StringBuilder g = new StringBuilder();
    public final i_2.b_2 l = new i_2.b_2();

    public j_2(a_2 reader, e_2 errors) {
        this.a = reader;
    }

    public static final class State {
        public void g(j_2 tokeniser, a_2 reader) {
            // Reads all input in one call; jsoup's states consume input step by step.
            tokeniser.g.append(reader.input);
            tokeniser.d = new i_2.EndOfFile();
            tokeniser.e = true;
        }
    }
}
