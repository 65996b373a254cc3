/*
 * Shows live turnout for one district, with its assembly-constituency breakdown, and refreshes it
 * on a timer while the screen is in the foreground. The intent extras give the election, phase,
 * state and district, and SharedPreferenceManager supplies the language, disclaimer texts and
 * reload key. Each refresh first asks the CDN switch endpoint whether the CDN is active. It then
 * loads the voter message, either from the CDN or through ApiRequestService. Only after the
 * message is handled does it load the AC list the same way, so the two requests always run one
 * after the other. Results that arrive through the Observer interface go to the same two setters
 * as the CDN callbacks.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.model.VoterMessageList;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.adapter.DistrictToAcAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistrictToAcWiseActivity extends BaseActivity implements Observer {

    String electionType;
    String electionId;
    String phase,electionPhaseToDisplay,actualPhase;
    String statecode;
    String stateName;
    String districtCode;
    String districtName;
    private Unbinder unbinder;

    SharedPreferenceManager sharedPreferenceManager;
    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    @BindView(R.id.tvPhase)
    TextView tvPhase;

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.tvDistrictPercentage)
    TextView tvDistrictPercentage;
    @BindView(R.id.rvAcList)
    RecyclerView rvAcList;
    DistrictToAcAdapter districtToAcAdapter;

    /**
     * Posts to the thread that created it, here the UI thread in onCreate, so the runnable and the
     * callbacks can touch views.
     */
    Handler handler;
    Runnable runnableCode;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    ApiRequestService apiRequestService;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.district_to_ac_wise);
        unbinder = ButterKnife.bind(this);
        // The handler is created here, but nothing is posted until onResume.
        handler = new Handler();
        // ApiRequestService is the non-CDN route used when the switch reports the CDN inactive.
        apiRequestService=new ApiRequestService(context());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId=bundle.getString("electionId");
            phase=bundle.getString("phase");
            electionPhaseToDisplay=bundle.getString("electionPhaseToDisplay");
            actualPhase=bundle.getString("actualPhase");
            // These codes are later sent as parameters on the AC list request.
            statecode=bundle.getString("statecode");
            stateName=bundle.getString("stateName");
            districtCode=bundle.getString("districtCode");
            districtName=bundle.getString("districtName");
            sharedPreferenceManager=new SharedPreferenceManager(context());
            if(sharedPreferenceManager.getPageHead()==null||sharedPreferenceManager.getPageHead().equals("")){
                // finish() does not end onCreate early, so the rest of onCreate still runs before
                // the activity closes.
                finish();
            }
            if(sharedPreferenceManager.getLanugageSelection().equals("hi")){
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
                SpannableString spannable = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
                // The Hindi range here is 2 to 17, which differs from DisclaimerFragment; a shorter
                // text is coloured up to its end.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(2, spannable.length()), Math.min(18, spannable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(spannable);
            }else {
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
                SpannableString spannable = new SpannableString(sharedPreferenceManager.getDisclaimerText());
                // The default text uses the same 8 to 24 range as DisclaimerFragment's default
                // text.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(8, spannable.length()), Math.min(25, spannable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(spannable);
            }
            // The state line is set only when extras are present.
            tv_state.setText(context().getResources().getString(R.string.state) + " - " + stateName);

        }

        rvAcList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgressDialog();
                voterMessageApiCall();
                // The spinner stops at once because the request is asynchronous; the progress
                // dialog shows the loading instead.
                swipeToRefresh.setRefreshing(false);
            }
        });

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                voterMessageApiCall();

            }
        });
        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle goTohome=new Bundle();
                // The stored dashboard count picks the home screen: "1" goes to MainActivity, and
                // any other value goes to Dashboard.
                if(sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")){
                    gotoActivityWithAllFinish(MainActivity.class,goTohome);
                }else {
                    gotoActivityWithAllFinish(Dashboard.class,goTohome);
                }

            }
        });
        // Each run shows the dialog, starts the message-then-list chain and schedules itself again
        // after Constants.TIMER_INTERVAL. The loop runs until onPause removes it.
        runnableCode = new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                voterMessageApiCall();

                Log.e("Timer DistricttoAc => ", Utils.getCurrenTime());
                handler.postDelayed(this, Constants.TIMER_INTERVAL.longValue());
            }
        };
    }

    /**
     * Start of the refresh chain: switch check, then voter message, then (inside
     * setVoterMessageData) the AC list. Without a network it shows an alert through Utils instead
     * of making any request.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            Call<SwitchCDNResponse> call = RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN();
            call.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        // A null body or cdn throws here and lands in the catch below, which hides
                        // the dialog and shows a retry toast.
                        if(response.body().getCdn().getActive()==1){
                            // The message is requested in the stored language.
                            Call<VoterMessage> voterMessageCall = RestApiMaker.getCDNInstance().create(Apis.class).getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection());
                            voterMessageCall.enqueue(new Callback<VoterMessage>() {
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
                        }else {

                            // On this route the reply is handled by ApiRequestService, not by a
                            // callback here.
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
        }else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }
    /**
     * Called only from setVoterMessageData, after the voter message has been handled. Like the
     * message call, it checks the CDN switch first.
     */
    void acListApiCall(){
        if (Utils.isNetworkAvailable(context())) {
            Call<SwitchCDNResponse> call = RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN();
            call.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        if(response.body().getCdn().getActive()==1){
                            // The CDN request uses actualPhase, while the fallback below passes
                            // phase and electionId.
                            Call<DistrictToACWiseResponse> acListCall = RestApiMaker.getCDNInstance().create(Apis.class).getDistrictWiseACList_CDN(actualPhase,statecode,districtCode,electionType,sharedPreferenceManager.getLanugageSelection());
                            acListCall.enqueue(new Callback<DistrictToACWiseResponse>() {
                                @Override
                                public void onResponse(Call<DistrictToACWiseResponse> call, Response<DistrictToACWiseResponse> response) {
                                    try {
                                        setACListData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));

                                    }
                                }
                                @Override
                                public void onFailure(Call<DistrictToACWiseResponse> call, Throwable t) {
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        }else {
                            // The fallback request is built with two fixed "111111" arguments
                            // alongside the election, phase and area codes.
                            apiRequestService.callDistrictToACWiseListAPIGen("111111","111111",electionType,phase,statecode,districtCode,electionId);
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

        }else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Sends each delivered result to its setter by type; other types are ignored.
     */
    @Override
    public void onNext(Object response) {
        if (response instanceof DistrictToACWiseResponse) {
            setACListData((DistrictToACWiseResponse) response);
        } else if (response instanceof VoterMessage) {
            setVoterMessageData((VoterMessage) response);
        }
    }

    /**
     * Hides the progress dialog first, so the dialog closes whether or not the response reports
     * success.
     */
    private void setACListData(DistrictToACWiseResponse response) {
        hideProgressDialog();

        if (response.getSuccess()) {
            if(response.getPoll_date()!=null&&!response.getPoll_date().equals("")) {
                tvPollDateHead.setVisibility(View.VISIBLE);
                tvPollDate.setText("" + Utils.parseDateToddMMyyyy(response.getPoll_date()));
            }else {
                tvPollDateHead.setVisibility(View.GONE);
            }


            // A display phase passed in the intent wins for election type "1" if it is neither
            // empty nor "0". Otherwise the response's phase name is shown when there is more than
            // one phase; for example total_phase 3 and phase "2" shows the phase name.
            if (electionType.equals("1") && !electionPhaseToDisplay.equals("")&&!electionPhaseToDisplay.equals("0")) {
                tvPhase.setVisibility(View.VISIBLE);
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + electionPhaseToDisplay);
            }
            else if (response.getTotal_phase()>1&&!response.getPhase().equals("0")) {
                tvPhase.setVisibility(View.VISIBLE);
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + response.getPhaseName());
            }
            String areaName="";
            // Types "1" and "2" are labelled with pc_name and types "3" and "4" with
            // district_name; any other type leaves the label empty.
            if(electionType.equals("1")||electionType.equals("2")){
                areaName= context().getResources().getString(R.string.pc_name);
            } else if (electionType.equals("3")||electionType.equals("4")) {
                areaName= context().getResources().getString(R.string.district_name);
            }
            if(districtName!=null&&!districtName.equals("")){
                tvDistrict.setText(areaName + " - " + districtName);
            }
            // A district name from the response replaces the intent's name, unless after trimming
            // it is blank or the literal text "null".
            if (response.getOverall().getDistrict_name()!= null && !response.getOverall().getDistrict_name().equals("")) {
                if (!response.getOverall().getDistrict_name().trim().equals("")&&!response.getOverall().getDistrict_name().trim().equals("null")) {
                    tvDistrict.setText(areaName + " - " + response.getOverall().getDistrict_name().trim());
                } else {
                    tvDistrict.setText(areaName + " - " + districtName);
                }
                tv_election_type.setText(Utils.getElectionTypeStringToDisplay(electionType,context()));
                // A percentage of exactly "0" hides the turnout line; any other value is shown
                // through Utils.getTurnoutString.
                if (response.getOverall().getPercentage().equals("0")) {
                    tvDistrictPercentage.setVisibility(View.GONE);
                } else {
                    tvDistrictPercentage.setText(context().getResources().getString(R.string.approximate_voter_turnout) + " - " + Utils.getTurnoutString(response.getOverall().getPercentage()));
                    tvDistrictPercentage.setVisibility(View.VISIBLE);

                }
            }


            tv_election_type.setText(Utils.getElectionTypeStringToDisplay(electionType,context()));

            // The adapter is replaced only for a non-empty list, so an empty or null list keeps
            // the rows already shown.
            if (response.getAcwiseList() != null && response.getAcwiseList().size() > 0) {
                districtToAcAdapter = new DistrictToAcAdapter(response.getAcwiseList());
                rvAcList.setAdapter(districtToAcAdapter);
                districtToAcAdapter.notifyDataSetChanged();
            }
        } else {
            Snackbar.make(findViewById(R.id.rootAcWise), context().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();

        }

    }

    private void setVoterMessageData(VoterMessage response) {

        // Only the first result is used, and only when its phase equals actualPhase.
        if (response.getSuccess() && !response.getResult().isEmpty()) {
            if(response.getResult().get(0).getPhase().equals(actualPhase)) {
                String position = response.getResult().get(0).getPosition();
                // Position "1" shows the message in the middle of the screen, and "2" shows it in
                // tvCurrentTime. Any other position leaves both views unchanged.
                if (position.equals("1")) {
                    tvMiddleScreen.setVisibility(View.VISIBLE);
                    tvMiddleScreen.setText(response.getResult().get(0).getMsg());
                    tvCurrentTime.setText("");
                } else if (position.equals("2")) {
                    tvMiddleScreen.setVisibility(View.GONE);
                    tvMiddleScreen.setText("");
                    tvCurrentTime.setText(response.getResult().get(0).getMsg());
                }
            }
        }


        // Both keys are parsed as integers. For example, a stored key of "4" and a received key of
        // "5" saves "5" and restarts from SplashActivity without loading the AC list; equal keys
        // carry on.
        if (Integer.parseInt(response.getFirebase_key()) > Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey())) {
            sharedPreferenceManager.setFirebaseAppReloadKey(response.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
            return;
        }
        // The AC list reloads even when the success flag is false, unless the app restarts.
        acListApiCall();


    }




    @Override
    public void onError(Throwable e) {
        hideProgressDialog();
        Log.e("onerror = ", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
        hideProgressDialog();
    }

    /**
     * Posting without a delay refreshes as soon as the screen appears, and then the runnable keeps
     * itself on the timer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handler.post(runnableCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }


    /**
     * Passing null removes every pending callback and message on this handler, which stops the
     * refresh loop until the next onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
