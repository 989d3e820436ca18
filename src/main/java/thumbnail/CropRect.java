/*
 * Mutable pixel rectangle used to cut a slice from a thumbnail bitmap.
 */
package thumbnail;

public final class CropRect {
    public int height;
    public int left;
    public int top;
    public int width;
}
