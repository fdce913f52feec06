package com.renridor.fastagapp.PdgPrice;

import java.io.Serializable;

/**
 * A Serializable pair of city and price page path, so it can be passed in an Intent or Bundle.
 */
public class PdgStore implements Serializable {

    private String cityVal;
    private String pricePath;

    public PdgStore(String cityVal, String pricePath) {
        this.cityVal = cityVal;
        this.pricePath = pricePath;
    }

    public String getCityVal() {
        return cityVal;
    }

    public void setCityVal(String cityVal) {
        this.cityVal = cityVal;
    }

    public String getPricePath() {
        return pricePath;
    }

    public void setPricePath(String pricePath) {
        this.pricePath = pricePath;
    }

}
