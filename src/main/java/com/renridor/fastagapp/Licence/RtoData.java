/*
 * A Sugar ORM record that holds the seven string fields of one licence lookup; SugarRecord
 * provides its id and persistence.
 */
package com.renridor.fastagapp.Licence;

import com.orm.SugarRecord;

public class RtoData extends SugarRecord {

    public String DL_NUM;
    public String DL_DOB;
    public String DL_CUR_STA11;
    public String DL_NAM;
    public String DL_NON_TRA;
    public String DL_HAZ_VAL;
    public String DL11_COV;

    /**
     * Each argument is copied into the field with the same name, so callers must pass the values
     * in this order.
     */
    public RtoData(String DL_NUM,String DL_DOB ,   String DL_CUR_STA11, String DL_NAM,String DL_NON_TRA,String DL_HAZ_VAL,String DL11_COV) {

        this.DL_NUM = DL_NUM;
        this.DL_DOB = DL_DOB;
        this.DL_CUR_STA11 = DL_CUR_STA11;
        this.DL_NAM = DL_NAM;
        this.DL_NON_TRA = DL_NON_TRA;
        this.DL_HAZ_VAL = DL_HAZ_VAL;
        this.DL11_COV = DL11_COV;


    }
}
