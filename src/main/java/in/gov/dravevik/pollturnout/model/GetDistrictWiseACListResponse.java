/*
 * Maps a reply carrying a success flag and the "aclist" array as DistrictWiseACList entries.
 */
package in.gov.dravevik.pollturnout.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDistrictWiseACListResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The field name differs from its key "aclist". It stays null, not empty, when the key is
     * absent.
     */
    @SerializedName("aclist")
    @Expose
    private List<DistrictWiseACList> districWiseActList = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<DistrictWiseACList> getDistricWiseActList() {
        return districWiseActList;
    }

    public void setDistricWiseActList(List<DistrictWiseACList> districWiseActList) {
        this.districWiseActList = districWiseActList;
    }
}
