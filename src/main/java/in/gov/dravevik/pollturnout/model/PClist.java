/*
 * Read-only Gson model pairing a state name with total_per text. It has no setters, so both values
 * come in through deserialization.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PClist implements Serializable {

  @SerializedName("st_name")
  @Expose
  private String stName;

  @SerializedName("total_per")
  @Expose
  private String totalPer;

  public String getStName() {
    return stName;
  }

  public String getTotalPer() {
    return totalPer;
  }


  @Override
  public String toString() {
    // Falls back to Object's output, the class name and hash code, rather than either field.
    return super.toString();
  }
}
