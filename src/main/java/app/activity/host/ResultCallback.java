/*
 * Callback that share requests report to with a request code and a message.
 */
package app.activity.host;

public interface ResultCallback {
     void onResult(int requestCode, String message);
 }
