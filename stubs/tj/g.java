// Stand-in for jsoup's Parser under its obfuscated name (tj.g): a is its error list.
package tj;

public final class g {
    public final b_2 treeBuilder;
    public final e_2 a = new e_2();

    public g(b_2 treeBuilder) {
        this.treeBuilder = treeBuilder;
    }
}
