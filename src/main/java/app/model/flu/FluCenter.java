/*
 * Models the whole reply envelope for the first kind of centre list: its "data" list of DataItem,
 * the numeric "response" code and "sys_message". These are the same keys the response handlers
 * read by hand. Only data has a getter. The other two fields are used only in equality, hashing
 * and toString.
 */
package app.model.flu;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class FluCenter{
	@SerializedName("data")
	private final List<DataItem> data = null;

	@SerializedName("response")
	private final Integer response = null;

	@SerializedName("sys_message")
	private final String sysMessage = null;

	public final List<DataItem> getData(){
		return data;
	}

	/**
	 * Compares data by List.equals, so list order and each DataItem's equals decide the result.
	 */
	public boolean equals(Object o){
		if (this == o) return true;
		if (!(o instanceof FluCenter)) return false;
		FluCenter fluCenter = (FluCenter)o;
		if (!Objects.equals(this.data, fluCenter.data)) return false;
		if (!Objects.equals(this.response, fluCenter.response)) return false;
		if (!Objects.equals(this.sysMessage, fluCenter.sysMessage)) return false;
		return true;
	}

	/**
	 * With all fields null the hash is 0. A null data list and an empty one differ, since an empty
	 * list hashes to 1.
	 */
	public int hashCode(){
		int result = this.data == null ? 0 : this.data.hashCode();
		int combined = (result * 31 + (this.response == null ? 0 : this.response.hashCode())) * 31;
		combined += this.sysMessage == null ? 0 : this.sysMessage.hashCode();
		return combined;
	}

	public String toString(){
		StringBuilder builder = new StringBuilder("RFluCenter(data=");
		builder = builder.append(this.data).append(", response=").append(this.response).append(", sysMessage=");
		return builder.append(this.sysMessage).append(')').toString();
	}
}
