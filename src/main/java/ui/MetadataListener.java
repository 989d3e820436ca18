package ui;

/**
 * Told when the tracks of the current item change, so the metadata they carry can be read again.
 */
public interface MetadataListener {
    /**
     * No arguments: listeners must read the current tracks themselves.
     */
    void onTracksChanged();
}
