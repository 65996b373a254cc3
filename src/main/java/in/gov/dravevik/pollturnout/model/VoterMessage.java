/*
 * Gson model for a response carrying a success flag, a list of VoterMessageList results and a
 * firebase_key string.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoterMessage implements Serializable {

  /**
   * Boxed Boolean, so success may be null, and unboxing it into a boolean throws
   * NullPointerException.
   */
  @SerializedName("success")
  @Expose
  private Boolean success;
  /**
   * Null rather than an empty list when the key is absent. Java serialization of this object also
   * needs every list element to be Serializable.
   */
  @SerializedName("result")
  @Expose
  private List<VoterMessageList> result = null;

  @SerializedName("firebase_key")
  @Expose
  private String firebase_key;

  public Boolean getSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public List<VoterMessageList> getResult() {
    return result;
  }

  public void setResult(List<VoterMessageList> result) {
    this.result = result;
  }

  public String getFirebase_key() {
    return firebase_key;
  }

  public void setFirebase_key(String firebase_key) {
    this.firebase_key = firebase_key;
  }
}
