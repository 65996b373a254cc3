/*
 * Shows the turnout list for one by-election tab and keeps it current while the tab is on screen.
 * The factory stores election type, id and phase in the arguments, which onCreateView reads back
 * before init sets headings and disclaimer text. Each refresh first asks the CDN switch whether
 * the CDN is active. If it is, Retrofit callbacks hand results straight to setVoterMessageData or
 * setHomeData; if not, ApiRequestService delivers them through onNext. setHomeData records the
 * phase that setVoterMessageData needs before it shows any message, and each voter message either
 * restarts the app or triggers a list reload.
 */
package in.gov.dravevik.pollturnout.view.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.ObserverCall.ApiRequestService;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseFragment;
import in.gov.dravevik.pollturnout.model.DistrictToACWiseResponse;
import in.gov.dravevik.pollturnout.model.DistrictToAcWiseList;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.activity.SplashActivity;
import in.gov.dravevik.pollturnout.view.adapter.StateACAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainTabFragBye extends BaseFragment implements Observer {
    View view;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    /**
     * Replaced by a new adapter on each non-empty list answer rather than updated in place.
     */
    StateACAdapter stateAdapter;
    @BindView(R.id.tvTurnout)
    RecyclerView rvTurnout;
    /**
     * Starts empty; setHomeData points it at the response's own list object instead of filling
     * this one.
     */
    List<DistrictToAcWiseList> districtToAcWiseList = new ArrayList<>();
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.tvListHead)
    TextView tvListHead;
    SharedPreferenceManager sharedPreferenceManager;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.tvEmergencyText)
    TextView tvEmergencyText;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.ACPCHead)
    TextView ACPCHead;
    /**
     * Created in init, so it exists only after onCreateView; onResume posts the timer to it and
     * onPause removes every callback from it.
     */
    Handler handler;
    ProgressDialog pd;
    private ApiRequestService apiRequestService;
    String electionId;
    String electionType;
    String electionPhase;
    /**
     * Phase of the last successful list answer. It stays null until then, and while it is null
     * setVoterMessageData shows no message, since equals(null) is false.
     */
    String apiResponsePhase;

    /**
     * Uses the same three keys that onCreateView reads back; passing them through setArguments
     * lets them survive when the system recreates the fragment.
     */
    public static MainTabFragBye newInstance(String electionType, String electionId, String electionPhase) {
        MainTabFragBye fragment = new MainTabFragBye();
        Bundle bundle = new Bundle();
        bundle.putString("electionType", electionType);
        bundle.putString("electionId", electionId);
        bundle.putString("electionPhase", electionPhase);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_tab_bye, container, false);
        ButterKnife.bind(this, view);
        sharedPreferenceManager = new SharedPreferenceManager(context());
        electionType = getArguments().getString("electionType");
        electionId = getArguments().getString("electionId");
        electionPhase = getArguments().getString("electionPhase");
        // init uses the bound views and sharedPreferenceManager, so it has to come after bind and
        // the preference setup.
        init();
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the home alert flag at "1", the button shows the exit alert and sends no
                // request.
                if (sharedPreferenceManager.getAlertOnHomeFlag().equals("1")) {
                    Utils.displayAlertWithExitApp(context(), sharedPreferenceManager.getAlertOnHomeMsg());
                } else {
                    showProgressDialog();
                    // Goes straight to ApiRequestService and skips the CDN switch; the answer
                    // comes back through onNext, and setVoterMessageData then reloads the list as
                    // well.
                    apiRequestService.callVoterMessageAPiForFrag();
                }
            }
        });

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgressDialog();
                voterMessageApiCall();
                // The list request starts here without waiting for the message answer, which
                // requests the list again when it arrives.
                apiCall();
                // The spinner stops at once, so the progress dialog is what shows that requests
                // are running.
                swipeToRefresh.setRefreshing(false);
            }
        });
        // Each tick fetches the voter message, whose handler then reloads the list, and reposts
        // itself. It stops only when onPause clears the handler.
        runnableCode = new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                voterMessageApiCall();
                Log.e("Timer MainTabFragB => ", Utils.getCurrenTime());
                // Repeat this runnable every TIMER_INTERVAL
                handler.postDelayed(this, Constants.TIMER_INTERVAL);
            }
        };
        return view;
    }

    Runnable runnableCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance; it reports back to this fragment as an Observer through
        // onNext, onError and onComplete.
        apiRequestService = new ApiRequestService(context(), this);
    }

    /**
     * Runs each time the view is built: it empties the list and sets the headings, disclaimer and
     * emergency line from stored preferences.
     */
    void init() {
        pd = new ProgressDialog(getContext());
        handler = new Handler();
        districtToAcWiseList.clear();
        // Type "4" takes the ac_ strings and "2" the pc_ strings; any other type keeps the
        // layout's own text.
        if (electionType.equals("4")) {
            ACPCHead.setText(getString(R.string.ac_name_and_number));
            tvListHead.setText(getString(R.string.ac_bye_election_report));
        } else if (electionType.equals("2")) {
            ACPCHead.setText(getString(R.string.pc_name_and_number));
            tvListHead.setText(getString(R.string.pc_bye_election_report));
        }
        // Only the exact code "hi" selects the Hindi texts; every other selection uses the default
        // ones.
        if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
            // Example: a 10-character text turns characters 2 to 9 red, and a 1-character text
            // clamps both ends to 1, so nothing is colored.
            SpannableString ss1 = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
            // The fixed span 2..18, cut short by a shorter Hindi disclaimer.
            ss1.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(2, ss1.length()), Math.min(18, ss1.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
            tvDisclaimerValue.setText(ss1);
            // The emergency line is shown only when the mid-page heading is non-empty.
            if (!sharedPreferenceManager.getPageMidHeadHi().equals("")) {
                tvEmergencyText.setVisibility(View.VISIBLE);
                tvEmergencyText.setText(sharedPreferenceManager.getPageMidHeadHi());
            } else {
                tvEmergencyText.setVisibility(View.GONE);
            }
        } else {
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
            // Example: a 20-character text is red from index 8 up to 20, and a 5-character text
            // clamps both ends to 5, so nothing is colored.
            SpannableString ss2 = new SpannableString(sharedPreferenceManager.getDisclaimerText());
            // The span 8..25, cut short by a shorter disclaimer text.
            ss2.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(8, ss2.length()), Math.min(25, ss2.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
            tvDisclaimerValue.setText(ss2);
            if (!sharedPreferenceManager.getPageMidHead().equals("")) {
                tvEmergencyText.setVisibility(View.VISIBLE);
                tvEmergencyText.setText(sharedPreferenceManager.getPageMidHead());
            } else {
                tvEmergencyText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNext(Object model) {
        // ApiRequestService results arrive here; any other model type is ignored.
        if(model instanceof DistrictToACWiseResponse) {
            setHomeData(model);
        } else if(model instanceof VoterMessage) {
            setVoterMessageData(model);
        }
    }

    /**
     * Asks the CDN switch first. A value of active == 1 fetches the message from the CDN in the
     * chosen language, and any other value falls back to ApiRequestService. Both paths end in
     * setVoterMessageData. Without a network it shows an alert that finishes the activity.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(@NonNull Call<SwitchCDNResponse> call, @NonNull Response<SwitchCDNResponse> response) {
                    try {
                        // A null body or cdn throws here and is caught below, which hides the
                        // dialog and shows a retry toast.
                        if (response.body().getCdn().getActive() == 1) {
                            RestApiMaker.getCDNInstance().create(Apis.class).getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<VoterMessage>() {
                                @Override
                                public void onResponse(@NonNull Call<VoterMessage> call, @NonNull Response<VoterMessage> response) {
                                    try {
                                        setVoterMessageData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<VoterMessage> call, @NonNull Throwable t) {
                                    // A failed request only hides the dialog and prints the
                                    // message; the screen keeps its old content.
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            apiRequestService.callVoterMessageAPiForFrag();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                    }

                }

                @Override
                public void onFailure(@NonNull Call<SwitchCDNResponse> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    System.out.println(t.getMessage());
                }
            });
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Uses the same switch check as voterMessageApiCall. The active path calls getCDNInstanceBYE
     * with phase, type and language, and the fallback passes fixed "111111" values along with
     * type, phase and id. Without a network it does nothing and shows no alert from here.
     */
    private void apiCall() {
        if (Utils.isNetworkAvailable(getContext())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(@NonNull Call<SwitchCDNResponse> call, @NonNull Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive() == 1) {
                            RestApiMaker.getCDNInstanceBYE().create(Apis.class).getByeACList_CDN(electionPhase, electionType, sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<DistrictToACWiseResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<DistrictToACWiseResponse> call, @NonNull Response<DistrictToACWiseResponse> response) {
                                    try {
                                        // A null body fails inside setHomeData and ends up in this
                                        // catch with a retry toast.
                                        setHomeData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<DistrictToACWiseResponse> call, @NonNull Throwable t) {
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            apiRequestService.callAllStatesAcListAPIForFrag("111111", "111111", electionType, electionPhase, electionId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                    }

                }

                @Override
                public void onFailure(@NonNull Call<SwitchCDNResponse> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    System.out.println(t.getMessage());
                }
            });
        }
    }

    /**
     * Shows the first result's message only when its phase matches the last list answer, then
     * compares reload keys: a newer server key restarts the app, and otherwise the list is
     * reloaded.
     */
    private void setVoterMessageData(Object model) {
        // An answer that lands after the fragment has left its activity is dropped.
        if (getActivity() == null)
            return;
        hideProgressDialog();
        VoterMessage voterMessage = (VoterMessage) model;
        if (voterMessage.getSuccess() && !voterMessage.getResult().isEmpty()) {
            // Only the first result is checked, and a message for a different phase is left off
            // this tab.
            if (voterMessage.getResult().get(0).getPhase().equals(apiResponsePhase)) {
                String position = voterMessage.getResult().get(0).getPosition();
                // Position "1" puts the message mid-screen and clears the time line; "2" hides the
                // middle view and writes the message into tvCurrentTime; any other position
                // changes nothing.
                if (position.equals("1")) {
                    tvMiddleScreen.setVisibility(View.VISIBLE);
                    tvMiddleScreen.setText(voterMessage.getResult().get(0).getMsg());
                    tvCurrentTime.setText("");
                } else if (position.equals("2")) {
                    tvMiddleScreen.setVisibility(View.GONE);
                    tvMiddleScreen.setText("");
                    tvCurrentTime.setText(voterMessage.getResult().get(0).getMsg());
                }
            }
        }
        // Both keys must be decimal integer strings, or parseInt throws before any list reload.
        int firebaseKeyApi = Integer.parseInt(voterMessage.getFirebase_key());
        int firebaseKeyLocal = Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey());
        Log.e("firebaseKeyApi=", voterMessage.getFirebase_key());
        Log.e("firebaseKeyLocal=", sharedPreferenceManager.getFirebaseAppReloadKey());
        // Example: a server key "7" against a stored "6" saves "7" and restarts through
        // SplashActivity; on the next answer the two keys match and no restart happens.
        if (firebaseKeyApi > firebaseKeyLocal) {
            sharedPreferenceManager.setFirebaseAppReloadKey(voterMessage.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
            // Returns so that no list reload starts while the app is restarting.
            return;
        }
        // Runs after every message, so each timer tick also refreshes the list, unless the app
        // restarts.
        apiCall();
    }

    /**
     * On success it records the phase and, for a non-empty list, sets a fresh layout manager and
     * adapter on the RecyclerView; an empty or null list leaves what is already shown. On failure
     * it shows a Snackbar on rootMain.
     */
    private void setHomeData(Object model) {
        // An answer that lands after the fragment has left its activity is dropped.
        if (getActivity() == null)
            return;
        hideProgressDialog();
        DistrictToACWiseResponse byeResponse = (DistrictToACWiseResponse) model;
        if (byeResponse.getSuccess()) {
            // Stored even when the list is empty, so later voter messages are still matched
            // against it.
            apiResponsePhase = byeResponse.getPhase();
            if (byeResponse.getAcwiseList() != null && byeResponse.getAcwiseList().size() > 0) {
                districtToAcWiseList = byeResponse.getAcwiseList();
                rvTurnout.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                stateAdapter = new StateACAdapter(districtToAcWiseList, context());
                rvTurnout.setAdapter(stateAdapter);
            }
            // A null or empty date leaves the previous date on screen.
            if (byeResponse.getPoll_date() != null && !byeResponse.getPoll_date().equals(""))
                tvPollDate.setText(Utils.parseDateToddMMyyyy(byeResponse.getPoll_date()) + "");
        } else {
            Snackbar.make(view.findViewById(R.id.rootMain), getActivity().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Errors from ApiRequestService only dismiss the dialog; no message is shown.
     */
    @Override
    public void onError(Throwable e) {
        hideProgressDialog();
    }

    @Override
    public void onComplete() {
        hideProgressDialog();
    }

    /**
     * The Disposable is not kept, so pausing does not cancel these requests.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Posting the runnable runs its first tick shortly afterward, alongside the direct calls. One
     * resume therefore sends the voter message request twice and the list request up to three
     * times.
     */
    @Override
    public void onResume() {
        super.onResume();
        handler.post(runnableCode);
        voterMessageApiCall();
        apiCall();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null token removes every pending callback, which stops the timer until the next
        // resume; requests already in flight still complete.
        handler.removeCallbacksAndMessages(null);
    }
}
