/*
 * Models the reply envelope whose "data" items are DataItemLab, which carry district fields. It
 * also holds the "response" code and "sys_message". Gson fills each field from the key in its
 * annotation, and a missing key leaves the field null. Only the data list can be read from
 * outside, and the other two fields serve equality, hashing and toString.
 */
package app.model.flu;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class FluCenterLab {
	@SerializedName("data")
	private final List<DataItemLab> data = null;
	@SerializedName("response")
	private final Integer response = null;
	@SerializedName("sys_message")
	private final String sysMessage = null;

	public final List<DataItemLab> getData(){
		return data;
	}

	public boolean equals(Object o){
		if (this == o) return true;
		if (!(o instanceof FluCenterLab)) return false;
		FluCenterLab fluCenterLab = (FluCenterLab)o;
		// The lists must match in order, with DataItemLab.equals applied to each element.
		if (!Objects.equals(this.data, fluCenterLab.data)) return false;
		if (!Objects.equals(this.response, fluCenterLab.response)) return false;
		if (!Objects.equals(this.sysMessage, fluCenterLab.sysMessage)) return false;
		return true;
	}

	/**
	 * Equivalent to ((dataHash*31)+responseHash)*31+messageHash, and a null field counts as 0.
	 */
	public int hashCode(){
		int result = this.data == null ? 0 : this.data.hashCode();
		int combined = (result * 31 + (this.response == null ? 0 : this.response.hashCode())) * 31;
		combined += this.sysMessage == null ? 0 : this.sysMessage.hashCode();
		return combined;
	}

	public String toString(){
		StringBuilder builder = new StringBuilder("RFluCenterLab(data=");
		builder = builder.append(this.data).append(", response=").append(this.response).append(", sysMessage=");
		return builder.append(this.sysMessage).append(')').toString();
	}
}
