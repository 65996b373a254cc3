/*
 * Shows the turnout for one district as a header plus a list of AcListAdapter rows, filtered by
 * the election, phase, state and district passed in the launching extras. onCreate reads those
 * extras, fills the red-highlighted disclaimer and wires the refresh and navigation buttons, but
 * does not fetch anything itself. onResume starts refreshRunnable, which requests the config and
 * then reposts itself; onPause cancels it. Each ConfigResponse updates the status banner, may
 * restart the app at SplashActivity, and then calls fetchTurnoutData. The TurnoutResponse that
 * follows fills the header and list, so a config reply always comes before a turnout request.
 */
package turnout.eci.com.turnout.view.activity;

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

import in.gov.dravevik.pollturnout.R;

import listener.ApiListener;

import api.ApiService;

import base.BaseActivity;

import model.ConfigResponse;
import model.TurnoutResponse;

import error.ApiError;

import constants.AppConstants;

import adapter.AcListAdapter;

import util.AppPreferences;
import util.AppUtils;

/**
 * The ApiListener methods further down are where the replies to apiService requests are handled.
 */
public class DistrictToAcWiseActivity extends BaseActivity implements ApiListener {
    /**
     * Drives the periodic refresh; refreshRunnable is posted on it in onResume and all its
     * callbacks are removed in onPause.
     */
    Handler handler;
    Runnable refreshRunnable;
    ApiService apiService;
    /**
     * These filter fields are read from the launching extras and stay null when the activity
     * starts without extras.
     */
    String electionType;
    String electionId;
    String phase;
    String electionPhaseToDisplay;
    /**
     * Compared with the first config item's phase code to decide whether the config's status
     * message applies to this screen.
     */
    String actualPhase;
    String stateCode;
    String stateName;
    String districtCode;
    String districtName;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tvPhase)
    TextView tvPhase;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;
    @BindView(R.id.rvAcList)
    RecyclerView rvAcList;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;

    @BindView(R.id.tvDistrictPercentage)
    TextView tvDistrictPercentage;

    @BindView(R.id.iv_start)
    ImageView iv_start;

    @BindView(R.id.iv_home)
    ImageView iv_home;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    private Unbinder unbinder;
    /**
     * Only assigned inside the extras branch of onCreate, yet the home button and the config reply
     * both read it, so this screen expects to be started with extras.
     */
    AppPreferences appPreferences;

    AcListAdapter acListAdapter;

    /**
     * Called only after a config reply, so every turnout request follows a fresh config; without a
     * network it shows a message and sends nothing.
     */
    void fetchTurnoutData() {
        if (AppUtils.isNetworkAvailable(getAppContext())) {
            // The two fixed values come first, then the filters taken from the extras.
            apiService.fetchTurnout("111111", "111111", electionType, phase, stateCode, districtCode, electionId);
        } else {
            AppUtils.showNoInternetMessage(getAppContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.district_to_ac_wise);
        // Must follow setContentView so the annotated views exist when ButterKnife looks them up.
        unbinder = ButterKnife.bind(this);
        // Created on the main thread in onCreate, so the refresh loop runs on the UI thread and
        // can touch views directly.
        handler = new Handler();
        apiService = new ApiService(getAppContext());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId = bundle.getString("electionId");
            phase = bundle.getString("phase");
            electionPhaseToDisplay = bundle.getString("electionPhaseToDisplay");
            actualPhase = bundle.getString("actualPhase");
            stateCode = bundle.getString("statecode");
            stateName = bundle.getString("stateName");
            districtCode = bundle.getString("districtCode");
            districtName = bundle.getString("districtName");
            appPreferences = new AppPreferences(getAppContext());
            // With no saved state code the activity is finished; finish() does not return early,
            // so the rest of onCreate still runs before the screen closes.
            if (appPreferences.getSavedStateCode() == null || appPreferences.getSavedStateCode().equals("")) {
                finish();
            }

            // Highlight part of the disclaimer text in red
            SpannableString spannableString;
            // The value "hi" selects the Hindi texts; any other language value falls back to
            // English.
            if (appPreferences.getLanguage().equals("hi")) {
                tvDisclaimerHead.setText(appPreferences.getHindiDisclaimerHead());
                spannableString = new SpannableString(appPreferences.getHindiDisclaimerText());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                // End offsets are exclusive: characters 2 to 17 turn red here and 8 to 24 in the
                // English branch. Offsets are not clamped, so each disclaimer text must reach the
                // end offset or setSpan throws.
                spannableString.setSpan(foregroundColorSpan, 2, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tvDisclaimerHead.setText(appPreferences.getEnglishDisclaimerHead());
                spannableString = new SpannableString(appPreferences.getEnglishDisclaimerText());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                spannableString.setSpan(foregroundColorSpan, 8, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvDisclaimerValue.setText(spannableString);

            tv_state.setText(getAppContext().getResources().getString(R.string.state) + " - " + stateName);

        }

        rvAcList.setLayoutManager(new LinearLayoutManager(DistrictToAcWiseActivity.this, RecyclerView.VERTICAL, false));

        // A swipe takes the same path as the timer: the config request, whose reply then fetches
        // the turnout. The swipe spinner is cleared at once, leaving only the progress indicator.
        swipeToRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        showProgress();
                        apiService.fetchConfig();
                        swipeToRefresh.setRefreshing(false);
                    }
                }
        );

        // Manual refresh, identical to the swipe path apart from the spinner.
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
                apiService.fetchConfig();
            }
        });

        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A saved start screen of "1" opens MainActivity; any other value opens Dashboard, each
        // with an empty bundle.
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                if (appPreferences.getStartScreen().equals("1")) {
                    openActivity(MainActivity.class, bundle);
                } else {
                    openActivity(Dashboard.class, bundle);
                }
            }
        });

        // Reloads the config (and then the turnout) periodically while the screen is visible
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                showProgress();
                apiService.fetchConfig();
                Log.e("Timer DistricttoAc => ", AppUtils.getCurrentTime());
                // Reposting itself keeps the loop going every REFRESH_INTERVAL milliseconds until
                // onPause clears the handler.
                handler.postDelayed(this, AppConstants.REFRESH_INTERVAL);
            }
        };

    }

    /**
     * ApiError messages are ignored here, so nothing on screen changes for them.
     */
    @Override
    public void onMessage(ApiError message) {

    }

    @Override
    public void onRetry() {
        hideProgress();
    }

    /**
     * Hides progress and only logs, so the previous data stays on screen after a failed request.
     */
    @Override
    public void onError(Throwable error) {
        hideProgress();
        Log.e("onerror = ", String.valueOf(error.getMessage()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, which stops the refresh loop
        // while the screen is hidden.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the first refresh right away; because onResume also follows onCreate, this is how
        // the screen loads its first data.
        handler.post(refreshRunnable);
    }

    @Override
    public void onResponse(Object response) {
        if (response instanceof TurnoutResponse) {
            hideProgress();
            TurnoutResponse turnoutResponse = (TurnoutResponse) response;
            if (turnoutResponse.isSuccess()) {
                if (turnoutResponse.getPollDate() != null && !turnoutResponse.getPollDate().equals("")) {
                    tvPollDateHead.setVisibility(View.VISIBLE);
                    tvPollDate.setText("" + AppUtils.formatDate(turnoutResponse.getPollDate()));
                } else {
                    tvPollDateHead.setVisibility(View.GONE);
                }

                // For election type "1", a displayable phase from the extras wins. Otherwise the
                // server phase name is shown only when phaseCount > 1 and phaseNumber is not "0";
                // for example, type "2" with 3 phases and phase "2" shows "Phase - " plus the
                // name. If neither case applies, tvPhase keeps its previous state.
                if (electionType.equals("1") && !electionPhaseToDisplay.equals("") && !electionPhaseToDisplay.equals("0")) {
                    tvPhase.setVisibility(View.VISIBLE);
                    tvPhase.setText(getAppContext().getResources().getString(R.string.phase) + " - " + electionPhaseToDisplay);
                } else {
                    if(turnoutResponse.getPhaseCount() > 1 && !turnoutResponse.getPhaseNumber().equals("0")) {
                        tvPhase.setVisibility(View.VISIBLE);
                        tvPhase.setText(getAppContext().getResources().getString(R.string.phase) + " - " + turnoutResponse.getPhaseName());
                    }
                }

                // Types "1" and "2" use the pc_name label and "3" and "4" use district_name; any
                // other type leaves the label empty, so the text starts with " - ".
                String label = "";
                if (electionType.equals("1") || electionType.equals("2"))
                    label = getAppContext().getResources().getString(R.string.pc_name);
                else if (electionType.equals("3") || electionType.equals("4"))
                    label = getAppContext().getResources().getString(R.string.district_name);

                // The name from the extras is shown first and is replaced below when the server
                // supplies its own district name.
                if (districtName != null && !districtName.equals("")) {
                    tvDistrict.setText(label + " - " + districtName);
                }
                if (turnoutResponse.getDistrictSummary().getDistrictName() != null && !turnoutResponse.getDistrictSummary().getDistrictName().equals("")) {
                    // A trimmed server name that is blank or the literal text "null" falls back to
                    // the extras name; for example, " null " shows the district name passed in.
                    if (turnoutResponse.getDistrictSummary().getDistrictName().trim().equals("") || turnoutResponse.getDistrictSummary().getDistrictName().trim().equals("null"))
                        tvDistrict.setText(label + " - " + districtName);
                    else
                        tvDistrict.setText(label + " - " + turnoutResponse.getDistrictSummary().getDistrictName().trim());
                    tv_election_type.setText(AppUtils.getElectionName(electionType, getAppContext()));
                    // This percentage block runs only when the server sent a district name; a
                    // percentage of "0" hides the line instead of showing 0.
                    if (turnoutResponse.getDistrictSummary().getTurnoutPercentage().equals("0")) {
                        tvDistrictPercentage.setVisibility(View.GONE);
                    } else {
                        tvDistrictPercentage.setText(getAppContext().getResources().getString(R.string.approximate_voter_turnout) + " - " + AppUtils.formatPercentage(turnoutResponse.getDistrictSummary().getTurnoutPercentage()));
                        tvDistrictPercentage.setVisibility(View.VISIBLE);
                    }
                }

                // Set whether or not the district summary had a name.
                tv_election_type.setText(AppUtils.getElectionName(electionType, getAppContext()));

                // A new adapter is built on each non-empty list; an empty or null list leaves the
                // previous rows on screen.
                if (turnoutResponse.getAcList() != null && turnoutResponse.getAcList().size() > 0) {
                    acListAdapter = new AcListAdapter(turnoutResponse.getAcList());
                    rvAcList.setAdapter(acListAdapter);
                    acListAdapter.refreshData();
                }
            } else {
                Snackbar.make(findViewById(R.id.rootAcWise), getAppContext().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if (response instanceof ConfigResponse) {
            ConfigResponse configResponse = (ConfigResponse) response;
            // Assumes at least one config item. Status "1" puts the message in the middle of the
            // screen and clears the time line; status "2" hides the middle text and shows the
            // message as the time line; any other status leaves both views unchanged.
            if (configResponse.isSuccess() && configResponse.getItems().get(0).getPhaseCode().equals(actualPhase)) {
                String status = configResponse.getItems().get(0).getStatus();
                if (status.equals("1")) {
                    tvMiddleScreen.setVisibility(View.VISIBLE);
                    tvMiddleScreen.setText(configResponse.getItems().get(0).getMessage());
                    tvCurrentTime.setText("");
                } else if (status.equals("2")) {
                    tvMiddleScreen.setVisibility(View.GONE);
                    tvMiddleScreen.setText("");
                    tvCurrentTime.setText(configResponse.getItems().get(0).getMessage());
                }
            }
            // A newer config version on the server restarts the app from the splash screen
            if (Integer.parseInt(configResponse.getVersion()) > Integer.parseInt(appPreferences.getFirebaseKey())) {
                appPreferences.saveFirebaseKey(configResponse.getVersion());
                openActivity(SplashActivity.class, null);
            }
            // The turnout fetch still runs after a restart has been triggered above.
            fetchTurnoutData();
        }
    }
}
