/*
 * Shows turnout per state for one election and phase, with an overall percentage and a status
 * banner, and opens StateWiseActivity for a tapped state. onCreate reads the extras, sets the
 * disclaimer and list heading, wires the buttons and calls fetchGeneralData, which runs again on
 * every onResume and refresh. A successful GeneralResponse fills the header and state list, stores
 * the phase values, and only then requests the config. The ConfigResponse hides progress, updates
 * the banner for the matching phase and may restart the app at SplashActivity when the server
 * version is higher. Row taps come back through onStateClick, which passes the filters and
 * actualPhase on.
 */
package turnout.eci.com.turnout.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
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

import java.util.ArrayList;
import java.util.List;

import in.gov.dravevik.pollturnout.R;

import listener.ApiListener;

import api.ApiService;

import base.BaseActivity;

import error.ApiError;

import model.ConfigResponse;
import model.GeneralResponse;
import model.StateWiseItem;

import util.AppPreferences;
import util.AppUtils;

import adapter.TurnoutAdapter2;

/**
 * Implements OnStateClickListener so that taps on TurnoutAdapter2 rows reach onStateClick.
 */
public class GeneralActivity extends BaseActivity implements ApiListener, TurnoutAdapter2.OnStateClickListener {
    String electionType;
    String electionId;
    String phase;
    String pollDateToDisplay;
    @BindView(R.id.rvTurnout)
    RecyclerView rvTurnout;
    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.tvPollDateHead)
    TextView tvPollDateHead;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tvPercentage)
    TextView tvPercentage;
    @BindView(R.id.tvPhase)
    TextView tvPhase;
    @BindView(R.id.rl_blue_block)
    RelativeLayout rl_blue_block;
    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;
    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;
    @BindView(R.id.parent_layout)
    FrameLayout parent_layout;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.tvListHead)
    TextView tvListHead;
    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    Handler handler;
    TurnoutAdapter2 turnoutAdapter;
    /**
     * Replaced by the server's state list on each successful reply that has states.
     */
    List<StateWiseItem> stateWiseItems = new ArrayList<StateWiseItem>();
    Unbinder unbinder;
    /**
     * Looked up with findViewById in onCreate rather than bound by ButterKnife.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    AppPreferences appPreferences;

    private ApiService apiService;

    /**
     * Both are reset at the start of every general reply and set from it on success. actualPhase
     * is matched against the config and forwarded on a state tap; before any successful reply, it
     * is empty.
     */
    String phaseNumber = "";
    String actualPhase = "";

    /**
     * Shows progress before the request. The config reply, a failed general reply, onError or
     * onRetry hides it.
     */
    private void fetchGeneralData() {
        if (AppUtils.isNetworkAvailable(getAppContext())) {
            showProgress();
            // The two fixed values come first, then the filters read from the extras.
            apiService.fetchGeneral("111111", "111111", electionType, phase, electionId);
        } else {
            AppUtils.showNoInternetMessage(getAppContext());
        }
    }

    @Override
    public void onRetry() {
        hideProgress();
    }

    @Override
    public void onMessage(ApiError message) {

    }

    /**
     * Two different phase values are forwarded: this.phase from this screen's own extras goes
     * under "phase", and the adapter's phase argument goes under "electionPhaseToDisplay". The
     * keys, including the lower-case "statecode", are spelled the way DistrictToAcWiseActivity
     * reads them.
     */
    @Override
    public void onStateClick(String stateCode, String stateName, String phase) {
        Log.e("stateCode = ", stateCode);
        Log.e("stateName = ", stateName);
        Bundle bundle = new Bundle();
        bundle.putString("electionType", electionType);
        bundle.putString("electionId", electionId);
        bundle.putString("phase", this.phase);
        bundle.putString("electionPhaseToDisplay", phase);
        bundle.putString("actualPhase", actualPhase);
        bundle.putString("statecode", stateCode);
        bundle.putString("stateName", stateName);
        Intent intent = new Intent(GeneralActivity.this, StateWiseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_general_tab);
        unbinder = ButterKnife.bind(this);
        handler = new Handler();

        // The activity itself is passed in, so replies come back to onResponse, onError and
        // onRetry below.
        apiService = new ApiService(this);
        stateWiseItems.clear();

        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchGeneralData();
            }
        });

        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // appPreferences is assigned further down, inside the extras branch, so this handler
        // depends on the screen having been started with extras.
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

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            electionType = bundle.getString("electionType");
            electionId = bundle.getString("electionId");
            phase = bundle.getString("phase");
            pollDateToDisplay = bundle.getString("pollDateToDisplay");

            // Created only when extras are present; the home button and the config reply both use
            // it.
            appPreferences = new AppPreferences(getAppContext());
            tv_election_type.setText(AppUtils.getElectionName(electionType, getAppContext()));
            // Highlight part of the disclaimer text in red
            SpannableString spannableString;
            if (appPreferences.getLanguage().equals("hi")) {
                tvListHead.setText(appPreferences.getHindiListHead());
                tvDisclaimerHead.setText(appPreferences.getHindiDisclaimerHead());
                spannableString = new SpannableString(appPreferences.getHindiDisclaimerText());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                // Characters 2 to 17 turn red, cut short when the Hindi text is shorter.
                spannableString.setSpan(foregroundColorSpan, Math.min(2, spannableString.length()), Math.min(18, spannableString.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                tvListHead.setText(appPreferences.getEnglishListHead());
                tvDisclaimerHead.setText(appPreferences.getEnglishDisclaimerHead());
                spannableString = new SpannableString(appPreferences.getEnglishDisclaimerText());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer));
                // Characters 8 to 24 turn red, cut short when the English text is shorter.
                spannableString.setSpan(foregroundColorSpan, Math.min(8, spannableString.length()), Math.min(25, spannableString.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvDisclaimerValue.setText(spannableString);

        }

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                fetchGeneralData();
                // The spinner is cleared at once; fetchGeneralData shows its own progress
                // indicator instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The first load; onResume then fetches again each time the screen returns to the
        // foreground.
        fetchGeneralData();
    }

    /**
     * Hides progress without logging; the screen keeps its last data.
     */
    @Override
    public void onError(Throwable error) {
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchGeneralData();
    }

    @Override
    public void onResponse(Object response) {
        // Resetting first means a failed reply leaves the phase values empty, so a later config
        // reply will not match the old phase.
        if (response instanceof GeneralResponse) {
            phaseNumber = "";
            actualPhase = "";
            GeneralResponse generalResponse = (GeneralResponse) response;
            if (generalResponse.isSuccess()) {
                phaseNumber = generalResponse.getPhaseNumber();
                actualPhase = generalResponse.getActualPhase();
                // Only election type "1" shows a phase line; every other type hides and clears it.
                if (electionType.equals("1")) {
                    tvPhase.setVisibility(View.VISIBLE);
                    tvPhase.setText(getAppContext().getResources().getString(R.string.phase) + " - " + generalResponse.getPhaseName());
                } else {
                    tvPhase.setText("");
                    tvPhase.setVisibility(View.GONE);
                }

                // A null, empty or "0" percentage hides both the text and the blue block that
                // frames it.
                if (generalResponse.getSummary().getTurnoutPercentage() != null && !generalResponse.getSummary().getTurnoutPercentage().equals("") && !generalResponse.getSummary().getTurnoutPercentage().equals("0")) {
                    tvPercentage.setText(getAppContext().getResources().getString(R.string.approximate_voter_turnout) + " - " + AppUtils.formatPercentage(generalResponse.getSummary().getTurnoutPercentage()));
                    tvPercentage.setVisibility(View.VISIBLE);
                    rl_blue_block.setVisibility(View.VISIBLE);
                } else {
                    tvPercentage.setVisibility(View.GONE);
                    rl_blue_block.setVisibility(View.GONE);
                }

                // Without a poll date the previous text stays; tvPollDateHead is not toggled on
                // this screen.
                if (generalResponse.getPollDate() != null && !generalResponse.getPollDate().equals("")) {
                    tvPollDate.setText("" + AppUtils.formatDate(generalResponse.getPollDate()));
                }

                // A new layout manager and adapter are installed on each non-empty list; an empty
                // list leaves the previous rows in place.
                if (generalResponse.getStateList() != null && generalResponse.getStateList().size() > 0) {
                    stateWiseItems = generalResponse.getStateList();
                    rvTurnout.setLayoutManager(new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false));
                    turnoutAdapter = new TurnoutAdapter2(stateWiseItems, this, electionType,electionId,generalResponse.getPhaseName(),getAppContext());
                    rvTurnout.setAdapter(turnoutAdapter);
                }
                // The config is requested only after a successful general reply, so actualPhase is
                // already set when the config reply is compared with it; progress stays up until
                // that reply.
                apiService.fetchConfig();
            } else {
                // A failed general reply ends the sequence here, so progress is hidden now and no
                // config is requested.
                hideProgress();
                Snackbar.make(findViewById(R.id.rootGenTab), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if (response instanceof ConfigResponse) {
            hideProgress();
            ConfigResponse configResponse = (ConfigResponse) response;
            // The size check guards get(0). The banner changes only when the first item's phase
            // code equals actualPhase: status "1" shows the message in the middle, status "2"
            // shows it as the time line, and any other status leaves both views unchanged.
            if (configResponse.isSuccess() && configResponse.getItems().size() > 0 && configResponse.getItems().get(0).getPhaseCode().equals(actualPhase)) {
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

            // Checked only on a successful reply. Both versions must be numeric, or parseInt
            // throws. For example, "7" from the server against "6" saved restarts from the splash.
            if (configResponse.isSuccess()) {
                int apiFirebaseKey = Integer.parseInt(configResponse.getVersion());
                int savedFirebaseKey = Integer.parseInt(appPreferences.getFirebaseKey());
                Log.e("firebaseKeyApi=", configResponse.getVersion());
                Log.e("firebaseKeyLocal=", appPreferences.getFirebaseKey());

                // A newer config version on the server restarts the app from the splash screen
                if(apiFirebaseKey>savedFirebaseKey)
                {
                    // The new version is saved before the splash opens, so the next reply with the
                    // same version no longer counts as newer.
                    appPreferences.saveFirebaseKey(configResponse.getVersion());
                    openActivity(SplashActivity.class, null);
                }
            }
        }
    }
}
