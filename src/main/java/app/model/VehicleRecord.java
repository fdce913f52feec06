/*
 * Plain data holder for one vehicle's registration, owner, model, fuel, class, status and
 * fitness-validity text, with every field both public and exposed through a getter/setter pair.
 * The seven-argument constructor fills only the descriptive fields. count and children stay at 0
 * and null until their setters run, and the no-argument constructor leaves every field at its
 * default.
 */
package app.model;

import java.util.ArrayList;

public class VehicleRecord {
    public String regNo;
    public String ownerName;
    public int count;
    public String status;
    public String vehicleClass;
    public String fuelType;
    public String model;
    /**
     * Nested records of the same type, so one record can group others; null unless setChildren is
     * called, so callers must check before iterating.
     */
    public ArrayList<VehicleRecord> children;
    public String fitnessValidity;

    /**
     * The argument order differs from the field declaration order (model second, ownerName
     * fourth), so positional calls must follow this signature rather than the field list.
     */
    public VehicleRecord(String regNo, String model, String fuelType, String ownerName, String fitnessValidity, String status, String vehicleClass) {
        this.regNo = regNo;
        this.model = model;
        this.fuelType = fuelType;
        this.ownerName = ownerName;
        this.fitnessValidity = fitnessValidity;
        this.status = status;
        this.vehicleClass = vehicleClass;
    }

    public VehicleRecord() {
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<VehicleRecord> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<VehicleRecord> children) {
        this.children = children;
    }

    public String getFitnessValidity() {
        return fitnessValidity;
    }

    public void setFitnessValidity(String fitnessValidity) {
        this.fitnessValidity = fitnessValidity;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
