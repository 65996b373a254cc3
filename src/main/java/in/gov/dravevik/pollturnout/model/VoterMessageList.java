/*
 * Holds one voter message as Gson fills it: phase, position and text. Each field stays null when
 * its key is absent, and nothing can change the values after parsing because the class has no
 * setters.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of VoterMessage's "result" array. Serializable because VoterMessage is.
 */
public class VoterMessageList implements Serializable {

    @SerializedName("phase")
    @Expose
    private String phase;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getPhase() {
        return phase;
    }

    public String getPosition() {
        return position;
    }

    public String getMsg() {
        return msg;
    }
}
