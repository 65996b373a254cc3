/*
 * Runs the startup sequence: it refuses rooted devices, then after a fixed delay fetches remote
 * configuration, copies it into AppPreferences and chooses the first screen. onCreate posts a
 * runnable that calls setupRemoteConfig and then fetchRemoteConfig. When the fetch completes,
 * applyRemoteConfig fills the preferences and the two election lists. Only then does navigateNext
 * read those lists and the remote version, and choose between an update prompt, the language
 * picker, MainActivity or Dashboard. onDestroy cancels the runnable if it is still pending.
 */
package turnout.eci.com.turnout.view.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import base.BaseActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import deviceid.DeviceIdHelper;
import deviceid.PrefsUtils;

import in.gov.dravevik.pollturnout.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.ElectionItem;

import util.AppPreferences;

import constants.AppConstants;
import utils.DialogUtils;
import utils.RootChecker;

public class SplashActivity extends BaseActivity {
    /**
     * Created in onCreate before the delayed runnable is posted; applyRemoteConfig and
     * navigateNext both read and write through it.
     */
    AppPreferences preferences;
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    String isHomeFlag = "";
    /**
     * Both lists are rebuilt by applyRemoteConfig from the stored tab string. navigateNext uses
     * only the first entry of dashboardTabList.
     */
    private List<ElectionItem> homeTabList = new ArrayList<>();
    private List<ElectionItem> dashboardTabList = new ArrayList<>();
    /**
     * Created during activity construction on the main thread, so the delayed runnable runs on the
     * main looper.
     */
    private final Handler handler = new Handler();
    /**
     * Kept as a field so onDestroy can remove this same instance if it has not run yet.
     */
    private Runnable splashRunnable;

