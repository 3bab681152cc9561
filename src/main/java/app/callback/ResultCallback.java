/*
 * A single-method callback that receives an int status together with a response string.
 */
package app.callback;

public interface ResultCallback {
    void onResult(int status, String response);
}
