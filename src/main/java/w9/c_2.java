/*
 * Declares two no-argument, no-result methods, a and g, for implementers.
 */
package w9;

public interface c_2 {
    void a();

    void g();
}
