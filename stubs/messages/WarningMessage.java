// Stand-in for the video player SDK's warning message.
package messages;

public final class WarningMessage {
    public final String message;

    public WarningMessage(String message) {
        this.message = message;
    }
}
