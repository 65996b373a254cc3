/*
 * One row of the "pcwise" list in DistrictWiseResponse: state and district codes and names, voters
 * and final figures. All of them are Strings copied from the JSON keys in the annotations. It
 * implements Serializable, as its parent response does, and its text form is the district name.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistrictWiseList implements Serializable {

    @SerializedName("st_code")
    @Expose
    private String st_code;
    @SerializedName("st_name")
    @Expose
    private String st_name;

    @SerializedName("dist_no")
    @Expose
    private String dist_no;
    @SerializedName("dist_name")
    @Expose
    private String dist_name;


    /**
     * Kept as the text received. Callers parse it before doing arithmetic, and a missing key
     * leaves it null.
     */
    @SerializedName("voters")
    @Expose
    private String voters;
    @SerializedName("final_total")
    @Expose
    private String final_total;
    @SerializedName("final_per")
    @Expose
    private String final_per;

    public String getSt_code() {
        return st_code;
    }

    public void setSt_code(String st_code) {
        this.st_code = st_code;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public String getDist_no() {
        return dist_no;
    }

    public void setDist_no(String dist_no) {
        this.dist_no = dist_no;
    }

    public String getDist_name() {
        return dist_name;
    }

    public void setDist_name(String dist_name) {
        this.dist_name = dist_name;
    }

    public String getVoters() {
        return voters;
    }

    public void setVoters(String voters) {
        this.voters = voters;
    }

    public String getFinal_total() {
        return final_total;
    }

    public void setFinal_total(String final_total) {
        this.final_total = final_total;
    }

    public String getFinal_per() {
        return final_per;
    }

    public void setFinal_per(String final_per) {
        this.final_per = final_per;
    }

    /**
     * Falls back to "" when dist_name is null, so the text form is never null.
     */
    @Override
    public String toString() {
        return dist_name != null ? dist_name : "";
    }
}
