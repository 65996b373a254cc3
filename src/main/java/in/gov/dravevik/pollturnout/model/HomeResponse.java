/*
 * Maps the home response JSON onto fields through Gson's SerializedName keys and exposes them
 * through plain getters and setters. It holds a list of per-state rows and one overall row. Gson
 * builds it through the implicit no-argument constructor, so the field initializers run first and
 * any key missing from the JSON keeps its default.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the home response. Java serialization of it takes along the Overall and
 * StatewiseHome objects it holds, so all three must stay Serializable. No serialVersionUID is
 * declared, so any field change alters the computed one.
 */
public class HomeResponse implements Serializable {

    /**
     * Every field carries Expose, so the mapped set is the same whether or not the Gson instance
     * excludes unexposed fields. phaseName starts empty rather than null.
     */
    @SerializedName("phase_name")
    @Expose
    private String phaseName = "";
    /**
     * last_update_time, poll_date and current_time stay as raw strings, and nothing here parses
     * them or applies a time zone.
     */
    @SerializedName("last_update_time")
    @Expose
    private String last_update_time;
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
     * Stays null, not an empty list, when the key is absent, so callers must check it before
     * iterating.
     */
    @SerializedName("statewise")
    @Expose
    private List<StatewiseHome> statewise = null;
    /**
     * Starts as an empty Overall, so getOverall returns a usable object when the key is missing.
     * An explicit JSON null still replaces it with null.
     */
    @SerializedName("overall")
    @Expose
    private Overall overall = new Overall();
    @SerializedName("poll_date")
    @Expose

    private String poll_date;

    @SerializedName("current_time")
    @Expose
    private String current_time;


    /**
     * A primitive, so a missing key leaves 0 and getTotal_phase can never return null.
     */
    @SerializedName("total_phase")
    @Expose
    private int total_phase = 0;


    @SerializedName("actualPhase")
    @Expose
    private String actualPhase;

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getLast_update_time() {
        return last_update_time;
    }

    public void setLast_update_time(String last_update_time) {
        this.last_update_time = last_update_time;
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

    public List<StatewiseHome> getStatewise() {
        return statewise;
    }

    public void setStatewise(List<StatewiseHome> statewise) {
        this.statewise = statewise;
    }

    public Overall getOverall() {
        return overall;
    }

    public void setOverall(Overall overall) {
        this.overall = overall;
    }

    public String getPoll_date() {
        return poll_date;
    }

    public void setPoll_date(String poll_date) {
        this.poll_date = poll_date;
    }


    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public int getTotal_phase() {
        return total_phase;
    }

    public void setTotal_phase(int total_phase) {
        this.total_phase = total_phase;
    }


    /**
     * No setter exists, so this value arrives only through Gson's field access.
     */
    public String getActualPhase() {
        return actualPhase;
    }

}
