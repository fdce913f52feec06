/*
 * Gson fills the private fields from the JSON keys named in each SerializedName, and the getters
 * only read them back. Nothing in the class changes a field after parsing. Equality and hashing
 * both look at the registration number alone, so two equal entries may differ in every other
 * field.
 */
package app.owner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the vehicle lookup's "data" list. Two entries are equal when their registration
 * numbers are, so a saved list can replace a vehicle in place.
 */
public class VehicleDetail {
	@SerializedName("reg_no")
	private String registrationNumber;

	@SerializedName("owner_name")
	private String ownerName;

	@SerializedName("regn_dt")
	private String registrationDate;

	@SerializedName("maker_model")
	private String makerModel;

	@SerializedName("vh_class")
	private String vehicleClass;

	@SerializedName("fuel_type")
	private String fuelType;

	@SerializedName("chasi_no")
	private String chassisNumber;

	@SerializedName("engine_no")
	private String engineNumber;

	@SerializedName("rto")
	private String registrationAuthority;

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public String getMakerModel() {
		return makerModel;
	}

	public String getVehicleClass() {
		return vehicleClass;
	}

	public String getFuelType() {
		return fuelType;
	}

	public String getChassisNumber() {
		return chassisNumber;
	}

	public String getEngineNumber() {
		return engineNumber;
	}

	public String getRegistrationAuthority() {
		return registrationAuthority;
	}

	@Override
	public boolean equals(Object o) {
		// Two entries that both have a null registration number are equal, because Objects.equals
		// treats two nulls as equal. An instance of a subclass also passes the instanceof check.
		return o instanceof VehicleDetail && java.util.Objects.equals(registrationNumber, ((VehicleDetail) o).registrationNumber);
	}

	@Override
	public int hashCode() {
		// Gives 0 for a null registration number. It agrees with equals, so hashed sets and maps
		// find an entry by its registration number.
		return java.util.Objects.hashCode(registrationNumber);
	}
}
