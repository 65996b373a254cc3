/*
 * Shows bye-election turnout for one election type, id and phase, along with a disclaimer,
 * optional emergency text and a banner or time line driven by config. Every refresh calls
 * presenter.fetchConfig, whether it comes from the refresh icon, a swipe or the repeating
 * refreshTask. The ConfigResponse reaches onResponse, which updates the banner, may reopen
 * SplashActivity when the server key is newer, and then calls refreshTurnoutData. That request
 * returns a TurnoutResponse to onResponse, which rebuilds the list adapter and the poll date.
 * onCreateView must run before onResume, because populateHeaderAndDisclaimer creates the handler
 * that onResume posts to and onPause clears.
 */
package turnout.eci.com.turnout.view.main;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import in.gov.dravevik.pollturnout.R;

import api.ApiService;
import listener.ApiListener;
import error.ApiError;

import base.BaseFragment;

import model.TurnoutItem;
import model.TurnoutResponse;
import model.ConfigResponse;
import model.ConfigItem;

import util.AppPreferences;
import util.AppUtils;

import constants.AppConstants;

import adapter.TurnoutAdapter;

import turnout.eci.com.turnout.view.activity.SplashActivity;

/**
 * Acts as the ApiListener for its own ApiService, so every reply and failure of a request it sends
 * lands in onResponse, onError or onRetry.
 */
public class MainTabFragBye extends BaseFragment implements ApiListener {

    View rootView;

    Handler handler;
    Runnable refreshTask;

    private ApiService presenter;
    AppPreferences prefs;
    TurnoutAdapter turnoutAdapter;

    ProgressDialog progressDialog;

    /**
     * The last three are read from the arguments in onCreateView. electionType picks the headings,
     * and all three go into fetchTurnout. lastUpdated is only stored from a successful turnout
     * reply.
     */
    String lastUpdated, electionType, electionId, electionPhase;

    /**
     * Cleared when the header is built, then replaced by the response's own list object whenever a
     * reply carries one or more items.
     */
    List<TurnoutItem> turnoutList = new ArrayList<>();

