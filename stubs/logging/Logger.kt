// Stands in for the logging library's Logger (its companion's error): writes the error to the Android log.
package logging

import android.util.Log

class Logger {
    companion object {
        fun error(t: Throwable) {
            Log.e("Logger", t.message, t)
        }
    }
}
