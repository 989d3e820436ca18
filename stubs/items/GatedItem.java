// Stands in for the video player SDK's gated component marker (obfuscated items.GatedItem): a part
// that ItemGroup keeps apart from the others.
package items;

public interface GatedItem extends Item {
}
