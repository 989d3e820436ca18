// Stands in for the video player SDK's component marker (obfuscated items.Item): one part of the
// player that ItemGroup lists.
package items;

public interface Item {
}
