/*
 * Gson model for the phase-list response: a success flag plus a list of NewPhaseList entries, each
 * holding a name, poll date, actualPhase and schedule id. Unlike every other model class here, it
 * does not implement Serializable.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewPhaseResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null rather than an empty list when the key is missing.
     */
    @SerializedName("phaselist")
    @Expose
    private List<NewPhaseList> phaselist = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<NewPhaseList> getPhaselist() {
        return phaselist;
    }

    public void setPhaselist(List<NewPhaseList> phaselist) {
        this.phaselist = phaselist;
    }

    /**
     * Static, so Gson can create entries without an enclosing NewPhaseResponse instance.
     */
    public static class NewPhaseList {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("poll_date")
        @Expose
        private String poll_date;

        @SerializedName("actualPhase")
        @Expose
        private String actualPhase;
        /**
         * Boxed, so a missing schedule_id reads as null, and unboxing that into an int throws
         * NullPointerException.
         */
        @SerializedName("schedule_id")
        @Expose
        private Integer scheduleId;

        public Integer getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(Integer scheduleId) {
            this.scheduleId = scheduleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoll_date() {
            return poll_date;
        }

        public void setPoll_date(String poll_date) {
            this.poll_date = poll_date;
        }

        public String getActualPhase() {
            return actualPhase;
        }

        public void setActualPhase(String actualPhase) {
            this.actualPhase = actualPhase;
        }

        @Override
        public String toString() {
            // Returns the name alone, so string concatenation shows the phase name, or the text
            // null when no name was received.
            return this.name;
        }
    }

}
