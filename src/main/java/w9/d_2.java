package w9;

import v9.e_2;

/**
 * Every method takes the e_2 target first; the others differ only by value type.
 */
public interface d_2 {
    void c(e_2 target, String value);

    void i(e_2 target, v9.a_2 value);

    void j(e_2 target, float value);

    void l(e_2 target, v9.c_2 value);

    void m(e_2 target, v9.b_2 value);

    void n(e_2 target);

    void p(e_2 target);

    void q(e_2 target, float value);

    void r(e_2 target, v9.d_2 value);

    void s(e_2 target, float value);
}
