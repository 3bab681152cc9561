/*
 * Callback that receives one chosen string value through onSelect.
 */
package app.callback2;

public interface StringCallback {
    void onSelect(String value);
}
