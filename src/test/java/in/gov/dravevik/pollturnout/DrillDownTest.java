package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.view.activity.Dashboard;
import in.gov.dravevik.pollturnout.view.activity.DistrictToAcWiseActivity;
import in.gov.dravevik.pollturnout.view.activity.GeneralActivity;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;
import in.gov.dravevik.pollturnout.view.activity.StateWiseActivity;
import in.gov.dravevik.pollturnout.view.activity.StateWiseActivityBye;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The drill-down screens (one state, one state's bye-elections, one district/PC, all states of a
 * phase), each started on top of the home screen with the extras its real caller puts. The CDN
 * tests make the regular API fail and the API tests make the CDN files fail, so each shows what
 * it shows only through the path it tests. The screen is tall enough to show whole lists unscrolled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrillDownTest {
    private static final String MESSAGE = "Polling ends at 6 PM. Figures are approximate.";
    private AppHost host;
    private Path data;
    private Consumer<JsonObject> base;

    @After
    public void stop() {
        host.close();
    }

    /** Starts the app (English already chosen) on the sample data with this edit: the home screen. */
    private Activity home(Consumer<JsonObject> edit) throws IOException {
        base = edit;
        data = AppHost.data(edit);
        host = new AppHost(data);
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).setLanugageCheckFlag("1");
        Activity home = host.startHome();
        assertTrue(home instanceof MainActivity);
        return home;
    }

    private static Consumer<JsonObject> cdnOnly() {
        return data -> data.add("fail", object("/api", 500));
    }

    private static Consumer<JsonObject> apiOnly() {
        return data -> {
            data.add("cdn", object("active", 0));
            data.add("fail", object("/cdn/en", 500));
        };
    }

    private static JsonObject object(String key, int value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    /** Rewrites the server's data file whole: the sample with the test's edit, then this one. */
    private void change(Consumer<JsonObject> edit) throws IOException {
        Files.move(AppHost.data(base.andThen(edit)), data, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Starts the screen as its caller does: an Intent from the current screen with these extras. */
    private Activity open(Class<? extends Activity> screen, String... extras) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        return host.start(screen, new Intent(host.current(), screen).putExtras(bundle));
    }

    /** MainTabFrag.onClickstate, from the home tab of AC general elections. */
    private Activity stateWiseFromHome() {
        return open(StateWiseActivity.class, "electionType", "3", "electionId", "103", "phase", "1",
                "electionPhaseToDisplay", "1", "actualPhase", "1", "statecode", "S01", "stateName", "Aranya Pradesh");
    }

    /** MainActivity's filter Done with a bye election and a state. */
    private Activity byeFromFilter() {
        return open(StateWiseActivityBye.class, "electionType", "2", "electionId", "102", "phase", "1",
                "electionPhaseToDisplay", "1", "actualPhase", "1", "statecode", "S02", "stateName", "Sagar Pradesh");
    }

    /** MainActivity's filter Done with a PC general election, a phase, a state and a PC. */
    private Activity districtFromFilter() {
        return open(DistrictToAcWiseActivity.class, "electionType", "1", "electionId", "101", "phase", "1",
                "electionPhaseToDisplay", "1", "actualPhase", "1", "statecode", "S01", "stateName", "Aranya Pradesh",
                "districtCode", "2", "districtName", "Nadigram");
    }

    /** MainActivity's filter Done with a PC general election and a phase only. */
    private Activity generalFromFilter() {
        return open(GeneralActivity.class, "electionType", "1", "electionId", "101", "phase", "1", "statecode", "0");
    }

    /** The screen shows these texts one after the other. */
    private void shows(String... texts) {
        List<String> shown = host.texts();
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, Arrays.asList(texts)) >= 0);
    }

    @Test
    public void stateWiseShowsTheStateByDistrictThenByAcAndOpensADistrict() throws Exception {
        Activity home = home(cdnOnly());
        Activity screen = stateWiseFromHome();
        assertTrue(screen instanceof StateWiseActivity);
        shows("(AC General Election)", "State - Aranya Pradesh", "Approximate Voter Turnout - 71.66 %",
                "Phase - 1", "Poll Date", "13-11-2024", MESSAGE, "All District", "All AC",
                "District Name", "Turnout", "Vanpur", "70.73 %", "Nadigram", "73.41 %", "Disclaimer");

        host.tap("btnAllAc", 0);
        shows("AC Name and Number", "Turnout", "Vanpur North - 1", "72.86 %",
                "Vanpur South - 2", "68.53 %", "Nadigram - 3", "73.41 %", "Disclaimer");
        host.tap("btnAllDistrict", 0);
        shows("District Name", "Turnout", "Vanpur", "70.73 %", "Nadigram", "73.41 %", "Disclaimer");

        host.tap("tv_state", 1);
        assertTrue(host.current() instanceof DistrictToAcWiseActivity);
        shows("State - Aranya Pradesh", "District Name - Vanpur", "Approximate Voter Turnout - 70.73 %");
        host.tap("iv_start", 0);
        assertSame(screen, host.current());
        host.tap("iv_back", 0);
        assertSame(home, host.current());
    }

    @Test
    public void stateWiseByeShowsTheStatesPcsAndGoesHome() throws Exception {
        Activity home = home(cdnOnly());
        assertTrue(byeFromFilter() instanceof StateWiseActivityBye);
        shows("PC Bye Election Report", "State - Sagar Pradesh", "Poll Date", "01-06-2024", MESSAGE,
                "State", "PC Name and Number", "Turnout", "Sagar Pradesh", "Kamalpur - 4", "61.12 %", "Disclaimer");

        host.tap("iv_home", 0);
        assertTrue(host.current() instanceof Dashboard);
    }

    @Test
    public void districtToAcShowsThePcsAcsWithTheMessageInTheMiddle() throws Exception {
        home(cdnOnly().andThen(data -> data.getAsJsonObject("voter_message").getAsJsonObject("result")
                .getAsJsonArray("en").get(0).getAsJsonObject().addProperty("position", "1")));
        assertTrue(districtFromFilter() instanceof DistrictToAcWiseActivity);
        shows("(PC General Election)", "State - Aranya Pradesh", "PC Name - Nadigram",
                "Approximate Voter Turnout - 71.67 %", "Phase - 1", "Poll Date", "19-04-2024", MESSAGE,
                "AC Name and Number", "Turnout", "Nadigram - 3", "72.69 %", "Ratnapur - 4", "70.50 %");
        assertEquals(MESSAGE, ((TextView) host.view("tvMiddleScreen", 0)).getText().toString());
    }

    @Test
    public void generalShowsAllStatesOfThePhaseAndOpensAStateThatGoesHome() throws Exception {
        Activity home = home(cdnOnly());
        assertTrue(generalFromFilter() instanceof GeneralActivity);
        shows("(PC General Election)", "Phase - 1", "Poll Date", "19-04-2024",
                "Approximate Voter Turnout - 69.58 %", MESSAGE, "State-wise Voter Turnout", "State/UT", "Turnout",
                "Aranya Pradesh", "68.06 %", "Sagar Pradesh", "72.38 %", "Disclaimer");

        host.tap("tv_state", 0);
        assertTrue(host.current() instanceof StateWiseActivity);
        shows("(PC General Election)", "State - Aranya Pradesh", "Approximate Voter Turnout - 68.06 %",
                "Phase - 1", "Poll Date", "19-04-2024", MESSAGE, "All PC", "All AC",
                "PC Name", "Turnout", "Vanpur", "64.47 %", "Nadigram", "71.67 %");

        host.tap("iv_home", 0);
        assertTrue(host.current() instanceof Dashboard);
    }

    /** A voter message with no result shows none, and each screen still loads its list. */
    @Test
    public void anEmptyVoterMessageLeavesTheListsLoading() throws Exception {
        home(cdnOnly().andThen(data -> data.getAsJsonObject("voter_message").getAsJsonObject("result")
                .add("en", new JsonArray())));
        stateWiseFromHome();
        shows("District Name", "Turnout", "Vanpur", "70.73 %", "Nadigram", "73.41 %");
        byeFromFilter();
        shows("Sagar Pradesh", "Kamalpur - 4", "61.12 %");
        districtFromFilter();
        shows("Nadigram - 3", "72.69 %", "Ratnapur - 4", "70.50 %");
    }

    @Test
    public void everyScreenLoadsFromTheApiWhenTheCdnIsOff() throws Exception {
        home(apiOnly());
        stateWiseFromHome();
        shows("State - Aranya Pradesh", "Approximate Voter Turnout - 71.66 %", "Phase - 1", "Poll Date",
                "13-11-2024", MESSAGE, "All District", "All AC", "District Name", "Turnout",
                "Vanpur", "70.73 %", "Nadigram", "73.41 %");
        host.tap("btnAllAc", 0);
        shows("Vanpur North - 1", "72.86 %", "Vanpur South - 2", "68.53 %", "Nadigram - 3", "73.41 %");

        byeFromFilter();
        shows("01-06-2024", MESSAGE, "State", "PC Name and Number", "Turnout", "Sagar Pradesh", "Kamalpur - 4", "61.12 %");

        districtFromFilter();
        shows("PC Name - Nadigram", "Approximate Voter Turnout - 71.67 %", "Phase - 1", "Poll Date",
                "19-04-2024", MESSAGE, "AC Name and Number", "Turnout", "Nadigram - 3", "72.69 %", "Ratnapur - 4");

        generalFromFilter();
        shows("Phase - 1", "Poll Date", "19-04-2024", "Approximate Voter Turnout - 69.58 %", MESSAGE,
                "State-wise Voter Turnout", "State/UT", "Turnout", "Aranya Pradesh", "68.06 %", "Sagar Pradesh");
    }

    /**
     * The server raises the reload key; the refresh icon of each screen brings in the new key and
     * restarts the app once (Splash keeps the newer key): on the Dashboard, as four elections are
     * home tabs.
     */
    @Test
    public void aNewerReloadKeyRestartsTheAppFromEveryScreen() throws Exception {
        SharedPreferenceManager preferences = new SharedPreferenceManager(home(data -> { }));
        int key = 1;
        for (Runnable screen : Arrays.<Runnable>asList(this::stateWiseFromHome, this::byeFromFilter,
                this::districtFromFilter, this::generalFromFilter)) {
            screen.run();
            Activity shown = host.current();
            String newer = String.valueOf(++key);
            change(data -> data.getAsJsonObject("voter_message").addProperty("firebase_key", newer));
            host.tap("iv_refresh", 0);
            assertTrue(shown.getClass().getSimpleName(), host.current() instanceof Dashboard);
            assertEquals(newer, preferences.getFirebaseAppReloadKey());
        }
    }
}
