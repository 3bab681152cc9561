package app.model2;

import h2.d_2;
import q8.b_2;

/**
 * Final response model of eight String fields. All are final and null at the start, with nothing
 * here to reassign them, so every getter can return null.
 */
public final class Hotspots {
   @b_2("area_name")
   private final String areaName = null;
   /**
    * isSealedAreas and isSealesAreasDueCova are Strings, not booleans, and have no getters. They
    * only affect toString, equals and hashCode.
    */
   @b_2("is_sealed_areas")
   private final String isSealedAreas = null;
   /**
    * The b_2 value is spelled "longitutde" while the field is longitude. The two are independent,
    * and toString prints the same "longitutde" label.
    */
   @b_2("longitutde")
   private final String longitude = null;
   @b_2("latitude")
   private final String latitude = null;
   @b_2("is_seales_areas_due_cova")
   private final String isSealesAreasDueCova = null;
   @b_2("area_id")
   private final String areaId = null;
   /**
    * endtDate and startDate are plain Strings with no parsing or format check here. Callers must
    * handle null or unexpected text.
    */
   @b_2("endtDate")
   private final String endtDate = null;
   @b_2("startDate")
   private final String startDate = null;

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

   @Override
   public int hashCode() {
      // Uses the same fold of result * 31 + fieldHash over all eight fields in declaration order,
      // with null counting as 0. Keep this list in step with equals.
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

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Hotspots)) {
         return false;
      } else {
         Hotspots hotspots = (Hotspots)other;
         if(!d_2.a(this.areaName, hotspots.areaName)) {
            return false;
         } else if(!d_2.a(this.isSealedAreas, hotspots.isSealedAreas)) {
            return false;
         } else if(!d_2.a(this.longitude, hotspots.longitude)) {
            return false;
         } else if(!d_2.a(this.latitude, hotspots.latitude)) {
            return false;
         } else if(!d_2.a(this.isSealesAreasDueCova, hotspots.isSealesAreasDueCova)) {
            return false;
         } else if(!d_2.a(this.areaId, hotspots.areaId)) {
            return false;
         } else if(!d_2.a(this.endtDate, hotspots.endtDate)) {
            return false;
         } else {
            return d_2.a(this.startDate, hotspots.startDate);
         }
      }
   }
}
