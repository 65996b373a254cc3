/*
 * Maps a JSON reply with a success flag, message, phase values, totals and times, an Overall block
 * and a list of DistrictWiseList rows. Gson matches fields by their SerializedName keys, so
 * declaration order does not affect parsing; pollDate, for example, is declared below its
 * accessors. Every member is a plain getter or setter, and the only logic is the field
 * initializers that supply defaults.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DistrictWiseResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phase")
    @Expose
    private String phase;

    /**
     * The empty-string default keeps getPhaseName non-null when the key is absent.
     */
    @SerializedName("phase_name")
    @Expose
    private String phaseName = "";

    /**
     * Defaults to a new Overall instance, so getOverall is non-null when the key is missing,
     * though an explicit JSON null replaces it.
     */
    @SerializedName("overall")
    @Expose
    private Overall overall = new Overall();


    /**
     * Boxed Integer, so total_pc and total_ac are null, not 0, when their keys are missing.
     * Unboxing either one then throws NullPointerException.
     */
    @SerializedName("total_pc")
    @Expose
    private Integer total_pc;

    @SerializedName("total_ac")
    @Expose
    private Integer total_ac;

    @SerializedName("last_update_time")
    @Expose
    private String last_update_time;

    public String getPollDate() {
        return pollDate;
    }

    public void setPollDate(String pollDate) {
        this.pollDate = pollDate;
    }

    @SerializedName("poll_date")
    @Expose
    private String pollDate;


    /**
     * Filled from the "pcwise" key despite the field name. It is null if that key is absent.
     */
    @SerializedName("pcwise")
    @Expose
    private List<DistrictWiseList> districtWiseList = null;


    @SerializedName("current_time")
    @Expose
    private String current_time;

    /**
     * The primitive default of 0 also remains when the JSON value is null.
     */
    @SerializedName("total_phase")
    @Expose
    private int total_phase = 0;

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotal_pc() {
        return total_pc;
    }

    public void setTotal_pc(Integer total_pc) {
        this.total_pc = total_pc;
    }

    public Integer getTotal_ac() {
        return total_ac;
    }

    public void setTotal_ac(Integer total_ac) {
        this.total_ac = total_ac;
    }

    public String getLast_update_time() {return last_update_time;}

    public void setLast_update_time(String last_update_time) {this.last_update_time = last_update_time;}

    public Overall getOverall() {
        return overall;
    }

    public void setOverall(Overall overall) {
        this.overall = overall;
    }

    public List<DistrictWiseList> getDistrictWiseList() {
        return districtWiseList;
    }

    public void setDistrictWiseList(List<DistrictWiseList> districtWiseList) {
        this.districtWiseList = districtWiseList;
    }

    public String getCurrent_time() { return current_time;}

    public void setCurrent_time(String current_time) {this.current_time = current_time;}

    public int getTotal_phase() {
        return total_phase;
    }

    public void setTotal_phase(int total_phase) {
        this.total_phase = total_phase;
    }
}
