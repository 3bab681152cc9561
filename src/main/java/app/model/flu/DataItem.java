/*
 * Holds one JSON item read by Gson from the keys master_Id, master_key_name and mobile_number. The
 * fields start as null and stay null when a key is missing from the JSON. Equality and hashing use
 * all three fields, including masterId, which has no getter.
 */
package app.model.flu;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DataItem{

	@SerializedName("master_Id")
	private final String masterId = null;

	@SerializedName("master_key_name")
	private final String masterKeyName = null;

	@SerializedName("mobile_number")
	private final String mobileNumber = null;

	public final String getMasterKeyName(){
		return this.masterKeyName;
	}

	public final String getMobileNumber(){
		return this.mobileNumber;
	}

	/**
	 * Two items are equal only when all three fields match, with null equal to null.
	 */
	public boolean equals(Object o){
		if (this == o) return true;
		if (!(o instanceof DataItem)) return false;
		DataItem dataItem = (DataItem)o;
		if (!Objects.equals(this.masterId, dataItem.masterId)) return false;
		if (!Objects.equals(this.masterKeyName, dataItem.masterKeyName)) return false;
		if (!Objects.equals(this.mobileNumber, dataItem.mobileNumber)) return false;
		return true;
	}

	/**
	 * Uses the usual 31-multiplier chain, and null fields count as 0. With masterKeyName "a" (hash
	 * 97) and the others null, the result is (0*31+97)*31+0 = 3007.
	 */
	public int hashCode(){
		int result = this.masterId == null ? 0 : this.masterId.hashCode();
		int combined = (result * 31 + (this.masterKeyName == null ? 0 : this.masterKeyName.hashCode())) * 31
				+ (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode());
		return combined;
	}

	public String toString(){
		StringBuilder builder = new StringBuilder("DataItem(masterId=");
		builder = builder.append(this.masterId).append(", masterKeyName=").append(this.masterKeyName).append(", mobileNumber=");
		return builder.append(this.mobileNumber).append(')').toString();
	}
}
