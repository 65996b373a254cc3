/*
 * Stand-in for Firebase Remote Config (no registry here serves it). fetchAndActivate() reads a
 * flat JSON object of string keys and values from the URL in the system property
 * "remoteconfig.url" (the stand-in server in stubs/ serves one), makes it the active config and
 * completes its Task; getString answers the active value, "" when absent. A failed fetch keeps the
 * values active before it and fails the Task.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseRemoteConfig {
    public static final String URL_PROPERTY = "remoteconfig.url";

    private static FirebaseRemoteConfig instance;
    private static final AtomicInteger fetching = new AtomicInteger();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The fetch interval does not apply here: every fetchAndActivate() fetches. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched values became active. */
    public Task<Boolean> fetchAndActivate() {
        fetching.incrementAndGet();
        return Tasks.call(executor, () -> {
            try {
                return fetch();
            } finally {
                fetching.decrementAndGet();
            }
        });
    }

    /** Fetches not yet done, for a test host that waits until the app has settled. */
    public static int fetching() {
        return fetching.get();
    }

    private boolean fetch() throws Exception {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            throw new IllegalStateException("No Remote Config URL: set " + URL_PROPERTY);
        }
        try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            Map<String, String> fetched = new Gson().fromJson(reader,
                    new TypeToken<Map<String, String>>() { }.getType());
            active = fetched == null ? new HashMap<>() : fetched;
        }
        return true;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
