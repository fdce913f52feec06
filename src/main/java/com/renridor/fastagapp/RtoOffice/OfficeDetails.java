/*
 * Holds one RTO office's details as seven strings, filled from an office.json entry in
 * ActRtoOffice. It is Serializable so the list screen can pass an instance to the details screen
 * inside an Intent extra.
 */
package com.renridor.fastagapp.RtoOffice;

import java.io.Serializable;

public class OfficeDetails implements Serializable {

    /**
     * When ActRtoOffice builds an instance, myState is never empty, because a blank value is
     * replaced with a fixed one; the other six fields are stored exactly as parsed.
     */
    private String address, code, district, phone, state, website, myState;

    public OfficeDetails(String address, String code, String district, String phone, String state, String website,String myState) {
        this.address = address;
        this.code = code;
        this.district = district;
        this.phone = phone;
        this.state = state;
        this.website = website;
        this.myState=myState;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getDistrict() {
        return district;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getWebsite() {
        return website;
    }

    public String getMyState() {
        return myState;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setMyState(String myState) {
        this.myState = myState;
    }
    
}
