/*
 * Holds a two-field JSON reply from the Response and sys_message keys, with getters for both and
 * with equality, hashing and toString over the pair.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VerifyIcmrTest {
   /**
    * The key is matched exactly, capital R included, so a lowercase response key in the JSON
    * leaves this field null.
    */
   @SerializedName("Response")
   private final String response = null;
   @SerializedName("sys_message")
   private final String sysMessage = null;

   public final String getResponse() {
      return this.response;
   }

   public final String getSysMessage() {
      return this.sysMessage;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RVerifyIcmrTest(response=");
      builder.append(this.response);
      builder.append(", sysMessage=");
      builder.append(this.sysMessage);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Returns the hash of response times 31 plus the hash of sysMessage, with nulls as 0. For
    * response "a" (hash 97) and a null sysMessage, the result is 97 times 31, which is 3007.
    */
   @Override
   public int hashCode() {
      int sysMessageHash = 0;
      int result;
      if(this.response == null) {
         result = 0;
      } else {
         result = this.response.hashCode();
      }

      result *= 31;
      if(this.sysMessage != null) {
         sysMessageHash = this.sysMessage.hashCode();
      }

      return result + sysMessageHash;
   }

   /**
    * Two replies are equal only when both strings match under the null-safe Intrinsics.areEqual,
    * so two replies with both fields null compare equal.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VerifyIcmrTest)) {
         return false;
      } else {
         VerifyIcmrTest test = (VerifyIcmrTest)other;
         if(!Intrinsics.areEqual(this.response, test.response)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sysMessage, test.sysMessage);
         }
      }
   }
}
