/*
 * Shows the voter turnout of one election, chosen by the type, id and phase passed as arguments.
 * While the fragment is resumed, a handler runnable asks ApiService for the turnout at once and
 * then every REFRESH_INTERVAL, and pull-to-refresh asks as well. A successful GeneralResponse
 * fills the phase, percentage, poll date and state list, then requests the config. The config
 * reply hides the progress dialog and shows either a middle-screen message or a time text. It
 * relaunches the splash screen when the server key is higher than the stored one. Picking a state
 * opens StateWiseActivity.
 */
package turnout.eci.com.turnout.view.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import in.gov.dravevik.pollturnout.R;

import util.AppPreferences;
import util.AppUtils;

import listener.ApiListener;

import api.ApiService;

import base.BaseFragment;

import model.ConfigResponse;
import model.GeneralResponse;
import model.StateWiseItem;

import error.ApiError;

import constants.AppConstants;

import adapter.TurnoutAdapter;

import turnout.eci.com.turnout.view.activity.SplashActivity;
import turnout.eci.com.turnout.view.activity.StateWiseActivity;

public class MainTabFrag extends BaseFragment implements ApiListener, TurnoutAdapter.OnStateSelectedListener {

    /**
     * Created in onCreate with this fragment as listener, so every reply arrives in onResponse,
     * onError or onRetry.
     */
    private ApiService presenter;

    TurnoutAdapter turnoutAdapter;
    ProgressDialog progressDialog;
    @BindView(R.id.tvListHead)
    TextView tvListHead;

    @BindView(R.id.tv_election_type)
    TextView tv_election_type;

    @BindView(R.id.tvPollDate)
    TextView tvPollDate;

    @BindView(R.id.tvPhase)
    TextView tvPhase;

    @BindView(R.id.rvTurnout)
    RecyclerView rvTurnout;

    @BindView(R.id.rl_blue_block)
    RelativeLayout rl_blue_block;

    @BindView(R.id.tvPercentage)
    TextView tvPercentage;

    /**
     * Filled from the fragment arguments in onCreateView. electionType decides whether the phase
     * is shown and is handed on to the adapter.
     */
    String electionType, electionId, electionPhase;

    AppPreferences prefs;

    /**
     * The handler is made in setupViews and the runnable in onCreateView. onResume starts the
     * refresh loop on it, and onPause removes every pending post.
     */
    Handler handler;
    Runnable refreshRunnable;

    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;

    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;

    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;

    List<StateWiseItem> turnoutList = new ArrayList<>();

    /**
     * Both are cleared on each GeneralResponse and set only when it succeeds. electionKey is later
     * matched against the id of the first config message.
     */
    String stateCode = "";

    String electionKey = "";

    View rootView;

    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @BindView(R.id.fab_preview)
    FloatingActionButton fab_preview;

    private int width = 480;

    private int height = 820;

    private File file = null;

