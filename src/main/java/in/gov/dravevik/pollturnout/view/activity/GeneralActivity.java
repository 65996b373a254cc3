/*
 * Shows the approximate overall turnout for one election and phase, with a per-state list whose
 * taps open StateWiseActivity. onCreate reads the election from intent extras, fills headings and
 * a partly red disclaimer from stored preferences in the chosen language, wires the buttons and
 * starts apiCall, which also runs on every resume and refresh. apiCall asks a switch endpoint
 * whether the CDN is active, then fetches home data from it or through ApiRequestService; onNext
 * accepts the same response types. setHomeData fills the views and records the phases, then chains
 * voterMessageApiCall, so setVoterMessageData compares its message with the new actualPhase.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.ObserverCall.ApiRequestService;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.HomeResponse;
import in.gov.dravevik.pollturnout.model.StatewiseHome;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.view.adapter.StateAdapterForGeneralActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Observer so responses can be handed back to it as an RxJava observer, and the
 * adapter's listener so state rows call onClickstate.
 */
public class GeneralActivity extends BaseActivity implements Observer, StateAdapterForGeneralActivity.StateOnClickListner {
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;
    @BindView(R.id.tvPhase)
    TextView tvPhase;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.tvListHead)
    TextView tvListHead;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvTurnout)
    RecyclerView rvTurnout;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.rootGenTab)
    FrameLayout parent_layout;
    @BindView(R.id.tvPercentage)
    TextView tvPercentage;

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.rl_blue_block)
    RelativeLayout rl_blue_block;

    Unbinder unbinder;
    /**
     * Not annotated, so it is looked up with findViewById in onCreate rather than bound by
     * ButterKnife.
     */
    SwipeRefreshLayout swipeToRefresh;
    StateAdapterForGeneralActivity stateAdapter;

    /**
     * Copied from the intent extras in onCreate and passed on unchanged to the requests and to
     * StateWiseActivity; they stay null when there are no extras.
     */
    String electionType, electionId, phase, pollDateToDisplay;

    Handler handler;
    /**
     * Supplies the language choice, stored heading and disclaimer texts, dashboard count and
     * reload key used across this screen.
     */
    SharedPreferenceManager sharedPreferenceManager;
    private ApiRequestService apiRequestService;
    List<StatewiseHome> stateWiseList = new ArrayList<>();
    String apiResponsePhase = "";
    /**
     * Reset and refilled by each setHomeData; actualPhase gates the voter message and is forwarded
     * when a state is tapped.
     */
    String actualPhase = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_general_tab);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();
        apiRequestService = new ApiRequestService(this);
        stateWiseList.clear();
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon reloads the screen the same way a swipe does.
                apiCall();
            }
        });
        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start icon only closes this screen, returning to whatever started it.
                finish();
            }
        });

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle2 = new Bundle();
                // A stored count of "1" sends home to MainActivity and any other value to
                // Dashboard, both through the BaseActivity helper with an empty bundle.
                if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")) {
                    gotoActivityWithAllFinish(MainActivity.class, bundle2);
                } else {
                    gotoActivityWithAllFinish(Dashboard.class, bundle2);
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId = bundle.getString("electionId");
            phase = bundle.getString("phase");
            pollDateToDisplay = bundle.getString("pollDateToDisplay");
            // Must exist before the language check below and before apiCall, which reads the
            // language from it.
            sharedPreferenceManager = new SharedPreferenceManager(context());
            tv_election_type.setText(Utils.getElectionTypeStringToDisplay(electionType, context()));
            // Hindi ("hi") selects the Hindi heading, disclaimer head and text; any other stored
            // language uses the default texts.
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                tvListHead.setText(sharedPreferenceManager.getListHeadHi());
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());

                // A span must lie inside the text, which is why both ends are clamped with
                // Math.min; a 10-character text gets a span from 2 to 10, so characters 2 to 9
                // turn red.
                SpannableString ss1 = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
                // Colours characters 2 to 17 of the Hindi disclaimer, or up to the end of a shorter
                // text.
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(2, ss1.length()), Math.min(18, ss1.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(ss1);
            } else {
                tvListHead.setText(sharedPreferenceManager.getListHead());
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
                // Here a 20-character text gets a span from 8 to 20, the end being exclusive, so
                // characters 8 to 19 turn red.
                SpannableString ss1 = new SpannableString(sharedPreferenceManager.getDisclaimerText());
                // The English disclaimer is coloured at characters 8 to 24, or up to the end of a
                // shorter text.
                ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(8, ss1.length()), Math.min(25, ss1.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(ss1);
            }
        }

        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                apiCall();
                // The spinner stops at once because apiCall only enqueues the request and returns
                // before any data arrives.
                swipeToRefresh.setRefreshing(false);
            }
        });


        // First load; onResume calls apiCall again when the activity comes to the foreground.
        apiCall();

    }

    /**
     * Two chained requests: the switch response decides where home data comes from. Without a
     * network it shows the helper's alert and sends nothing.
     */
    private void apiCall() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        // An active value of 1 selects the CDN and any other value selects the
                        // service; a null body or cdn makes this line throw, and the catch below
                        // turns that into the retry toast.
                        if (response.body().getCdn().getActive() == 1) {
                            // Sends phase, electionType and the stored language; the body goes
                            // straight to setHomeData, and anything it throws, including a failed
                            // cast or a null body, ends in the retry toast.
                            RestApiMaker.getCDNInstance().create(Apis.class).getHomePT_CDN(phase, electionType, sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<HomeResponse>() {
                                @Override
                                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                                    try {
                                        setHomeData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(Call<HomeResponse> call, Throwable t) {
                                    hideProgressDialog();
                                    // A failed request is only printed to standard output; the
                                    // user sees no message.
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            // Non-CDN path; the fixed arguments are passed as they stand, together
                            // with the election details.
                            apiRequestService.callHomePollDetailsApiByActivity("111111", "111111", electionType, phase, electionId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                    }
                }

                @Override
                public void onFailure(Call<SwitchCDNResponse> call, Throwable t) {
                    hideProgressDialog();
                    System.out.println(t.getMessage());
                }
            });
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Receives the voter-message body from either path; the position of the first result decides
     * where its text goes.
     */
    public void setVoterMessageData(final Object responseBody) {
        hideProgressDialog();
        VoterMessage voterMessage = (VoterMessage) responseBody;

        // The message is applied only when the first result's phase matches actualPhase from the
        // latest setHomeData, so home data must arrive first. An empty result list shows none.
        if (voterMessage.getSuccess() && !voterMessage.getResult().isEmpty()) {
            if (voterMessage.getResult().get(0).getPhase().equals(actualPhase)) {
                String position = voterMessage.getResult().get(0).getPosition();
                // Position "1" shows the text as a middle banner and blanks the time line; "2"
                // hides the banner and puts the text in the time line; any other value leaves both
                // as they were.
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
        // Both keys must be integer strings; a non-numeric value throws NumberFormatException,
        // which on the CDN path the caller catches and shows as the retry toast.
        int firebaseKeyApi = Integer.parseInt(voterMessage.getFirebase_key());
        int firebaseKeyLocal = Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey());
        Log.e("firebaseKeyApi=", voterMessage.getFirebase_key());
        Log.e("firebaseKeyLocal=", sharedPreferenceManager.getFirebaseAppReloadKey());
        // A newer server key forces the app to restart from the splash screen
        if (firebaseKeyApi > firebaseKeyLocal) {
            // The new key is stored before leaving, so the restarted app compares against it and
            // the same key cannot trigger a second restart; server "5" against stored "4" restarts
            // once, while "4" against "4" does nothing.
            sharedPreferenceManager.setFirebaseAppReloadKey(voterMessage.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
        }
    }

    /**
     * Fills the turnout views from a home response and, on success only, goes on to request the
     * voter message.
     */
    public void setHomeData(final Object responseBody) {
        // Cleared first so that an unsuccessful response leaves both phases empty rather than
        // stale.
        apiResponsePhase = "";
        actualPhase = "";
        HomeResponse responseObject = (HomeResponse) responseBody;
        if (responseObject.getSuccess()) {
            apiResponsePhase = responseObject.getPhase();
            actualPhase = responseObject.getActualPhase();
            // Only election type "1" shows a phase line, built from the phase label and the
            // response's phase name.
            if (electionType.equals("1")) {
                tvPhase.setVisibility(View.VISIBLE);
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + responseObject.getPhaseName());
            } else {
                tvPhase.setText("");
                tvPhase.setVisibility(View.GONE);
            }

            // A missing, empty or "0" overall percentage hides both the percentage text and the
            // blue block that holds it.
            if (responseObject.getOverall().getPercentage() != null && !responseObject.getOverall().getPercentage().equals("") &&
                    !responseObject.getOverall().getPercentage().equals("0")) {
                tvPercentage.setText(context().getResources().getString(R.string.approximate_voter_turnout) + " - " + Utils.getTurnoutString(responseObject.getOverall().getPercentage()));
                tvPercentage.setVisibility(View.VISIBLE);
                rl_blue_block.setVisibility(View.VISIBLE);
            } else {
                tvPercentage.setVisibility(View.GONE);
                rl_blue_block.setVisibility(View.GONE);
            }

            // Without a poll date, the earlier text in tvPollDate stays.
            if (responseObject.getPoll_date() != null && !responseObject.getPoll_date().equals("")) {
                tvPollDate.setText("" + Utils.parseDateToddMMyyyy(responseObject.getPoll_date()));
            }
            // An absent or empty state list keeps whatever list and adapter were set before.
            if (responseObject.getStatewise() != null && responseObject.getStatewise().size() > 0) {
                stateWiseList = responseObject.getStatewise();
                // A new layout manager and adapter are created on every non-empty response,
                // replacing the earlier ones.
                rvTurnout.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
                // Passing this activity as the listener routes row taps to onClickstate.
                stateAdapter = new StateAdapterForGeneralActivity(stateWiseList, this, electionType, electionId, responseObject.getPhaseName(), context());
                rvTurnout.setAdapter(stateAdapter);
            }
            // Chained here so that actualPhase is already set when setVoterMessageData compares
            // against it.
            voterMessageApiCall();
        } else {
            // When success is false, shows the retry message on the root frame.
            Snackbar.make(findViewById(R.id.rootGenTab), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same switch check as apiCall, this time for the voter message in the stored
     * language; the CDN result goes to setVoterMessageData and the other path goes through
     * ApiRequestService.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive() == 1) {
                            RestApiMaker.getCDNInstance().create(Apis.class).getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<VoterMessage>() {
                                @Override
                                public void onResponse(Call<VoterMessage> call, Response<VoterMessage> response) {
                                    try {
                                        setVoterMessageData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(Call<VoterMessage> call, Throwable t) {
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            apiRequestService.callVoterMessageAPi();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                    }
                }

                @Override
                public void onFailure(Call<SwitchCDNResponse> call, Throwable t) {
                    hideProgressDialog();
                    System.out.println(t.getMessage());
                }
            });
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Routes responses by type to the same setters the CDN path uses; other types are ignored.
     */
    @Override
    public void onNext(Object response) {
        if (response instanceof HomeResponse) {
            setHomeData(response);
        } else if (response instanceof VoterMessage) {
            setVoterMessageData(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideProgressDialog();
    }

    @Override
    public void onComplete() {
        hideProgressDialog();
    }

    /**
     * Reloads whenever the screen returns to the foreground, including right after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        apiCall();
    }

    /**
     * Opens StateWiseActivity for the tapped state with the election details from the extras and
     * the actualPhase from the last setHomeData, which is an empty string before any successful
     * load.
     */
    @Override
    public void onClickstate(String stateCode, String stateName, String electionPhaseToDisplay) {
        Log.e("stateCode = ", stateCode);
        Log.e("stateName = ", stateName);

        Bundle bundle = new Bundle();
        bundle.putString("electionType", electionType);
        bundle.putString("electionId", electionId);
        bundle.putString("phase", phase);
        bundle.putString("electionPhaseToDisplay", electionPhaseToDisplay);
        bundle.putString("actualPhase", actualPhase);

        bundle.putString("statecode", stateCode);
        bundle.putString("stateName", stateName);

        Intent intent = new Intent(this, StateWiseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
