/*
 * Holds one JSON item that adds district_name and district_Id to the fields DataItem carries. Gson
 * fills each field from the key in its annotation, and any key missing from the JSON leaves its
 * field null. Getters expose all five values. equals, hashCode and toString cover all five fields
 * in a fixed order: master id, key name, mobile number, district name, district id. That order
 * sets each field's weight in the hash.
 */
package app.model.flu;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DataItemLab{
	@SerializedName("master_Id")
	private final String masterId = null;
	@SerializedName("master_key_name")
	private final String masterKeyName = null;
	@SerializedName("mobile_number")
	private final String mobileNumber = null;
	@SerializedName("district_name")
	private final String districtName = null;
	@SerializedName("district_Id")
	private final String districtId = null;

	public final String getMasterId(){
		return this.masterId;
	}

	public final String getDistrictId(){
		return this.districtId;
	}

	public final String getDistrictName(){
		return this.districtName;
	}

	public final String getMasterKeyName(){
		return this.masterKeyName;
	}

	public final String getMobileNumber(){
		return this.mobileNumber;
	}

	/**
	 * Equal only when all five fields match, with two nulls counting as equal.
	 */
	public boolean equals(Object o){
		if (this == o) return true;
		if (!(o instanceof DataItemLab)) return false;
		DataItemLab dataItemLab = (DataItemLab)o;
		if (!Objects.equals(this.masterId, dataItemLab.masterId)) return false;
		if (!Objects.equals(this.masterKeyName, dataItemLab.masterKeyName)) return false;
		if (!Objects.equals(this.mobileNumber, dataItemLab.mobileNumber)) return false;
		if (!Objects.equals(this.districtName, dataItemLab.districtName)) return false;
		if (!Objects.equals(this.districtId, dataItemLab.districtId)) return false;
		return true;
	}

	/**
	 * The first field gets the largest multiplier, 31^4. With only masterId "a" set (hash 97), the
	 * result is 97*923521 = 89581537, while only districtId "a" gives 97.
	 */
	public int hashCode(){
		int result = this.masterId == null ? 0 : this.masterId.hashCode();
		int combined = (((result * 31 + (this.masterKeyName == null ? 0 : this.masterKeyName.hashCode())) * 31
				+ (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode())) * 31
				+ (this.districtName == null ? 0 : this.districtName.hashCode())) * 31
				+ (this.districtId == null ? 0 : this.districtId.hashCode());
		return combined;
	}

	public String toString(){
		StringBuilder builder = new StringBuilder("DataItemLab(masterId=");
		// The last two labels use the JSON key spellings instead of the field names.
		builder = builder.append(this.masterId).append(", masterKeyName=").append(this.masterKeyName).append(", mobileNumber=").append(this.mobileNumber).append(", district_name=").append(this.districtName).append(", district_Id=");
		return builder.append(this.districtId).append(')').toString();
	}
}
