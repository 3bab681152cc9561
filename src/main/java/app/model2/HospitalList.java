/*
 * Holds one hospital entry read from JSON into eighteen String fields, each bound to a key by
 * SerializedName, with getters for nine of them. No constructor or setter assigns anything, so
 * every value arrives through reflective deserialization, and an instance made with new stays
 * all-null. toString, hashCode and equals all cover the same eighteen fields in declaration order,
 * which keeps equal objects hashing alike. Equality is null-safe per field.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HospitalList {
   /**
    * The SerializedName values mix cases ("District_Name", "hospital_Id", "city_Name"). They are literal text
    * that does not follow the field names, so renaming a field leaves them as they are.
    */
   @SerializedName("city_Name")
   private final String cityName = null;
   @SerializedName("email_Id")
   private final String emailId = null;
   @SerializedName("District_Name")
   private final String districtName = null;
   @SerializedName("contact_number_civil_surgeon")
   private final String contactNumberCivilSurgeon = null;
   /**
    * latitude and longitude are kept as strings and nothing here converts them; Double.parseDouble
    * on a null value throws a NullPointerException, so a caller has to handle the missing case.
    */
   @SerializedName("latitude")
   private final String latitude = null;
   /**
    * hospitalId, roleId, stateId and districtId are textual ids with no getter; they count only in
    * equality, hashing and toString.
    */
   @SerializedName("hospital_Id")
   private final String hospitalId = null;
   @SerializedName("hospital_Name")
   private final String hospitalName = null;
   @SerializedName("name_nodal_officer")
   private final String nameNodalOfficer = null;
   @SerializedName("contact_number_nodal_officer")
   private final String contactNumberNodalOfficer = null;
   @SerializedName("role_Id")
   private final String roleId = null;
   @SerializedName("address_details")
   private final String addressDetails = null;
   @SerializedName("mobile_Number")
   private final String mobileNumber = null;
   @SerializedName("state_Id")
   private final String stateId = null;
   @SerializedName("district_Id")
   private final String districtId = null;
   @SerializedName("name_civil_surgeon")
   private final String nameCivilSurgeon = null;
   @SerializedName("phone_Number")
   private final String phoneNumber = null;
   @SerializedName("longitude")
   private final String longitude = null;
   /**
    * distance is also text, so sorting hospitals by this String is lexical and puts "10" before
    * "9".
    */
   @SerializedName("distance")
   private final String distance = null;

   public final String getAddressDetails() {
      return this.addressDetails;
   }

   public final String getContactNumberCivilSurgeon() {
      return this.contactNumberCivilSurgeon;
   }

   public final String getContactNumberNodalOfficer() {
      return this.contactNumberNodalOfficer;
   }

   /**
    * Returns the distance text unchanged, or null when the key was absent.
    */
   public final String getDistance() {
      return this.distance;
   }

   public final String getHospitalName() {
      return this.hospitalName;
   }

   public final String getLatitude() {
      return this.latitude;
   }

   public final String getLongitude() {
      return this.longitude;
   }

   public final String getNameCivilSurgeon() {
      return this.nameCivilSurgeon;
   }

   public final String getNameNodalOfficer() {
      return this.nameNodalOfficer;
   }

   /**
    * Dumps all eighteen fields under the prefix RHospitalList, which is not the class name; null
    * fields print as the text null.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RHospitalList(cityName=");
      builder.append(this.cityName);
      builder.append(", emailId=");
      builder.append(this.emailId);
      builder.append(", districtName=");
      builder.append(this.districtName);
      builder.append(", contactNumberCivilSurgeon=");
      builder.append(this.contactNumberCivilSurgeon);
      builder.append(", latitude=");
      builder.append(this.latitude);
      builder.append(", hospitalId=");
      builder.append(this.hospitalId);
      builder.append(", hospitalName=");
      builder.append(this.hospitalName);
      builder.append(", nameNodalOfficer=");
      builder.append(this.nameNodalOfficer);
      builder.append(", contactNumberNodalOfficer=");
      builder.append(this.contactNumberNodalOfficer);
      builder.append(", roleId=");
      builder.append(this.roleId);
      builder.append(", addressDetails=");
      builder.append(this.addressDetails);
      builder.append(", mobileNumber=");
      builder.append(this.mobileNumber);
      builder.append(", stateId=");
      builder.append(this.stateId);
      builder.append(", districtId=");
      builder.append(this.districtId);
      builder.append(", nameCivilSurgeon=");
      builder.append(this.nameCivilSurgeon);
      builder.append(", phoneNumber=");
      builder.append(this.phoneNumber);
      builder.append(", longitude=");
      builder.append(this.longitude);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Uses the 31-multiplier hash over all eighteen fields, with null counting as 0. If only
    * distance is set, every earlier step yields 0, and the last field is added without a further
    * multiply, so the result is just distance.hashCode().
    */
   @Override
   public int hashCode() {
      int result = this.cityName == null ? 0 : this.cityName.hashCode();
      result = result * 31 + (this.emailId == null ? 0 : this.emailId.hashCode());
      result = result * 31 + (this.districtName == null ? 0 : this.districtName.hashCode());
      result = result * 31 + (this.contactNumberCivilSurgeon == null ? 0 : this.contactNumberCivilSurgeon.hashCode());
      result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
      result = result * 31 + (this.hospitalId == null ? 0 : this.hospitalId.hashCode());
      result = result * 31 + (this.hospitalName == null ? 0 : this.hospitalName.hashCode());
      result = result * 31 + (this.nameNodalOfficer == null ? 0 : this.nameNodalOfficer.hashCode());
      result = result * 31 + (this.contactNumberNodalOfficer == null ? 0 : this.contactNumberNodalOfficer.hashCode());
      result = result * 31 + (this.roleId == null ? 0 : this.roleId.hashCode());
      result = result * 31 + (this.addressDetails == null ? 0 : this.addressDetails.hashCode());
      result = result * 31 + (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode());
      result = result * 31 + (this.stateId == null ? 0 : this.stateId.hashCode());
      result = result * 31 + (this.districtId == null ? 0 : this.districtId.hashCode());
      result = result * 31 + (this.nameCivilSurgeon == null ? 0 : this.nameCivilSurgeon.hashCode());
      result = result * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
      result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
      result = result * 31 + (this.distance == null ? 0 : this.distance.hashCode());
      return result;
   }

   /**
    * Compares the same eighteen fields with the null-safe Intrinsics.areEqual and stops at the
    * first difference.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HospitalList)) {
         return false;
      } else {
         HospitalList hospital = (HospitalList)other;
         if(!Intrinsics.areEqual(this.cityName, hospital.cityName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.emailId, hospital.emailId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.districtName, hospital.districtName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contactNumberCivilSurgeon, hospital.contactNumberCivilSurgeon)) {
            return false;
         } else if(!Intrinsics.areEqual(this.latitude, hospital.latitude)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hospitalId, hospital.hospitalId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hospitalName, hospital.hospitalName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nameNodalOfficer, hospital.nameNodalOfficer)) {
            return false;
         } else if(!Intrinsics.areEqual(this.contactNumberNodalOfficer, hospital.contactNumberNodalOfficer)) {
            return false;
         } else if(!Intrinsics.areEqual(this.roleId, hospital.roleId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.addressDetails, hospital.addressDetails)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mobileNumber, hospital.mobileNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.stateId, hospital.stateId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.districtId, hospital.districtId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.nameCivilSurgeon, hospital.nameCivilSurgeon)) {
            return false;
         } else if(!Intrinsics.areEqual(this.phoneNumber, hospital.phoneNumber)) {
            return false;
         } else if(!Intrinsics.areEqual(this.longitude, hospital.longitude)) {
            return false;
         } else {
            // Reaching this line means the first seventeen fields matched, so distance alone
            // decides the result.
            return Intrinsics.areEqual(this.distance, hospital.distance);
         }
      }
   }
}
