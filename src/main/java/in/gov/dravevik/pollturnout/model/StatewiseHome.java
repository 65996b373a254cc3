/*
 * Gson model for one state's row in HomeResponse's statewise list. It holds a code and name,
 * voters, four groups r1 to r4 each with a total, percentage and time, and an r5 group with only a
 * total and percentage. It also holds a final total and percentage, plus the election id, type,
 * phase and total_phase. Percentages and times are kept as text, exactly as received. The only
 * constructor takes the code and name, which decides how Gson builds instances and how defaults
 * behave.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatewiseHome implements Serializable {


    @SerializedName("st_code")
    @Expose
    private String stCode;
    @SerializedName("st_name")
    @Expose
    private String stName;
    @SerializedName("voters")
    @Expose
    private Integer voters;
    /**
     * Each rN group keeps its total as Integer and its per and time as String. They are
     * independent fields, so nothing ties rN_per to rN_total or to voters.
     */
    @SerializedName("r1_total")
    @Expose
    private Integer r1Total;
    @SerializedName("r1_per")
    @Expose
    private String r1Per;
    @SerializedName("r1_time")
    @Expose
    private String r1Time;
    @SerializedName("r2_total")
    @Expose
    private Integer r2Total;
    @SerializedName("r2_per")
    @Expose
    private String r2Per;
    @SerializedName("r2_time")
    @Expose
    private String r2Time;
    @SerializedName("r3_total")
    @Expose
    private Integer r3Total;
    @SerializedName("r3_per")
    @Expose
    private String r3Per;
    @SerializedName("r3_time")
    @Expose
    private String r3Time;
    @SerializedName("r4_total")
    @Expose
    private Integer r4Total;
    @SerializedName("r4_per")
    @Expose
    private String r4Per;
    @SerializedName("r4_time")
    @Expose
    private String r4Time;
    /**
     * The r5 group has no time field, unlike r1 to r4, so an r5_time key in the JSON is skipped.
     */
    @SerializedName("r5_total")
    @Expose
    private Integer r5Total;
    @SerializedName("r5_per")
    @Expose
    private String r5Per;
    /**
     * A primitive int behind Integer accessors. getFinalTotal boxes it and never returns null,
     * while setFinalTotal(null) throws NullPointerException on unboxing. A missing key leaves 0.
     */
    @SerializedName("final_total")
    @Expose
    private int finalTotal;
    @SerializedName("election_id")
    @Expose
    private String election_id;

    @SerializedName("electiontype")
    @Expose
    private String electiontype;

    @SerializedName("electionphase")
    @Expose
    private String electionphase;



    /**
     * final_per stays text, like the other percentages.
     */
    @SerializedName("final_per")
    @Expose
    private String finalPer;



    public String getFinalPer() {
        return finalPer;
    }

    public void setFinalPer(String finalPer) {
        this.finalPer = finalPer;
    }

    public String getStCode() {
        return stCode;
    }

    public void setStCode(String stCode) {
        this.stCode = stCode;
    }

    public String getStName() {
        return stName;
    }

    public void setStName(String stName) {
        this.stName = stName;
    }

    public Integer getVoters() {
        return voters;
    }

    public void setVoters(Integer voters) {
        this.voters = voters;
    }

    public Integer getR1Total() {
        return r1Total;
    }

    public void setR1Total(Integer r1Total) {
        this.r1Total = r1Total;
    }

    public String getR1Per() {
        return r1Per;
    }

    public void setR1Per(String r1Per) {
        this.r1Per = r1Per;
    }

    public String getR1Time() {
        return r1Time;
    }

    public void setR1Time(String r1Time) {
        this.r1Time = r1Time;
    }

    public Integer getR2Total() {
        return r2Total;
    }

    public void setR2Total(Integer r2Total) {
        this.r2Total = r2Total;
    }

    public String getR2Per() {
        return r2Per;
    }

    public void setR2Per(String r2Per) {
        this.r2Per = r2Per;
    }

    public String getR2Time() {
        return r2Time;
    }

    public void setR2Time(String r2Time) {
        this.r2Time = r2Time;
    }

    public Integer getR3Total() {
        return r3Total;
    }

    public void setR3Total(Integer r3Total) {
        this.r3Total = r3Total;
    }

    public String getR3Per() {
        return r3Per;
    }

    public void setR3Per(String r3Per) {
        this.r3Per = r3Per;
    }

    public String getR3Time() {
        return r3Time;
    }

    public void setR3Time(String r3Time) {
        this.r3Time = r3Time;
    }

    public Integer getR4Total() {
        return r4Total;
    }

    public void setR4Total(Integer r4Total) {
        this.r4Total = r4Total;
    }

    public String getR4Per() {
        return r4Per;
    }

    public void setR4Per(String r4Per) {
        this.r4Per = r4Per;
    }

    public String getR4Time() {
        return r4Time;
    }

    public void setR4Time(String r4Time) {
        this.r4Time = r4Time;
    }

    public Integer getR5Total() {
        return r5Total;
    }

    public void setR5Total(Integer r5Total) {
        this.r5Total = r5Total;
    }

    public String getR5Per() {
        return r5Per;
    }

    public void setR5Per(String r5Per) {
        this.r5Per = r5Per;
    }




    public Integer getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(Integer finalTotal) {
        this.finalTotal = finalTotal;
    }


    public String getElectiontype() {
        return electiontype;
    }

    public void setElectiontype(String electiontype) {
        this.electiontype = electiontype;
    }

    public String getElectionphase() {
        return electionphase;
    }

    public void setElectionphase(String electionphase) {
        this.electionphase = electionphase;
    }

    public String getElection_id() {
        return election_id;
    }

    public void setElection_id(String election_id) {
        this.election_id = election_id;
    }


    /**
     * Declaring this constructor removes the implicit no-argument one, so Gson creates instances
     * without running any constructor or field initializer. The other fields stay null or 0 until
     * they are filled from the JSON.
     */
    public StatewiseHome(String stCode, String stName) {
        this.stCode = stCode;
        this.stName = stName;
    }

    /**
     * The initializer runs only for instances built through the constructor. Either way the int
     * starts at 0, so the outcome is the same.
     */
    @SerializedName("total_phase")
    @Expose

    private int total_phase = 0;


    public Integer getTotal_phase() {
        return total_phase;
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException.
     */
    public void setTotal_phase(Integer total_phase) {
        this.total_phase = total_phase;
    }


}
