/*
 * Holds a master id and key name from JSON plus a Boolean flag, the only field that setFlag can
 * change after construction. The flag counts in equals and hashCode, so calling setFlag on an
 * instance held in a hash-based collection changes its hash and can make it impossible to find
 * there.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Vaccines {
   @SerializedName("master_Id")
   private final String masterId;
   @SerializedName("master_key_name")
   private final String masterKeyName;
   @SerializedName("flag")
   private Boolean flag;

   /**
    * Gson uses a no-arg constructor when one exists, so when the JSON has no flag key, flag stays
    * FALSE rather than null.
    */
   public Vaccines() {
      this.masterId = null;
      this.masterKeyName = null;
      this.flag = Boolean.FALSE;
   }

   public final Boolean getFlag() {
      return this.flag;
   }

   public final String getMasterId() {
      return this.masterId;
   }

   public final String getMasterKeyName() {
      return this.masterKeyName;
   }

   public final void setFlag(Boolean flag) {
      this.flag = flag;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RVaccines(master_Id=");
      builder.append(this.masterId);
      builder.append(", master_key_name=");
      builder.append(this.masterKeyName);
      builder.append(", flag=");
      builder.append(this.flag);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Computes (masterIdHash times 31 plus masterKeyNameHash) times 31 plus flagHash, with nulls
    * counting as 0. With both strings null and flag FALSE this gives 0 plus
    * Boolean.FALSE.hashCode(), which is 1237; with flag TRUE it is 1231.
    */
   @Override
   public int hashCode() {
      int flagHash = 0;
      int masterIdHash;
      if(this.masterId == null) {
         masterIdHash = 0;
      } else {
         masterIdHash = this.masterId.hashCode();
      }

      int masterKeyNameHash;
      if(this.masterKeyName == null) {
         masterKeyNameHash = 0;
      } else {
         masterKeyNameHash = this.masterKeyName.hashCode();
      }

      int result = (masterIdHash * 31 + masterKeyNameHash) * 31;
      if(this.flag != null) {
         flagHash = this.flag.hashCode();
      }

      return result + flagHash;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Vaccines)) {
         return false;
      } else {
         Vaccines vaccines = (Vaccines)other;
         if(!Intrinsics.areEqual(this.masterId, vaccines.masterId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.masterKeyName, vaccines.masterKeyName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.flag, vaccines.flag);
         }
      }
   }
}
