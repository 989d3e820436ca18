// Stands in for the video player SDK's component holding its list of quality levels (obfuscated items.ListItem), one of
// the parts ItemGroup lists.
package items;

public class ListItem implements Item {
}
