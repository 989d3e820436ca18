// Stands in for the video player SDK's component holding its store of setup errors (obfuscated items.ErrorStore), one of
// the parts ItemGroup lists.
package items;

public class ErrorStore implements Item {
}