    @SuppressLint("StringFormatInvalid")
    private void navigateNext() {
        // For a key with no value, getString returns an empty string, which sends control down the
        // plain navigation path below.
        String playStoreVersion = remoteConfig.getString("version_code");
        isHomeFlag = remoteConfig.getString("is_home");

        if (playStoreVersion == null || playStoreVersion.isEmpty()) {
            // A stored language code of "0" opens LanguageActivity first. Any other code goes
            // straight to the election screens.
            if (new AppPreferences(getAppContext()).getLanguageCode().equals("0")) {
                Bundle bundle = new Bundle();
                navigateTo(LanguageActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // Phase flag "1" opens MainActivity on the first dashboard election with listIndex
                // "0". With an empty dashboardTabList it opens Dashboard instead.
                if (preferences.getPhaseFlag().equals("1") && !dashboardTabList.isEmpty()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("electionType", dashboardTabList.get(0).getElectionType());
                    bundle1.putString("electionId", dashboardTabList.get(0).getElectionId());
                    bundle1.putString("listIndex", String.valueOf(0));
                    Intent intent = new Intent(getAppContext(), MainActivity.class);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else {
                    navigateTo(Dashboard.class, bundle);
                }
            }
            // finish closes the splash whichever screen was opened, and return skips the version
            // check.
            finish();
            return;
        }
        // Integer.parseInt below throws NumberFormatException if version_code is not numeric.
        Log.e("Play store verion == ", playStoreVersion);

        // a newer version is published on the store
        if (Integer.parseInt(playStoreVersion) > 95) {
            // Example: version_code "96" takes this branch, while "95" or lower takes the else
            // branch. Here the loader and dialog are the only actions, so the splash stays open
            // until the positive button is pressed.
            showLoader();
            DialogUtils.showConfirmDialog(this, String.format(getResources().getString(R.string.play_store_update_message),
                    getResources().getString(R.string.app_name)), getResources().getString(R.string.google_play_store),
                    new DialogUtils.DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The package name forms the store listing URI. The market: scheme
                            // needs an installed store app; if no app handles it,
                            // ActivityNotFoundException triggers the same listing over https.
                            final String appName = getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id=" + appName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("https://play.google.com/store/apps/details?id="
                                                + appName)));
                            }
                            // The splash closes after either store intent has been started.
                            finish();
                        }
                    });
        } else {
            // This makes the same screen choice as the empty-version path, reached when the remote
            // version is 95 or lower.
            if (new AppPreferences(getAppContext()).getLanguageCode().equals("0")) {
                Bundle bundle = new Bundle();
                navigateTo(LanguageActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                if (preferences.getPhaseFlag().equals("1") && !dashboardTabList.isEmpty()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("electionType", dashboardTabList.get(0).getElectionType());
                    bundle1.putString("electionId", dashboardTabList.get(0).getElectionId());
                    bundle1.putString("listIndex", String.valueOf(0));
                    Intent intent = new Intent(getAppContext(), MainActivity.class);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                } else {
                    navigateTo(Dashboard.class, bundle);
                }
            }
            finish();
        }
    }

    private void fetchRemoteConfig() {
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // returns cached values instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L) // 1 hour
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        // The settings task is not awaited; fetchAndActivate is called straight after it.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        // The success result is discarded, so both steps below also run after a
                        // failed fetch, using the activated or default values.
                        task.isSuccessful();

                        // applyRemoteConfig must come first, because navigateNext reads
                        // dashboardTabList, which applyRemoteConfig rebuilds.
                        applyRemoteConfig();
                        navigateNext();
                    }
                });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = new AppPreferences(getAppContext());

        RootChecker rootChecker = new RootChecker();
        // Returning here skips posting the runnable, so on a rooted device no config is fetched
        // and only the alert remains.
        if (rootChecker.isRooted()) {
                showAlertAndExit(
                        "This device is rooted. You can't use this app.");
            return;
        }

        // Delay navigation
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                setupRemoteConfig();
                fetchRemoteConfig();
            }
        };
        // The fetch starts only after AppConstants.SPLASH_DELAY_MS has elapsed.
        handler.postDelayed(splashRunnable, AppConstants.SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops a posted runnable that has not run yet from starting a fetch after the
        // activity is destroyed.
        handler.removeCallbacks(splashRunnable);
    }

    public void setupRemoteConfig() {
        // A device ID is generated and saved only when none is stored, so later launches reuse the
        // same one.
        if (PrefsUtils.getStoredId(getAppContext()).isEmpty()) {
            String newDeviceId = DeviceIdHelper.getDeviceId(getAppContext());
            PrefsUtils.saveId(getAppContext(), newDeviceId);
        }

        // fetchRemoteConfig repeats this lookup and these settings on the same singleton instance.
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L) // 1 hour
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);
    }

    public void applyRemoteConfig() {
        // Each value is copied as a string, in English and "_hi" variants. These copies overwrite
        // the stored values on every launch that reaches this method.
        preferences.setElectionId(remoteConfig.getString("election_id"));
        preferences.setActive(remoteConfig.getString("active"));
        preferences.setTypeIdNamePhaseHomeFilter(remoteConfig.getString("type_id_name_phase_home_filter"));
        preferences.setOfficerContactUrl(remoteConfig.getString("officer_contact_details_url"));
        preferences.setOfficerContactUrlHi(remoteConfig.getString("officer_contact_details_url_hi"));
        preferences.setDashboardSingleValue(remoteConfig.getString("dashboard_display_text_single_value"));
        preferences.setDashboardSingleValueHi(remoteConfig.getString("dashboard_display_text_single_value_hi"));
        preferences.setDashboardMultipleValueHi(remoteConfig.getString("dashboard_display_text_multiple_value_hi"));
        preferences.setPageHead(remoteConfig.getString("page_head"));
        preferences.setPageMidHeadNew(remoteConfig.getString("page_mid_head_new"));
        preferences.setListHead(remoteConfig.getString("list_head"));
        preferences.setDisclaimerText(remoteConfig.getString("disclaimer_text"));
        preferences.setDisclaimerHead(remoteConfig.getString("disclaimer_head"));
        preferences.setActiveMessage(remoteConfig.getString("active_message"));
        preferences.setUpdateTimeText(remoteConfig.getString("update_time_text"));
        preferences.setEndPollNew(remoteConfig.getString("end_poll_new"));
        preferences.setAlertOnHomeFlag(remoteConfig.getString("alert_on_home_flag"));
        preferences.setAlertOnHomeMsg(remoteConfig.getString("alert_on_home_msg"));
        preferences.setMarqueeText(remoteConfig.getString("marquee_text"));
        preferences.setElecScheduleMessage(remoteConfig.getString("message_elec_schedule"));
        preferences.setElecScheduleWebLinkFlag(remoteConfig.getString("elec_schedule_web_link_flag"));
        preferences.setEndPollApiFlag(remoteConfig.getString("end_poll_api_flag"));

        preferences.setPageHeadHi(remoteConfig.getString("page_head_hi"));
        preferences.setPageMidHeadNewHi(remoteConfig.getString("page_mid_head_new_hi"));
        preferences.setListHeadHi(remoteConfig.getString("list_head_hi"));
        preferences.setDisclaimerHeadHi(remoteConfig.getString("disclaimer_head_hi"));
        preferences.setDisclaimerTextHi(remoteConfig.getString("disclaimer_text_hi"));
        preferences.setActiveMessageHi(remoteConfig.getString("active_message_hi"));
        preferences.setUpdateTimeTextHi(remoteConfig.getString("update_time_text_hi"));

        // Both values are parsed as integers, and a non-numeric value throws. Example: remote "7"
        // with stored "5" stores "7"; remote "4" leaves "5"; an empty remote value skips the
        // check.
        if (!remoteConfig.getString("firebase_app_reload_key_live").isEmpty() && Integer.parseInt(remoteConfig.getString("firebase_app_reload_key_live")) > Integer.parseInt(preferences.getReloadKey())) {
            preferences.setReloadKey(remoteConfig.getString("firebase_app_reload_key_live"));

        }

        // The tab string holds comma-separated entries, each with '#'-separated fields: type, ID,
        // name, phase, then two flags. An empty string skips this block, which leaves the lists
        // and both stored counts unchanged.
        if (!Objects.equals(preferences.getTabs(), "")) {
            // TAB_COUNT is a static field, so any code reading it later sees the count from the
            // latest call.
            AppConstants.TAB_COUNT = preferences.getTabs().split(",").length;
            Log.e("Total Tabs = ", AppConstants.TAB_COUNT + "");
            String[] tabsList = new String[AppConstants.TAB_COUNT];
            for (int i = 0; i < AppConstants.TAB_COUNT; i++) {
                tabsList[i] = preferences.getTabs().split(",")[i];
            }

            // Clearing first keeps a repeated call from adding duplicate entries.
            homeTabList.clear();
            dashboardTabList.clear();

            for (int i = 0; i < AppConstants.TAB_COUNT; i++) {
                ElectionItem electionItem = new ElectionItem();
                // An entry with fewer than six fields throws ArrayIndexOutOfBoundsException;
                // fields beyond the sixth are ignored.
                electionItem.setElectionType(tabsList[i].split("#")[0]);
                electionItem.setElectionId(tabsList[i].split("#")[1]);
                electionItem.setElectionName(tabsList[i].split("#")[2]);
                electionItem.setPhase(tabsList[i].split("#")[3]);
                electionItem.setHomeFlag(tabsList[i].split("#")[4]);
                // A fifth field of "1" adds the item to dashboardTabList, and a sixth field of "1"
                // adds it to homeTabList. Example: "A#12#Name#2#1#0" goes only to
                // dashboardTabList; with both flags "1", the same object goes into both lists.
                if (tabsList[i].split("#")[4].equals("1")) {
                    dashboardTabList.add(electionItem);
                }
                electionItem.setDashboardFlag(tabsList[i].split("#")[5]);
                if (tabsList[i].split("#")[5].equals("1")) {
                    homeTabList.add(electionItem);
                }
            }
            // Counts are stored as decimal strings, such as "0" when no entry has the matching
            // flag.
            preferences.setHomeTabCount(String.valueOf(homeTabList.size()));
            preferences.setDashboardTabCount(String.valueOf(dashboardTabList.size()));
        }
    }

    public void showAlertAndExit(String message) {
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The home intent sends the user to the launcher, and finish then closes
                        // the splash.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish(); // Close the app
                    }
                });
        alertDialog.show();
    }
}
