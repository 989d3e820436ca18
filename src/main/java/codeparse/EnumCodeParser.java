/*
 * Turns a compact nested code spec into a map from code strings to CodeKind values. parseCodes
 * walks the spec one top-level node at a time, and parseEntry recurses into children. Each
 * ancestor's text is kept on a stack, so every key is the whole path, stored reversed.
 */
package codeparse;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;

import java.util.ArrayDeque;

@GwtCompatible
public final class EnumCodeParser {
  public static final Joiner NO_SEPARATOR_JOINER = Joiner.on("");

  // Parses one node and its children; returns the number of characters consumed.
  public static int parseEntry(
      ArrayDeque<StringBuilder> reversedCodePrefixQueue,
      String string,
      int startIndex,
      ImmutableMap.Builder<String, CodeKind> entries) {
    char charAt = 0;
    int stringLength = string.length();
    int currentIndex;
    // A node's text runs up to the first '&', '?', '!', ':' or ','. '&' only opens children, '!'
    // and ':' add an entry and open children, and '?' and ',' add an entry and end the node.
    for (currentIndex = startIndex; currentIndex < stringLength; currentIndex++) {
      charAt = string.charAt(currentIndex);
      if (charAt == '&' || charAt == '?' || charAt == '!' || charAt == ':' || charAt == ',') {
        break;
      }
    }
    CharSequence data = string.subSequence(startIndex, currentIndex);
    StringBuilder reverseData = new StringBuilder(data);
    reverseData.reverse();
    reversedCodePrefixQueue.push(reverseData);
    lookup:
    if (charAt == '!' || charAt == '?' || charAt == ':' || charAt == ',') {
      // Joining from the stack's head puts the deepest reversed segment first, which gives the
      // full path reversed: for "a&b?c??" the keys are "ba" and "ca".
      String codePrefix = NO_SEPARATOR_JOINER.join(reversedCodePrefixQueue);
      if (codePrefix.length() > 0) {
        CodeKind[] codeKinds = CodeKind.values();
        int length = codeKinds.length;
        for (int j = 0; j < length; j++) {
          CodeKind codeKind = codeKinds[j];
          if (codeKind.code == charAt || codeKind.altCode == charAt) {
            entries.put(codePrefix, codeKind);
            break lookup;
          }
        }
        // Thrown when no CodeKind has the terminator as its code or altCode.
        throw new IllegalArgumentException(
            new StringBuilder(38)
                .append("No enum corresponding to given code: ")
                .append(charAt)
                .toString());
      }
    }
    currentIndex++;
    if (charAt != '?' && charAt != ',') {
      while (currentIndex < stringLength) {
        currentIndex += parseEntry(reversedCodePrefixQueue, string, currentIndex, entries);
        // A child list must be closed by an extra '?' or ',' right after its last child, and that
        // character is consumed here.
        if (string.charAt(currentIndex) == '?' || string.charAt(currentIndex) == ',') {
          currentIndex++;
          break;
        }
      }
    }
    // Popping keeps the stack matched to the current depth for the parent's next child.
    reversedCodePrefixQueue.pop();
    return currentIndex - startIndex;
  }

  public static ImmutableMap<String, CodeKind> parseCodes(String spec) {
    ImmutableMap.Builder<String, CodeKind> entries = ImmutableMap.builder();
    int stringLength = spec.length();
    int startIndex = 0;
    while (startIndex < stringLength) {
      ArrayDeque<StringBuilder> reversedCodePrefixQueue = Queues.newArrayDeque();
      startIndex += parseEntry(reversedCodePrefixQueue, spec, startIndex, entries);
    }
    // Throws if two nodes produce the same key.
    return entries.buildOrThrow();
  }
}
