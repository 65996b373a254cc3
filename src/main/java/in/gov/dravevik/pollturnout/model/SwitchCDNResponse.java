package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the CDN switch: {"cdn":{"active":1}}. active 1 means the lists come from the
 * CDN, any other value sends the callers to ApiRequestService.
 */
public class SwitchCDNResponse {

    @SerializedName("cdn")
    @Expose
    private Cdn cdn;

    public Cdn getCdn() {
        return cdn;
    }

    public static class Cdn {

        /**
         * Being a primitive int, this stays 0 when "active" is absent.
         */
        @SerializedName("active")
        @Expose
        private int active;

        public int getActive() {
            return active;
        }
    }
}
