/*
 * Holds one entry of the "aclist" array: an integer number and a name read from the keys acno and
 * acname, plus a regional name. Its text form is the name.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistrictWiseACList implements Serializable {
    /**
     * Integer rather than int, so a missing acno leaves it null instead of 0.
     */
    @SerializedName("acno")
    @Expose
    private Integer ac_no;


    public Integer getAc_no() {
        return ac_no;
    }

    public void setAc_no(Integer ac_no) {
        this.ac_no = ac_no;
    }


    @SerializedName("acname")
    @Expose
    private String ac_name;


    public String getAc_name() {
        return ac_name;
    }

    public void setAc_name(String ac_name) {
        this.ac_name = ac_name;
    }

    /**
     * Defaults to "", so a reply without this key gives an empty string, not null.
     */
    @SerializedName("ac_name_regional")
    @Expose
    private String ac_name_regional = "";

    public String getAc_name_regional() {
        return ac_name_regional;
    }

    public void setAc_name_regional(String ac_name_regional) {
        this.ac_name_regional = ac_name_regional;
    }

    @Override
    public String toString() {
        return ac_name;
    }
}
