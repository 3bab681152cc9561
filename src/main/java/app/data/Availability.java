/*
 * Declares a single readiness query for implementers to answer.
 */
package app.data;

public interface Availability {
    boolean isReady();
}
