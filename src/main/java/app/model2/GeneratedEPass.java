/*
 * Holds one travel pass record read from JSON: thirty-one String fields, each bound to a JSON key
 * by its SerializedName annotation, with getters for nineteen of them. No constructor or setter
 * assigns a field, so every value comes from reflective deserialization, and an instance made with
 * new stays all-null. toString, hashCode and equals each go over all thirty-one fields in
 * declaration order, so equal objects always produce equal hashes. Equality treats two null fields
 * as equal and compares non-null ones with String.equals.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Declared final, so the instanceof test in equals only matches this exact class, and no subclass
 * can add state that breaks the equals and hashCode pair.
 */
public final class GeneratedEPass {
   /**
    * The SerializedName values are kept exactly as written, mixed case and underscores included ("row_Id",
    * "Cova_App_Mobile_Name"). They are separate from the Java field names, so renaming a field
    * leaves them unchanged.
    */
   @SerializedName("travelling_tehsil_name")
   private final String travellingTehsilName = null;
   /**
    * latitude and longitude stay as raw JSON text and have no getter, so outside this class they
    * show up only through toString, hashCode and equals.
    */
   @SerializedName("latitude")
   private final String latitude = null;
   /**
    * mobileNo, citizenId and rowId also have no getter, but they still count in equality, so two
    * passes that differ only in rowId are unequal.
    */
   @SerializedName("mobile_no")
   private final String mobileNo = null;
   /**
    * Ids are kept as Strings, so equality is textual: an id of "07" and one of "7" give two
    * unequal objects.
    */
   @SerializedName("destination_from_tehsil_Id")
   private final String destinationFromTehsilId = null;
   @SerializedName("destination_from_district_Id")
   private final String destinationFromDistrictId = null;
   @SerializedName("citizen_Id")
   private final String citizenId = null;
   @SerializedName("travelling_village_city")
   private final String travellingVillageCity = null;
   @SerializedName("travelling_district_name")
   private final String travellingDistrictName = null;
   @SerializedName("reason_moment_name")
   private final String reasonMomentName = null;
   @SerializedName("row_Id")
   private final String rowId = null;
   @SerializedName("longitude")
   private final String longitude = null;
   @SerializedName("destination_address")
   private final String destinationAddress = null;
   @SerializedName("destination_village_city")
   private final String destinationVillageCity = null;
   @SerializedName("other_moment_reason")
   private final String otherMomentReason = null;
   @SerializedName("travelling_address")
   private final String travellingAddress = null;
   /**
    * travelDate and logDate are unparsed strings, and nothing here parses them or checks their
    * format.
    */
   @SerializedName("travel_date")
   private final String travelDate = null;
   @SerializedName("travelling_from_district_Id")
   private final String travellingFromDistrictId = null;
   @SerializedName("pass_applied_name")
   private final String passAppliedName = null;
   @SerializedName("destination_district_name")
   private final String destinationDistrictName = null;
   @SerializedName("log_date")
   private final String logDate = null;
   @SerializedName("vehicle_number")
   private final String vehicleNumber = null;
   @SerializedName("destination_tehsil_name")
   private final String destinationTehsilName = null;
   @SerializedName("Cova_App_Mobile_Name")
   private final String covaAppMobileName = null;
   @SerializedName("travelling_from_tehsil_Id")
   private final String travellingFromTehsilId = null;
   @SerializedName("reason_of_moment_Id")
   private final String reasonOfMomentId = null;
   /**
    * filepath and userCountProofImagePath hold path text exactly as received, and nothing here
    * checks that it is non-empty or well formed.
    */
   @SerializedName("filepath")
   private final String filepath = null;
   @SerializedName("vehicle_type_name")
   private final String vehicleTypeName = null;
   @SerializedName("inter_state_name")
   private final String interStateName = null;
   @SerializedName("state_name")
   private final String stateName = null;
   /**
    * The key, field, getter and toString label all use the spelling detination; renaming the field
    * means changing the getter and label together, while the key must keep matching the JSON.
    */
   @SerializedName("detination_state_name")
   private final String detinationStateName = null;
   @SerializedName("user_count_proof_image_path")
   private final String userCountProofImagePath = null;

   /**
    * Like every getter here, returns the stored reference directly, which is null when the JSON
    * had no such key.
    */
   public final String getDestinationAddress() {
      return this.destinationAddress;
   }

   public final String getDestinationDistrictName() {
      return this.destinationDistrictName;
   }

   public final String getDestinationTehsilName() {
      return this.destinationTehsilName;
   }

   public final String getDestinationVillageCity() {
      return this.destinationVillageCity;
   }

   public final String getDetinationStateName() {
      return this.detinationStateName;
   }

   public final String getFilepath() {
      return this.filepath;
   }

   public final String getInterStateName() {
      return this.interStateName;
   }

   public final String getOtherMomentReason() {
      return this.otherMomentReason;
   }

