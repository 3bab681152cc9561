/*
 * Holds one area record read from JSON, with ten String fields and getters for seven of them.
 * toString, hashCode and equals cover only the first eight fields and leave out title and
 * districtName, so two hotspots that differ only in those two print the same, hash the same and
 * compare equal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Hotspots {
   @SerializedName("area_name")
   private final String areaName = null;
   /**
    * isSealedAreas and isSealesAreasDueCova hold flag-like values as strings with no getter, and
    * nothing here checks which values they take.
    */
   @SerializedName("is_sealed_areas")
   private final String isSealedAreas = null;
   /**
    * The SerializedName value is spelled "longitutde" while the field is longitude. The two are independent,
    * and toString prints the same "longitutde" label.
    */
   @SerializedName("longitutde")
   private final String longitude = null;
   @SerializedName("latitude")
   private final String latitude = null;
   @SerializedName("is_seales_areas_due_cova")
   private final String isSealesAreasDueCova = null;
   @SerializedName("area_id")
   private final String areaId = null;
   /**
    * endtDate and startDate keep the JSON text unparsed, so nothing here orders or validates the
    * two dates.
    */
   @SerializedName("endtDate")
   private final String endtDate = null;
   @SerializedName("startDate")
   private final String startDate = null;
   /**
    * title and districtName label the area's map marker; they only have getters.
    */
   @SerializedName("title")
   private final String title = null;
   @SerializedName("district_name")
   private final String districtName = null;

   public final String getAreaName() {
      return this.areaName;
   }

   public final String getEndtDate() {
      return this.endtDate;
   }

   public final String getLatitude() {
      return this.latitude;
   }

   public final String getLongitude() {
      return this.longitude;
   }

   public final String getStartDate() {
      return this.startDate;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDistrictName() {
      return this.districtName;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RHotspots(areaName=");
      builder.append(this.areaName);
      builder.append(", isSealedAreas=");
      builder.append(this.isSealedAreas);
      builder.append(", longitutde=");
      builder.append(this.longitude);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(", isSealesAreasDueCova=");
      builder.append(this.isSealesAreasDueCova);
      builder.append(", areaId=");
      builder.append(this.areaId);
      builder.append(", endtDate=");
      builder.append(this.endtDate);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Uses the 31-multiplier hash over the eight fields from areaName to startDate, with null
    * counting as 0. If only areaName is set, with hash h, the result is h times 31 to the 7th, and
    * int overflow wraps.
    */
   @Override
   public int hashCode() {
      int result = this.areaName == null ? 0 : this.areaName.hashCode();
      result = result * 31 + (this.isSealedAreas == null ? 0 : this.isSealedAreas.hashCode());
      result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
      result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
      result = result * 31 + (this.isSealesAreasDueCova == null ? 0 : this.isSealesAreasDueCova.hashCode());
      result = result * 31 + (this.areaId == null ? 0 : this.areaId.hashCode());
      result = result * 31 + (this.endtDate == null ? 0 : this.endtDate.hashCode());
      result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
      return result;
   }

   /**
    * Checks the same eight fields as hashCode, in the same order, which keeps equal hotspots
    * hashing alike.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Hotspots)) {
         return false;
      } else {
         Hotspots hotspots = (Hotspots)other;
         if(!Intrinsics.areEqual(this.areaName, hotspots.areaName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.isSealedAreas, hotspots.isSealedAreas)) {
            return false;
         } else if(!Intrinsics.areEqual(this.longitude, hotspots.longitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.latitude, hotspots.latitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.isSealesAreasDueCova, hotspots.isSealesAreasDueCova)) {
            return false;
         } else if(!Intrinsics.areEqual(this.areaId, hotspots.areaId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.endtDate, hotspots.endtDate)) {
            return false;
         } else {
            // startDate is the last field compared, so its result is returned directly.
            return Intrinsics.areEqual(this.startDate, hotspots.startDate);
         }
      }
   }
}
