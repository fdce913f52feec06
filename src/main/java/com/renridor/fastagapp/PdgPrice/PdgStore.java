package com.renridor.fastagapp.PdgPrice;

import java.io.Serializable;

/**
 * A Serializable pair of city and fuel values, so it can be passed in an Intent or Bundle.
 */
public class PdgStore implements Serializable {

    private String cityVal;
    private String fuelVal;

    public PdgStore(String cityVal, String fuelVal) {
        this.cityVal = cityVal;
        this.fuelVal = fuelVal;
    }

    public String getCityVal() {
        return cityVal;
    }

    public void setCityVal(String cityVal) {
        this.cityVal = cityVal;
    }

    public String getFuelVal() {
        return fuelVal;
    }

    public void setFuelVal(String fuelVal) {
        this.fuelVal = fuelVal;
    }

}
