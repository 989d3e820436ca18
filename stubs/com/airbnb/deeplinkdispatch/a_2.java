// Stand-in for DeepLinkDispatch's DeepLinkEntry: a registered URI template (a) and the class it opens (b).
// The kinds are a_3 (an activity), b_2 (a handler) and c_2 (a method); the stand-in registers activities only.
package com.airbnb.deeplinkdispatch;

public abstract class a_2 implements Comparable<a_2> {
    public final String a;
    public final String b;

    a_2(String uriTemplate, String className) {
        this.a = uriTemplate;
        this.b = className;
    }

    /** The URI template. */
    public final String l() {
        return a;
    }

    /** The more concrete entry (fewer placeholders) comes first. */
    @Override
    public int compareTo(a_2 other) {
        return Integer.compare(placeholders(a), placeholders(other.a));
    }

    private static int placeholders(String template) {
        return template.length() - template.replace("{", "").length();
    }

    @Override
    public String toString() {
        return "uriTemplate: " + a + " className: " + b;
    }

    public static final class a_3 extends a_2 {
        public a_3(String uriTemplate, String className) {
            super(uriTemplate, className);
        }
    }

    public static final class b_2 extends a_2 {
        public b_2(String uriTemplate, String className) {
            super(uriTemplate, className);
        }
    }

    public static final class c_2 extends a_2 {
        public c_2(String uriTemplate, String className) {
            super(uriTemplate, className);
        }
    }
}
