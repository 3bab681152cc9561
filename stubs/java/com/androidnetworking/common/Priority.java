// Stand-in for Fast Android Networking's com.androidnetworking.common.Priority (not served by a registry):
// the order in which queued requests are sent.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