    @BindView(R.id.iv_refresh)
    ImageView iv_refresh;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.tvTurnout)
    RecyclerView rvTurnout;

    @BindView(R.id.tvPollDate)
    TextView tvPollDate;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;

    @BindView(R.id.tvListHead)
    TextView tvListHead;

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
     * These argument keys must match the ones read back in onCreateView.
     */
    public static MainTabFragBye newInstance(String electionType, String electionId, String electionPhase) {
        MainTabFragBye fragment = new MainTabFragBye();

        Bundle args = new Bundle();

        // These three keys are the only source of electionType, electionId and electionPhase. A
        // fragment created without newInstance has no arguments, and getArguments() returns null
        // in onCreateView.
        args.putString("electionType", electionType);
        args.putString("electionId", electionId);
        args.putString("electionPhase", electionPhase);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the listener routes each presenter reply to onResponse. It is made in
        // onCreate so it exists before any refresh listener set up in onCreateView can fire.
        presenter = new ApiService(requireContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_main_tab_bye, container, false);
        ButterKnife.bind(this, rootView);
        prefs = new AppPreferences(requireContext());
        electionType = getArguments().getString("electionType");
        electionId = getArguments().getString("electionId");
        electionPhase = getArguments().getString("electionPhase");

        // Reads prefs and electionType, so it must stay after both are set just above.
        populateHeaderAndDisclaimer();

        iv_refresh.setOnClickListener(view -> {
            // status "1" blocks the refresh and only shows the stored message
            if (prefs.getStatusFlag().equals("1")) {
                AppUtils.showMessage(requireContext(), prefs.getStatusMessage());
            } else {
                showProgress();
                presenter.fetchConfig();
            }
        });

        swipeToRefresh.setOnRefreshListener(() -> {
            showProgress();
            presenter.fetchConfig();
            // The swipe spinner is stopped at once, and the progress dialog shown above is the
            // loading indicator until a reply arrives.
            swipeToRefresh.setRefreshing(false);
        });

        // Each run fetches config, which in turn triggers the turnout request, and then re-posts
        // itself. It therefore repeats every AppConstants.REFRESH_INTERVAL milliseconds until
        // onPause removes it.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                showProgress();
                presenter.fetchConfig();

                Log.e("Timer MainTabFragB => ", AppUtils.getCurrentTime());

                handler.postDelayed(refreshTask, AppConstants.REFRESH_INTERVAL);
            }
        };

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, which stops the
        // refreshTask cycle while the fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs refreshTask immediately on each resume, so returning to the screen fetches fresh
        // data and restarts the cycle.
        handler.post(refreshTask);
    }

    void populateHeaderAndDisclaimer(){

        //  Dialog
        progressDialog = new ProgressDialog(getContext());
        // The handler is created here, during view creation, so onResume and onPause depend on
        // onCreateView having run first.
        handler = new Handler();

        turnoutList.clear();

        // Type "4" gets the AC headings and "2" the PC headings; any other value keeps whatever
        // text the layout supplies.
        if(electionType.equals("4")) {
            ACPCHead.setText(getString(R.string.ac_name_and_number));
            tvListHead.setText(getString(R.string.ac_bye_election_report));
        }
        else if(electionType.equals("2")) {
            ACPCHead.setText(getString(R.string.pc_name_and_number));
            tvListHead.setText(getString(R.string.pc_bye_election_report));
        }

        // Language "hi" selects the Hindi disclaimer and emergency text; every other language uses
        // the default strings.
        if (prefs.getLanguage().equals("hi")){
            tvDisclaimerHead.setText(prefs.getDisclaimerHeadHindi());
            SpannableString spannableString = new SpannableString(prefs.getDisclaimerTextHindi());
            // The end index is exclusive, so indices 2 to 17 (16 characters) are red. The stored
            // Hindi text must be at least 18 characters long or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().
                    getColor(R.color.red_disclaimer)),2,18,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // characters 2 to 18 in red
            tvDisclaimerValue.setText(spannableString);

            // An empty stored emergency text hides the view with GONE so it takes no space in the
            // layout.
            if(!prefs.getEmergencyTextHindi().equals("")){  // Emergency text
                tvEmergencyText.setVisibility(View.VISIBLE);
                tvEmergencyText.setText(prefs.getEmergencyTextHindi());
            }else {
                tvEmergencyText.setVisibility(View.GONE);
            }
        }else {
            tvDisclaimerHead.setText(prefs.getDisclaimerHead());
            SpannableString spannableString = new SpannableString(prefs.getDisclaimerText());
            // End index 25 is exclusive, so indices 8 to 24 (17 characters) turn red, and the
            // stored text must be at least 25 characters long or setSpan throws.
            spannableString.setSpan(new ForegroundColorSpan(getActivity().getResources().
                    getColor(R.color.red_disclaimer)),8,25,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // characters 8 to 25 in red
            tvDisclaimerValue.setText(spannableString);

            if(!prefs.getEmergencyText().equals("")){  // Emergency text
                tvEmergencyText.setVisibility(View.VISIBLE);
                tvEmergencyText.setText(prefs.getEmergencyText());
            }else {
                tvEmergencyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the turnout request. Its reply comes back through onResponse.
     */
    private void refreshTurnoutData() {

        if (AppUtils.isNetworkAvailable(getContext())) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                presenter.fetchTurnout("111111", "111111", electionType, electionPhase, electionId);
            } else {
                AppUtils.showNoNetwork(requireContext());
            }
        } else {
            AppUtils.showNoNetwork(getContext());
        }
    }

    @Override
    public void onResponse(Object response) {
        // Replies are told apart by runtime type. A TurnoutResponse fills the list, while a
        // ConfigResponse sets the banner and then chains into the turnout request.
        if (response instanceof TurnoutResponse) {
            hideProgress();
            TurnoutResponse turnoutResponse = (TurnoutResponse) response;

            if (turnoutResponse.isSuccess()) {
                lastUpdated = turnoutResponse.getLastUpdated();
                if (turnoutResponse.getTurnoutList() != null) {
                    // A null or empty list leaves the previous adapter and rows on screen.
                    if (turnoutResponse.getTurnoutList().size() > 0) {
                        turnoutList = turnoutResponse.getTurnoutList();
                        rvTurnout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        // A new layout manager and adapter are set on each non-empty reply rather
                        // than updating the existing adapter.
                        turnoutAdapter = new TurnoutAdapter(turnoutList, requireContext());
                        rvTurnout.setAdapter(turnoutAdapter);
                    }
                }

                if (turnoutResponse.getPollDate() != null) {
                    if (!turnoutResponse.getPollDate().equals("")) {
                        // A null or empty poll date keeps the text already shown.
                        tvPollDate.setText("" + AppUtils.formatDate(turnoutResponse.getPollDate()));
                    }
                }

            } else {
                // show msg
                Snackbar.make(rootView.findViewById(R.id.rootMain), getActivity().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }

        }

        else if(response instanceof ConfigResponse){

            ConfigResponse configResponse = (ConfigResponse) response;

            if(configResponse.isSuccess()){

                // Only the first config item is read. Type "1" shows its text as the middle banner
                // and clears the time line, type "2" hides the banner and puts the text in
                // tvCurrentTime, and any other type changes neither view.
                if(((ConfigItem) configResponse.getItems().get(0)).getType().equals("1")){
                    tvMiddleScreen.setVisibility(View.VISIBLE);
                    tvMiddleScreen.setText(((ConfigItem) configResponse.getItems().get(0)).getText());
                    tvCurrentTime.setText("");
                } else if(((ConfigItem) configResponse.getItems().get(0)).getType().equals("2")){
                    tvMiddleScreen.setVisibility(View.GONE);
                    tvMiddleScreen.setText("");
                    tvCurrentTime.setText(((ConfigItem) configResponse.getItems().get(0)).getText());
                }
            }

            // Firebase Key
            int firebaseKeyApi = Integer.parseInt(configResponse.getFirebaseKey());
            // Both keys go through Integer.parseInt, so each must be a decimal integer string or
            // NumberFormatException is thrown. This block runs whether or not isSuccess() was
            // true.
            int firebaseKeyLocal = Integer.parseInt(prefs.getFirebaseKey());
            Log.e("firebaseKeyApi=", configResponse.getFirebaseKey());
            Log.e("firebaseKeyLocal=", prefs.getFirebaseKey());

            // Only a strictly larger server key counts. With api 5 and local 3, the key 5 is
            // stored and SplashActivity opens; with 3 and 3 nothing happens. Saving first means
            // the next config reply compares against 5.
            if (firebaseKeyApi > firebaseKeyLocal) {
                prefs.setFirebaseKey(configResponse.getFirebaseKey());
                openActivity(SplashActivity.class, null);
            }
            // Runs even after SplashActivity is opened, so the turnout request still goes out.
            refreshTurnoutData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors and retries only dismiss the progress dialog; the list and banner keep their last
        // values.
        hideProgress();
    }

    @Override
    public void onRetry() {
        hideProgress();
    }

    /**
     * ApiError messages are ignored and leave the screen unchanged.
     */
    @Override
    public void onMessage(ApiError error) {

    }
}
