/*
 * Shows the turnout home screen for one election: a header with the phase, the overall percentage
 * and the poll date, a per-state list, and a server-driven message line. newInstance stores the
 * type, id and phase as arguments, and onCreateView reads them back. On resume the screen loads at
 * once and then reloads every Constants.TIMER_INTERVAL ms through a self-reposting Runnable, until
 * onPause cancels it. Each load first asks the CDN switch. If the switch is active, the data comes
 * straight from the CDN. Otherwise apiRequestService fetches it and returns it through onNext. The
 * home response must be handled before the voter message, because setHomeData stores actualPhase
 * and then starts the message call that compares against it.
 */
package in.gov.dravevik.pollturnout.view.main;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.ObserverCall.ApiRequestService;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseFragment;
import in.gov.dravevik.pollturnout.model.HomeResponse;
import in.gov.dravevik.pollturnout.model.StatewiseHome;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.VoterMessage;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.activity.PreviewFragment;
import in.gov.dravevik.pollturnout.view.activity.SplashActivity;
import in.gov.dravevik.pollturnout.view.activity.StateWiseActivity;
import in.gov.dravevik.pollturnout.view.adapter.PreviewAdapter;
import in.gov.dravevik.pollturnout.view.adapter.StateAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Observer so results from apiRequestService arrive in onNext, and StateAdapter's
 * listener so state taps come back to onClickstate.
 */
public class MainTabFrag extends BaseFragment implements Observer, StateAdapter.StateOnClickListner, PreviewAdapter.DownloadListener {
    @BindView(R.id.rvTurnout)
    RecyclerView rvTurnout;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    StateAdapter stateAdapter;
    PreviewAdapter previewAdapter;
    /**
     * setHomeData replaces this with the server's list. The preview button passes a copy of it, so
     * later reloads do not change a preview that is already open.
     */
    List<StatewiseHome> stateWiseList = new ArrayList();
    @BindView(R.id.tvPercentage)
    TextView tvPercentage;
    @BindView(R.id.tvPollDate)
    TextView tvPollDate;
    @BindView(R.id.tvPhase)
    TextView tvPhase;


    @BindView(R.id.tv_election_type)
    TextView tv_election_type;
    @BindView(R.id.fab_preview)
    FloatingActionButton fab_preview;
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;

    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;

    @BindView(R.id.tvListHead)
    TextView tvListHead;

    @BindView(R.id.tvMiddleScreen)
    TextView tvMiddleScreen;

    @BindView(R.id.tvCurrentTime)
    TextView tvCurrentTime;

    @BindView(R.id.rl_blue_block)
    RelativeLayout rl_blue_block;

    /**
     * Created in init on the thread that builds the view, so runnableCode runs there too.
     */
    Handler handler;
    Runnable runnableCode;
    String electionType;
    String electionId;
    String electionPhase;

    /**
     * These three are cleared at the start of each setHomeData. actualPhase is read afterwards by
     * setVoterMessageData to decide whether a message applies.
     */
    String apiResponsePhase="";
    String actualPhase="";
    String overallPercentage="";

    SharedPreferenceManager sharedPreferenceManager;
    View view;
    private ApiRequestService apiRequestService;
    Dialog dialog;
    ProgressDialog pd;
    private int mVoterSlipWidth = 480;
    private int mVoterSlipHeight = 820;

