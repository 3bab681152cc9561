/*
 * Declares two boolean queries, one for availability and one for enabled state.
 */
package app.data;

public interface Toggleable {
    boolean isAvailable();

    boolean isEnabled();
}