   public final String getPassAppliedName() {
      return this.passAppliedName;
   }

   public final String getReasonMomentName() {
      return this.reasonMomentName;
   }

   public final String getStateName() {
      return this.stateName;
   }

   public final String getTravelDate() {
      return this.travelDate;
   }

   public final String getTravellingAddress() {
      return this.travellingAddress;
   }

   public final String getTravellingDistrictName() {
      return this.travellingDistrictName;
   }

   public final String getTravellingTehsilName() {
      return this.travellingTehsilName;
   }

   public final String getTravellingVillageCity() {
      return this.travellingVillageCity;
   }

   public final String getUserCountProofImagePath() {
      return this.userCountProofImagePath;
   }

   public final String getVehicleNumber() {
      return this.vehicleNumber;
   }

   public final String getVehicleTypeName() {
      return this.vehicleTypeName;
   }

   /**
    * Builds a one-line dump of all thirty-one fields in declaration order; a null field prints as
    * the text null, because StringBuilder.append writes that for a null String.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The prefix RVGeneratedEPass is not the class name, so a search of log output has to use
      // this literal.
      builder.append("RVGeneratedEPass(travellingTehsilName=");
      builder.append(this.travellingTehsilName);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(", mobileNo=");
      builder.append(this.mobileNo);
      builder.append(", destinationFromTehsilId=");
      builder.append(this.destinationFromTehsilId);
      builder.append(", destinationFromDistrictId=");
      builder.append(this.destinationFromDistrictId);
      builder.append(", citizenId=");
      builder.append(this.citizenId);
      builder.append(", travellingVillageCity=");
      builder.append(this.travellingVillageCity);
      builder.append(", travellingDistrictName=");
      builder.append(this.travellingDistrictName);
      builder.append(", reasonMomentName=");
      builder.append(this.reasonMomentName);
      builder.append(", rowId=");
      builder.append(this.rowId);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(", destinationAddress=");
      builder.append(this.destinationAddress);
      builder.append(", destinationVillageCity=");
      builder.append(this.destinationVillageCity);
      builder.append(", otherMomentReason=");
      builder.append(this.otherMomentReason);
      builder.append(", travellingAddress=");
      builder.append(this.travellingAddress);
      builder.append(", travelDate=");
      builder.append(this.travelDate);
      builder.append(", travellingFromDistrictId=");
      builder.append(this.travellingFromDistrictId);
      builder.append(", passAppliedName=");
      builder.append(this.passAppliedName);
      builder.append(", destinationDistrictName=");
      builder.append(this.destinationDistrictName);
      builder.append(", logDate=");
      builder.append(this.logDate);
      builder.append(", vehicleNumber=");
      builder.append(this.vehicleNumber);
      builder.append(", destinationTehsilName=");
      builder.append(this.destinationTehsilName);
      builder.append(", covaAppMobileName=");
      builder.append(this.covaAppMobileName);
      builder.append(", travellingFromTehsilId=");
      builder.append(this.travellingFromTehsilId);
      builder.append(", reasonOfMomentId=");
      builder.append(this.reasonOfMomentId);
      builder.append(", filepath=");
      builder.append(this.filepath);
      // From here on the labels use the JSON key style, such as vehicle_type_name, while the
      // earlier labels use the Java field names.
      builder.append(", vehicle_type_name=");
      builder.append(this.vehicleTypeName);
      builder.append(", inter_state_name=");
      builder.append(this.interStateName);
      builder.append(", state_name=");
      builder.append(this.stateName);
      builder.append(", detination_state_name=");
      builder.append(this.detinationStateName);
      builder.append(", user_count_proof_image_path=");
      builder.append(this.userCountProofImagePath);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Uses the usual 31-multiplier polynomial over every field in declaration order, with null
    * counting as 0, and int overflow wraps without error. If only travellingTehsilName is set,
    * with hash h, each of the thirty later steps multiplies by 31 and adds 0, giving h times 31 to
    * the 30th, modulo 2 to the 32nd.
    */
   @Override
   public int hashCode() {
      // The first field seeds the result directly instead of starting from 1, so an instance with
      // every field null hashes to 0.
      int result = this.travellingTehsilName == null ? 0 : this.travellingTehsilName.hashCode();
      result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
      result = result * 31 + (this.mobileNo == null ? 0 : this.mobileNo.hashCode());
      result = result * 31 + (this.destinationFromTehsilId == null ? 0 : this.destinationFromTehsilId.hashCode());
      result = result * 31 + (this.destinationFromDistrictId == null ? 0 : this.destinationFromDistrictId.hashCode());
      result = result * 31 + (this.citizenId == null ? 0 : this.citizenId.hashCode());
      result = result * 31 + (this.travellingVillageCity == null ? 0 : this.travellingVillageCity.hashCode());
      result = result * 31 + (this.travellingDistrictName == null ? 0 : this.travellingDistrictName.hashCode());
      result = result * 31 + (this.reasonMomentName == null ? 0 : this.reasonMomentName.hashCode());
      result = result * 31 + (this.rowId == null ? 0 : this.rowId.hashCode());
      result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
      result = result * 31 + (this.destinationAddress == null ? 0 : this.destinationAddress.hashCode());
      result = result * 31 + (this.destinationVillageCity == null ? 0 : this.destinationVillageCity.hashCode());
      result = result * 31 + (this.otherMomentReason == null ? 0 : this.otherMomentReason.hashCode());
      result = result * 31 + (this.travellingAddress == null ? 0 : this.travellingAddress.hashCode());
      result = result * 31 + (this.travelDate == null ? 0 : this.travelDate.hashCode());
      result = result * 31 + (this.travellingFromDistrictId == null ? 0 : this.travellingFromDistrictId.hashCode());
      result = result * 31 + (this.passAppliedName == null ? 0 : this.passAppliedName.hashCode());
      result = result * 31 + (this.destinationDistrictName == null ? 0 : this.destinationDistrictName.hashCode());
      result = result * 31 + (this.logDate == null ? 0 : this.logDate.hashCode());
      result = result * 31 + (this.vehicleNumber == null ? 0 : this.vehicleNumber.hashCode());
      result = result * 31 + (this.destinationTehsilName == null ? 0 : this.destinationTehsilName.hashCode());
      result = result * 31 + (this.covaAppMobileName == null ? 0 : this.covaAppMobileName.hashCode());
      result = result * 31 + (this.travellingFromTehsilId == null ? 0 : this.travellingFromTehsilId.hashCode());
      result = result * 31 + (this.reasonOfMomentId == null ? 0 : this.reasonOfMomentId.hashCode());
      result = result * 31 + (this.filepath == null ? 0 : this.filepath.hashCode());
      result = result * 31 + (this.vehicleTypeName == null ? 0 : this.vehicleTypeName.hashCode());
      result = result * 31 + (this.interStateName == null ? 0 : this.interStateName.hashCode());
      result = result * 31 + (this.stateName == null ? 0 : this.stateName.hashCode());
      result = result * 31 + (this.detinationStateName == null ? 0 : this.detinationStateName.hashCode());
      // Any field added here must also be compared in equals; otherwise two objects that equals
      // accepts could have different hashes.
      result = result * 31 + (this.userCountProofImagePath == null ? 0 : this.userCountProofImagePath.hashCode());
      return result;
   }

