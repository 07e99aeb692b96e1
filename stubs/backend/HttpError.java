// Stand-in for the app's backend server: an answer other than 200, with a plain text body (the app
// shows the text of a 400 as a toast).
package backend;

public class HttpError extends RuntimeException {
    final int status;

    HttpError(int status, String text) {
        super(text);
        this.status = status;
    }
}
