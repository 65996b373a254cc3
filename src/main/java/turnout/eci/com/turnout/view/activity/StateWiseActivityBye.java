/*
 * Shows bye-election turnout for a state as a single list of AC or PC rows. A config request
 * starts each load, and its result in onResponse may show a notice and then calls
 * fetchTurnoutData. The TurnoutResponse that follows fills the poll date, phase and list. Loads
 * start from the swipe gesture, the refresh icon, or refreshRunnable, which onResume posts and
 * which reposts itself every AUTO_REFRESH_INTERVAL until onPause clears the handler. The report
 * title and column header follow the election type from the extras: "2" for PC and "4" for AC.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import in.gov.dravevik.pollturnout.R;

import util.AppPreferences;
import util.AppUtils;

import listener.ApiListener;

import api.ApiService;

import base.BaseActivity;

import model.ConfigResponse;
import model.TurnoutItem;
import model.TurnoutResponse;

import error.ApiError;

import constants.AppConstants;

import adapter.DistrictListAdapter;
import adapter.TurnoutAdapter;

public class StateWiseActivityBye extends BaseActivity implements ApiListener, DistrictListAdapter.DistrictClickListener {
    private Unbinder unbinder;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.rvTurnout)
    RecyclerView rvTurnout;

    @BindView(R.id.parent_layout)
    LinearLayout parent_layout;

    /**
     * responseStateCode is overwritten by each successful turnout response. The other fields come
     * from the extras.
     */
    String electionType, electionId, phase, stateCode, stateName,responseStateCode;

    @BindView(R.id.tvPollDate)
    TextView tvPollDate;

    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;

    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.ACPCHead)
    TextView ACPCHead;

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

    @BindView(R.id.tvPhase)
    TextView tvPhase;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;

    @BindView(R.id.btnAllAc)
    TextView btnAllAc;

    @BindView(R.id.btnAllDistrict)
    TextView btnAllDistrict;

    AppPreferences appPreferences;

    Handler handler;

    Runnable refreshRunnable;

    /**
     * Used here only for the config and bye-election turnout requests.
     */
    ApiService turnoutRepository;

    TurnoutAdapter turnoutAdapter;

    /**
     * Replaced, not appended to, by each non-empty turnout response.
     */
    List<TurnoutItem> turnoutItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_wise_bye);

        unbinder = ButterKnife.bind(this);

        handler = new Handler();

        turnoutItems.clear();
        turnoutRepository = new ApiService(getActivityContext());

        // The spinner stops at once. Progress is shown through showProgress and hidden when a
        // turnout response or an error arrives.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgress();
                turnoutRepository.fetchConfig();
                swipeToRefresh.setRefreshing(false);
            }
        });

        // Same request as the swipe action, without a spinner to stop.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                turnoutRepository.fetchConfig();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Labels, preferences and the disclaimer are set up only when extras are present.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            electionType = b.getString("electionType");
            electionId = b.getString("electionId");
            phase = b.getString("phase");
            stateCode = b.getString("statecode");
            stateName = b.getString("stateName");

            appPreferences = new AppPreferences((getActivityContext()));

            // Type "2" gets PC bye-election wording and type "4" gets AC wording. Any other type
            // keeps the layout's text for both the title and the column header.
            if (electionType.equals("2")) {
                tv_election_type.setText(getActivityContext().getResources().getString(R.string.pc_bye_election_report));
            } else if (electionType.equals("4")) {
                tv_election_type.setText(getResources().getString(R.string.ac_bye_election_report));
            }

            // A state code of "0" leaves the state line as laid out.
            if (!stateCode.equals("0")) {
                tv_state.setText(getResources().getString(R.string.state) + " - " + stateName);
            }

            if (electionType.equals("4")) {
                ACPCHead.setText(getString(R.string.ac_name_and_number));
            } else if (electionType.equals("2")) {
                ACPCHead.setText(getString(R.string.pc_name_and_number));
            }

            // Part of the disclaimer text is highlighted in red
            SpannableString ss;
            if (appPreferences.getLanguage().equals("hi")) {
                tvDisclaimerHead.setText(appPreferences.getDisclaimerHeadHindi());
                ss = new SpannableString(appPreferences.getDisclaimerValueHindi());
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(getActivityContext().getResources().getColor(R.color.red_disclaimer));
                // Same fixed offsets as StateWiseActivity, with an exclusive end: characters 2 to
                // 17 in Hindi and 8 to 24 in English, cut short when the disclaimer is shorter.
                ss.setSpan(fcsRed, Math.min(2, ss.length()), Math.min(18, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tvDisclaimerHead.setText(appPreferences.getDisclaimerHeadEnglish());
                ss = new SpannableString(appPreferences.getDisclaimerValueEnglish());
                ForegroundColorSpan fcsRed = new ForegroundColorSpan(getActivityContext().getResources().getColor(R.color.red_disclaimer));
                ss.setSpan(fcsRed, Math.min(8, ss.length()), Math.min(25, ss.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvDisclaimerValue.setText(ss);
        }

        // The layout manager set here is replaced by a new one on each non-empty turnout response.
        rvTurnout.setItemViewCacheSize(5);
        rvTurnout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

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

        // Each run requests config and reposts itself, so one post from onResume repeats every
        // AUTO_REFRESH_INTERVAL milliseconds until onPause.
        refreshRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                        turnoutRepository.fetchConfig();
                        Log.e("Timer StateWiseBye => ", AppUtils.getCurrentDateTime());
                        handler.postDelayed(this, AppConstants.AUTO_REFRESH_INTERVAL);
                    }
                };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes all pending posts on this handler, so the next onResume starts a
        // single loop again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(refreshRunnable);
    }

    @Override
    public void onResponse(Object response) {
        // Progress is hidden first, so every turnout response, successful or not, ends the loading
        // state.
        if (response instanceof TurnoutResponse) {
            hideProgress();
            TurnoutResponse turnoutResponse = (TurnoutResponse) response;
            if (turnoutResponse.isSuccess()) {
                // Only the heading's visibility changes here. The date text is written only when a
                // non-empty date exists.
                if (turnoutResponse.getPollDate() != null && !turnoutResponse.getPollDate().equals("")) {
                    tvPollDateHead.setVisibility(View.VISIBLE);
                    tvPollDate.setText("" + AppUtils.formatDate(turnoutResponse.getPollDate()));
                } else {
                    tvPollDateHead.setVisibility(View.GONE);
                }

                // Stored from each successful response, whatever the extras said.
                responseStateCode = turnoutResponse.getStateCode();

                // The phase name appears only with more than one phase and a state code other than
                // "0". Unlike StateWiseActivity, tvPhase's visibility is not changed here.
                if (turnoutResponse.getTotalPhases() > 1 && !turnoutResponse.getStateCode().equals("0")) {
                    tvPhase.setText(getActivityContext().getResources().getString(R.string.phase) + " - " + turnoutResponse.getPhaseName());
                }
                // A non-empty list replaces the items, the layout manager and the adapter. An
                // empty one leaves the previous rows shown.
                if (turnoutResponse.getTurnoutList() != null && turnoutResponse.getTurnoutList().size() > 0){
                    turnoutItems = turnoutResponse.getTurnoutList();
                    rvTurnout.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
                    turnoutAdapter = new TurnoutAdapter(turnoutItems,getActivityContext());
                    rvTurnout.setAdapter(turnoutAdapter);
                }
            } else {
                Snackbar.make(findViewById(R.id.rootStateWise), getActivityContext().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        }else if (response instanceof ConfigResponse) {
            ConfigResponse configResponse = (ConfigResponse) response;
            if (configResponse.isSuccess() && configResponse.getConfigList().size() > 0) {
                // Unlike StateWiseActivity, the config entry's phase is compared with phase. Only
                // the first entry is read, and an empty list is skipped. Type "1" shows the
                // message mid-screen and type "2" in the current-time line. Other types change
                // nothing.
                if (configResponse.getConfigList().get(0).getPhase().equals(phase)) {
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
            // Runs only when the config call succeeded. parseInt throws NumberFormatException on a
            // null or non-numeric version. A higher server version is saved before SplashActivity
            // opens, so it triggers only once.
            if (configResponse.isSuccess() && Integer.parseInt(configResponse.getVersion()) > Integer.parseInt(appPreferences.getConfigVersion())) {
                appPreferences.setConfigVersion(configResponse.getVersion());
                openActivity(SplashActivity.class, null);
            }

            // Follows every config response, including a failed one or one that opened
            // SplashActivity.
            fetchTurnoutData();
        }
    }

    /**
     * Shows progress itself before the request. When offline the load ends with the network error
     * and no turnout request.
     */
    void fetchTurnoutData() {
        if (AppUtils.isNetworkAvailable(getActivityContext())) {
            showProgress();
            turnoutRepository.fetchByeElectionTurnout("111111", "111111", electionType, phase, stateCode, electionId);
        } else {
            hideProgress();
            AppUtils.showNetworkError(getActivityContext());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        hideProgress();
    }

    @Override
    public void onMessage(ApiError apiError) {

    }

    @Override
    public void onRetry() {
        // Only hides progress. Nothing is requested again.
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
        b.putString("statecode", stateCode);
        b.putString("stateName", stateName);
        b.putString("districtCode", districtCode);
        b.putString("districtName", districtName);

        Intent i = new Intent(StateWiseActivityBye.this, DistrictToAcWiseActivity.class);
        i.putExtras(b);
        startActivity(i);
    }
}
