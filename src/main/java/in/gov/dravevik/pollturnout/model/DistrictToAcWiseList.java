/*
 * Represents one row of the "acwise" list in DistrictToACWiseResponse: codes and names, plus
 * voters, final_total and final_per, each taken from the JSON key in its annotation. Every value
 * is kept as a String exactly as the JSON gives it, so any arithmetic or formatting needs parsing
 * by the caller. The class is not Serializable and does not override toString, so its text form is
 * the default object identity.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictToAcWiseList  {

    @SerializedName("acno")
    @Expose
    private String acno;
    @SerializedName("ac_name")
    @Expose
    private String ac_name;
    @SerializedName("dist_no")
    @Expose
    private String dist_no;
    @SerializedName("dist_name")
    @Expose
    private String dist_name;
    @SerializedName("st_code")
    @Expose
    private String st_code;
    @SerializedName("st_name")
    @Expose
    private String st_name;
    /**
     * A field missing from the JSON stays null, and its getter returns it unchanged with no
     * default.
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

    public String getAcno() {
        return acno;
    }

    public void setAcno(String acno) {
        this.acno = acno;
    }

    public String getAc_name() {
        return ac_name;
    }

    public void setAc_name(String ac_name) {
        this.ac_name = ac_name;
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
}
