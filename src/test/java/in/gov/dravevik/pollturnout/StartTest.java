/*
 * Starts the app at SplashActivity, as the launcher does, against the sample config, then checks
 * where each start lands and what it stores. The cases are the language picker on a first run, the
 * update prompt, the refusal on a rooted device, and Splash again when the home screen opens with
 * nothing stored. launch() keeps the host in the field so stop() can close it after the test.
 */
package in.gov.dravevik.pollturnout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.view.activity.Dashboard;
import in.gov.dravevik.pollturnout.view.activity.LanguageActivity;
import in.gov.dravevik.pollturnout.view.activity.MainActivity;
import in.gov.dravevik.pollturnout.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The start: SplashActivity's root check, config fetch and routing, then the language picker. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @After
    public void stop() {
        host.close();
    }

    private Activity launch(AppHost appHost) {
        host = appHost;
        // ACTION_MAIN, as the launcher sends it.
        return host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    @Test
    public void firstRunPicksHindiAndGoesOnToTheHome() throws Exception {
        Activity language = launch(new AppHost(AppHost.data()));
        assertTrue(language instanceof LanguageActivity);
        SharedPreferenceManager preferences = new SharedPreferenceManager(language);
        // Splash has already stored the election id from the fetched config before any language is
        // chosen.
        assertEquals("101", preferences.getElectionId());

        ((Spinner) language.findViewById(R.id.spinner_choose_language)).setSelection(1);
        host.settle();
        assertEquals(language.getString(R.string.text_welcome_hindi),
                ((TextView) language.findViewById(R.id.text_welcome)).getText().toString());
        host.tap("btn_next", 0);

        assertEquals("hi", preferences.getLanugageSelection());
        assertEquals("1", preferences.getLanugageCheckFlag());
        // Four elections are home tabs, so the Dashboard asks which one to open first.
        assertEquals("4", preferences.getElectionTypeDashboardCount());
        assertTrue(host.current() instanceof Dashboard);
        ((Spinner) host.view("mSpinnerElectionType", 0)).setSelection(1);
        host.settle();
        host.tap("btnSubmit", 0);
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void aNewerVersionShowsTheUpdatePromptInstead() throws Exception {
        Activity splash = launch(new AppHost(AppHost.data(data ->
                data.getAsJsonObject("remote_config").addProperty("version_code", "111"))));
        assertTrue(splash instanceof SplashActivity);
        assertTrue(host.texts().contains(splash.getString(R.string.update_available)));
    }

    @Test
    public void aRootedDeviceIsRefused() throws Exception {
        // A test-keys build tag marks the device as rooted.
        ShadowBuild.setTags("release-keys,test-keys");
        Activity splash = launch(new AppHost(AppHost.data()));
        assertTrue(splash instanceof SplashActivity);
        assertTrue(host.texts().contains("This device is rooted. You can't use this app."));
        // The election id stays empty, unlike the "101" a normal start stores, so the refusal
        // comes before the config is stored.
        assertEquals("", new SharedPreferenceManager(splash).getElectionId());
    }

    /** A config without the reload key (none received yet) keeps the stored key and goes on. */
    @Test
    public void aConfigWithoutTheReloadKeyStillGoesOn() throws Exception {
        Activity language = launch(new AppHost(AppHost.data(data ->
                data.getAsJsonObject("remote_config").remove("firebase_app_reload_key_live"))));
        assertTrue(language instanceof LanguageActivity);
        assertEquals("0", new SharedPreferenceManager(language).getFirebaseAppReloadKey());
    }

    /** The home screen opened before any config is stored sends the app to Splash instead. */
    @Test
    public void theHomeWithNoStoredConfigStartsAgainAtSplash() throws Exception {
        host = new AppHost(AppHost.data());
        // The start ends on LanguageActivity, where Splash sends a first run.
        assertTrue(host.start(MainActivity.class, new Intent()) instanceof LanguageActivity);
    }
}
