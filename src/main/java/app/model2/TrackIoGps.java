/*
 * Mutable record of IO and GPS readings, a server failure count, and the last success, failure and
 * attempt times as strings. Its fields are public and writable after construction. The mask
 * constructor lets a caller pick which arguments to replace with defaults. The no-argument form
 * sets every default, which zeroes the counters, nulls the success and failure times and stamps
 * the attempt time with the current time.
 */
package app.model2;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrackIoGps {
    /**
     * These public fields can be written from anywhere, so any change after insertion into a
     * hash-based collection alters hashCode.
     */
    public int Gps;
    public int IO;
    public String LastServerAttemptDateTime;
    public String LastServerFailDateTime;
    public String LastServerSuccessDateTime;
    public int ServerFailCount;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public TrackIoGps(int io, int gps, int serverFailCount, String lastServerSuccessDateTime, String lastServerFailDateTime, String lastServerAttemptDateTime, int defaultsMask) {
        // Mask bits: 1 zeroes IO, 2 zeroes Gps, 4 zeroes ServerFailCount. 0x20 stamps
        // LastServerAttemptDateTime with AppUtils.getCurrentDateTimeIso() at construction.
        String attemptDateTime = (defaultsMask & 0x20) != 0 ? AppUtils.getCurrentDateTimeIso() : lastServerAttemptDateTime;
        int ioValue = (defaultsMask & 1) != 0 ? 0 : io;
        int gpsValue = (defaultsMask & 2) != 0 ? 0 : gps;
        int failCount = (defaultsMask & 4) != 0 ? 0 : serverFailCount;
        this.IO = ioValue;
        this.Gps = gpsValue;
        this.ServerFailCount = failCount;
        // Mask bits 8 and 0x10 null the success and failure times in place of the passed strings.
        this.LastServerSuccessDateTime = (defaultsMask & 8) != 0 ? null : lastServerSuccessDateTime;
        this.LastServerFailDateTime = (defaultsMask & 0x10) != 0 ? null : lastServerFailDateTime;
        this.LastServerAttemptDateTime = attemptDateTime;
    }

    public TrackIoGps() {
        // 63 is 0x3F, which sets all six mask bits, so every passed argument is ignored. The
        // attempt time comes from AppUtils.getCurrentDateTimeIso(), so two default instances are
        // equal only if those stamps match as strings.
        this(0, 0, 0, null, null, null, 63);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TrackIoGps))
            return false;
        TrackIoGps trackIoGps = (TrackIoGps)other;
        // The int fields are checked first, then the three time strings with null-safe comparison.
        if (this.IO != trackIoGps.IO)
            return false;
        if (this.Gps != trackIoGps.Gps)
            return false;
        if (this.ServerFailCount != trackIoGps.ServerFailCount)
            return false;
        if (!Intrinsics.areEqual(this.LastServerSuccessDateTime, trackIoGps.LastServerSuccessDateTime))
            return false;
        if (!Intrinsics.areEqual(this.LastServerFailDateTime, trackIoGps.LastServerFailDateTime))
            return false;
        if (!Intrinsics.areEqual(this.LastServerAttemptDateTime, trackIoGps.LastServerAttemptDateTime))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This starts the 31-based fold over the three ints. IO = 1 with everything else zero or
        // null gives 31^5 = 28629151 after the remaining steps.
        int i2 = (((this.IO * 31 + this.Gps) * 31 + this.ServerFailCount) * 31);
        String str = this.LastServerSuccessDateTime;
        int i = 0;
        int i1 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.LastServerFailDateTime;
        i1 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.LastServerAttemptDateTime;
        if (str != null)
            i = str.hashCode();
        return i1 + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RTrackIOGPS(IO=");
        stringBuilder.append(this.IO);
        stringBuilder.append(", GPS=");
        stringBuilder.append(this.Gps);
        stringBuilder.append(", ServerFailCount=");
        stringBuilder.append(this.ServerFailCount);
        stringBuilder.append(", LastServerSuccessDateTime=");
        stringBuilder.append(this.LastServerSuccessDateTime);
        stringBuilder.append(", LastServerFailDateTime=");
        stringBuilder.append(this.LastServerFailDateTime);
        stringBuilder.append(", LastServerAttemptDateTime=");
        return stringBuilder.append(this.LastServerAttemptDateTime).append(')').toString();
    }
}
