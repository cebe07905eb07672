/*
 * Checked exception for an unreadable reply, keeping the message and the cause.
 */
package app.api;

public final class ResponseParseException extends Exception {
    public ResponseParseException(String str, Throwable th) {
        super(str, th);
    }
}
