/*
 * Holds three string values that Gson reads from the JSON keys server_time, mark_type and
 * sys_message, as the SerializedName annotations map them. The fields start as null and have no
 * setters, so Gson fills them by reflection, and any key missing from the JSON leaves its field
 * null.
 */
package app.attendance;

import kotlin.jvm.internal.Intrinsics;

public final class AttendanceCheck {
   @com.google.gson.annotations.SerializedName("server_time")
   private final String serverTime = null;
   @com.google.gson.annotations.SerializedName("mark_type")
   private final String markType = null;
   @com.google.gson.annotations.SerializedName("sys_message")
   private final String sysMessage = null;

   public final String getMarkType() {
      return this.markType;
   }

   public final String getServerTime() {
      return this.serverTime;
   }

   public final String getSysMessage() {
      return this.sysMessage;
   }

   /**
    * Two instances are equal only when all three fields match pairwise. Intrinsics.areEqual counts
    * two nulls as equal, and the chain stops at the first mismatch.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttendanceCheck)) {
         return false;
      } else {
         AttendanceCheck that = (AttendanceCheck)other;
         if (!Intrinsics.areEqual(this.serverTime, that.serverTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.markType, that.markType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sysMessage, that.sysMessage);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, with multiplier 31 and a null field counted as
    * 0, so equal objects hash alike. With every field null this gives (0*31+0)*31+0 = 0.
    */
   @Override
   public int hashCode() {
      String serverTime = this.serverTime;
      int result = (serverTime == null ? 0 : serverTime.hashCode()) * 31;
      String markType = this.markType;
      result = (result + (markType == null ? 0 : markType.hashCode())) * 31;
      String sysMessage = this.sysMessage;
      return result + (sysMessage != null ? sysMessage.hashCode() : 0);
   }

   /**
    * Prints every field, nulls included, as the literal text null.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RAttendanceCheck(serverTime=");
      builder.append(this.serverTime);
      builder.append(", markType=");
      builder.append(this.markType);
      builder.append(", sys_message=");
      builder.append(this.sysMessage);
      builder.append(')');
      return builder.toString();
   }
}