    // newInstance constructor for creating fragment with arguments
    public static MainTabFrag newInstance(String electionType, String electionId, String electionPhase) {
        MainTabFrag fragment = new MainTabFrag();
        // The three keys written here are the ones onCreateView reads back, so they must stay
        // identical in both places.
        Bundle args = new Bundle();
        args.putString("electionType", electionType);
        args.putString("electionId", electionId);
        args.putString("electionPhase", electionPhase);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab, container, false);
        // Views are bound and prefs created before setupViews runs, because it writes to bound
        // views and reads the language and texts from prefs.
        ButterKnife.bind(this, rootView);
        prefs = new AppPreferences(requireContext());
        //electionType, electionId gotten from fragment argument
        electionType = getArguments().getString("electionType");
        electionId = getArguments().getString("electionId");
        electionPhase = getArguments().getString("electionPhase");
        setupViews();
        /*USED FOR SWIPE TO REFRESH*/
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped right away. The progress dialog shown here stays up
                // until a config reply, an error or a retry hides it, or until the network check
                // fails.
                showProgressDialog();
                refreshTurnout();
                swipeToRefresh.setRefreshing(false);
            }
        });

        // Each run requests the turnout and posts itself again after REFRESH_INTERVAL, so one post
        // from onResume keeps refreshing until onPause removes it.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                refreshTurnout();
                Log.e("Timer MainTabFrag => ", AppUtils.getCurrentTime());
                handler.postDelayed(this, AppConstants.REFRESH_INTERVAL);
            }
        };
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes all callbacks and messages of this handler, which ends the
        // self-reposting refresh loop while the fragment is not shown.
        handler.removeCallbacksAndMessages(null); //removing handler callbacks
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting without a delay gives a fresh request as soon as the fragment returns.
        handler.post(refreshRunnable);
    }

    void setupViews(){
        // A new handler is made here, and onResume and onPause rely on it being set before they
        // run.
        progressDialog = new ProgressDialog(getContext());
        turnoutList.clear();
        handler = new Handler();
        tv_election_type.setText(AppUtils.getElectionTypeName(electionType, requireContext()));
        SpannableString str;

        // The language preference "hi" selects the Hindi head, list head and disclaimer. Any other
        // value uses the default texts.
        if(prefs.getLanguage().equals("hi")){
            tvDisclaimerHead.setText(prefs.getDisclaimerHeadHindi());
            tvListHead.setText(prefs.getListHeadHindi());
            // For example, a Hindi disclaimer of 10 characters gets a coloured range of 2 to 10
            // rather than 2 to 18, because Math.min keeps both ends within the text.
            str = new SpannableString(prefs.getDisclaimerValueHindi());
            // The highlight covers characters 2 to 18, cut short when the Hindi disclaimer is
            // shorter.
            str.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(2, str.length()), Math.min(18, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            tvDisclaimerHead.setText(prefs.getDisclaimerHead());
            tvListHead.setText(prefs.getListHead());
            str = new SpannableString(prefs.getDisclaimerValue());
            // The highlight covers characters 8 to 25, cut short when the English disclaimer is
            // shorter.
            str.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(8, str.length()), Math.min(25, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvDisclaimerValue.setText(str);
    }

    /**
     * When the network is unavailable, the progress dialog is hidden here and an error is shown.
     * Otherwise the dialog stays up until the replies come back through the listener methods.
     */
    private void refreshTurnout() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                presenter.getElectionTurnout("111111", "111111", electionType, electionPhase, electionId);
            } else {
                hideProgressDialog();
                AppUtils.showNetworkError(requireContext());
            }
        } else {
            hideProgressDialog();
            AppUtils.showNetworkError(getContext());
        }
    }

    @Override
    public void onRetry() {
        hideProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        hideProgressDialog();
    }

    @Override
    public void onMessage(ApiError apiError) { }

    @Override
    public void onResponse(Object response) {
        if (response instanceof GeneralResponse) {
            // Resetting before the success check means a failed reply leaves both values empty,
            // rather than keeping those of the last success.
            stateCode = "";
            electionKey = "";
            GeneralResponse result = (GeneralResponse) response;
            if (result.isSuccess()) {
                stateCode = result.getStateCode();
                electionKey = result.getElectionKey();

                // Only election type "1" shows a phase line, built as the phase label, " - " and
                // the phase from the reply.
                if (electionType.equals("1")) {
                    tvPhase.setVisibility(View.VISIBLE);
                    tvPhase.setText(requireContext().getResources().getString(R.string.phase)+" - " + result.getPhase());
                } else {
                    tvPhase.setText("");
                    tvPhase.setVisibility(View.GONE);
                }
                // Only null and the exact strings "" and "0" hide the block, so a value such as
                // "0.00" is still shown.
                if (result.getTurnout().getPercentage() != null && !result.getTurnout().getPercentage().equals("") && !result.getTurnout().getPercentage().equals("0")) { //hiding percentage if its value is zero
                    tvPercentage.setText(getActivity().getResources().getString(R.string.approximate_voter_turnout) + " - " + AppUtils.formatPercentage(result.getTurnout().getPercentage()));
                    tvPercentage.setVisibility(View.VISIBLE);
                    rl_blue_block.setVisibility(View.VISIBLE);
                } else {
                    tvPercentage.setVisibility(View.GONE);
                    rl_blue_block.setVisibility(View.GONE);
                }

                //setting poll date if available
                if(result.getPollDate() != null && !result.getPollDate().equals("")){

                    tvPollDate.setText(""+AppUtils.formatPollDate(result.getPollDate()));

                }

                // A null or empty state list leaves the previous adapter and turnoutList in place.
                // Otherwise a new adapter is built from the reply's state code, phase and election
                // key.
                if (result.getStateList() != null && result.getStateList().size() > 0) {
                    turnoutList = result.getStateList();
                    rvTurnout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    turnoutAdapter = new TurnoutAdapter(turnoutList, electionType, result.getStateCode(), result.getPhase(), result.getElectionKey(), electionId, this, requireContext());
                    rvTurnout.setAdapter(turnoutAdapter);
                }

                // The config is requested only after a successful turnout reply, so electionKey is
                // already set when the config message id is compared with it.
                presenter.getConfig();
            } else {
                Snackbar.make(rootView.findViewById(R.id.rootMain), getActivity().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        }
        else if (response instanceof ConfigResponse) {
            hideProgressDialog(); //PROGRESS DIALOG HIDE
            ConfigResponse aboutResponse = (ConfigResponse) response;
            if (aboutResponse.isSuccess() && aboutResponse.getMessages().size() > 0) {
                // Only the first message is considered, and only when its id equals electionKey. A
                // message type other than "1" or "2" changes nothing.
                if (aboutResponse.getMessages().get(0).getMessageId().equals(electionKey)) { //if the current election id is equal to messageId of middle screen
                    String messageString = aboutResponse.getMessages().get(0).getMessageType();
                    if(messageString.equals("1")){ //messageType = middleScreen
                        tvMiddleScreen.setVisibility(View.VISIBLE);
                        tvMiddleScreen.setText(aboutResponse.getMessages().get(0).getMessage());
                        tvCurrentTime.setText("");
                    }else if(messageString.equals("2")) { //messageType = markedTime
                        tvMiddleScreen.setVisibility(View.GONE);
                        tvMiddleScreen.setText("");
                        tvCurrentTime.setText(aboutResponse.getMessages().get(0).getMessage());
                    }

                }
            }
            // Both keys must be integer strings. This runs only when the config response is
            // successful.
            if (aboutResponse.isSuccess()) {
                int firebaseKeyFromApi = Integer.parseInt(aboutResponse.getFirebaseKey());
                int firebaseKeyFromPreference = Integer.parseInt(prefs.getFirebaseKey());
                Log.e("firebaseKeyApi=", aboutResponse.getFirebaseKey());
                Log.e("firebaseKeyLocal=", prefs.getFirebaseKey());
                // For example, a server key of "5" against a stored "4" saves "5" and opens
                // SplashActivity. Saving first makes the next comparison equal, so the relaunch
                // does not repeat on each later config reply.
                if(firebaseKeyFromApi > firebaseKeyFromPreference){
                    prefs.setFirebaseKey(aboutResponse.getFirebaseKey());
                    launchActivity(SplashActivity.class, null);
                }
            }
        }
    }

    // opens the state-wise turnout of the selected state
    @Override
    public void onStateSelected(String stateCode, String stateName, String electionType, String phase, String electionId, String electionPhaseToDisplay, String actualPhase) {
        Log.e("stateCode = ", stateCode);
        Log.e("stateName = ", stateName);
        // The values passed on come from this callback's arguments, which shadow the fragment's
        // own electionType and electionId. Extra keys are case-sensitive, so note the lower-case
        // "statecode" beside "stateName".
        Bundle bundle = new Bundle();
        bundle.putString("electionType", electionType);
        bundle.putString("electionId", electionId);
        bundle.putString("phase", phase);
        bundle.putString("electionPhaseToDisplay", electionPhaseToDisplay);
        bundle.putString("actualPhase", actualPhase);
        bundle.putString("statecode", stateCode);
        bundle.putString("stateName", stateName);
        Intent intent = new Intent(getActivity(), StateWiseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built here, before onCreateView, so refresh requests started by swipe
        // or by onResume find it set.
        super.onCreate(savedInstanceState);
        presenter = new ApiService(requireContext(), this);
    }
}
