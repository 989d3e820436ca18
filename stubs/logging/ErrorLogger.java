// Stand-in for the video player SDK's logger of setup warnings: writes them to the Android log.
package logging;

import android.util.Log;

import messages.WarningMessage;

public final class ErrorLogger {
    public void log(LogLevel level, WarningMessage message) {
        Log.w("JWPlayer", level + ": " + message.message);
    }
}
