/*
 * Sets up process-wide services when the app process starts: Firebase with offline disk
 * persistence, Fresco image loading, and an asynchronous security provider update. The static
 * instance and context fields are set in onCreate, so both read as null before it runs.
 */
package in.gov.dravevik.pollturnout.app;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public class AppController extends MultiDexApplication {
    static {
        // Runs when the class loads, before onCreate. Vector drawables from resources are
        // therefore enabled for every view inflated afterwards.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String TAG = "AppController";
    private static AppController mInstance;
    private static Context context;

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return AppController.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        FirebaseApp.initializeApp(this);
        // Firebase allows persistence to be enabled only before any other use of this database
        // instance. It sits directly after initialization so that no later caller reaches the
        // database first.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        mInstance = this;
        Fresco.initialize(this);
        upgradeSecurityProvider();
    }

    private void upgradeSecurityProvider() {
        try {
            // The async installer reports back through the listener. Both success and failure are
            // only logged, so startup continues either way.
            ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
                @Override
                public void onProviderInstalled() {
                    Log.e(TAG, "New security provider installed.");
                }

                @Override
                public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                    Log.e(TAG, "New security provider install failed.");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Unknown issue trying to install a new security provider", e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