   /**
    * Compares field by field and returns false at the first mismatch, checking fields in the same
    * order that hashCode combines them.
    */
   @Override
   public boolean equals(Object other) {
      // An object always equals itself, so this returns without comparing any fields.
      if(this == other) {
         return true;
      } else if(!(other instanceof GeneratedEPass)) {
         return false;
      } else {
         GeneratedEPass pass = (GeneratedEPass)other;
         // Intrinsics.areEqual is the null-safe Kotlin helper: two nulls compare equal, a null and
         // a non-null do not, and otherwise String.equals decides, case included.
         if(!Intrinsics.areEqual(this.travellingTehsilName, pass.travellingTehsilName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.latitude, pass.latitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mobileNo, pass.mobileNo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationFromTehsilId, pass.destinationFromTehsilId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationFromDistrictId, pass.destinationFromDistrictId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.citizenId, pass.citizenId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travellingVillageCity, pass.travellingVillageCity)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travellingDistrictName, pass.travellingDistrictName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.reasonMomentName, pass.reasonMomentName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rowId, pass.rowId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.longitude, pass.longitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationAddress, pass.destinationAddress)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationVillageCity, pass.destinationVillageCity)) {
            return false;
         } else if(!Intrinsics.areEqual(this.otherMomentReason, pass.otherMomentReason)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travellingAddress, pass.travellingAddress)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travelDate, pass.travelDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travellingFromDistrictId, pass.travellingFromDistrictId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.passAppliedName, pass.passAppliedName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationDistrictName, pass.destinationDistrictName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.logDate, pass.logDate)) {
            return false;
         } else if(!Intrinsics.areEqual(this.vehicleNumber, pass.vehicleNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.destinationTehsilName, pass.destinationTehsilName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.covaAppMobileName, pass.covaAppMobileName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.travellingFromTehsilId, pass.travellingFromTehsilId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.reasonOfMomentId, pass.reasonOfMomentId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.filepath, pass.filepath)) {
            return false;
         } else if(!Intrinsics.areEqual(this.vehicleTypeName, pass.vehicleTypeName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.interStateName, pass.interStateName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.stateName, pass.stateName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.detinationStateName, pass.detinationStateName)) {
            return false;
         } else {
            // The last field's comparison is returned directly, so reaching this line means all
            // thirty earlier fields matched.
            return Intrinsics.areEqual(this.userCountProofImagePath, pass.userCountProofImagePath);
         }
      }
   }
}
