/*
 * Debug helpers for the image loader. One method builds a comma-separated list of the request log
 * ids in a job, and another writes column-aligned lines under the Picasso log tag. A thread
 * factory creates worker threads that drop to background priority before running their task. A
 * shared builder and the RIFF and WEBP byte markers are also held here.
 */
package media.image;

import android.os.Process;
import android.util.Log;

import okio.ByteString;

import java.util.ArrayList;
import java.util.concurrent.ThreadFactory;

public final class RequestLogger {
    public static final StringBuilder logBuilder = new StringBuilder();
    public static final ByteString RIFF_MARKER = ByteString.Companion.encodeUtf8("RIFF");
    public static final ByteString WEBP_MARKER = ByteString.Companion.encodeUtf8("WEBP");

    public static String describe(RequestJob dispatcherAction) {
        return describeWithPrefix(dispatcherAction, "");
    }

    /**
     * Example: a primary A with secondaries B and C gives prefix + "A, B, C". With no primary, no
     * separator comes before the first secondary, giving "B, C".
     */
    public static String describeWithPrefix(RequestJob dispatcherAction, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        ImageRequest primaryRequest = dispatcherAction.primaryRequest;
        if (primaryRequest != null) {
            builder.append(primaryRequest.data.logId());
        }
        ArrayList<ImageRequest> secondaryRequests = dispatcherAction.secondaryRequests;
        if (secondaryRequests != null) {
            int count = secondaryRequests.size();
            for (int i = 0; i < count; i++) {
                if (i > 0 || primaryRequest != null) {
                    builder.append(", ");
                }
                builder.append(secondaryRequests.get(i).data.logId());
            }
        }
        return builder.toString();
    }

    public static void log(String label, String key, String message) {
        logDetailed(label, key, message, "");
    }

    public static void logDetailed(String label, String key, String message, String extraNote) {
        // %-11s and %-12s left-justify the label and key into fixed widths, so successive log
        // lines line up. The message and note follow, separated by single spaces.
        Log.d("Picasso", String.format("%1$-11s %2$-12s %3$s %4$s", label, key, message, extraNote));
    }

    public static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable);
        }
    }

    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable r) {
            super(r);
        }

        @Override
        public final void run() {
            // The priority is set inside run, on the new thread itself, because setThreadPriority
            // applies to the calling thread, not the thread that created it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
