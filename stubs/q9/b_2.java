// Stands in for Firebase encoders' FieldDescriptor (obfuscated q9.b_2): the name a field is written under.
package q9;

public final class b_2 {
    public final String name;

    private b_2(String name) {
        this.name = name;
    }

    public static b_2 a(String name) {
        return new b_2(name);
    }
}
