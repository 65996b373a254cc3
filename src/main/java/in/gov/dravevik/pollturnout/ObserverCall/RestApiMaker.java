package in.gov.dravevik.pollturnout.ObserverCall;

import android.os.Handler;
import android.os.Looper;

import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.utils.AuthenticatorInterceptor;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit instances for the app's three bases, which all hang off the server named by
 * the system property "pollturnout.server" (a base URL ending in "/"): the CDN at "cdn/", the BYE
 * CDN at "cdnbye/" and the regular API at "api/". The property is read each time an instance is
 * made.
 */
public class RestApiMaker {

    public static final String SERVER_PROPERTY = "pollturnout.server";

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Enqueued callbacks touch views, so they are posted to the main thread, as Retrofit does by
     * itself on a device.
     */
    private static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    private static String server() {
        return System.getProperty(SERVER_PROPERTY);
    }

    private static Retrofit cdn(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static Retrofit getCDNInstance() {
        return cdn(server() + "cdn/");
    }

    public static Retrofit getCDNInstanceBYE() {
        return cdn(server() + "cdnbye/");
    }

    /**
     * The regular API, for ApiRequestService. A 401 from it goes to AuthenticatorInterceptor when
     * an activity is given.
     */
    static Retrofit getInstance(BaseActivity activity) {
        OkHttpClient.Builder builder = client.newBuilder();
        if (activity != null) {
            builder.authenticator(new AuthenticatorInterceptor(activity));
        }
        return new Retrofit.Builder()
                .baseUrl(server() + "api/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
