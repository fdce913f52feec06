/*
 * Holds one office entry as four strings: place, state, RTO code and registration number. Its
 * nested classes name columns for two kinds of table data, one for offices and one for offences.
 */
package app.rto.model;

import android.provider.BaseColumns;

public class RtoOffice {

    /**
     * Column names for office rows; implementing BaseColumns also adds the _ID and _COUNT column
     * names.
     */
    public static final class OfficeColumns implements BaseColumns {
        public static final String PLACE = "Place";
        public static final String STATE = "State";
        public static final String RTO_CODE = "RTOCode";
        public static final String REG_NO = "RegNo";
    };

    /**
     * Declares its own "id" column alongside the _ID inherited from BaseColumns.
     */
    public static final class OffenceColumns implements BaseColumns {
        public static final String ID = "id";
        public static final String OFFENCES = "offences";
        public static final String DRIVING_LAWS = "driving_laws";
        public static final String MAXIMUM_PENALTY = "Maximum_Penalty";
    }

    public String place;
    public String regNo;
    public String state;
    public String rtoCode;

    /**
     * The argument order place, state, rtoCode, regNo differs from the order the fields are
     * declared in, so check positions when calling.
     */
    public RtoOffice(String place, String state, String rtoCode, String regNo) {
        this.place = place;
        this.state = state;
        this.rtoCode = rtoCode;
        this.regNo = regNo;
    }

    public String getPlace() {
        return place;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getState() {
        return state;
    }

    public String getRtoCode() {
        return rtoCode;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRtoCode(String rtoCode) {
        this.rtoCode = rtoCode;
    }
}
