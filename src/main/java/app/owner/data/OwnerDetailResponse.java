/*
 * Holds one response parsed by Gson: a code, a message and a list of VehicleDetail rows, with each
 * field mapped to the JSON key in its SerializedName annotation.
 */
package app.owner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OwnerDetailResponse {
	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("data")
	private List<VehicleDetail> data;

	@SerializedName("ResponseMessage")
	private String responseMessage;

	public List<VehicleDetail> getData(){
		return data;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getResponseMessage(){
		return responseMessage;
	}

	public void setData(List<VehicleDetail> data) {
		this.data = data;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	@Override
 	public String toString(){
		// Fields are joined by string concatenation, so null fields print as null and the list
		// prints through its own toString.
		return 
			"OwnerDetailResponse{" + 
			"responseCode = '" + responseCode + '\'' + 
			",data = '" + data + '\'' + 
			",responseMessage = '" + responseMessage + '\'' + 
			"}";
		}
}
