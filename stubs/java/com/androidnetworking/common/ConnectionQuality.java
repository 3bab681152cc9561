// Stand-in for Fast Android Networking's com.androidnetworking.common.ConnectionQuality (not served by a
// registry): the bandwidth class that ConnectionClassManager measures from the answers received.
package com.androidnetworking.common;

public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
