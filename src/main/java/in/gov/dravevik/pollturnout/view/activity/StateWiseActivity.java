/*
 * Shows state-level poll turnout for one election: a list of districts or parliamentary
 * constituencies, a list of assembly constituencies, a server-driven banner message and a
 * disclaimer. While the screen is resumed, a Handler loop refreshes everything every
 * Constants.TIMER_INTERVAL. Each refresh runs as a chain: voter message first, then the district
 * list, then the AC list. Before each call, a freshly fetched CDN switch decides whether the CDN
 * or the regular API is used. CDN responses go straight into the setter methods, and onNext routes
 * objects of the same response types to those same setters. The progress dialog shown when a
 * refresh starts is hidden by a later step of the chain, by a failure handler or by onComplete.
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
import in.gov.dravevik.pollturnout.model.DistrictWiseResponse;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.adapter.DistrictAdapter;
import in.gov.dravevik.pollturnout.view.adapter.DistrictToAcAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw RxJava Observer, so onNext takes any object and dispatches on its runtime
 * type. It is also the DistrictAdapter click listener, handed to the adapter in
 * setDistrictListData.
 */
public class StateWiseActivity extends BaseActivity implements Observer, DistrictAdapter.DistrictOnClickLIstener {
    @BindView(R.id.btnAllDistrict)
    TextView btnAllDistrict;
    @BindView(R.id.btnAllAc)
    TextView btnAllAc;
    @BindView(R.id.tvPhase)
    TextView tvPhase;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_state_percentage)
    TextView tv_state_percentage;
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.tv_district_pc_name)
    TextView tv_district_pc_name;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.rvDistrictList)
    RecyclerView rvDistrictList;
    DistrictAdapter districtAdapter;
    DistrictToAcAdapter districtToAcAdapter;
    @BindView(R.id.rvAcList)
    RecyclerView rvAcList;
        @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.currentElectionDateHead)
    TextView tvPollDateHead;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    /**
     * Election identifiers copied from the launching intent; all of them are forwarded unchanged
     * in onDistrictClick. An electionType of "1" or "2" selects the PC labels, and "3" or "4"
     * selects the district labels.
     */
    String electionType, electionId, phase,stateName;

    private Unbinder unbinder;
    /**
     * These start as empty strings, but Bundle.getString returns null for a missing key. The
     * extras should therefore carry electionPhaseToDisplay, because setDistrictListData calls
     * equals on it.
     */
    String electionPhaseToDisplay = "", actualPhase = "", statecode;
    ApiRequestService apiRequestService;
    SharedPreferenceManager sharedPreferenceManager;
    /**
     * Created in onCreate on the main thread, so runnableCode and every postDelayed repeat run
     * there and can update views directly.
     */
    Handler handler;
    Runnable runnableCode;

    /**
     * The extras must hold electionType. Without it the equals checks below throw; without any
     * extras, sharedPreferenceManager also stays null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_wise);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();
        apiRequestService = new ApiRequestService(context());

        // Pull-to-refresh starts the same chain as the timer. The swipe spinner is stopped at
        // once, and the progress dialog stands in for it while the calls run.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                StateWiseActivity.this.showProgressDialog();
                voterMessageApiCall();
                swipeToRefresh.setRefreshing(false);
            }
        });

        // Manual refresh. It does not reset the timer, so a timed refresh may follow soon after.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StateWiseActivity.this.showProgressDialog();
                voterMessageApiCall();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Extras are read only here; the refresh chain and onDistrictClick use the values stored
        // in the fields.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId = bundle.getString("electionId");
            phase = bundle.getString("phase");
            electionPhaseToDisplay = bundle.getString("electionPhaseToDisplay");
            actualPhase = bundle.getString("actualPhase");
            statecode = bundle.getString("statecode");
            stateName = bundle.getString("stateName");

            sharedPreferenceManager = new SharedPreferenceManager(context());
            // Election types outside "1" to "4" leave both labels as set in the layout.
            if (electionType.equals("3") || electionType.equals("4")){
                btnAllDistrict.setText(context().getResources().getString(R.string.all_district));
                tv_district_pc_name.setText(getResources().getString(R.string.district_name));
            }
            else if (electionType.equals("1") || electionType.equals("2")){
                btnAllDistrict.setText(getResources().getString(R.string.all_pc));
                tv_district_pc_name.setText(getResources().getString(R.string.pc_name));
            }
            // Only the exact code "hi" selects the Hindi disclaimer head and text; every other
            // language value uses the default stored pair.
            if (sharedPreferenceManager.getLanugageSelection().equals("hi")){
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
                SpannableString ss = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
                // The red span covers characters 2 to 17 of the Hindi disclaimer, or up to the end
                // of a shorter stored text.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(2, ss.length()), Math.min(18, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(ss);
            }else {
                tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
                SpannableString ss = new SpannableString(sharedPreferenceManager.getDisclaimerText());
                // The red span covers characters 8 to 24 of the other disclaimer, or up to the end
                // of a shorter text.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(8, ss.length()), Math.min(25, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDisclaimerValue.setText(ss);
            }

        }
        // Both lists use vertical linear layouts that cache five off-screen item views. Adapters
        // are attached only once data arrives.
        rvDistrictList.setItemViewCacheSize(5);
        rvDistrictList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAcList.setItemViewCacheSize(5);
        rvAcList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // A stored count of exactly "1" returns to MainActivity; any other value goes to
                // Dashboard. This relies on sharedPreferenceManager, which is set only in the
                // extras branch above.
                if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1"))
                    gotoActivityWithAllFinish(MainActivity.class, bundle);
                else
                    gotoActivityWithAllFinish(Dashboard.class, bundle);
            }
        });

        // Polling body: each run starts a full refresh and then schedules itself again after
        // Constants.TIMER_INTERVAL, until onPause removes it. The delay counts from when the calls
        // start, not from when they finish, so a slow refresh can overlap the next one.
        runnableCode = new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                voterMessageApiCall();
                Log.e("Timer StateWise => ", Utils.getCurrenTime());
                handler.postDelayed(this, Constants.TIMER_INTERVAL);
            }
        };
    }

    /**
     * Second step of the chain, started from setVoterMessageData. The CDN switch is fetched before
     * every load, so a switch change on the server takes effect at the next refresh.
     */
    void districtListApiCall() {
        // Without a network connection, no call is made and the Utils alert is shown instead.
        if (Utils.isNetworkAvailable(context())) {
            // active = 1 uses the CDN, otherwise the regular API
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        // A null body or a null cdn object throws here and lands in the catch
                        // below, which hides the dialog and shows a retry toast.
                        if (response.body().getCdn().getActive()==1) {
                            RestApiMaker.getCDNInstance().create(Apis.class).getDistrictList_CDN(actualPhase,statecode,electionType,
                                    sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<DistrictWiseResponse>() {
                                @Override
                                public void onResponse(Call<DistrictWiseResponse> call, Response<DistrictWiseResponse> response) {
                                    // The dialog is hidden here, before the AC list loads;
                                    // acListApiCall does not show it again.
                                    hideProgressDialog();
                                    try {
                                        setDistrictListData(response.body());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }

                                @Override
                                public void onFailure(Call<DistrictWiseResponse> call, Throwable t) {
                                    hideProgressDialog();
                                    // A network failure only hides the dialog and prints the
                                    // message; both lists keep their earlier data.
                                    System.out.println(t.getMessage());
                                }
                            });
                        }
                        else {
                            // The fixed string arguments are passed as given. onNext handles a
                            // DistrictWiseResponse by calling setDistrictListData, the same setter
                            // the CDN branch uses.
                            apiRequestService.callDistrictWisePTListAPI("111111", "111111", electionType, phase, statecode, "0",electionId);
                        }
                    }catch (Exception e){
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
        } else
            Utils.displayAlertWithActivityFinish(context());
    }

    /**
     * Third step of the chain, started by setDistrictListData only when the district list is
     * non-empty. It mirrors districtListApiCall but loads the AC list and ends in setACListData.
     */
    void acListApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive()==1) {
                            RestApiMaker.getCDNInstance().create(Apis.class).getAllACList_CDN(actualPhase,statecode,electionType,
                                    sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<DistrictToACWiseResponse>() {
                                @Override
                                public void onResponse(Call<DistrictToACWiseResponse> call, Response<DistrictToACWiseResponse> response) {
                                    hideProgressDialog();
                                    try {
                                        setACListData(response.body());
                                    }catch (Exception e){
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
                        }
                        else {
                            // Non-CDN branch; a DistrictToACWiseResponse arriving in onNext goes
                            // to setACListData.
                            apiRequestService.callDistrictToACWiseListAPIGen("111111", "111111", electionType, phase, statecode, "0",electionId);
                        }
                    }catch (Exception e){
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
        } else
            Utils.displayAlertWithActivityFinish(context());


    }

    /**
     * First step of every refresh, whether from the timer, the swipe or the refresh icon. On
     * success it continues through setVoterMessageData, which starts the district load.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive()==1) {
                            RestApiMaker.getCDNInstance().create(Apis.class).getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection()).enqueue(new Callback<VoterMessage>() {
                                @Override
                                public void onResponse(Call<VoterMessage> call, Response<VoterMessage> response) {
                                    // This catch also covers exceptions thrown inside
                                    // setVoterMessageData, including a non-numeric reload key.
                                    // Such a failure stops the chain before the district load.
                                    try {
                                        setVoterMessageData(response.body());
                                    }catch (Exception e){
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
                        }
                        else {
                            apiRequestService.callVoterMessageAPi();
                        }
                    }catch (Exception e){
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
        } else
            Utils.displayAlertWithActivityFinish(context());
    }

    /**
     * Takes Object so both the CDN callback and onNext can pass a response in; the cast throws
     * ClassCastException for any other type.
     */
    private void setDistrictListData(Object object) {
        DistrictWiseResponse districtWiseResponse = (DistrictWiseResponse) object;
        // A response with success false shows a snackbar and does not start the AC load.
        if (districtWiseResponse.getSuccess()) {
            if (districtWiseResponse.getPollDate() != null && !districtWiseResponse.getPollDate().equals("")) {
                tvPollDateHead.setVisibility(View.VISIBLE);
                tvPollDate.setText("" + Utils.parseDateToddMMyyyy(districtWiseResponse.getPollDate()));
            } else {
                tvPollDateHead.setVisibility(View.GONE);
            }

            // Phase label example: electionType "1" with electionPhaseToDisplay "3" shows the
            // phase string followed by " - 3". Otherwise, a response with total_phase 2 and phase
            // "1" shows its phaseName. With total_phase 1 or phase "0", tvPhase keeps its current
            // state.
            if (electionType.equals("1") && !electionPhaseToDisplay.equals("") && !electionPhaseToDisplay.equals("0")) {
                tvPhase.setVisibility(View.VISIBLE);
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + electionPhaseToDisplay);
            } else
            if (districtWiseResponse.getTotal_phase() > 1) {
                if (!districtWiseResponse.getPhase().equals("0")) {
                    tvPhase.setVisibility(View.VISIBLE);
                    tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + districtWiseResponse.getPhaseName());
                }
            }

            // An empty or missing district list leaves the old adapter in place and skips the AC
            // load, so the AC list is not refreshed either.
            if (districtWiseResponse.getDistrictWiseList() != null && districtWiseResponse.getDistrictWiseList().size() > 0) {
                if(districtWiseResponse.getOverall().getSt_name() != null && !districtWiseResponse.getOverall().getSt_name().equals("")){
                    tv_state.setText(getResources().getString(R.string.state) + " - " + districtWiseResponse.getOverall().getSt_name().trim());
                    tv_election_type.setText(Utils.getElectionTypeStringToDisplay(electionType, context()));
                    // The percentage is hidden only for null or the exact string "0"; a value such
                    // as "0.00" is still shown.
                    if(districtWiseResponse.getOverall().getPercentage() != null && !districtWiseResponse.getOverall().getPercentage().equals("0")){
                        tv_state_percentage.setText(getResources().getString(R.string.approximate_voter_turnout) + " - " + Utils.getTurnoutString(districtWiseResponse.getOverall().getPercentage()));
                        tv_state_percentage.setVisibility(View.VISIBLE);
                    }else{
                        tv_state_percentage.setVisibility(View.GONE);
                    }
                }
                // A new adapter replaces the old one on every refresh, with this activity as the
                // listener that receives onDistrictClick.
                districtAdapter = new DistrictAdapter(districtWiseResponse.getDistrictWiseList(), electionType, this, context());
                rvDistrictList.setAdapter(districtAdapter);
                districtAdapter.notifyDataSetChanged();
                acListApiCall();
            }
        } else {
            Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }

    }

    private void setACListData(Object object) {
        // Hides the dialog first, ending the chain's loading state whether or not the response
        // succeeded.
        hideProgressDialog();
        DistrictToACWiseResponse districtToACWiseResponse = (DistrictToACWiseResponse) object;
        if (districtToACWiseResponse.getSuccess()) {
            // An empty AC list leaves the previous adapter in place.
            if (districtToACWiseResponse.getAcwiseList() != null && districtToACWiseResponse.getAcwiseList().size() > 0) {
                districtToAcAdapter = new DistrictToAcAdapter(districtToACWiseResponse.getAcwiseList());
                rvAcList.setAdapter(districtToAcAdapter);
                districtToAcAdapter.notifyDataSetChanged();
            }
        } else {
            Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Only the first result is read. A success with an empty result list shows no message.
     */
    private void setVoterMessageData(Object object) {
        VoterMessage voterMessage = (VoterMessage) object;
        if (voterMessage.getSuccess() && !voterMessage.getResult().isEmpty()) {
            // The message applies only when its phase equals actualPhase. Position "1" puts it in
            // the middle banner and clears the time line. Position "2" hides the banner and shows
            // the message in the time line. Any other position changes nothing.
            if (voterMessage.getResult().get(0).getPhase().equals(actualPhase)) {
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
        // A newer reload key from the server restarts the app from the splash screen
        if (Integer.parseInt(voterMessage.getFirebase_key()) > Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey())) {
            // Example: a server key "7" against a stored "6" saves "7" and restarts; an equal or
            // smaller key continues to the district load. Saving before restarting means the same
            // key does not trigger a second restart.
            sharedPreferenceManager.setFirebaseAppReloadKey(voterMessage.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
            // The return skips districtListApiCall, so no further loads start after the splash
            // screen is opened.
            return;
        }
        // This runs whether or not the message succeeded, unless the splash screen has been
        // started.
        districtListApiCall();
    }

    /**
     * Switches to the AC view. The header becomes the AC name and number label, this button takes
     * the blue selected style and the other the outlined style, and only rvAcList is shown.
     * Nothing is reloaded, so the list shows what the last refresh loaded.
     */
    public void btnAllAcClick(View view) {
        tv_district_pc_name.setText(getResources().getString(R.string.ac_name_and_number));
        btnAllAc.setBackground(getResources().getDrawable(R.drawable.background_blue));
        btnAllAc.setTextColor(getResources().getColor(R.color.colorWhite));

        btnAllDistrict.setBackground(getResources().getDrawable(R.drawable.boundary));
        btnAllDistrict.setTextColor(getResources().getColor(R.color.twitterColorPrimary));

        rvAcList.setVisibility(View.VISIBLE);
        rvDistrictList.setVisibility(View.GONE);
    }

    /**
     * Reverse of btnAllAcClick. For election types outside "1" to "4", the header keeps the AC
     * label set by that method.
     */
    public void btnAllDistrictClick(View view) {
        if (electionType.equals("3") || electionType.equals("4")){
            tv_district_pc_name.setText(getResources().getString(R.string.district_name));
        }
        else if (electionType.equals("1") || electionType.equals("2")){
            tv_district_pc_name.setText(getResources().getString(R.string.pc_name));
        }
        btnAllDistrict.setBackground(getResources().getDrawable(R.drawable.background_blue));
        btnAllDistrict.setTextColor(getResources().getColor(R.color.colorWhite));

        btnAllAc.setBackground(getResources().getDrawable(R.drawable.boundary));
        btnAllAc.setTextColor(getResources().getColor(R.color.twitterColorPrimary));

        rvAcList.setVisibility(View.GONE);
        rvDistrictList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        if (object instanceof DistrictWiseResponse) {
            setDistrictListData(object);
        } else if (object instanceof DistrictToACWiseResponse) {
            setACListData(object);
        } else if (object instanceof VoterMessage) {
            setVoterMessageData(object);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any error reaching the observer hides the dialog and shows a retry snackbar on
        // rootStateWise.
        hideProgressDialog();
        Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
        hideProgressDialog();
    }

    @Override
    public void onDistrictClick(String districtCode, String districtName) {
        Log.e("districtCode = ", districtCode);
        Log.e("districtName = ", districtName);
        Bundle bundle = new Bundle();
        bundle.putString("electionType",electionType);
        bundle.putString("electionId",electionId);
        bundle.putString("phase",phase);
        bundle.putString("electionPhaseToDisplay",electionPhaseToDisplay);
        bundle.putString("actualPhase",actualPhase);
        bundle.putString("statecode",statecode);
        bundle.putString("stateName",stateName);
        bundle.putString("districtCode",districtCode);
        bundle.putString("districtName",districtName);
        Intent intent = new Intent(StateWiseActivity.this, DistrictToAcWiseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post runs a refresh at once on every resume; from then on the runnable keeps itself
        // scheduled.
        handler.post(runnableCode);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, which stops the
        // timer while the screen is paused. Calls that were already started are not cancelled
        // here.
        handler.removeCallbacksAndMessages(null);
    }

}
