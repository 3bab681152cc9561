// Stand-in for Fast Android Networking's com.androidnetworking.common.ResponseType (not served by a registry):
// what a request's answer is turned into.
package com.androidnetworking.common;

/**
 * Only two of the library's response types; the library also has STRING and JSON_ARRAY.
 */
public enum ResponseType {
    JSON_OBJECT,
    BITMAP
}