    /**
     * The bundle keys written here must match the ones onCreateView reads. Arguments are kept by
     * the framework when the fragment is recreated, so the values survive.
     */
    public static MainTabFrag newInstance(String electionType, String electionId, String electionPhase) {
        MainTabFrag fragment = new MainTabFrag();
        Bundle args = new Bundle();
        args.putString("electionType", electionType);
        args.putString("electionId", electionId);
        args.putString("electionPhase", electionPhase);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. Views are bound before init writes to them, and
        // sharedPreferenceManager is created before init reads the language from it.
        view = inflater.inflate(R.layout.fragment_main_tab, container, false);
        ButterKnife.bind(this, view);
        sharedPreferenceManager = new SharedPreferenceManager(context());
        electionType = getArguments().getString("electionType");
        electionId = getArguments().getString("electionId");
        electionPhase = getArguments().getString("electionPhase");
        init();
        // Clears the swipe spinner right after starting the request, since the progress dialog
        // covers the wait. The request itself finishes asynchronously.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showProgressDialog();
                apiCall();
                swipeToRefresh.setRefreshing(false);
            }
        });

        // Periodically reloads the turnout data while the fragment is resumed
        runnableCode = new Runnable() {
            @Override
            public void run() {

                showProgressDialog();
                apiCall();
                Log.e("Timer MainTabFrag => ", Utils.getCurrenTime());
                // Reposting itself keeps the loop alive until onPause removes every pending
                // callback of this handler.
                handler.postDelayed(this, Constants.TIMER_INTERVAL);
            }
        };
        // Opens the preview of the current state list over the home screen; Back closes it.
        fab_preview.setOnClickListener(v -> setFragment(R.id.rootHome,
                PreviewFragment.newInstance(tvCurrentTime.getText().toString(), new ArrayList<>(stateWiseList)), "MainActivity"));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView and onResume, so the non-CDN path in apiCall
        // always has a service to call. The fragment itself is the observer that receives the
        // results.
        apiRequestService = new ApiRequestService(context(), this);
    }

    /**
     * Runs once per view creation and resets the list. Handler() binds to the calling thread's
     * looper. A language setting of "hi" picks the Hindi header, list title and disclaimer, and
     * any other value picks the English ones.
     */
    void init() {
        pd = new ProgressDialog(getContext());
        stateWiseList.clear();
        handler = new Handler();
        tv_election_type.setText(Utils.getElectionTypeStringToDisplay(electionType, context()));
        if (sharedPreferenceManager.getLanugageSelection().equals("hi")) {
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
            tvListHead.setText(sharedPreferenceManager.getListHeadHi());
            SpannableString str = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
            // Fixed highlight range 2..18, cut short by a shorter stored Hindi disclaimer.
            str.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(2, str.length()), Math.min(18, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(str);
        } else {
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
            tvListHead.setText(sharedPreferenceManager.getListHead());
            SpannableString str = new SpannableString(sharedPreferenceManager.getDisclaimerText());
            // Same for English with range 8..25.
            str.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red_disclaimer)), Math.min(8, str.length()), Math.min(25, str.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(str);
        }
    }

    // Uses the CDN when the switch reports it active, otherwise falls back to the regular API
    private void apiCall() {
        if (Utils.isNetworkAvailable(getContext())) {
            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
            Call<SwitchCDNResponse> switchCall = api.getSwitch_CDN();
            switchCall.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(@NonNull Call<SwitchCDNResponse> call, @NonNull Response<SwitchCDNResponse> response) {
                    try {
                        // A null body or cdn object throws inside this try. The outer catch then
                        // hides the dialog and shows the retry toast, the same as a server error.
                        if (response.body().getCdn().getActive() == 1) {
                            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
                            Call<HomeResponse> homeCall = api.getHomePT_CDN(electionPhase, electionType, sharedPreferenceManager.getLanugageSelection());
                            homeCall.enqueue(new Callback<HomeResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<HomeResponse> call, @NonNull Response<HomeResponse> response) {
                                        try {
                                            // Only the CDN answer is handled here. An exception
                                            // thrown inside setHomeData, for example from a null
                                            // body, also lands in this catch.
                                            setHomeData(response.body());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            hideProgressDialog();
                                            showToast(getResources().getString(R.string.please_try_again_later));
                                        }
                                }

                                @Override
                                public void onFailure(@NonNull Call<HomeResponse> call, Throwable t) {
                                    // A network failure only hides the dialog and prints the
                                    // message. The screen keeps showing the previous data until
                                    // the next timer tick.
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            // Non-CDN path. The answer is delivered later through onNext, which
                            // routes a HomeResponse to setHomeData, so both paths end in the same
                            // method.
                            apiRequestService.callHomePollDetailsApi("111111", "111111", electionType,
                                    electionPhase, electionId);

                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SwitchCDNResponse> call, Throwable t) {
                    hideProgressDialog();
                    System.out.println(t.getMessage());
                }
            });
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Uses the same switch-first pattern as apiCall, for the voter message. It is called only from
     * setHomeData after a successful home response, so actualPhase has been set before the message
     * is compared.
     */
    private void voterMessageApiCall() {
        if (Utils.isNetworkAvailable(context())) {
            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
            Call<SwitchCDNResponse> switchCall = api.getSwitch_CDN();
            switchCall.enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(@NonNull Call<SwitchCDNResponse> call, @NonNull Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive() == 1) {
                            Apis api = RestApiMaker.getCDNInstance().create(Apis.class);
                            Call<VoterMessage> voterMessageCall = api.getAppVoterMessage_CDN(sharedPreferenceManager.getLanugageSelection());
                            voterMessageCall.enqueue(new Callback<VoterMessage>() {
                                @Override
                                public void onResponse(@NonNull Call<VoterMessage> call, @NonNull Response<VoterMessage> response) {
                                    try {
                                        setVoterMessageData(response.body());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        showToast(getResources().getString(R.string.please_try_again_later));
                                    }
                                }
                                @Override
                                public void onFailure(@NonNull Call<VoterMessage> call, Throwable t) {
                                    hideProgressDialog();
                                    System.out.println(t.getMessage());
                                }
                            });
                        } else {
                            // The fallback answer returns through onNext as a VoterMessage.
                            apiRequestService.callVoterMessageAPiForFrag();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getResources().getString(R.string.please_try_again_later));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SwitchCDNResponse> call, Throwable t) {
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

    @Override
    public void onNext(Object o) {
        if (o instanceof HomeResponse) {
            setHomeData(o);
        } else if (o instanceof VoterMessage) {
            setVoterMessageData(o);
        }
    }

    public void setHomeData(Object o) {
        // An answer that lands after the fragment has left its activity is dropped.
        if (getActivity() == null)
            return;
        // Cleared first so that an unsuccessful response leaves no stale phase or percentage from
        // the previous load.
        apiResponsePhase="";
        actualPhase="";
        overallPercentage="";
        HomeResponse homeResponse = (HomeResponse) o;
        if (homeResponse.getSuccess()) {
            apiResponsePhase=homeResponse.getPhase();
            actualPhase=homeResponse.getActualPhase();
            // Only election type "1" shows the phase row and the overall percentage block. Other
            // types hide the phase, and their blue block is left for setVoterMessageData to set.
            if (electionType.equals("1")) {
                tvPhase.setVisibility(View.VISIBLE);
                tvPhase.setText(context().getResources().getString(R.string.phase) + " - " + homeResponse.getPhaseName());
            } else {
                tvPhase.setText("");
                tvPhase.setVisibility(View.GONE);
            }
            overallPercentage=homeResponse.getOverall().getPercentage();
                 if (electionType.equals("1")) {
                // Null, "" and "0" all hide the block. For example, "0" hides it, while "62.3"
                // shows the turnout label, " - ", and the formatted value.
                if (overallPercentage != null && !overallPercentage.equals("") && !overallPercentage.equals("0")) {
                    tvPercentage.setText(getActivity().getResources().getString(R.string.approximate_voter_turnout) + " - " +
                            Utils.getTurnoutString(overallPercentage));
                    tvPercentage.setVisibility(View.VISIBLE);
                    rl_blue_block.setVisibility(View.VISIBLE);
                } else {
                    tvPercentage.setVisibility(View.GONE);
                    rl_blue_block.setVisibility(View.GONE);
                }
            }

            if (homeResponse.getPoll_date() != null && !homeResponse.getPoll_date().equals("")) {
                tvPollDate.setText("" + Utils.parseDateToddMMyyyy(homeResponse.getPoll_date()));
            }

            // A null or empty state list leaves the previous list and adapter on screen. A
            // non-empty one gets a fresh layout manager and adapter on every load, rather than a
            // notify on the old adapter.
            if (homeResponse.getStatewise() != null && homeResponse.getStatewise().size() > 0) {
                stateWiseList = homeResponse.getStatewise();
                rvTurnout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                stateAdapter = new StateAdapter(stateWiseList, electionType,homeResponse.getPhase(),homeResponse.getPhaseName(),homeResponse.getActualPhase(),
                        electionId, this, context());
                rvTurnout.setAdapter(stateAdapter);

            }
            // The progress dialog stays open across this chained call. setVoterMessageData is what
            // hides it on success.
            voterMessageApiCall();
        } else {
            // An unsuccessful response shows a long snackbar on the root view, and skips the list
            // update and the voter message call.
            Snackbar.make(view.findViewById(R.id.rootMain), getActivity().getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Takes the message result, hides the progress dialog, places the message according to its
     * position field, and then checks the app reload key.
     */
    private void setVoterMessageData(Object object) {
        // An answer that lands after the fragment has left its activity is dropped.
        if (getActivity() == null)
            return;
        hideProgressDialog();
        VoterMessage voterMessage = (VoterMessage) object;
        // An empty result list shows no message.
        if (voterMessage.getSuccess() && !voterMessage.getResult().isEmpty()) {
            // Only the first result entry is read. It is applied only when its phase equals the
            // actualPhase from the latest home response.
            if (voterMessage.getResult().get(0).getPhase().equals(actualPhase)) {
                String position = voterMessage.getResult().get(0).getPosition();
                // Position "1" puts the text in the middle of the screen, clears the time line and
                // hides the blue block. Position "2" puts the text on the time line. For election
                // type "3", the blue block then shows only when the text is non-empty. Any other
                // position changes nothing.
                if (position.equals("1")) {
                    tvMiddleScreen.setVisibility(View.VISIBLE);
                    tvMiddleScreen.setText(voterMessage.getResult().get(0).getMsg());
                    tvCurrentTime.setText("");
                    rl_blue_block.setVisibility(View.GONE);
                } else if (position.equals("2")) {
                    tvMiddleScreen.setVisibility(View.GONE);
                    tvMiddleScreen.setText("");
                    tvCurrentTime.setText(voterMessage.getResult().get(0).getMsg());
                           if (electionType.equals("3")){
                            tvPercentage.setVisibility(View.GONE);
                            if (!voterMessage.getResult().get(0).getMsg().equals("")) {
                                rl_blue_block.setVisibility(View.VISIBLE);
                            }
                            else {
                                rl_blue_block.setVisibility(View.GONE);
                            }
                        }
                }
            }
        }

        // A newer reload key from the server restarts the app from the splash screen
        int firebaseKeyApi = Integer.parseInt(voterMessage.getFirebase_key());
        // Both keys must be integer text, or parseInt throws NumberFormatException. On the CDN
        // path the callback's catch turns that into the retry toast. Example: an API key of "5"
        // against a local "4" stores "5" and restarts the app. Equal keys, or a lower API key, do
        // nothing.
        int firebaseKeyLocal = Integer.parseInt(sharedPreferenceManager.getFirebaseAppReloadKey());
        Log.e("firebaseKeyApi=", voterMessage.getFirebase_key());
        Log.e("firebaseKeyLocal=", sharedPreferenceManager.getFirebaseAppReloadKey());
        if (firebaseKeyApi > firebaseKeyLocal) {
            sharedPreferenceManager.setFirebaseAppReloadKey(voterMessage.getFirebase_key());
            gotoActivityWithAllFinish(SplashActivity.class, null);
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

    @Override
    public void onResume() {
        super.onResume();
        apiCall();
        handler.post(runnableCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending post of this handler, which stops the reload loop
        // until onResume restarts it.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClickstate(String statecode, String stateName, String electionType, String phase, String electionId, String electionPhaseToDisplay, String actualPhase) {

        Log.e("stateCode = ", statecode);
        Log.e("stateName = ", stateName);
        Bundle bundle1 = new Bundle();
        bundle1.putString("electionType", electionType);
        bundle1.putString("electionId", electionId);
        bundle1.putString("phase", phase);
        bundle1.putString("electionPhaseToDisplay", electionPhaseToDisplay);
        bundle1.putString("actualPhase", actualPhase);
        bundle1.putString("statecode", statecode);
        bundle1.putString("stateName", stateName);
        Intent intent = new Intent(getActivity(), StateWiseActivity.class);
        intent.putExtras(bundle1);
        startActivity(intent);
    }

    @Override
    public void onClickDownload(String stCode, String stName, String stPerc, String electionType, String electionPhase, String electionPhaseToDisplay) {
    }
    
}
