package downloads;

import downloader.DownloadComponent;

/**
 * Holds the one download component of the process, made on first use.
 */
public final class DownloadManagerHolder {
    /**
     * Null until assigned, so readers must handle that case.
     */
    public static DownloadComponent instance;
}
