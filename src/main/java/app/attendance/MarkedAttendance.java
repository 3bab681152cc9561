/*
 * Holds one attendance record that Gson parses from JSON, with ten fields each tied to a JSON key
 * by SerializedName and left null when that key is absent. Only three getters are exposed:
 * check-in time, check-out value and log date. equals, hashCode and toString all walk the ten
 * fields in declaration order, so the three stay consistent with each other. Adding a field means
 * extending each of them in the same position.
 */
package app.attendance;

import kotlin.jvm.internal.Intrinsics;

public final class MarkedAttendance {
   @com.google.gson.annotations.SerializedName("emp_code")
   private final String empCode = null;
   @com.google.gson.annotations.SerializedName("emp_photo_path")
   private final String empPhotoPath = null;
   @com.google.gson.annotations.SerializedName("final_status")
   private final String finalStatus = null;
   @com.google.gson.annotations.SerializedName("latitude")
   private final String latitude = null;
   /**
    * Typed Object, so Gson picks the Java type from the JSON value itself: a JSON string stays a
    * String, a number becomes a Double, an object becomes a map and JSON null leaves the field
    * null.
    */
   @com.google.gson.annotations.SerializedName("check_out_datetime")
   private final Object checkOutDatetime = null;
   @com.google.gson.annotations.SerializedName("row_Id")
   private final Integer rowId = null;
   @com.google.gson.annotations.SerializedName("check_in_datetime")
   private final String checkInDatetime = null;
   @com.google.gson.annotations.SerializedName("longitude")
   private final String longitude = null;
   @com.google.gson.annotations.SerializedName("mark_type")
   private final String markType = null;
   @com.google.gson.annotations.SerializedName("log_date")
   private final String logDate = null;

   public final String getCheckInDatetime() {
      return this.checkInDatetime;
   }

   /**
    * The runtime type depends on the parsed JSON, so callers must check it before treating the
    * value as text or a number.
    */
   public final Object getCheckOutDatetime() {
      return this.checkOutDatetime;
   }

   public final String getLogDate() {
      return this.logDate;
   }

   /**
    * Compares all ten fields in declaration order with the null-safe Intrinsics.areEqual and
    * returns false at the first difference. checkOutDatetime is compared through its runtime
    * type's equals, so a String "5" and a Double 5.0 are not equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkedAttendance)) {
         return false;
      } else {
         MarkedAttendance that = (MarkedAttendance)other;
         if (!Intrinsics.areEqual(this.empCode, that.empCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.empPhotoPath, that.empPhotoPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.finalStatus, that.finalStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.checkOutDatetime, that.checkOutDatetime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rowId, that.rowId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.checkInDatetime, that.checkInDatetime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.markType, that.markType)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logDate, that.logDate);
         }
      }
   }

   /**
    * Builds a polynomial hash over the same ten fields as equals, with multiplier 31 and each null
    * counted as 0. Only the last field is added without a final multiply. For example, if only
    * logDate is set, to "a" (hash 97), the result is 97. Int overflow on long strings simply
    * wraps, which changes only the hash value.
    */
   @Override
   public int hashCode() {
      String empCode = this.empCode;
      int result = (empCode == null ? 0 : empCode.hashCode()) * 31;
      String empPhotoPath = this.empPhotoPath;
      result = (result + (empPhotoPath == null ? 0 : empPhotoPath.hashCode())) * 31;
      String finalStatus = this.finalStatus;
      result = (result + (finalStatus == null ? 0 : finalStatus.hashCode())) * 31;
      String latitude = this.latitude;
      result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
      Object checkOutDatetime = this.checkOutDatetime;
      result = (result + (checkOutDatetime == null ? 0 : checkOutDatetime.hashCode())) * 31;
      Integer rowId = this.rowId;
      result = (result + (rowId == null ? 0 : rowId.hashCode())) * 31;
      String checkInDatetime = this.checkInDatetime;
      result = (result + (checkInDatetime == null ? 0 : checkInDatetime.hashCode())) * 31;
      String longitude = this.longitude;
      result = (result + (longitude == null ? 0 : longitude.hashCode())) * 31;
      String markType = this.markType;
      result = (result + (markType == null ? 0 : markType.hashCode())) * 31;
      String logDate = this.logDate;
      return result + (logDate != null ? logDate.hashCode() : 0);
   }

   /**
    * Two labels use the JSON key spelling (mark_type, log_date) and the rest use field names, so
    * log parsers must expect both forms.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RMarkedAttendance(empCode=");
      builder.append(this.empCode);
      builder.append(", empPhotoPath=");
      builder.append(this.empPhotoPath);
      builder.append(", finalStatus=");
      builder.append(this.finalStatus);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(", checkOutDatetime=");
      builder.append(this.checkOutDatetime);
      builder.append(", rowId=");
      builder.append(this.rowId);
      builder.append(", checkInDatetime=");
      builder.append(this.checkInDatetime);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(", mark_type=");
      builder.append(this.markType);
      builder.append(", log_date=");
      builder.append(this.logDate);
      builder.append(')');
      return builder.toString();
   }
}
