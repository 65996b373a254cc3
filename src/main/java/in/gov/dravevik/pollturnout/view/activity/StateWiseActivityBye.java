/*
 * Shows a by-election turnout screen for one state. It reads election type, id, phases and state
 * from the launching intent, fills the headings and a language-specific disclaimer, and lists rows
 * through StateACAdapter. Each refresh first asks the CDN switch endpoint whether the CDN is
 * active; if it is, Retrofit callbacks fetch the voter message and then the turnout list from the
 * CDN, and otherwise the request is handed to ApiRequestService. onNext routes a VoterMessage or
 * DistrictToACWiseResponse to the same setters the callbacks use. A Handler repeats the refresh
 * every Constants.TIMER_INTERVAL milliseconds from onResume until onPause.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import in.gov.dravevik.pollturnout.model.DistrictToACWiseResponse;
import in.gov.dravevik.pollturnout.model.DistrictToAcWiseList;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.adapter.DistrictAdapter;
import in.gov.dravevik.pollturnout.view.adapter.StateACAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw RxJava Observer, so onNext receives plain Objects and picks a setter by
 * instanceof; the district listener opens DistrictToAcWiseActivity for a chosen district.
 */
public class StateWiseActivityBye extends BaseActivity implements Observer, DistrictAdapter.DistrictOnClickLIstener {
    @BindView(R.id.currentElectionDateHead)
    TextView tvPollDateHead;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.btnAllDistrict)
    TextView btnAllDistrict;
    @BindView(R.id.btnAllAc)
    TextView btnAllAc;
    @BindView(R.id.ACPCHead)
    TextView ACPCHead;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tvPhase)
    TextView tvPhase;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.rvTurnout)
    RecyclerView rvTurnout;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.rootStateWise)
    LinearLayout parent_layout;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Starts empty and is replaced, not appended to, whenever setMainData gets a non-empty list,
     * so an empty or null list leaves the previous rows on screen.
     */
    List<DistrictToAcWiseList> districtToAcWiseList = new ArrayList<>();
    /**
     * phase is matched against voter messages and sent by the fallback list request, while
     * actualPhase goes to the CDN list request; apiResponsePhase records the phase of the last
     * successful list response.
     */
    String electionType, electionId, phase, statecode, stateName, apiResponsePhase, actualPhase = "";
    private Unbinder unbinder;
    SharedPreferenceManager sharedPreferenceManager;
    ApiRequestService apiRequestService;
    StateACAdapter stateAdapter;
    /**
     * Built with no Looper argument in onCreate, so it uses the main thread and every timer run
     * touches views on the UI thread.
     */
    Handler handler;
    Runnable runnableCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_wise_bye);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();
        districtToAcWiseList.clear();
        apiRequestService = new ApiRequestService(context());
        // Starts the full chain (voter message, then list) and stops the swipe spinner at once,
        // because the requests finish asynchronously and the progress dialog shows the loading
        // instead.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgressDialog();
                voterMessageApiCall();
                swipeToRefresh.setRefreshing(false);
            }
        });
        // Unlike swipe and the timer, this goes straight to ApiRequestService without checking the
        // CDN switch.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                apiRequestService.callVoterMessageAPi();
            }
        });
        // on back
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no extras, every field read from the bundle stays null (actualPhase keeps "").
        // sharedPreferenceManager is also never created, so later calls that use it would throw.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId = bundle.getString("electionId");
            phase = bundle.getString("phase");
            actualPhase = bundle.getString("actualPhase");
            statecode = bundle.getString("statecode");
            stateName = bundle.getString("stateName");
            sharedPreferenceManager = new SharedPreferenceManager(context());
            // electionType must be non-null here or equals throws; values other than "2" and "4"
            // leave the title and the column heading as the layout set them.
            if (electionType.equals("2")) {
                tv_election_type.setText(context().getResources().getString(R.string.pc_bye_election_report));
            } else if (electionType.equals("4")) {
                tv_election_type.setText(getResources().getString(R.string.ac_bye_election_report));
            }
            // A state code of "0" leaves tv_state unset; statecode must also be non-null.
            if (!statecode.equals("0")) {
                tv_state.setText(getResources().getString(R.string.state) + " - " + stateName);
            }
            if (electionType.equals("4")) {
                ACPCHead.setText(getString(R.string.ac_name_and_number));
            } else if (electionType.equals("2")) {
                ACPCHead.setText(getString(R.string.pc_name_and_number));
            }
            // The span offsets are fixed per language: 2 to 18 for Hindi, 8 to 25 otherwise, cut
            // short by a shorter stored disclaimer text.
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
                SpannableString spannableString = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
                spannableString.setSpan(new ForegroundColorSpan(context().getResources().getColor(R.color.red_disclaimer)), Math.min(2, spannableString.length()), Math.min(18, spannableString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(spannableString);
            } else {
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
                SpannableString spannableString = new SpannableString(sharedPreferenceManager.getDisclaimerText());
                spannableString.setSpan(new ForegroundColorSpan(context().getResources().getColor(R.color.red_disclaimer)), Math.min(8, spannableString.length()), Math.min(25, spannableString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(spannableString);
            }
        }
        // Keeps up to five off-screen row views ready for reuse.
        rvTurnout.setItemViewCacheSize(5);
        rvTurnout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Goes to MainActivity when the stored dashboard count is "1", otherwise to Dashboard,
        // through the base class helper and with an empty bundle.
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")) {
                    gotoActivityWithAllFinish(MainActivity.class, bundle1);
                } else {
                    gotoActivityWithAllFinish(Dashboard.class, bundle1);
                }
            }
        });
        // Each run starts a refresh and posts itself again, so runs keep coming every
        // TIMER_INTERVAL until onPause removes them; a run does not wait for the previous requests
        // to finish.
        runnableCode = new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                voterMessageApiCall();
                Log.e("Timer StateWiseBye => ", Utils.getCurrenTime());
                handler.postDelayed(this, Constants.TIMER_INTERVAL.longValue());
            }
        };
    }

    /**
     * An active value of 1 from the switch endpoint fetches the voter message from the CDN in the
     * selected language; any other value hands the request to ApiRequestService. A missing body or
     * cdn object throws inside the try and ends in a toast. With no network,
     * Utils.displayAlertWithActivityFinish is called and no request is made.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
            Call<SwitchCDNResponse> switchCall = api.getSwitch_CDN();
            switchCall.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> responses) {
                    try {
                        if (responses.body().getCdn().getActive() == 1) {
                            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
                            Call<VoterMessage> voterMessageCall = api.getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection());
                            voterMessageCall.enqueue(new Callback<VoterMessage>() {
                                @Override
                                public void onResponse(Call<VoterMessage> call, Response<VoterMessage> response) {
                                    try {
                                        setVoterMessageData(response.body());
                                    } catch (Exception e) {
                                        hideProgressDialog();
                                        e.printStackTrace();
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
                        hideProgressDialog();
                        e.printStackTrace();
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
     * Makes the same switch check as voterMessageApiCall, then loads the list for actualPhase,
     * statecode and electionType in the selected language; the fallback passes phase and
     * electionId instead of actualPhase.
     */
    void callApi() {
        if (Utils.isNetworkAvailable(context())) {

            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
            Call<SwitchCDNResponse> switchCall = api.getSwitch_CDN();
            switchCall.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> responses) {
                    try {
                        if (responses.body().getCdn().getActive() == 1) {
                            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
                            Call<DistrictToACWiseResponse> byeListCall = api.getHomePT_BYE_CDN(actualPhase, statecode, electionType, sharedPreferenceManager.getLanugageSelection());
                            byeListCall.enqueue(new Callback<DistrictToACWiseResponse>() {
                                @Override
                                public void onResponse(Call<DistrictToACWiseResponse> call, Response<DistrictToACWiseResponse> response) {
                                    // Hidden before parsing so the dialog closes even when
                                    // setMainData throws.
                                    hideProgressDialog();
                                    try {
                                        setMainData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(Call<DistrictToACWiseResponse> call, Throwable t) {
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            apiRequestService.callDistrictToACWiseListAPI("111111", "111111", electionType, phase, statecode, electionId);
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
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
     * Uses only the first result, and only when its phase equals this screen's phase. Position "1"
     * shows the message mid-screen and blanks the time line, "2" hides the middle text and puts
     * the message in tvCurrentTime, and any other position changes nothing. The reload key check
     * below runs even when success is false.
     */
    private void setVoterMessageData(Object body) {
        VoterMessage voterMessage = (VoterMessage) body;
        if (voterMessage.getSuccess() && !voterMessage.getResult().isEmpty()) {
            if (voterMessage.getResult().get(0).getPhase().equals(phase)) {
                String position = voterMessage.getResult().get(0).getPosition();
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
        // Both keys are parsed as ints, so a non-numeric or null key throws NumberFormatException,
        // which on the CDN path lands in the caller's catch. A server key of 5 against a stored 4
        // stores 5 and restarts at SplashActivity, skipping the list load; an equal or smaller key
        // falls through.
        if (Integer.parseInt(voterMessage.getFirebase_key()) > Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey())) {
            sharedPreferenceManager.setFirebaseAppReloadKey(voterMessage.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
            return;
        }
        // Chains the turnout list load after every voter message, whatever the message contained,
        // unless the app restarts.
        callApi();
    }

    /**
     * A null body throws on getSuccess, which on the CDN path becomes a toast. Parts that a
     * response leaves out keep what an earlier refresh showed: tvPhase is only ever set, never
     * cleared, and the adapter is swapped only for a non-empty list.
     */
    private void setMainData(Object body) {
        DistrictToACWiseResponse turnoutPTResponse = (DistrictToACWiseResponse) body;
        if (turnoutPTResponse.getSuccess()) {
            if (turnoutPTResponse.getPoll_date() != null && !turnoutPTResponse.getPoll_date().equals("")) {
                tvPollDateHead.setVisibility(View.VISIBLE);
                // When the date is missing, only the heading is hidden, so tvPollDate keeps any
                // earlier text.
                tvPollDate.setText("" + Utils.parseDateToddMMyyyy(turnoutPTResponse.getPoll_date()));
            } else {
                tvPollDateHead.setVisibility(View.GONE);
            }
            apiResponsePhase = turnoutPTResponse.getPhase();
            // The phase line appears only for elections with more than one phase and a phase other
            // than "0"; for example, total_phase 3 with phase "2" shows the phase label, " - " and
            // the phase name.
            if (turnoutPTResponse.getTotal_phase() > 1 && !turnoutPTResponse.getPhase().equals("0")) {
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + turnoutPTResponse.getPhaseName());
            }
            if (turnoutPTResponse.getAcwiseList() != null && turnoutPTResponse.getAcwiseList().size() > 0) {
                districtToAcWiseList = turnoutPTResponse.getAcwiseList();
                rvTurnout.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
                // Each non-empty response gets a new layout manager and adapter rather than an
                // update to the existing adapter.
                stateAdapter = new StateACAdapter(districtToAcWiseList, context());
                rvTurnout.setAdapter(stateAdapter);
            }
        } else {
            // A response with success false shows a long Snackbar on the root layout and keeps the
            // old rows.
            Snackbar.make(findViewById(R.id.rootStateWise), context().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Any other type is ignored. The dialog is not hidden here; onError and onComplete do that.
     */
    @Override
    public void onNext(Object o) {
        if (o instanceof DistrictToACWiseResponse) {
            setMainData(o);

        } else if (o instanceof VoterMessage) {
            setVoterMessageData(o);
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
     * Forwards the screen's election, phase and state extras plus the chosen district; actualPhase
     * is not passed on.
     */
    @Override
    public void onDistrictClick(String districtCode, String districtName) {
        Log.e("districtCode = ", districtCode);
        Log.e("districtName = ", districtName);
        Bundle bundle2 = new Bundle();
        bundle2.putString("electionType", electionType);
        bundle2.putString("electionId", electionId);
        bundle2.putString("phase", phase);
        bundle2.putString("statecode", statecode);
        bundle2.putString("stateName", stateName);
        bundle2.putString("districtCode", districtCode);
        bundle2.putString("districtName", districtName);
        Intent intent = new Intent(this, DistrictToAcWiseActivity.class);
        intent.putExtras(bundle2);
        startActivity(intent);
    }

    /**
     * Posting without delay runs a refresh each time the screen comes back to the foreground,
     * after which the runnable keeps itself scheduled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handler.post(runnableCode);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * A null token removes every pending callback and message, which ends the timer chain;
     * requests already in flight still call back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
