/*
 * Acts as the launch screen. On a rooted device it shows a dialog and goes no further. Otherwise,
 * after a fixed delay, it fetches remote config, copies the values into SharedPreferenceManager,
 * and parses the election-type string into two lists. A remote version code above 110 blocks the
 * app with a store update prompt. If not, routing goes by stored preferences: a language flag of
 * "0" opens LanguageActivity, a dashboard count of "1" opens MainActivity for the single home
 * election type, and anything else opens Dashboard. setFirebaseValues runs before
 * checkCurrentVersion because routing reads the list it fills.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.TabData;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.utils.DeviceUtils;
import in.gov.dravevik.pollturnout.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends BaseActivity {

    /**
     * Set in initializeFirebase and again in getAppInfo. Values are read from it once the fetch
     * has completed.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    SharedPreferenceManager sharedPreferenceManager;

    /**
     * Filled from the "is_home" key in checkCurrentVersion.
     */
    String isHomePageActivated = "";

    /**
     * Election types whose home flag is "1". When there is exactly one, it becomes MainActivity's
     * target.
     */
    private List<TabData> elecTypeDataFilterDashboard = new ArrayList<>();
    /**
     * Election types whose filter flag is "1". Its size is stored as the election type count.
     */
    private List<TabData> elecTypeDataFilter = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        sharedPreferenceManager = new SharedPreferenceManager(context());
        new DeviceUtils();
        // On a rooted device only the exit dialog is shown, and no Firebase work or routing
        // starts.
        boolean isDeviceRooted = DeviceUtils.isDeviceRooted();
        if (isDeviceRooted) {
            //Exit app because rooted
            String message = "This device is rooted. You can't use this app.";
            showAlertDialogAndExitApp(message);
        } else {
            // This Handler is made on the main thread, so the runnable runs on the UI thread after
            // Constants.SPLASH_TIME_OUT milliseconds.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs first so that the default FirebaseApp exists before getAppInfo asks for
                    // the remote config instance.
                    initializeFirebase();
                    getAppInfo();
                }
            }, Constants.SPLASH_TIME_OUT);
        }
    }

    public void initializeFirebase() {
        // Initializes the default app from resource values only when none exists, since
        // initializing it twice throws.
        if (FirebaseApp.getApps(context()).isEmpty()) {
            FirebaseApp.initializeApp(context(), FirebaseOptions.fromResource(context()));
        }

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * Copies the activated remote values into preferences, keeping English and Hindi text under
     * separate keys. Remote Config's getString gives an empty string for a key with no value, so
     * that is what reaches the setter.
     */
    public void setFirebaseValues() {
        sharedPreferenceManager.setElectionId(mFirebaseRemoteConfig.getString("election_id"));
        sharedPreferenceManager.setActiveFlag(mFirebaseRemoteConfig.getString("active"));
        sharedPreferenceManager.setElecTypeIDNamePhaseHomeFilter(mFirebaseRemoteConfig.getString("type_id_name_phase_home_filter"));
        sharedPreferenceManager.setOfficerContactDetailsUrl(mFirebaseRemoteConfig.getString("officer_contact_details_url"));
        sharedPreferenceManager.setOfficerContactDetailsUrlHi(mFirebaseRemoteConfig.getString("officer_contact_details_url_hi"));
        sharedPreferenceManager.setDashboardDisplayTextSingleValue(mFirebaseRemoteConfig.getString("dashboard_display_text_single_value"));
        sharedPreferenceManager.setDashboardDisplayTextSingleValueHi(mFirebaseRemoteConfig.getString("dashboard_display_text_single_value_hi"));
        sharedPreferenceManager.setDashboardDisplayTextMultipleValue(mFirebaseRemoteConfig.getString("dashboard_display_text_multiple_value"));
        sharedPreferenceManager.setDashboardDisplayTextMultipleValueHi(mFirebaseRemoteConfig.getString("dashboard_display_text_multiple_value_hi"));

//TextValues in English :-
        sharedPreferenceManager.setPageHead(mFirebaseRemoteConfig.getString("page_head"));
        sharedPreferenceManager.setPageMidHead(mFirebaseRemoteConfig.getString("page_mid_head_new"));
        sharedPreferenceManager.setListHead(mFirebaseRemoteConfig.getString("list_head"));
        sharedPreferenceManager.setDisclaimerText(mFirebaseRemoteConfig.getString("disclaimer_text"));
        sharedPreferenceManager.setDisclaimerHead(mFirebaseRemoteConfig.getString("disclaimer_head"));
        sharedPreferenceManager.setActiveMsgToDisplay(mFirebaseRemoteConfig.getString("active_message"));
        sharedPreferenceManager.setUpdateTimeText(mFirebaseRemoteConfig.getString("update_time_text"));

        sharedPreferenceManager.setEndPoll(mFirebaseRemoteConfig.getString("end_poll_new"));

        sharedPreferenceManager.setAlertOnHomeFlag(mFirebaseRemoteConfig.getString("alert_on_home_flag"));
        sharedPreferenceManager.setAlertOnHomeMsg(mFirebaseRemoteConfig.getString("alert_on_home_msg"));
        sharedPreferenceManager.setMarqueeText(mFirebaseRemoteConfig.getString("marquee_text"));

        sharedPreferenceManager.setHiddenMsgElecSchedule(mFirebaseRemoteConfig.getString("message_elec_schedule"));
        sharedPreferenceManager.setElecScheduleWebLinkFlag(mFirebaseRemoteConfig.getString("elec_schedule_web_link_flag"));

        sharedPreferenceManager.setEndPOllTimeFormatFlag(mFirebaseRemoteConfig.getString("end_poll_api_flag"));

//TextValues in Hindi :-
        sharedPreferenceManager.setPageHeadHi(mFirebaseRemoteConfig.getString("page_head_hi"));
        sharedPreferenceManager.setPageMidHeadHi(mFirebaseRemoteConfig.getString("page_mid_head_new_hi"));
        sharedPreferenceManager.setListHeadHi(mFirebaseRemoteConfig.getString("list_head_hi"));

        sharedPreferenceManager.setDisclaimerHeadHi(mFirebaseRemoteConfig.getString("disclaimer_head_hi"));
        sharedPreferenceManager.setDisclaimerTextHi(mFirebaseRemoteConfig.getString("disclaimer_text_hi"));

        sharedPreferenceManager.setActiveMsgToDisplayHi(mFirebaseRemoteConfig.getString("active_message_hi"));
        sharedPreferenceManager.setUpdateTimeTextHi(mFirebaseRemoteConfig.getString("update_time_text_hi"));

        // Both reload keys must parse as integers, or the config's key must be empty (never
        // received), which keeps the stored key. A non-numeric value throws NumberFormatException.
        if (!mFirebaseRemoteConfig.getString("firebase_app_reload_key_live").isEmpty() && Integer.parseInt(mFirebaseRemoteConfig.getString("firebase_app_reload_key_live")) > Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey())) {
            sharedPreferenceManager.setFirebaseAppReloadKey(mFirebaseRemoteConfig.getString("firebase_app_reload_key_live"));
        }

        // An empty filter string leaves both lists and both stored counts as they were.
        if (!Objects.equals(sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter(), "")) {
            // Entries are separated by commas. For example, "A#1#X#1#1#0,B#2#Y#2#0#1" gives
            // tabsCount 2: the first entry joins the dashboard list and the second joins the
            // filter list. split drops trailing empty entries, so a trailing comma adds no tab.
            Constants.tabsCount = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",").length;
            Log.e("Total Tabs = ", "" + Constants.tabsCount);
            String[] electionTypeFilterOptions = new String[Constants.tabsCount];
            for (int i = 0; i < Constants.tabsCount; ++i) {
                electionTypeFilterOptions[i] = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",")[i];
            }
            // Clearing before refilling keeps a repeated call from duplicating entries.
            elecTypeDataFilter.clear();
            elecTypeDataFilterDashboard.clear();
            // Each entry is "type#id#name#phase#homeFlag#filterFlag"
            for (int i = 0; i < Constants.tabsCount; i++) {
                TabData element = new TabData();
                // Every entry needs at least six '#' fields, or the index 5 read below throws
                // ArrayIndexOutOfBoundsException.
                element.setElectionType(electionTypeFilterOptions[i].split("#")[0]);
                element.setElectionId(electionTypeFilterOptions[i].split("#")[1]);
                element.setElectionName(electionTypeFilterOptions[i].split("#")[2]);
                element.setElectionPhase(electionTypeFilterOptions[i].split("#")[3]);
                element.setHomeFlag(electionTypeFilterOptions[i].split("#")[4]);
                // An entry with both flags set to "1" goes into both lists as the same object.
                if (electionTypeFilterOptions[i].split("#")[4].equals("1"))
                    elecTypeDataFilterDashboard.add(element);
                element.setFilterFlag(electionTypeFilterOptions[i].split("#")[5]);
                if (electionTypeFilterOptions[i].split("#")[5].equals("1"))
                    elecTypeDataFilter.add(element);
            }
            // Sizes are stored as strings. For example, two filter entries and one home entry
            // store "2" and "1", and the dashboard count is compared with "1" here and in
            // LanguageActivity.
            sharedPreferenceManager.setElectionTypeCountFlag(String.valueOf(elecTypeDataFilter.size()));
            sharedPreferenceManager.setElectionTypeDashboardCount(String.valueOf(elecTypeDataFilterDashboard.size()));
        }
    }

    public void showAlertDialogAndExitApp(String message) {

        // The OK button leaves for the home screen in a new task and then finishes this activity.
        AlertDialog alertDialog = new AlertDialog.Builder(SplashActivity.this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);

        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(homeIntent);
                        finish();
                    }
                });
        alertDialog.show();
    }

    private void getAppInfo() {

        // Repeats the instance and settings setup that initializeFirebase already did.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        setFirebaseValues();
                        checkCurrentVersion();
                    }
                });
    }

    private void checkCurrentVersion() {
        // version_code holds an integer as a string. An empty value skips the update check and
        // goes straight to routing. A non-numeric value throws NumberFormatException.
        String versionRemoteConfig = mFirebaseRemoteConfig.getString("version_code");
        isHomePageActivated = mFirebaseRemoteConfig.getString("is_home");
        if (versionRemoteConfig != null && !versionRemoteConfig.isEmpty()) {
            Log.e("Play store verion == ", versionRemoteConfig);
            // A remote value above 110 shows the update dialog and routes nowhere. For example,
            // "111" prompts and "110" continues.
            if (Integer.parseInt(versionRemoteConfig) > 110) {
                hideProgressDialog();

                Utils.createSimpleDialogOneBtn(this, String.format(getResources().getString(R.string.play_store_update_message), getResources().getString(R.string.app_name)),
                        getResources().getString(R.string.google_play_store), new Utils.MethodInterface() {
                            @Override
                            public void execute() {
                                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                // The market scheme opens the Play Store app. When nothing handles
                                // it, the store's web page opens instead.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                                // Finishing here means returning from the store does not land back
                                // on the splash screen.
                                finish();
                            }
                        });

            } else {
                // A flag of "0" means no language has been chosen yet, and LanguageActivity sets
                // it to "1".
                if (new SharedPreferenceManager(context()).getLanugageCheckFlag().equals("0")) {
                    goToActivity(LanguageActivity.class, new Bundle());
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // The stored count comes from setFirebaseValues just above, or from an earlier
                    // launch if this fetch left the filter string empty.
                    if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")) {
                        Bundle bundle1 = new Bundle();
                        // get(0) needs a non-empty dashboard list. Only setFirebaseValues fills it,
                        // and only from a non-empty filter string with a home flag of "1".
                        // Otherwise this throws IndexOutOfBoundsException.
                        bundle1.putString("electionType", elecTypeDataFilterDashboard.get(0).getElectionType());
                        bundle1.putString("electionId", elecTypeDataFilterDashboard.get(0).getElectionId());
                        // Index 0 matches the list's first element, the single home election type.
                        bundle1.putString("listIndex", String.valueOf(0));
                        // MainActivity reads the chosen type and index from preferences, as Dashboard stores them.
                        sharedPreferenceManager.setElectionType(elecTypeDataFilterDashboard.get(0).getElectionType());
                        sharedPreferenceManager.setListIndex(String.valueOf(0));
                        // Starts MainActivity directly so that the type, id and index travel as
                        // extras.
                        Intent electionTypeHomepageIntent = new Intent(context(), MainActivity.class);
                        electionTypeHomepageIntent.putExtras(bundle1);
                        startActivity(electionTypeHomepageIntent);
                    } else {
                        goToActivity(Dashboard.class, bundle);
                    }
                    // Finishing after either branch takes the splash screen off the back stack.
                    finish();
                }
            }
        } else {

            // Same routing as above, taken when version_code is empty.
            if (new SharedPreferenceManager(context()).getLanugageCheckFlag().equals("0")) {
                goToActivity(LanguageActivity.class, new Bundle());
                finish();
            } else {
                Bundle bundle = new Bundle();
                if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("electionType", elecTypeDataFilterDashboard.get(0).getElectionType());
                    bundle1.putString("electionId", elecTypeDataFilterDashboard.get(0).getElectionId());
                    bundle1.putString("listIndex", String.valueOf(0));
                    // MainActivity reads the chosen type and index from preferences, as Dashboard stores them.
                    sharedPreferenceManager.setElectionType(elecTypeDataFilterDashboard.get(0).getElectionType());
                    sharedPreferenceManager.setListIndex(String.valueOf(0));
                    Intent electionTypeHomepageIntent = new Intent(context(), MainActivity.class);
                    electionTypeHomepageIntent.putExtras(bundle1);
                    startActivity(electionTypeHomepageIntent);
                } else {
                    goToActivity(Dashboard.class, bundle);
                }
                finish();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
