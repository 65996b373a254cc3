/*
 * Shows a state's poll turnout two ways, by district or PC in one list and by AC in another, with
 * two buttons that switch which list is visible. Each load is a chain. A config request's result
 * in onResponse may show a notice and then requests district data. A successful, non-empty
 * district result fills the header and district list and then requests AC data for the second
 * list. The chain starts from the swipe gesture, the refresh icon, or refreshRunnable, which
 * onResume posts and which reposts itself every AUTO_REFRESH_INTERVAL until onPause clears the
 * handler. Election and state identifiers come from intent extras read in onCreate and are passed
 * unchanged to each request and to the district drill-down screen.
 */
package turnout.eci.com.turnout.view.activity;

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

import in.gov.dravevik.pollturnout.R;

import util.AppPreferences;
import util.AppUtils;

import listener.ApiListener;

import api.ApiService;

import base.BaseActivity;

import model.ConfigResponse;
import model.DistrictListResponse;
import model.TurnoutResponse;

import error.ApiError;

import constants.AppConstants;

import adapter.AcListAdapter;
import adapter.DistrictListAdapter;

/**
 * Handles its own API results through the ApiListener methods and is passed as this when the
 * district adapter is built.
 */
public class StateWiseActivity extends BaseActivity implements ApiListener, DistrictListAdapter.DistrictClickListener {
    private Unbinder unbinder;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.rvDistrictList)
    RecyclerView rvDistrictList;

    @BindView(R.id.rvAcList)
    RecyclerView rvAcList;

    /**
     * Set from intent extras in onCreate. electionType picks the wording: "3" and "4" get district
     * labels, "1" and "2" get PC labels.
     */
    String electionType, electionId, phase, stateCode, stateName;

    @BindView(R.id.tvPollDate)
    TextView tvPollDate;

    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;

    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.tv_state_percentage)
    TextView tv_state_percentage;

    @BindView(R.id.tv_election_type)
    TextView tv_election_type;

    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;

    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_district_pc_name)
    TextView tv_district_pc_name;

    @BindView(R.id.tvPhase)
    TextView tvPhase;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;

    @BindView(R.id.btnAllAc)
    TextView btnAllAc;

    @BindView(R.id.btnAllDistrict)
    TextView btnAllDistrict;

    ApiService apiService;

    AppPreferences appPreferences;

    DistrictListAdapter districtAdapter;

    AcListAdapter acAdapter;

    Handler handler;

    Runnable refreshRunnable;
    /**
     * These start empty and are overwritten from the extras when a bundle is present.
     * electionPhaseToDisplay labels the phase for type "1", and actualPhase is what config entries
     * are matched against.
     */
    String electionPhaseToDisplay = "", actualPhase = "";

    /**
     * Switches to the AC list. It relabels the column header, styles this button as selected (blue
     * background, white text) and the district button as unselected, then swaps list visibility.
     * Both lists keep their adapters, so switching back shows the last loaded rows without a new
     * request.
     */
    public void btnAllAcClick(View v) {
        tv_district_pc_name.setText(getResources().getString(R.string.ac_name_and_number));
        btnAllAc.setBackground(getResources().getDrawable(R.drawable.background_blue));
        btnAllAc.setTextColor(getResources().getColor(R.color.colorWhite));
        btnAllDistrict.setBackground(getResources().getDrawable(R.drawable.boundary));
        btnAllDistrict.setTextColor(getResources().getColor(R.color.twitterColorPrimary));
        rvAcList.setVisibility(View.VISIBLE);
        rvDistrictList.setVisibility(View.GONE);
    }

    /**
     * Mirror of btnAllAcClick for the district or PC list. The header text changes only for
     * election types "1" to "4". Any other type keeps whatever header was last set.
     */
    public void btnAllDistrictClick(View v) {
        if (electionType.equals("3")||electionType.equals("4")){
            tv_district_pc_name.setText(getResources().getString(R.string.district_name));
        }else if (electionType.equals("1")||electionType.equals("2")){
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_wise);

        unbinder = ButterKnife.bind(this);

        // Created in onCreate on the main thread, so refreshRunnable and its reposts run there and
        // can update views directly.
        handler = new Handler();

        // Built with this screen's context and used for the config, district and AC requests
        // below.
        apiService = new ApiService(getActivityContext());

        // The spinner is stopped at once. Loading is signalled through showProgress instead, and
        // hideProgress runs later from onResponse or onError.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgress();
                apiService.fetchConfig();
                swipeToRefresh.setRefreshing(false);
            }
        });

        // Same request as the swipe action, but there is no spinner to stop.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                apiService.fetchConfig();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Labels, preferences and the disclaimer are set up only when the activity was started
        // with extras.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            electionType = b.getString("electionType");
            electionId = b.getString("electionId");
            phase = b.getString("phase");
            electionPhaseToDisplay = b.getString("electionPhaseToDisplay");
            actualPhase = b.getString("actualPhase");
            stateCode = b.getString("statecode");
            stateName = b.getString("stateName");

            appPreferences = new AppPreferences((getActivityContext()));

            // The column header and the all-district button caption follow the election type.
            // Types other than "1" to "4" keep the layout's text.
            if (electionType.equals("3")||electionType.equals("4")){
                btnAllDistrict.setText(getActivityContext().getResources().getString(R.string.all_district));
                tv_district_pc_name.setText(getResources().getString(R.string.district_name));
            }else if (electionType.equals("1")||electionType.equals("2")){
                btnAllDistrict.setText(getResources().getString(R.string.all_pc));
                tv_district_pc_name.setText(getResources().getString(R.string.pc_name));
            }

            // Part of the disclaimer text is highlighted in red
            SpannableString ss;
            if (appPreferences.getLanguage().equals("hi")) {
                tvDisclaimerHead.setText(appPreferences.getDisclaimerHeadHindi());
                ss = new SpannableString(appPreferences.getDisclaimerValueHindi());
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                // These are fixed character offsets with an exclusive end. Characters 2 to 17 turn
                // red here and 8 to 24 in the English branch, cut short when the stored disclaimer
                // is shorter.
                ss.setSpan(fcsRed, Math.min(2, ss.length()), Math.min(18, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tvDisclaimerHead.setText(appPreferences.getDisclaimerHeadEnglish());
                ss = new SpannableString(appPreferences.getDisclaimerValueEnglish());
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                ss.setSpan(fcsRed, Math.min(8, ss.length()), Math.min(25, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvDisclaimerValue.setText(ss);
        }

        // Both lists use a vertical linear layout. Adapters are attached later in onResponse, once
        // data arrives.
        rvDistrictList.setItemViewCacheSize(5);
        rvDistrictList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        rvAcList.setItemViewCacheSize(5);
        rvAcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Home screen type "1" opens MainActivity, and any other value opens Dashboard.
                if (appPreferences.getHomeScreenType().equals("1")){
                    openActivity(MainActivity.class, bundle);
                }else {
                    openActivity(Dashboard.class, bundle);
                }
            }
        });

        // Each run starts a new config request and reposts itself, so one post from onResume
        // becomes a refresh every AUTO_REFRESH_INTERVAL milliseconds.
        refreshRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                        apiService.fetchConfig();
                        Log.e("Timer StateWise => ", AppUtils.getCurrentDateTime());
                        handler.postDelayed(this, AppConstants.AUTO_REFRESH_INTERVAL );
                    }
                };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, which stops the
        // refresh loop. The next onResume then starts exactly one loop, so repeated resumes never
        // stack timers.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted with no delay, so returning to the screen refreshes at once and then every
        // interval.
        handler.post(refreshRunnable);
    }

    /**
     * Second step of the chain, called after each config response. When offline it hides progress
     * and shows the network error, and the chain ends there.
     */
    void fetchDistrictData() {
        if (AppUtils.isNetworkAvailable(getActivityContext())) {
            apiService.fetchDistrictWiseTurnout("111111", "111111", electionType, phase, stateCode, "0", electionId);
        } else {
            hideProgress();
            AppUtils.showNetworkError(getActivityContext());
        }
    }

    /**
     * Dispatches on the runtime type of the result. Each branch is one step of the config,
     * district and AC chain, and other types are ignored.
     */
    @Override
    public void onResponse(Object response) {
        if (response instanceof DistrictListResponse){
            DistrictListResponse districtListResponse = (DistrictListResponse) response;
            if (districtListResponse.isSuccess()){

                // Only the heading's visibility changes here. tvPollDate is written only when a
                // non-empty date exists.
                if (districtListResponse.getPollDate() != null && !districtListResponse.getPollDate().equals("")) {
                    tvPollDateHead.setVisibility(View.VISIBLE);
                    tvPollDate.setText("" + AppUtils.formatDate(districtListResponse.getPollDate()));
                } else {
                    tvPollDateHead.setVisibility(View.GONE);
                }

                // For type "1" with a display phase other than empty or "0", the phase passed in
                // is shown. Otherwise the server's phase name is shown only with more than one
                // phase and a state code other than "0". For example, totalPhases 1 leaves tvPhase
                // unchanged.
                if (electionType.equals("1") && !electionPhaseToDisplay.equals("") && !electionPhaseToDisplay.equals("0")) {
                    tvPhase.setVisibility(View.VISIBLE);
                    tvPhase.setText(getActivityContext().getResources().getString(R.string.phase) + " - " + electionPhaseToDisplay);
                } else {
                    if (districtListResponse.getTotalPhases() > 1 && !districtListResponse.getStateCode().equals("0")) {
                        tvPhase.setVisibility(View.VISIBLE);
                        tvPhase.setText(getActivityContext().getResources().getString(R.string.phase) + " - " + districtListResponse.getPhaseName());
                    }
                }

                // Only a non-empty district list fills the header, replaces the district adapter
                // and goes on to request AC data. An empty list ends the chain and leaves the AC
                // list as it was.
                if (districtListResponse.getDistrictList() != null && districtListResponse.getDistrictList().size() > 0){
                    if (districtListResponse.getStateDetail().getStateName() != null && !districtListResponse.getStateDetail().getStateName().equals("")) {
                        tv_state.setText(getResources().getString(R.string.state) + " - " + districtListResponse.getStateDetail().getStateName().trim());
                        tv_election_type.setText(AppUtils.getElectionTypeTitle(electionType, getActivityContext()));

                        // A turnout of null or "0" hides the percentage line instead of showing
                        // zero.
                        if (districtListResponse.getStateDetail().getTurnout() != null && !districtListResponse.getStateDetail().getTurnout().equals("0")) {
                            tv_state_percentage.setText(getResources().getString(R.string.approximate_voter_turnout) + " - " + AppUtils.formatPercentage(districtListResponse.getStateDetail().getTurnout()));
                            tv_state_percentage.setVisibility(View.VISIBLE);
                        } else {
                            tv_state_percentage.setVisibility(View.GONE);
                        }
                    }
                    // A new adapter is built on each refresh and replaces the previous one with
                    // its rows.
                    districtAdapter = new DistrictListAdapter(districtListResponse.getDistrictList(), electionType, this, getActivityContext());
                    rvDistrictList.setAdapter(districtAdapter);
                    districtAdapter.notifyDataSetChanged();

                    // Third step of the chain, sent with the same identifiers as the district
                    // request. Progress stays visible until its TurnoutResponse or an error
                    // arrives.
                    if (AppUtils.isNetworkAvailable(getActivityContext())) {
                        apiService.fetchAcWiseTurnout("111111", "111111", electionType, phase, stateCode, "0", electionId);
                    } else {
                        hideProgress();
                        AppUtils.showNetworkError(getActivityContext());
                    }
                } else {
                    hideProgress();
                }
            }else{
                // A failed district response ends the chain without an AC request.
                hideProgress();
                Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }

        }else if (response instanceof TurnoutResponse){
            // This is the success path that hides the progress shown at the start of the chain. A
            // failed district response or an empty district list hides it in the district branch.
            hideProgress();
            TurnoutResponse turnoutResponse = (TurnoutResponse) response;
            if (turnoutResponse.isSuccess()){
                // A successful but empty list keeps the previous AC adapter and rows on screen.
                if (turnoutResponse.getTurnoutList() != null && turnoutResponse.getTurnoutList().size() > 0){
                    acAdapter = new AcListAdapter(turnoutResponse.getTurnoutList());
                    rvAcList.setAdapter(acAdapter);
                    acAdapter.notifyDataSetChanged();
                }
            }else{
                Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if (response instanceof ConfigResponse) {
            ConfigResponse configResponse = (ConfigResponse) response;
            if (configResponse.isSuccess() && configResponse.getConfigList().size() > 0) {
                // Only the first config entry is read, and only when its phase equals actualPhase
                // rather than phase. An empty list is skipped. Message type "1" puts the
                // message in the middle of the screen and type "2" in the current-time line. Any
                // other type leaves both views as they were.
                if (configResponse.getConfigList().get(0).getPhase().equals(actualPhase)) {
                    if (configResponse.getConfigList().get(0).getMessageType().equals("1")) {
                        tvMiddleScreen.setVisibility(View.VISIBLE);
                        tvMiddleScreen.setText(configResponse.getConfigList().get(0).getMessage());
                        tvCurrentTime.setText("");
                    } else if (configResponse.getConfigList().get(0).getMessageType().equals("2")) {
                        tvMiddleScreen.setVisibility(View.GONE);
                        tvMiddleScreen.setText("");
                        tvCurrentTime.setText(configResponse.getConfigList().get(0).getMessage());
                    }
                }
            }
            // Runs only when the config call succeeded. Integer.parseInt throws
            // NumberFormatException if either version is null or not a whole number. A higher
            // server version, e.g. 5 over a stored 4, is saved before SplashActivity opens, so the
            // same version does not trigger it again.
            if (configResponse.isSuccess() && Integer.parseInt(configResponse.getVersion()) > Integer.parseInt(appPreferences.getConfigVersion())) {
                appPreferences.setConfigVersion(configResponse.getVersion());
                openActivity(SplashActivity.class, null);
            }

            // This runs after every config response, successful or not, and even after
            // SplashActivity has been opened, so the district step always follows.
            fetchDistrictData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A request failure at any step ends the chain here, with progress hidden and a retry
        // message shown.
        hideProgress();
        Snackbar.make(findViewById(R.id.rootStateWise), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onMessage(ApiError apiError) {

    }

    @Override
    public void onRetry() {
        // Only hides progress. No request is repeated here.
        hideProgress();

    }

    @Override
    public void onDistrictClick(String districtCode, String districtName) {
        Log.e("districtCode = ", districtCode);
        Log.e("districtName = ", districtName);
        Bundle b = new Bundle();
        b.putString("electionType", electionType);
        b.putString("electionId", electionId);
        b.putString("phase", phase);
        b.putString("electionPhaseToDisplay", electionPhaseToDisplay);
        b.putString("actualPhase", actualPhase);
        b.putString("statecode", stateCode);
        b.putString("stateName", stateName);
        b.putString("districtCode", districtCode);
        b.putString("districtName", districtName);

        Intent i = new Intent(StateWiseActivity.this, DistrictToAcWiseActivity.class);
        i.putExtras(b);
        startActivity(i);
    }
}
