/*
 * Gson model for one election tab: election id, name, type and phase, plus two flags, homeFlag and
 * filterFlag, all kept as text. Its toString returns the election name, so wherever the object is
 * turned into text it reads as that name.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabData implements Serializable {

  @SerializedName("electionId")
  @Expose
  private String electionId;

  /**
   * Starts empty, so toString returns empty text rather than null until a name is set or read from
   * the JSON.
   */
  @SerializedName("electionName")
  @Expose
  private String electionName = "";

  /**
   * Both flags are strings, not booleans, so any check on them compares the raw text received.
   */
  @SerializedName("homeFlag")
  @Expose
  private String homeFlag;

  @SerializedName("electionPhase")
  @Expose
  private String electionPhase;

  @SerializedName("filterFlag")
  @Expose
  private String filterFlag;

  @SerializedName("electionType")
  @Expose
  private String electionType;

  public String getElectionType() {
    return electionType;
  }
  public String getElectionId() {
    return electionId;
  }

  public String getElectionName() {
    return electionName;
  }

  public void setElectionType(String electionType) {
    this.electionType = electionType;
  }



  public void setElectionId(String electionId) {
    this.electionId = electionId;
  }

  public void setElectionName(String electionName) {
    this.electionName = electionName;
  }

  public String getElectionPhase() {
    return electionPhase;
  }

  public void setElectionPhase(String electionPhase) {
    this.electionPhase = electionPhase;
  }

  public String getHomeFlag() {
    return homeFlag;
  }

  public void setHomeFlag(String homeFlag) {
    this.homeFlag = homeFlag;
  }

  public String getFilterFlag() {
    return filterFlag;
  }

  public void setFilterFlag(String filterFlag) {
    this.filterFlag = filterFlag;
  }



  @Override
  public String toString() {
    // Returns electionName directly, so if the JSON or setElectionName supplies null, toString
    // returns null.
    return this.electionName;
  }
}
