/*
 * Persists app settings and server-supplied display texts, URLs and flags as strings in the
 * private preferences file "MyPREFERENCES". Each setter writes one key with commit(), which saves
 * to disk synchronously before returning. The matching getter reads that key back, or returns a
 * fixed default when the key has never been written. Many values come in pairs whose Hi-suffixed
 * methods use a separate key, so each variant must be stored on its own. Android returns the same
 * preferences object for a given file name within one process, so a value written through one
 * instance is visible to every other instance.
 */
package in.gov.dravevik.pollturnout.Common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {


    /**
     * Set once in the constructor and used by every accessor; it has package-private access.
     */
    SharedPreferences sharedpreferences;

    public SharedPreferenceManager(Context context) {


        // The file name and MODE_PRIVATE fix where every key lives; opening a different name would
        // start from an empty file and none of the stored values would be found.
        sharedpreferences = context.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

    }


    // Falls back to "en" when no language has been stored yet
    public String getLanugageSelection() {
        // The first read only tests whether the key exists; when it is absent the next read
        // returns its default, and otherwise the stored string is returned as it is.
        if (sharedpreferences.getString("language_locale", null) == null)
            return sharedpreferences.getString("language_locale", "en");
        else
            return sharedpreferences.getString("language_locale", "");
    }


    public void setLanugageSelection(String language) {
        // commit() blocks the calling thread until the write reaches disk; its boolean success
        // result is ignored here.
        sharedpreferences.edit().putString("language_locale", language).commit();
    }


    public String getLanugageCheckFlag() {
        // An unset flag reads as "0", the same as a stored "0", so the two cannot be told apart.
        return sharedpreferences.getString("language_flag", "0");
    }

    public void setLanugageCheckFlag(String flag) {
        sharedpreferences.edit().putString("language_flag", flag).commit();
    }

    public String getElectionScheduleUrl() {
        // Defaults to "0" rather than an empty string, while getElectionScheduleUrlHi defaults to
        // "".
        return sharedpreferences.getString("election_schedule_url", "0");
    }


    public void setElectionScheduleUrl(String url) {
        sharedpreferences.edit().putString("election_schedule_url", url).commit();
    }

    /**
     * The dashboard texts use four separate keys, single and multiple each with a Hi variant, and
     * writing one leaves the other three unchanged.
     */
    public void setDashboardDisplayTextSingleValue(String value) {
        sharedpreferences.edit().putString("dashboard_display_text_single_value", value).commit();
    }

    public String getDashboardDisplayTextSingleValue() {
        return sharedpreferences.getString("dashboard_display_text_single_value", "");
    }

    public void setDashboardDisplayTextSingleValueHi(String value) {
        sharedpreferences.edit().putString("dashboard_display_text_single_value_hi", value).commit();
    }

    public String getDashboardDisplayTextSingleValueHi() {
        return sharedpreferences.getString("dashboard_display_text_single_value_hi", "");
    }

    public void setDashboardDisplayTextMultipleValue(String value) {
        sharedpreferences.edit().putString("dashboard_display_text_multiple_value", value).commit();
    }

    public String getDashboardDisplayTextMultipleValue() {
        return sharedpreferences.getString("dashboard_display_text_multiple_value", "");
    }

    public void setDashboardDisplayTextMultipleValueHi(String value) {
        sharedpreferences.edit().putString("dashboard_display_text_multiple_value_hi", value).commit();
    }

    public String getDashboardDisplayTextMultipleValueHi() {
        return sharedpreferences.getString("dashboard_display_text_multiple_value_hi", "");
    }

    public void setElectionId(String value) {
        sharedpreferences.edit().putString("election_id", value).commit();
    }

    public String getElectionId() {
        // Returns an empty string when no election id has been stored.
        return sharedpreferences.getString("election_id", "");
    }


    public void setMadeInEciUrl(String value) {
        sharedpreferences.edit().putString("made_in_eci_url", value).commit();
    }

    public String getMadeInEciUrl() {
        return sharedpreferences.getString("made_in_eci_url", "");
    }

    public void setOfficerContactDetailsUrl(String value) {
        sharedpreferences.edit().putString("officer_contact_details_url", value).commit();
    }

    /**
     * Reads the Hi key written by setOfficerContactDetailsUrlHi further down, not the key written
     * by the setter just above; the plain getter comes after that Hi setter.
     */
    public String getOfficerContactDetailsUrlHi() {
        return sharedpreferences.getString("officer_contact_details_url_hi", "");
    }

    public void setMadeInEciUrlHi(String value) {
        sharedpreferences.edit().putString("made_in_eci_url_hi", value).commit();
    }

    public String getMadeInEciUrlHi() {
        return sharedpreferences.getString("made_in_eci_url_hi", "");
    }

    public void setOfficerContactDetailsUrlHi(String value) {
        sharedpreferences.edit().putString("officer_contact_details_url_hi", value).commit();
    }

    public String getOfficerContactDetailsUrl() {
        return sharedpreferences.getString("officer_contact_details_url", "");
    }


    public void setPageHead(String value) {
        // Keys are case-sensitive and this one has a capital H, unlike "page_head_hi", so code
        // that reads the preferences directly must use this exact spelling.
        sharedpreferences.edit().putString("page_Head", value).commit();
    }

    public String getPageHead() {
        return sharedpreferences.getString("page_Head", "");
    }

    public void setPageMidHead(String value) {
        // Uses the same mixed-case style as "page_Head", while the Hi variant uses
        // "page_mid_head_hi".
        sharedpreferences.edit().putString("page_Mid_Head", value).commit();
    }

    public String getPageMidHead() {
        return sharedpreferences.getString("page_Mid_Head", "");
    }

    public void setListHead(String value) {
        sharedpreferences.edit().putString("list_head", value).commit();
    }

    public String getListHead() {
        return sharedpreferences.getString("list_head", "");
    }

    public void setDisclaimerHead(String value) {
        sharedpreferences.edit().putString("disclaimer_head", value).commit();
    }

    public String getDisclaimerHead() {
        return sharedpreferences.getString("disclaimer_head", "");
    }

    public void setDisclaimerText(String value) {
        sharedpreferences.edit().putString("disclaimer_text", value).commit();
    }

    public String getDisclaimerText() {
        return sharedpreferences.getString("disclaimer_text", "");
    }

    public void setActiveFlag(String value) {
        // The flag is kept as a string under the key "active" and reads back as "" when unset.
        sharedpreferences.edit().putString("active", value).commit();
    }

    public String getActiveFlag() {
        return sharedpreferences.getString("active", "");
    }

    public void setActiveMsgToDisplay(String value) {
        sharedpreferences.edit().putString("active_message", value).commit();
    }

    public String getActiveMsgToDisplay() {
        return sharedpreferences.getString("active_message", "");
    }
    public void setElecTypeIDNamePhaseHomeFilter(String value) {
        // Stored under a camelCase key, unlike the snake_case keys around it.
        sharedpreferences.edit().putString("electionTypeIdNamePhaseHomeFilter", value).commit();
    }

    public String getElecTypeIDNamePhaseHomeFilter() {
        return sharedpreferences.getString("electionTypeIdNamePhaseHomeFilter", "");
    }


    public void setUpdateTimeText(String value) {
        sharedpreferences.edit().putString("update_time_text", value).commit();
    }

    public String getUpdateTimeText() {
        return sharedpreferences.getString("update_time_text", "");
    }

    public void setEndPoll(String value) {
        // The key "end_poll_new" does not follow the method name, so any direct read of the
        // preferences must use this string.
        sharedpreferences.edit().putString("end_poll_new", value).commit();
    }

    public String getEndPoll() {
        return sharedpreferences.getString("end_poll_new", "");
    }

    public void setAlertOnHomeFlag(String value) {
        // The home alert flag and its message are separate keys; setting the flag does not clear
        // or change the stored message.
        sharedpreferences.edit().putString("alert_on_home_flag", value).commit();
    }

    public String getAlertOnHomeFlag() {
        return sharedpreferences.getString("alert_on_home_flag", "");
    }
    public void setAlertOnHomeMsg(String value) {
        sharedpreferences.edit().putString("alert_on_home_msg", value).commit();
    }

    public String getAlertOnHomeMsg() {
        return sharedpreferences.getString("alert_on_home_msg", "");
    }

    public void setMarqueeText(String value) {
        // Returns "" until a marquee text has been written.
        sharedpreferences.edit().putString("marquee_text", value).commit();
    }

    public String getMarqueeText() {
        return sharedpreferences.getString("marquee_text", "");
    }


    public void setHiddenMsgElecSchedule(String value) {
        // Stored separately from getElecScheduleWebLinkFlag; the two values are written and read
        // independently.
        sharedpreferences.edit().putString("hidden_message_elec_schedule", value).commit();
    }

    public String getHiddenMsgElecSchedule() {
        return sharedpreferences.getString("hidden_message_elec_schedule", "");
    }

    public void setElecScheduleWebLinkFlag(String value) {
        sharedpreferences.edit().putString("elec_schedule_web_link_flag", value).commit();
    }

    public String getElecScheduleWebLinkFlag() {
        return sharedpreferences.getString("elec_schedule_web_link_flag", "");
    }

    public void setEndPOllTimeFormatFlag(String value) {
        sharedpreferences.edit().putString("end_poll_time_format_flag", value).commit();
    }

    public String getEndPOllTimeFormatFlag() {
        // Defaults to "0", so an unset format flag reads the same as a stored "0".
        return sharedpreferences.getString("end_poll_time_format_flag", "0");
    }
    public String getElectionScheduleUrlHi() {
        // Defaults to "", unlike getElectionScheduleUrl, which returns "0" when unset.
        return sharedpreferences.getString("election_schedule_url_hi", "");
    }


    public void setElectionScheduleUrlHi(String url) {
        sharedpreferences.edit().putString("election_schedule_url_hi", url).commit();
    }

    public void setPageHeadHi(String value) {
        sharedpreferences.edit().putString("page_head_hi", value).commit();
    }

    public String getPageHeadHi() {
        return sharedpreferences.getString("page_head_hi", "");
    }

    public void setPageMidHeadHi(String value) {
        sharedpreferences.edit().putString("page_mid_head_hi", value).commit();
    }

    public String getPageMidHeadHi() {
        return sharedpreferences.getString("page_mid_head_hi", "");
    }

    public void setListHeadHi(String value) {
        sharedpreferences.edit().putString("list_head_hi", value).commit();
    }

    public String getListHeadHi() {
        return sharedpreferences.getString("list_head_hi", "");
    }

    public void setDisclaimerHeadHi(String value) {
        sharedpreferences.edit().putString("disclaimer_head_hi", value).commit();
    }

    public String getDisclaimerHeadHi() {
        return sharedpreferences.getString("disclaimer_head_hi", "");
    }

    public void setDisclaimerTextHi(String value) {
        sharedpreferences.edit().putString("disclaimer_text_hi", value).commit();
    }

    public String getDisclaimerTextHi() {
        return sharedpreferences.getString("disclaimer_text_hi", "");
    }

    public void setActiveMsgToDisplayHi(String value) {
        sharedpreferences.edit().putString("active_message_hi", value).commit();
    }

    public String getActiveMsgToDisplayHi() {
        return sharedpreferences.getString("active_message_hi", "");
    }

    public void setUpdateTimeTextHi(String value) {
        sharedpreferences.edit().putString("update_time_text_hi", value).commit();
    }

    public String getUpdateTimeTextHi() {
        return sharedpreferences.getString("update_time_text_hi", "");
    }

    public void setCdnEnableFlag(String value) {
        // The flag is a string, and it reads as "" rather than "0" when never written.
        sharedpreferences.edit().putString("cdn_enable_flag", value).commit();
    }

    public String getCdnEnableFlag() {
        return sharedpreferences.getString("cdn_enable_flag", "");
    }

    public void setElectionTypeCountFlag(String value) {
        // Stored under "election_type_count" despite the Flag in the method name, and read back as
        // "0" when unset, so a value that was never written looks the same as zero.
        sharedpreferences.edit().putString("election_type_count", value).commit();
    }

    public String getElectionTypeCountFlag() {
        return sharedpreferences.getString("election_type_count", "0");
    }

    public void setElectionTypeDashboardCount(String value) {
        // The key is "election_type_home_count" although the methods say Dashboard; it also
        // defaults to "0".
        sharedpreferences.edit().putString("election_type_home_count", value).commit();
    }
    public String getElectionTypeDashboardCount() {
        return sharedpreferences.getString("election_type_home_count", "0");
    }

    public void setElectionType(String electionType) {
        sharedpreferences.edit().putString("election_type", electionType).commit();
    }

    public String getElectionType() {
        return sharedpreferences.getString("election_type", "");
    }


    /**
     * Kept as a string; an unset index reads as "0", and any conversion to a number is left to the
     * caller.
     */
    public void setListIndex(String value) {
        sharedpreferences.edit().putString("list_index", value).commit();
    }

    public String getListIndex() {
        return sharedpreferences.getString("list_index", "0");
    }


    public void setFirebaseAppReloadKey(String firebaseReloadCount) {
        // The parameter is named as a count, but the value is stored under
        // "firebase_app_reload_key" and reads back as "0" until it is first written.
        sharedpreferences.edit().putString("firebase_app_reload_key", firebaseReloadCount).commit();
    }

    public String getFirebaseAppReloadKey() {
        return sharedpreferences.getString("firebase_app_reload_key", "0");
    }
}
