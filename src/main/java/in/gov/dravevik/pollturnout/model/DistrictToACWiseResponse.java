/*
 * Maps a JSON reply with status and message, phase and poll date, a list of DistrictToAcWiseList
 * rows under "acwise", an Overall block and a total phase count. Access is through getters and
 * setters only, and no value is computed here. Unlike DistrictWiseResponse, it does not implement
 * Serializable.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictToACWiseResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phase")
    @Expose
    private String phase;
    @SerializedName("poll_date")
    @Expose
    private String poll_date;
    /**
     * Defaults to an empty string, so getPhaseName returns "" rather than null when the key is
     * missing.
     */
    @SerializedName("phase_name")
    @Expose
    private String phaseName = "";
    /**
     * Filled from the JSON key "acwise" despite the field name. It stays null when that key is
     * absent.
     */
    @SerializedName("acwise")
    @Expose
    private List<DistrictToAcWiseList> acwiseList = null;
    @SerializedName("current_time")
    @Expose
    private String current_time;

    /**
     * Starts as a fresh Overall, so getOverall is non-null when the key is missing. An explicit
     * JSON null still overwrites it with null.
     */
    @SerializedName("overall")
    @Expose
    private Overall overall = new Overall();


    /**
     * A primitive, so it stays 0 both when the key is missing and when its value is null.
     */
    @SerializedName("total_phase")
    @Expose
    private int total_phase = 0;

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public Overall getOverall() {
        return overall;
    }

    public void setOverall(Overall overall) {
        this.overall = overall;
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

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public List<DistrictToAcWiseList> getAcwiseList() {
        return acwiseList;
    }

    public void setAcwiseList(List<DistrictToAcWiseList> acwiseList) {
        this.acwiseList = acwiseList;
    }

    public String getCurrent_time() { return current_time;}

    public void setCurrent_time(String current_time) {this.current_time = current_time;}

    public String getPoll_date() {
        return poll_date;
    }

    public void setPoll_date(String poll_date) {
        this.poll_date = poll_date;
    }

    public int getTotal_phase() {
        return total_phase;
    }

    public void setTotal_phase(int total_phase) {
        this.total_phase = total_phase;
    }

}
