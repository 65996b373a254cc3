/*
 * Gson model for one aggregate turnout row: state and district names, voters, total, and a
 * percentage kept as text. HomeResponse holds one as its overall value.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Overall implements Serializable {

    @SerializedName("st_name")
    @Expose
    private String st_name;
    @SerializedName("district_name")
    @Expose
    private String district_name;
    /**
     * voters and total are boxed, so a missing key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("voters")
    @Expose
    private Integer voters;
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Starts empty, not null, and stays a String, so any arithmetic on it needs parsing first.
     */
    @SerializedName("percentage")
    @Expose

    private String percentage = "";

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public Integer getVoters() {
        return voters;
    }

    public void setVoters(Integer voters) {
        this.voters = voters;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
