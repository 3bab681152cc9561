/*
 * Callback interface that receives a progress value as a float.
 */
package app.youtube;

public interface ProgressListener {
    void onProgressChanged(float progress);
}
