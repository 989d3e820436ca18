// Stand-in for jsoup's HtmlTreeBuilder under its obfuscated name (tj.b_2): c takes a token; the
// characters it gets are split into the body's top-level nodes (elements with their attributes,
// text and comments), each keeping its source as its outer HTML.
package tj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.jsoup.nodes.h_2;
import org.jsoup.nodes.l_2;

/**
 * Acts only on character tokens. Their text is cut in one pass into comments, plain text and
 * elements, and each piece is added through d.L().j(). An element takes its source whole, up to
 * its matching end tag, with its inner markup left unparsed. jsoup's tree builder instead nests
 * child nodes through its insertion modes.
 */
public final class b_2 {
    private static final Set<String> VOID_ELEMENTS = new HashSet<>(Arrays.asList("area", "base", "br", "col",
            "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"));

    public g a;
    public a_2 b;
    public j_2 c;
    public org.jsoup.nodes.f_2 d;
    public ArrayList<Object> e;
    public String f;
    public Object g;
    public f_2 h;
    public HashMap<Object, Object> i;
    public c_2 l;
    public Object m;
    public boolean n;
    public Object o;
    public Object p;
    public ArrayList<Object> q;
    public ArrayList<Object> r;
    public ArrayList<Object> s;
    public i_2.f_2 t;
    public boolean u;
    public boolean v;

    /**
     * Any other token, and a character token with null text, is ignored and still answers true.
     */
    public boolean c(i_2 token) {
        if (token instanceof i_2.b_2 && ((i_2.b_2) token).b != null) {
            parse(((i_2.b_2) token).b, d.L());
        }
        return true;
    }

    private static void parse(String html, h_2 parent) {
        int length = html.length();
        int i = 0;
        while (i < length) {
            // An unclosed comment runs to the end of the input.
            if (html.startsWith("<!--", i)) {
                int end = html.indexOf("-->", i + 4);
                end = end < 0 ? length : end + 3;
                parent.j().add(new l_2(html.substring(i, end)));
                i = end;
            } else if (html.startsWith("</", i)) {
                // An end tag with no start tag is dropped.
                int end = html.indexOf('>', i);
                i = end < 0 ? length : end + 1;
            } else if (html.charAt(i) == '<' && i + 1 < length && Character.isLetter(html.charAt(i + 1))) {
                i = parseElement(html, i, parent);
            } else {
                int end = i + 1;
                while (end < length && !(html.charAt(end) == '<' && end + 1 < length
                        && (Character.isLetter(html.charAt(end + 1)) || html.charAt(end + 1) == '/' || html.charAt(end + 1) == '!'))) {
                    end++;
                }
                parent.j().add(new l_2(html.substring(i, end)));
                i = end;
            }
        }
    }

    private static int parseElement(String html, int start, h_2 parent) {
        int length = html.length();
        int i = start + 1;
        while (i < length && (Character.isLetterOrDigit(html.charAt(i)) || html.charAt(i) == '-')) {
            i++;
        }
        String name = html.substring(start + 1, i).toLowerCase(Locale.ROOT);
        org.jsoup.nodes.b_2 attributes = new org.jsoup.nodes.b_2();
        boolean selfClosing = false;
        while (i < length && html.charAt(i) != '>') {
            char ch = html.charAt(i);
            if (Character.isWhitespace(ch)) {
                i++;
            } else if (ch == '/') {
                selfClosing = true;
                i++;
            } else {
                int nameStart = i;
                while (i < length && "=>/ \t\n\r\f".indexOf(html.charAt(i)) < 0) {
                    i++;
                }
                String key = html.substring(nameStart, i);
                String value = "";
                while (i < length && Character.isWhitespace(html.charAt(i))) {
                    i++;
                }
                if (i < length && html.charAt(i) == '=') {
                    i++;
                    while (i < length && Character.isWhitespace(html.charAt(i))) {
                        i++;
                    }
                    if (i < length && (html.charAt(i) == '"' || html.charAt(i) == '\'')) {
                        int close = html.indexOf(html.charAt(i), i + 1);
                        close = close < 0 ? length : close;
                        value = html.substring(i + 1, close);
                        i = Math.min(length, close + 1);
                    } else {
                        int valueStart = i;
                        while (i < length && !Character.isWhitespace(html.charAt(i)) && html.charAt(i) != '>') {
                            i++;
                        }
                        value = html.substring(valueStart, i);
                    }
                }
                attributes.put(key, unescape(value));
                selfClosing = false;
            }
        }
        int end = Math.min(length, i + 1);
        if (!selfClosing && !VOID_ELEMENTS.contains(name)) {
            end = closingEnd(html, end, name);
        }
        parent.j().add(new h_2(name, attributes, html.substring(start, end)));
        return end;
    }

    /** Where the element's matching end tag ends, counting nested elements of the same name. */
    private static int closingEnd(String html, int from, String name) {
        String lower = html.toLowerCase(Locale.ROOT);
        int depth = 1;
        int i = from;
        while (true) {
            int open = nextTag(lower, "<" + name, i);
            int close = nextTag(lower, "</" + name, i);
            if (close < 0) {
                return html.length();
            }
            if (open >= 0 && open < close) {
                depth++;
                i = open + name.length() + 1;
            } else {
                depth--;
                int gt = html.indexOf('>', close);
                i = gt < 0 ? html.length() : gt + 1;
                if (depth == 0) {
                    return i;
                }
            }
        }
    }

    private static int nextTag(String html, String prefix, int from) {
        for (int p = html.indexOf(prefix, from); p >= 0; p = html.indexOf(prefix, p + 1)) {
            int after = p + prefix.length();
            if (after >= html.length() || !Character.isLetterOrDigit(html.charAt(after))) {
                return p;
            }
        }
        return -1;
    }

    private static String unescape(String value) {
        if (value.indexOf('&') < 0) {
            return value;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < value.length()) {
            int semicolon = value.charAt(i) == '&' ? value.indexOf(';', i) : -1;
            String entity = semicolon > i ? value.substring(i + 1, semicolon) : null;
            String replacement = null;
            if (entity != null) {
                // Only these five named entities and numeric references are decoded. jsoup's wider
                // named set, such as &nbsp;, stays literal here, and a number that fails to parse
                // is left as written.
                switch (entity) {
                    case "quot": replacement = "\""; break;
                    case "amp": replacement = "&"; break;
                    case "apos": replacement = "'"; break;
                    case "lt": replacement = "<"; break;
                    case "gt": replacement = ">"; break;
                    default:
                        try {
                            if (entity.startsWith("#x") || entity.startsWith("#X")) {
                                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
                            } else if (entity.startsWith("#")) {
                                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(1))));
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                }
            }
            if (replacement != null) {
                out.append(replacement);
                i = semicolon + 1;
            } else {
                out.append(value.charAt(i++));
            }
        }
        return out.toString();
    }
}
