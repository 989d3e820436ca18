// Stands in for the video player SDK's component holding its event logger (obfuscated items.EventLogger), one of
// the parts ItemGroup lists.
package items;

public class EventLogger implements Item {
}
