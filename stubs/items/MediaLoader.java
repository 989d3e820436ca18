// Stands in for the video player SDK's component holding its media loader (obfuscated items.MediaLoader), one of
// the parts ItemGroup lists.
package items;

public class MediaLoader implements Item {
}
