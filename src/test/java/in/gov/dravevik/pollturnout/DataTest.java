package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

/**
 * The data paths behind the first home tab (MainTabFrag, type 3, phase 1): ApiRequestService
 * when the switch says 0 (HomeTest covers the CDN at 1), and what a failing server leaves on
 * screen.
 * A tall screen keeps the state list in view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DataTest {
    private AppHost host;
    private Path data;

    @After
    public void stop() {
        host.close();
    }

    /** Starts the app at Splash past the language choice, on the sample data with the edit. */
    private Activity home(String language, Consumer<JsonObject> edit) throws Exception {
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        preferences.setLanugageCheckFlag("1");
        preferences.setLanugageSelection(language);
        data = AppHost.data(edit);
        host = new AppHost(data);
        return host.startHome();
    }

    /**
     * Serves other data from now on and lets the tab's 15-minute reload run; then runs only what
     * is due, without moving the clock on (a snackbar stays up), until the text shows or ten
     * seconds pass. Whether it showed.
     */
    private boolean reloadShows(Consumer<JsonObject> edit, String text) throws Exception {
        Files.move(AppHost.data(edit), data, StandardCopyOption.REPLACE_EXISTING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.TIMER_INTERVAL));
        for (int i = 0; i < 400 && !host.texts().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return host.texts().contains(text);
    }

    private static void cdn(JsonObject data, int active) {
        data.getAsJsonObject("cdn").addProperty("active", active);
    }

    private static void fail(JsonObject data, String path, int status) {
        data.getAsJsonObject("fail").addProperty(path, status);
    }

    private static boolean progressShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsThePhaseStatesFromTheApiWhenTheSwitchIsOff() throws Exception {
        // The CDN's home file fails, so the states can only come from the regular API (whose home
        // list carries no language); the voter message comes in the stored language.
        home("hi", data -> {
            cdn(data, 0);
            fail(data, "/cdn/hi/home", 500);
        });
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Aranya Pradesh"));
        assertTrue(texts.contains("Sagar Pradesh"));
        assertTrue(texts.contains("मतदान शाम 6 बजे समाप्त होगा। आंकड़े अनुमानित हैं।"));
        assertFalse(progressShown());
    }

    @Test
    public void aFailingServerLeavesTheHomeTabWithItsRetryMessage() throws Exception {
        String retry = RuntimeEnvironment.getApplication().getString(R.string.please_try_again_later);
        home("en", data -> fail(data, "/cdn/en/home", 500));
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(retry, ShadowToast.getTextOfLatestToast());
        assertFalse(host.texts().contains("Aranya Pradesh"));
        assertFalse(progressShown());

        // The regular API answering {"success":false} (the fail map's body, here with status 200):
        // the tab's snackbar.
        assertTrue(reloadShows(data -> {
            cdn(data, 0);
            fail(data, "/api/home", 200);
        }, retry));
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
        assertFalse(progressShown());
    }

    @Test
    public void a401FromTheApiRunsTheAuthenticatorThatStoresTheCdnSwitch() throws Exception {
        Activity home = home("en", data -> {
            cdn(data, 0);
            fail(data, "/api/home", 401);
        });
        assertTrue(home instanceof MainActivity);
        assertEquals("0", new SharedPreferenceManager(home).getCdnEnableFlag());
        assertFalse(progressShown());
    }
}
