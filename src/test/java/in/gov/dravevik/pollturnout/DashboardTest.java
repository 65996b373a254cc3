/*
 * Robolectric tests that start the app through AppHost on the sample data, with the test's edits
 * to remote_config, and check what the Dashboard and the home screen show and do. The checks cover
 * shown texts, the latest toast, the current activity, stored preferences, URLs loaded into the
 * web view and the intents recorded in host.external. dashboard() walks the first run from Splash
 * through the language screen to the Dashboard. drawerItems() is shared by the two drawer tests
 * and leaves the disclaimer fragment open, so each caller ends by closing it and checking that it
 * is gone.
 */
package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.view.activity.Dashboard;
import in.gov.dravevik.pollturnout.view.activity.DisclaimerFragment;
import in.gov.dravevik.pollturnout.view.activity.LanguageActivity;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;
import in.gov.dravevik.pollturnout.view.activity.SplashActivity;
import in.gov.dravevik.pollturnout.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Dashboard: election-type picker, Submit, its texts, the "active" switch and Back; the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Each test sets this, through dashboard() or directly, and stop() closes it afterwards.
     */
    private AppHost host;

    @After
    public void stop() {
        host.close();
    }

    /**
     * The first run: Splash, then the language screen (0 English, 1 Hindi), whose Next opens the
     * Dashboard, as more than one election is a home tab.
     */
    private Activity dashboard(int language, Consumer<JsonObject> remoteConfig) throws Exception {
        // The test's edit is applied to the remote_config object before the host starts serving
        // the data, so the app sees the edited config on its first read.
        host = new AppHost(AppHost.data(data -> remoteConfig.accept(data.getAsJsonObject("remote_config"))));
        Activity languageScreen = host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        ((Spinner) languageScreen.findViewById(R.id.spinner_choose_language)).setSelection(language);
        // Lets the spinner's selection take effect before Next is tapped, so Next uses the chosen
        // language.
        host.settle();
        host.tap("btn_next", 0);
        assertTrue(host.current() instanceof Dashboard);
        return host.current();
    }

    /** The picker lists the filter entries that are also home tabs; here "4" is not. */
    @Test
    public void thePickerListsTheConfiguredTypesAndSubmitOpensTheChosenOne() throws Exception {
        // Entries are separated by commas and fields by '#'. Only the "4" entry has 0 in its fifth
        // field, so it is left out and the other three keep their listed order: 3, 2, 1.
        Activity dashboard = dashboard(0, config -> config.addProperty("type_id_name_phase_home_filter",
                "3#103#AC General Election#1#1#1,4#104#AC Bye Election#1#0#1,"
                        + "2#102#PC Bye Election#1#1#1,1#101#PC General Election#1#1#1"));
        Spinner spinner = (Spinner) host.view("mSpinnerElectionType", 0);
        // Four items are the prompt row plus the three remaining types.
        assertEquals(4, spinner.getCount());
        // The picker shows its own long names, not the config's names; for example, "3#103#AC
        // General Election" is listed as "Assembly Constituency (General)".
        assertEquals(Arrays.asList("Select Election Type", "Assembly Constituency (General)",
                "Parliamentary Constituency (Bye)", "Parliamentary Constituency (General)"),
                Arrays.asList(String.valueOf(spinner.getItemAtPosition(0)), String.valueOf(spinner.getItemAtPosition(1)),
                        String.valueOf(spinner.getItemAtPosition(2)), String.valueOf(spinner.getItemAtPosition(3))));

        // Submit with the prompt row still selected only shows a toast.
        host.tap("btnSubmit", 0);
        assertEquals(dashboard.getString(R.string.please_select_election_type), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof Dashboard);

        // Position 3 is the entry with type id 1. Its first field is what gets stored, and its
        // config name, "PC General Election", heads the home screen.
        spinner.setSelection(3);
        host.settle();
        host.tap("btnSubmit", 0);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("1", new SharedPreferenceManager(dashboard).getElectionType());
        assertTrue(host.texts().contains("(PC General Election)"));
    }

    @Test
    public void oneConfiguredTypeIsShownAsALabelAndSubmitOpensIt() throws Exception {
        // Only the first entry has 1 in its fifth field, so there is a single type and no picker.
        dashboard(0, config -> config.addProperty("type_id_name_phase_home_filter",
                "3#103#AC General Election#1#1#1,4#104#AC Bye Election#1#1#0"));
        // host.view gives null when the screen has no view with that id.
        assertNull(host.view("mSpinnerElectionType", 0));
        List<String> texts = host.texts();
        assertTrue(texts.contains("Select the election to view its turnout"));
        assertTrue(texts.contains("AC General Election"));

        host.tap("btnSubmit", 0);
        assertTrue(host.current() instanceof MainActivity);
        // "3" is the first field of the single home-tab entry.
        assertEquals("3", new SharedPreferenceManager(host.current()).getElectionType());
        assertTrue(host.texts().contains("(AC General Election)"));
    }

    @Test
    public void theTextsFollowTheChosenLanguage() throws Exception {
        // An empty edit keeps the sample config, whose English texts are expected here.
        dashboard(0, config -> { });
        assertTrue(host.texts().containsAll(Arrays.asList("Approximate Voter Turnout",
                "Figures as reported from the field", "Select an election type", "Disclaimer",
                "Figures shown are approximate trends and may change as the final data is compiled.")));

        // The drawer's language item opens the language screen again, and position 1 is Hindi.
        host.tap("nav_language", 0);
        ((Spinner) host.view("spinner_choose_language", 0)).setSelection(1);
        host.settle();
        host.tap("btn_next", 0);
        assertTrue(host.current() instanceof Dashboard);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(Arrays.asList("अनुमानित मतदान प्रतिशत", "क्षेत्र से प्राप्त आंकड़े",
                "चुनाव का प्रकार चुनें", "अस्वीकरण",
                "दर्शाए गए आंकड़े अनुमानित रुझान हैं और अंतिम आंकड़ों के संकलन पर बदल सकते हैं।")));
        // The English title is gone, so the texts were replaced rather than added to.
        assertFalse(texts.contains("Approximate Voter Turnout"));
    }

    /** A disclaimer shorter than its red span is shown whole. */
    @Test
    public void aShortDisclaimerIsShownWhole() throws Exception {
        // A single word is shorter than the red span, so the disclaimer must appear exactly as
        // given.
        dashboard(0, config -> config.addProperty("disclaimer_text", "Estimates"));
        assertTrue(host.texts().contains("Estimates"));
    }

    @Test
    public void anInactiveAppShowsItsMessageAndCloses() throws Exception {
        Activity dashboard = dashboard(0, config -> config.addProperty("active", "0"));
        assertTrue(host.texts().contains("The app is not active at present. Please try again later."));
        // Only the message dialog is shown; the Dashboard's own layout is absent.
        assertNull(host.view("rvRootLayout", 0));

        // button1 is the platform id of an alert dialog's positive button.
        host.tap("button1", 0);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void backAsksBeforeClosing() throws Exception {
        Activity dashboard = dashboard(0, config -> { });
        host.back();
        assertTrue(host.texts().contains("Do you want to exit?"));
        // button2, the negative button, dismisses the question and keeps the Dashboard open.
        host.tap("button2", 0);
        assertFalse(dashboard.isFinishing());
        // Back raises the question again, and this time it is confirmed.
        host.back();
        host.tap("button1", 0);
        assertTrue(dashboard.isFinishing());
    }

    /** Each drawer item from the Dashboard, in English. */
    @Test
    public void theDashboardDrawerOpensEachItem() throws Exception {
        Activity dashboard = dashboard(0, config -> { });
        drawerItems(dashboard, false);
        // Home closes the disclaimer that drawerItems left open, so its fragment is no longer
        // found.
        host.tap("home", 0);
        assertNull(disclaimer(dashboard));
    }

    /** Each drawer item from the home screen, in Hindi. */
    @Test
    public void theHomeDrawerOpensEachItem() throws Exception {
        // The preferences are stored before startHome, so Splash skips the language screen and
        // uses Hindi.
        host = new AppHost(AppHost.data());
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        preferences.setLanugageCheckFlag("1");
        preferences.setLanugageSelection("hi");
        Activity home = host.startHome();
        assertTrue(home instanceof MainActivity);
        drawerItems(home, true);
        // Here Back closes the disclaimer and leaves the home screen in place, as the check below
        // shows.
        host.back();
        assertNull(disclaimer(home));
        assertSame(home, host.current());
    }

    /** Runs the drawer items on the screen and leaves the disclaimer open over it. */
    private void drawerItems(Activity screen, boolean hindi) {
        host.tap("nav_officerscontactdetails", 0);
        assertTrue(host.current() instanceof WebViewActivity);
        // The page URL is the server's base URL plus a language-specific file name.
        assertEquals(host.server.baseUrl() + (hindi ? "page/officers_hi.html" : "page/officers_en.html"),
                shadowOf((WebView) host.view("webview", 0)).getLastLoadedUrl());
        // iv_back returns to the same screen instance, not to a new one.
        host.tap("iv_back", 0);
        assertSame(screen, host.current());

        // These three taps do not change the screen. Each one adds an intent to host.external in
        // tap order, so the URLs below are checked by index.
        host.tap("app_cvigil", 0);
        host.tap("app_voterhelpline", 0);
        host.tap("app_pwd", 0);
        // Exactly three means no other intent has left the app since the host started.
        assertEquals(3, host.external.size());
        for (Intent intent : host.external) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // A Custom Tabs intent always carries the session extra.
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        }
        assertEquals("https://play.google.com/store/apps/details?id=in.nic.eci.cvigil", host.external.get(0).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.eci.citizen", host.external.get(1).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=pwd.eci.com.pwdapp&hl=en", host.external.get(2).getDataString());

        host.tap("nav_language", 0);
        assertTrue(host.current() instanceof LanguageActivity);
        // Back from the language screen returns to the calling screen instance.
        host.back();
        assertSame(screen, host.current());

        // The disclaimer opens as a fragment over the screen, not as a new activity.
        host.tap("disclaimer", 0);
        View shown = disclaimer(screen).getView();
        assertTrue(shown.isShown());
        assertTrue(((TextView) shown.findViewById(R.id.tvDisclaimerValue)).getText().toString()
                .startsWith(hindi ? "दर्शाए गए आंकड़े" : "Figures shown are approximate"));
    }

    private static DisclaimerFragment disclaimer(Activity screen) {
        // The disclaimer is found under the tag "MainActivity" on both screens, and the method
        // returns null once it is closed.
        return (DisclaimerFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("MainActivity");
    }
}
