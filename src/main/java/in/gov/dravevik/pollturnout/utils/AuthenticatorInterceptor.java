/*
 * Handles authentication challenges from OkHttp, such as HTTP 401, by checking for a network
 * connection and then fetching a switch-CDN setting in the background through the Retrofit client
 * from RestApiMaker.getCDNInstance(). When the fetch succeeds, the response's cdn active value is
 * written as text into SharedPreferenceManager on the activity's UI thread. authenticate returns
 * null in every case, so OkHttp makes no retried request and hands the challenge response back to
 * the caller. The two private helpers read and replace the Authorization header of a request.
 */
package in.gov.dravevik.pollturnout.utils;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;
import retrofit2.Callback;

public class AuthenticatorInterceptor implements Authenticator {

    private BaseActivity activity;
    public AuthenticatorInterceptor(BaseActivity baseActivity) {
        activity = baseActivity;
    }
    public AuthenticatorInterceptor(){

    }
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Serialises concurrent challenges on this instance, so only one thread at a time runs the
        // check and enqueues a fetch. The lock is released as soon as enqueue returns, not when
        // the fetch finishes.
        synchronized (this) {
            // activity is set only by the BaseActivity constructor. The no-argument constructor
            // leaves it null.
            if(in.gov.dravevik.pollturnout.Common.Utils.isNetworkAvailable(activity)) {
                // Creates the Apis proxy from RestApiMaker.getCDNInstance() again on each
                // challenge.
                Apis apiInterface = RestApiMaker.getCDNInstance().create(Apis.class);
                Call<SwitchCDNResponse> call = apiInterface.getSwitch_CDN();
                // enqueue runs the call asynchronously and returns at once, so authenticate never
                // waits for the switch-CDN result.
                call.enqueue(new Callback<SwitchCDNResponse>() {
                    @Override
                    public void onResponse(Call<SwitchCDNResponse> call, retrofit2.Response<SwitchCDNResponse> response) {
                        try {
                            // The preference write is posted through runOnUiThread, which needs a
                            // non-null activity.
                            activity.runOnUiThread(() -> {
                                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(activity);
                                sharedPreferenceManager.setCdnEnableFlag(String.valueOf(response.body().getCdn().getActive()));

                            });

                        } catch (Exception e) {

                        }
                    }
                    @Override
                    public void onFailure(Call<SwitchCDNResponse> call, Throwable e) {
                        // On a failed fetch only the message is printed, and the stored CDN flag
                        // keeps its previous value.
                        System.out.println(e.getMessage());

                    }
                });
            }
            // A null result tells OkHttp to give up on this challenge rather than resend the
            // request.
            return null;
        }
    }

    /**
     * True only when the request that produced this response carried an Authorization header
     * starting with "Bearer".
     */
    private boolean isRequestWithAccessToken(Response response) {
        String header = response.request().header("Authorization");
        return header != null && header.startsWith("Bearer");
    }

    /**
     * Copies the request with accessToken as the only Authorization value, since header() replaces
     * earlier values for that name. No "Bearer" prefix is added here.
     */
    private Request newRequestWithAccessToken(Request request, String accessToken) {
        return request.newBuilder()
                .header("Authorization", accessToken)
                .build();
    }


}
