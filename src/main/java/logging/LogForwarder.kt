package logging

import backend.LogBackend
import logging.LogSinks.MessageSink

/** Forwards every log message to [LogBackend]. */
internal class LogForwarder : MessageSink {
    override fun log(message: String) {
        // Every message passes unchanged to the backend, with no filtering or formatting.
        LogBackend.write(message)
    }
}
