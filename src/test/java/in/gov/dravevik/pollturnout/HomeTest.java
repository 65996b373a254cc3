/*
 * Drives MainActivity under Robolectric against sample election data, then checks several things:
 * the tabs, the rows each tab lists, the filter sheet's spinners, and the screen that Done or a
 * tap opens. The data is written by launch() and rewritten by change(). Each test first calls
 * launch(), which fills host, data and home, and every later helper reads those fields. stop()
 * closes the host after each test. The helpers that change the screen (pick, selectTab, pullDown)
 * call host.settle() before returning, so the next assertion reads the screen after the app has
 * answered. Screen text is checked through host.texts() and spinner contents through items(), both
 * by visible string.
 */
package in.gov.dravevik.pollturnout;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.activity.DistrictToAcWiseActivity;
import in.gov.dravevik.pollturnout.view.activity.GeneralActivity;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;
import in.gov.dravevik.pollturnout.view.activity.StateWiseActivity;
import in.gov.dravevik.pollturnout.view.activity.StateWiseActivityBye;
import in.gov.dravevik.pollturnout.view.main.MainTabFrag;
import in.gov.dravevik.pollturnout.view.main.MainTabFragBye;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * MainActivity as the Dashboard opens it: its tabs (MainTabFrag, MainTabFragBye), tapping a
 * state, the filter sheet and Back. A tall screen keeps every row of a tab in view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeTest {
    /**
     * Banner text the sample data gives. It is asserted on the first tab and must be absent from a
     * tab whose phase is not the message's.
     */
    private static final String MESSAGE = "Polling ends at 6 PM. Figures are approximate.";
    /** Filter spinner positions of the sample's types, after the placeholder. */
    private static final int AC_GENERAL = 1, AC_BYE = 2, PC_GENERAL = 4;

    /**
     * Created in launch() for each test and closed in stop() after it.
     */
    private AppHost host;
    /**
     * Path of the JSON the app is answered from. change() rewrites this same file, so its edits
     * add to the launch edit rather than replacing it.
     */
    private Path data;
    /**
     * The MainActivity that launch() started. Tabs, fragments and strings are looked up through it
     * even while another screen is in front.
     */
    private Activity home;

    @After
    public void stop() {
        host.close();
    }

    /** Starts the app past its first run, as a returning user does, on to MainActivity. */
    private void launch(Consumer<JsonObject> edit) throws Exception {
        // The edit is applied to the sample JSON before the host starts, so the very first screen
        // already sees it.
        data = AppHost.data(edit);
        host = new AppHost(data);
        // The language check flag is written before startHome(), so the start reads a language as
        // already chosen.
        new SharedPreferenceManager(RuntimeEnvironment.getApplication()).setLanugageCheckFlag("1");
        home = host.startHome();
        assertTrue(home instanceof MainActivity);
    }

    /** Changes the data the stand-in answers from, as the server's figures change. */
    private void change(Consumer<JsonObject> edit) throws Exception {
        // Reads the current file rather than the launch sample, so edits from earlier change()
        // calls are kept.
        JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(data), UTF_8))
                .getAsJsonObject();
        edit.accept(json);
        // The new content goes to a temporary file and is then moved over the data file in one
        // step. A request served while the test writes therefore reads either the old or the new
        // JSON whole, never a partial file.
        Path next = Files.createTempFile("data", ".json");
        Files.write(next, json.toString().getBytes(UTF_8));
        Files.move(next, data, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /**
     * settle() lets whatever the selection starts, such as filling the next spinner, finish before
     * items() reads it.
     */
    private void pick(String spinner, int position) {
        ((Spinner) host.view(spinner, 0)).setSelection(position);
        host.settle();
    }

    /**
     * Lists every adapter entry by toString(), including the placeholder at position 0; that is
     * why the filter constants start at 1.
     */
    private List<String> items(String spinner) {
        List<String> items = new ArrayList<>();
        Spinner view = (Spinner) host.view(spinner, 0);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            items.add(view.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /**
     * Clicks the tab's own view, as a user does. getTabAt returns null for a position past the
     * last tab, and this line then throws.
     */
    private void selectTab(int position) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(position).view.performClick();
        host.settle();
    }

    /** The tab's fragment now on screen. */
    private Fragment shownTab() {
        // A fragment's view can exist while off screen, so the visible rectangle, not a non-null
        // view, picks the shown tab. The first visible one in the manager's order wins.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager()
                .getFragments()) {
            if (fragment.getView() != null && fragment.getView().getGlobalVisibleRect(new Rect())) {
                return fragment;
            }
        }
        // Null when no fragment's view is visible; inShownTab then throws.
        return null;
    }

    /** The first view with this id in the tab on screen. */
    private View inShownTab(int id) {
        // Searches only the shown fragment's view, so an id that every tab's layout uses resolves
        // to the current tab's copy.
        return shownTab().getView().findViewById(id);
    }

    /** Pulls the view down by 400 pixels, as a finger does to refresh. */
    private void pullDown(View view) {
        // All events share this down time. Each MOVE's event time is offset by its y in
        // milliseconds, and UP comes 500 ms after DOWN.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves at y = 30, 50, ... 410 take the finger from 10 to 410, the 400 pixels named
        // above.
        for (int y = 30; y <= 410; y += 20) {
            view.dispatchTouchEvent(
                    MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(
                MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, x, 410, 0));
        // Lets the reload the gesture starts complete before the caller reads the figures.
        host.settle();
    }

    /** The screen Done or a tap opened, with the extras it read, given as key, value, ... */
    private void assertOpened(Class<? extends Activity> screen, String... extras) {
        // Compared by class against the foreground activity, so a tap that opened nothing fails
        // here with MainActivity.
        assertEquals(screen, host.current().getClass());
        // getExtras() is null for an intent without extras, so this expects the opened screen's
        // intent to carry some.
        Bundle bundle = host.current().getIntent().getExtras();
        // extras holds key, value pairs, and an odd count throws. Each failure message is the key,
        // so a mismatch names the extra that differed.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], bundle.getString(extras[i]));
        }
    }

    /**
     * Walks elections, phases, states, districts and acs by zero-based index. For example,
     * ac(json, 2, 0, 1, 0, 0) is the third election's first phase, second state, first district
     * and first AC. An index past an array's end throws.
     */
    private JsonObject ac(JsonObject json, int election, int phase, int state, int district, int ac) {
        JsonArray elections = json.getAsJsonArray("elections");
        return elections.get(election).getAsJsonObject().getAsJsonArray("phases").get(phase)
                .getAsJsonObject().getAsJsonArray("states").get(state).getAsJsonObject()
                .getAsJsonArray("districts").get(district).getAsJsonObject()
                .getAsJsonArray("acs").get(ac).getAsJsonObject();
    }

    @Test
    public void homeHasATabPerHomeFlaggedTypeListingItsRows() throws Exception {
        // Type 4 is not for the home screen; type 1's home phase is 2, not the message's phase 1.
        launch(json -> json.getAsJsonObject("remote_config").addProperty(
                "type_id_name_phase_home_filter", "3#103#AC General Election#1#1#1,4#104#AC Bye Election#1#0#1,"
                        + "2#102#PC Bye Election#1#1#1,1#101#PC General Election#2#1#1"));
        // Tabs follow the string's order (types 3, 2, 1) with type 4 dropped, which leaves three
        // titles.
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("AC General Election", "PC Bye Election", "PC General Election"), titles);

        // Tab 0 is type 3, AC general, shown in MainTabFrag.
        assertTrue(shownTab() instanceof MainTabFrag);
        assertTrue(host.texts().containsAll(Arrays.asList("13-11-2024", MESSAGE,
                "Aranya Pradesh", "(Phase - 1)", "71.66 %", "Sagar Pradesh", "73.76 %")));

        // MainTabFragBye asks for the message and the list at once, and shows the message only
        // when the list came first, so its banner is left out here.
        selectTab(1);
        assertTrue(shownTab() instanceof MainTabFragBye);
        // The screen's texts are the failure message, so a miss shows what was there instead.
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("01-06-2024",
                "Sagar Pradesh", "Kamalpur - 4", "61.12 %", "Parvat Pradesh", "Suryanagar - 2", "62.02 %")));

        // Tab 2 is type 1, PC general, shown for its home phase 2.
        selectTab(2);
        assertTrue(shownTab() instanceof MainTabFrag);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(Arrays.asList("Phase - 2", "26-04-2024", "Approximate Voter Turnout - 63.88 %",
                "Aranya Pradesh", "60.06 %", "Parvat Pradesh", "68.11 %")));
        assertFalse(texts.contains(MESSAGE));
    }

    @Test
    public void pullingDownAndTheRefreshIconReloadTheFigures() throws Exception {
        launch(json -> { });
        // Edited after launch, so the figures on screen stay the old ones until something reloads
        // them.
        change(json -> {
            // Every elector of Sagar Pradesh (AC general) and of Ratnapur (AC bye) votes.
            ac(json, 2, 0, 1, 0, 0).addProperty("final_total", 202100);
            ac(json, 2, 0, 1, 0, 1).addProperty("final_total", 189300);
            ac(json, 3, 0, 0, 0, 0).addProperty("final_total", 166400);
        });

        // The pull goes to the first tab's refresh layout. "100.00 %" shows the reload read the
        // changed file.
        pullDown(inShownTab(R.id.swipeToRefresh));
        assertTrue(host.texts().contains("100.00 %"));

        // Tab 1 still shows its earlier 59.31 %, so the pull on the first tab did not reload it;
        // the refresh icon below does.
        selectTab(1);
        assertTrue(host.texts().contains("59.31 %"));
        inShownTab(R.id.iv_refresh).performClick();
        host.settle();
        assertTrue(host.texts().contains("100.00 %"));
    }

    @Test
    public void tappingAStateOpensItsStateWiseScreen() throws Exception {
        launch(json -> { });
        // findViewById returns the first row's state, Aranya Pradesh, whose extras follow.
        inShownTab(R.id.llStateName).performClick();
        host.settle();
        assertOpened(StateWiseActivity.class, "electionType", "3", "electionId", "103", "phase", "1",
                "electionPhaseToDisplay", "1", "actualPhase", "1", "statecode", "S01", "stateName", "Aranya Pradesh");
    }

    @Test
    public void doneWithAPhaseOfPcGeneralOpensGeneralActivity() throws Exception {
        launch(json -> { });
        host.tap("filterButton", 0);
        assertEquals(Arrays.asList("Select Election Type", "Assembly Constituency (General)",
                "Assembly Constituency (Bye)", "Parliamentary Constituency (Bye)",
                "Parliamentary Constituency (General)"), items("spinnerElectionType"));
        // Picking PC general asks for a phase next, not a state.
        pick("spinnerElectionType", PC_GENERAL);
        assertEquals(Arrays.asList("Select Phase", "Phase - 1", "Phase - 2"), items("spinnerPhase"));
        // Position 2 is Phase - 2. Its states differ from phase 1's list, which the CDN test
        // shows.
        pick("spinnerPhase", 2);
        assertEquals(Arrays.asList("Select State", "Aranya Pradesh", "Parvat Pradesh"), items("spinnerState"));

        host.tap("cv_done", 0);
        // No state was picked, so statecode is "0" and the phase-wide screen opens.
        assertOpened(GeneralActivity.class, "electionType", "1", "electionId", "101", "phase", "2", "statecode", "0");
    }

    @Test
    public void doneWithAStateOpensTheStateScreenOfItsType() throws Exception {
        launch(json -> { });
        host.tap("filterButton", 0);
        pick("spinnerElectionType", AC_GENERAL);
        assertEquals(Arrays.asList("Select State", "Aranya Pradesh", "Sagar Pradesh"), items("spinnerState"));
        pick("spinnerState", 1);
        // Aranya Pradesh votes in two phases, so its phase is asked for.
        assertEquals(Arrays.asList("Select Phase", "Phase - 1", "Phase - 2"), items("spinnerPhaseAC"));
        pick("spinnerPhaseAC", 2);
        host.tap("cv_done", 0);
        assertOpened(StateWiseActivity.class, "electionType", "3", "electionId", "103", "phase", "2",
                "electionPhaseToDisplay", "2", "actualPhase", "2", "statecode", "S01", "stateName", "Aranya Pradesh");

        // Back returns to home so the sheet can be opened again for the second type.
        host.back();
        host.tap("filterButton", 0);
        pick("spinnerElectionType", AC_BYE);
        // The AC bye type labels its placeholder State/UT and asks for no phase before Done.
        assertEquals(Arrays.asList("Select State/UT", "Aranya Pradesh", "Parvat Pradesh"), items("spinnerState"));
        pick("spinnerState", 2);
        host.tap("cv_done", 0);
        assertOpened(StateWiseActivityBye.class, "electionType", "4", "electionId", "104", "phase", "1",
                "actualPhase", "1", "statecode", "S03", "stateName", "Parvat Pradesh");
    }

    @Test
    public void doneWithADistrictOpensItsAcs() throws Exception {
        launch(json -> { });
        host.tap("filterButton", 0);
        pick("spinnerElectionType", AC_GENERAL);
        // Unlike Aranya Pradesh, Sagar Pradesh is asked no phase; its district list fills
        // directly.
        pick("spinnerState", 2);
        assertEquals(Arrays.asList("Select District", "Tatpur"), items("spinnerConstituency"));
        pick("spinnerConstituency", 1);
        host.tap("cv_done", 0);
        assertOpened(DistrictToAcWiseActivity.class, "electionType", "3", "electionId", "103", "phase", "1",
                "electionPhaseToDisplay", "1", "actualPhase", "1", "statecode", "S02", "stateName", "Sagar Pradesh",
                "districtCode", "1", "districtName", "Tatpur");
    }

    @Test
    public void withTheCdnOffTheSheetIsFilledFromTheApi() throws Exception {
        launch(json -> {
            // With the CDN inactive and its two paths failing with 500, the sheet's lists can only
            // come from the API.
            json.getAsJsonObject("cdn").addProperty("active", 0);
            json.getAsJsonObject("fail").addProperty("/cdn/en/", 500);
            json.getAsJsonObject("fail").addProperty("/cdn/phase/", 500);
        });
        host.tap("filterButton", 0);
        pick("spinnerElectionType", PC_GENERAL);
        assertEquals(Arrays.asList("Select Phase", "Phase - 1", "Phase - 2"), items("spinnerPhase"));
        pick("spinnerPhase", 1);
        assertEquals(Arrays.asList("Select State", "Aranya Pradesh", "Sagar Pradesh"), items("spinnerState"));
        pick("spinnerState", 1);
        assertEquals(Arrays.asList("Select PC", "Vanpur", "Nadigram"), items("spinnerConstituencyPC"));
        // Position 2 is Nadigram, so the opened screen gets districtCode "2".
        pick("spinnerConstituencyPC", 2);
        host.tap("cv_done", 0);
        assertOpened(DistrictToAcWiseActivity.class, "electionType", "1", "electionId", "101", "phase", "1",
                "actualPhase", "1", "statecode", "S01", "districtCode", "2", "districtName", "Nadigram");

        host.back();
        host.tap("filterButton", 0);
        pick("spinnerElectionType", AC_GENERAL);
        pick("spinnerState", 1);
        // The phase list of a two-phase AC state also comes through the API.
        assertEquals(Arrays.asList("Select Phase", "Phase - 1", "Phase - 2"), items("spinnerPhaseAC"));
    }

    @Test
    public void doneWithAChoiceMissingAsksForIt() throws Exception {
        launch(json -> { });
        host.tap("filterButton", 0);
        // Done with nothing chosen names the first missing choice, the election type.
        host.tap("cv_done", 0);
        assertEquals(home.getString(R.string.please_select_election_type), ShadowToast.getTextOfLatestToast());

        pick("spinnerElectionType", PC_GENERAL);
        host.tap("cv_done", 0);
        assertEquals(home.getString(R.string.please_select_phase), ShadowToast.getTextOfLatestToast());

        // Switching to AC general changes the missing choice from phase to state.
        pick("spinnerElectionType", AC_GENERAL);
        host.tap("cv_done", 0);
        assertEquals(home.getString(R.string.please_select_state), ShadowToast.getTextOfLatestToast());

        // A state of two phases still needs its phase.
        pick("spinnerState", 1);
        host.tap("cv_done", 0);
        assertEquals(home.getString(R.string.please_select_phase), ShadowToast.getTextOfLatestToast());
        // None of the four Done taps left the home screen.
        assertTrue(host.current() instanceof MainActivity);
    }

    /** The tab's timed reload is answered after the tab has left its screen: the answer is dropped. */
    @Test
    public void anAnswerAfterTheTabHasGoneIsDropped() throws Exception {
        launch(json -> { });
        Fragment tab = shownTab();
        // Advances the main looper's clock by one timer interval so the tab's timed reload is
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.TIMER_INTERVAL));
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        host.settle();
        // Passing means the late answer neither threw nor moved the app off the home screen.
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void backClosesTheSheetThenTheDrawerThenAsksBeforeExit() throws Exception {
        // With one home election Splash opens the home screen itself, whose Back asks first.
        launch(json -> json.getAsJsonObject("remote_config").addProperty("type_id_name_phase_home_filter",
                "3#103#AC General Election#1#1#1,4#104#AC Bye Election#1#0#1"));
        host.tap("filterButton", 0);
        host.back();
        // cv_done belongs to the sheet, so its absence shows Back closed the sheet.
        assertNull(host.view("cv_done", 0));

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // iv_start opens the drawer from the start edge.
        host.tap("iv_start", 0);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        host.back();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // With nothing open, Back shows the exit question instead of closing.
        host.back();
        assertTrue(host.texts().contains(home.getString(R.string.do_you_want_to_exit)));
        // button1 is the id the platform's AlertDialog gives its positive button.
        host.tap("button1", 0);
        assertTrue(home.isFinishing());
    }
}
