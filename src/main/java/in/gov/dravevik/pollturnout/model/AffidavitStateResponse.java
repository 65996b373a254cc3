/*
 * Holds a JSON reply mapped by Gson annotations: a success flag and a list of state entries, each
 * carrying schedule, poll date, name, code and phase values. Both the outer object and its nested
 * entries implement Serializable. The whole object, list included, can therefore go through Java
 * serialization as long as the list implementation allows it.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AffidavitStateResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Left null when the reply lacks "statelist", so callers must check it before iterating. It
     * can be read but has no setter.
     */
    @SerializedName("statelist")
    @Expose
    private List<Statelist> statelist = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Statelist> getStatelist() {
        return statelist;
    }

    /**
     * Also Serializable, since the outer object's list holds these entries and serialization fails
     * on any element that is not serializable.
     */
    public static class Statelist implements Serializable {

        @SerializedName("schedule_id")
        @Expose
        public String schedule_id;

        @SerializedName("poll_date")
        @Expose
        public String poll_date;


        @SerializedName("statename")
        @Expose
        private String statename;
        @SerializedName("statecode")
        @Expose
        public String statecode;

        /**
         * Stays 0 when the JSON has no total_phase key.
         */
        @SerializedName("total_phase")
        @Expose
        public int total_phase = 0;

        @SerializedName("actualPhase")
        @Expose
        public String actualPhase;


        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getPoll_date() {
            return poll_date;
        }

        public void setPoll_date(String poll_date) {
            this.poll_date = poll_date;
        }

        public String getStatename() {
            return statename;
        }

        public void setStatename(String statename) {
            this.statename = statename;
        }

        public String getStatecode() {
            return statecode;
        }

        public void setStatecode(String statecode) {
            this.statecode = statecode;
        }

        public int getTotal_phase() {
            return total_phase;
        }

        public void setTotal_phase(int total_phase) {
            this.total_phase = total_phase;
        }

        public String getActualPhase() {
            return actualPhase;
        }


        /**
         * The text form is the bare state name, which is null when the reply carried none.
         */
        @Override
        public String toString() {
            return statename;
        }
    }
}
