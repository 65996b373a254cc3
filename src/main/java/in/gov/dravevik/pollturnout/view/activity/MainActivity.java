/*
 * Runs the home screen. It checks a stored active flag, builds a tabbed pager from a stored list
 * of election entries, and opens a bottom-sheet filter of cascading spinners: election type,
 * phase, state, then district or PC. Each list load first asks a switch endpoint whether CDN
 * delivery is on. If it is, the list comes through Retrofit callbacks; if not, it comes through
 * apiRequestService, which reports back to this activity's Observer methods. Both paths end in
 * shared set*Data handlers that refill a spinner list behind a placeholder row. The Done button
 * reads the selection fields and then opens the next screen, either directly or through filterFlag
 * and onResume.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.ObserverCall.ApiRequestService;
import in.gov.dravevik.pollturnout.ObserverCall.Apis;
import in.gov.dravevik.pollturnout.ObserverCall.RestApiMaker;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.AffidavitStateResponse;
import in.gov.dravevik.pollturnout.model.DistrictWiseACList;
import in.gov.dravevik.pollturnout.model.DistrictWiseList;
import in.gov.dravevik.pollturnout.model.DistrictWiseResponse;
import in.gov.dravevik.pollturnout.model.GetDistrictWiseACListResponse;
import in.gov.dravevik.pollturnout.model.NewPhaseResponse;
import in.gov.dravevik.pollturnout.model.SwitchCDNResponse;
import in.gov.dravevik.pollturnout.model.TabData;
import in.gov.dravevik.pollturnout.utils.Constants;
import in.gov.dravevik.pollturnout.view.main.SectionsPagerAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw RxJava Observer so the ApiRequestService created in show_phase_bottom can
 * push its results to onNext, onError and onComplete. It also serves as the navigation drawer's
 * item listener.
 */
public class MainActivity extends BaseActivity implements Observer, NavigationView.OnNavigationItemSelectedListener {

    private String SAVETYPE = "voterSlip";
    /**
     * These are starting sizes only; onCreate replaces both with the screen width and height
     * reported by Utils.
     */
    private int mVoterSlipWidth = 480;
    private int mVoterSlipHeight = 800;

    SectionsPagerAdapter sectionsPagerAdapter;
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.filterButton)
    Button selectCriteriaButton;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Replaced in onCreate by the list index stored in preferences.
     */
    String listIndex = "0";
    TextView tvElectionType;
    AppCompatSpinner spinnerElectionType, mSpinnerState, mSpinnerConstituency, mSpinnerPhase,mSpinnerPhaseAC, spinnerAsembly, mSpinnerConstituencyPC;
    CardView cvSpinnerConstituency, cvState, cvPhase,cvPhaseAC;
    private CoordinatorLayout parent_layout;
    /**
     * Index into elecTypeDataFilter for the chosen election type. It is the spinner position minus
     * one, because position 0 of that spinner is the placeholder row.
     */
    int listIndexPage;
    /**
     * Home tabs keyed by their order among entries whose home flag is "1", counting from 0. This
     * map is what fetchTabsData hands to the pager adapter.
     */
    private HashMap<Integer, TabData> tabsDataMapHome = new HashMap<Integer, TabData>();
    private List<TabData> elecTypeDataHome = new ArrayList<TabData>();

    /**
     * Entries whose filter flag is "1", kept in stored order; they feed the election type spinner
     * of the bottom sheet. When both flags are "1", the same TabData object sits in the home and
     * filter structures at once.
     */
    private HashMap<Integer, TabData> tabsDataMapFilter = new HashMap<Integer, TabData>();
    private List<TabData> elecTypeDataFilter = new ArrayList<TabData>();

    /**
     * Backing lists of the bottom-sheet spinners, created anew each time the sheet opens. Once
     * their default helper has run, index 0 is a placeholder row that the selection listeners
     * skip.
     */
    private ArrayList<TabData> elecTypeArrayList;
    private ArrayList<NewPhaseResponse.NewPhaseList> phaseArrayList;
    private ArrayList<AffidavitStateResponse.Statelist> stateArrayList;
    private ArrayList<DistrictWiseList> constituencyArrayList, constituencyArrayListPC;
    private ArrayList<DistrictWiseACList> assemblyArrayList;

    /**
     * Each adapter wraps the list of the same kind, so the code edits the list and calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    private ArrayAdapter<TabData> elecTypeArrayAdapter;
    private ArrayAdapter<NewPhaseResponse.NewPhaseList> phaseArrayAdapter;
    private ArrayAdapter<AffidavitStateResponse.Statelist> stateArrayAdapter;
    private ArrayAdapter<DistrictWiseList> constituencyArrayAdapter, constituencyArrayAdapterPC;
    private ArrayAdapter<DistrictWiseACList> assemblyArrayAdapter;

    /**
     * The current sheet selection. An empty string means nothing is chosen, and selectedPhase uses
     * "0" for the same purpose; the Done button and the request builders test these values.
     */
    private String selectedElectionType = "";
    private String selectedElectionId = "";
    private String selectedStateId = "";
    private String selectedConstituencyId = "";
    private String selectedPhase = "0";
    /**
     * actualPhase is sent with the district request and passed to the next screen.
     * actualPhaseRequest holds the chosen filter entry's phase and is sent only by the fallback
     * state request.
     */
    private String actualPhase = "";
    private String electionPhase = "";
    private String actualPhaseRequest = "";

    /* Assembly Variable */
    String state_name = "";
    String constituency_name = "";
    String assembly_name = "";
    /**
     * Set by the assembly spinner; the assembly placeholder row carries -1.
     */
    private int assembly_no;
    /* Assembly Variable */

    private CardView cv_done;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    private DrawerLayout mDrawerLayout;
    /**
     * Spinner position of the chosen election type. When filterFlag is 1, onResume uses one less
     * than this as the pager page.
     */
    int selectedPosition;

    /**
     * Tells onResume what to open after Done: 2 opens GeneralActivity, 3 opens a state-wise
     * screen, 1 moves the pager, and 0 does nothing. onResume sets it back to 0 before acting.
     */
    int filterFlag = 0;

    /**
     * Election type read from preferences. The posted runnable in onCreate uses it to pick the
     * first visible pager page.
     */
    String pageViewerelectionType;
    SharedPreferenceManager sharedPreferenceManager;
    ApiRequestService apiRequestService;

    private Unbinder unbinder;
    /**
     * Number of phases of the chosen state, taken from the state row whenever the state spinner
     * changes.
     */
    int selectedStateTotalPhase;

    SwipeRefreshLayout swipeToRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPreferenceManager = new SharedPreferenceManager(context());

        // A null or empty active flag means the preferences this screen relies on are absent, so
        // control passes to SplashActivity. The return keeps the rest of onCreate from running
        // without them.
        if (sharedPreferenceManager.getActiveFlag() == null || sharedPreferenceManager.getActiveFlag().equals("")) {
            gotoActivityWithAllFinish(SplashActivity.class, null);
            return;
        }
        pageViewerelectionType = sharedPreferenceManager.getElectionType();
        listIndex = sharedPreferenceManager.getListIndex();

        // Both views are looked up here because the click listener below is set before
        // ButterKnife.bind runs further down.
        mDrawerLayout = findViewById(R.id.drawer_layout);
        iv_start = findViewById(R.id.iv_start);


        /*Navigation Drawer */

        NavigationView navigationView = findViewById(R.id.navigationDrawer);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);
                mDrawerLayout.closeDrawers();
                return true;
            }
        });

        // The menu icon opens the drawer from the start edge, which is the left side in
        // left-to-right layouts.
        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.START);
            }
        });



        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list lets each menu icon keep its own colours instead of the drawer's tint.
        navigationView.setItemIconTintList(null);


        // A VmPolicy built from an empty builder has no detections and no penalties, so this
        // replaces any earlier VM policy with one that checks nothing.
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            showToast(getResources().getString(R.string.please_try_again_later));
        }
        // Fills the @BindView fields (tabs, filter button, drawer and menu icon) and keeps the
        // Unbinder in a field.
        unbinder = ButterKnife.bind(this);

        mVoterSlipWidth = Utils.getScreenWidth(context());
        mVoterSlipHeight = Utils.getScreenHeight(context());

        // When there is no network at start, an alert that finishes the activity is shown, and
        // neither the pager nor the filter is set up.
        if (Utils.isNetworkAvailable(context())) {
            // With flag "0", the tabs and filter button are hidden. If a stored message exists, it
            // is shown through an alert that exits the app: the Hindi text when the language is
            // "hi", the default text otherwise. Any other non-empty flag builds the pager below.
            if (sharedPreferenceManager.getActiveFlag().equals("0")) {
                if (sharedPreferenceManager.getActiveMsgToDisplay() != null && !sharedPreferenceManager.getActiveMsgToDisplay().equals("")) {
                    tabs.setVisibility(View.GONE);
                    selectCriteriaButton.setVisibility(View.GONE);
                    if (sharedPreferenceManager.getLanugageSelection().equals("hi"))
                        Utils.displayAlertWithExitApp(context(), sharedPreferenceManager.getActiveMsgToDisplayHi());
                    else
                        Utils.displayAlertWithExitApp(context(), sharedPreferenceManager.getActiveMsgToDisplay());
                }
            } else {
                // fetchTabsData must run here even though only its home map is passed on, because
                // it also fills elecTypeDataFilter, which the filter sheet reads later.
                sectionsPagerAdapter = new SectionsPagerAdapter(context(), getSupportFragmentManager(), fetchTabsData());
                viewPager = findViewById(R.id.view_pager);
                viewPager.setAdapter(sectionsPagerAdapter);
                tabs.setupWithViewPager(viewPager);
                // This Handler is bound to the main thread's looper, so the page switch runs after
                // onCreate returns and the pager is attached to its tabs. Type "3" opens page 0,
                // "4" opens page 1, "2" opens page 2 and "1" opens page 3; any other type leaves
                // the first page showing.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (pageViewerelectionType.equals("3")) {
                            viewPager.setCurrentItem(0);
                        } else if (pageViewerelectionType.equals("4")) {
                            viewPager.setCurrentItem(1);
                        } else if (pageViewerelectionType.equals("1")) {
                            viewPager.setCurrentItem(3);

                        } else if (pageViewerelectionType.equals("2")) {
                            viewPager.setCurrentItem(2);
                        }
                    }
                });



                parent_layout = findViewById(R.id.rootHome);

                selectCriteriaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharedPreferenceManager.setLanugageSelection(sharedPreferenceManager.getLanugageSelection());
                        // Opens a fresh filter sheet with every selection reset.
                        show_phase_bottom();
                    }
                });

            }
        }else {
            Utils.displayAlertWithActivityFinish(context());
        }


    }


    /**
     * Parses the stored home/filter string. Entries are split on commas, and each entry is split
     * on '#' into type, id, name, phase, home flag and filter flag, in that order. For example,
     * "3#A#X#2#1#0" becomes a home tab only, while "1#B#Y#4#1#1" goes into both the home and
     * filter lists. An entry with fewer than six '#' fields throws ArrayIndexOutOfBoundsException.
     */
    private HashMap<Integer, TabData> fetchTabsData() {
        // Constants.tabsCount is a shared static, so any other code reading it sees the count from
        // the most recent call.
        Constants.tabsCount = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",").length;
        Log.e("Total Tabs = ", "" + Constants.tabsCount);
        String[] tabEntries = new String[Constants.tabsCount];

        for (int i = 0; i < Constants.tabsCount; i++) {
            tabEntries[i] = sharedPreferenceManager.getElecTypeIDNamePhaseHomeFilter().split(",")[i];
        }

        // Clearing first keeps a repeated call from adding every entry a second time.
        elecTypeDataHome.clear();
        tabsDataMapHome.clear();
        elecTypeDataFilter.clear();
        tabsDataMapFilter.clear();

        int homeIndexTab = 0;
        int filterIndexTab = 0;
        for (int j = 0; j < Constants.tabsCount; j++) {
            TabData tabData = new TabData();
            tabData.setElectionType(tabEntries[j].split("#")[0]);
            tabData.setElectionId(tabEntries[j].split("#")[1]);
            tabData.setElectionName(tabEntries[j].split("#")[2]);
            tabData.setElectionPhase(tabEntries[j].split("#")[3]);
            tabData.setHomeFlag(tabEntries[j].split("#")[4]);
            tabData.setFilterFlag(tabEntries[j].split("#")[5]);
            if (tabEntries[j].split("#")[4].equals("1")) {
                tabsDataMapHome.put(homeIndexTab, tabData);
                elecTypeDataHome.add(tabData);
                // The static counter rises by one per home entry, on top of whatever value it held
                // before this call.
                Constants.tabsCountToDisplay = Constants.tabsCountToDisplay + 1;
                homeIndexTab = homeIndexTab + 1;
            }

            if (tabEntries[j].split("#")[5].equals("1")) {
                tabsDataMapFilter.put(filterIndexTab, tabData);
                elecTypeDataFilter.add(tabData);
                filterIndexTab = filterIndexTab + 1;
            }
        }
        // Only the home map is returned; the filter data stays in elecTypeDataFilter and
        // tabsDataMapFilter.
        return tabsDataMapHome;
    }

    /**
     * Inflates the custom tab layout without a parent and puts the title into its text view; the
     * caller decides where the view goes.
     */
    public View getTabView(String title) {
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tv = v.findViewById(R.id.custom_text);
        tv.setText(title);
        return v;
    }


    /**
     * Builds a new filter sheet on each call. The selection fields are reset, and the spinner
     * lists, adapters, ApiRequestService and dialog are all created again before the listeners are
     * attached.
     */
    private void show_phase_bottom() {

        // Re-initialize all the values
        // for bottomsheet views
        selectedElectionType = "";
        selectedElectionId = "";
        selectedStateId = "";
        selectedConstituencyId = "";
        selectedPhase = "0";
        actualPhase = "0";
        assembly_no = 0;
        assembly_name = "";
        filterFlag = 0;

        //initialization of required data
        elecTypeArrayList = new ArrayList<>();
        phaseArrayList = new ArrayList<>();
        stateArrayList = new ArrayList<>();
        constituencyArrayList = new ArrayList<>();
        constituencyArrayListPC = new ArrayList<>();
        assemblyArrayList = new ArrayList<>();

        //initialise the adapters
        elecTypeArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, elecTypeArrayList);
        phaseArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, phaseArrayList);
        stateArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stateArrayList);
        constituencyArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, constituencyArrayList);
        constituencyArrayAdapterPC = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, constituencyArrayListPC);
        assemblyArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, assemblyArrayList);

        //call the api request service of apis
        apiRequestService = new ApiRequestService(this);

        //create the bottom sheet and assign the view to it, which includes
        // the layout to select election level details
        mBottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.candidate_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        // The sheet is shown before its views are looked up. The lookups go through sheetView, so
        // they do not depend on the dialog's state.
        mBottomSheetDialog.show();

        //Initialise the view of Bottom Sheet
        tvElectionType = sheetView.findViewById(R.id.tvElectionType);
        spinnerElectionType = sheetView.findViewById(R.id.spinnerElectionType);
        mSpinnerState = sheetView.findViewById(R.id.spinnerState);
        mSpinnerConstituency = sheetView.findViewById(R.id.spinnerConstituency);
        mSpinnerConstituencyPC = sheetView.findViewById(R.id.spinnerConstituencyPC);
        mSpinnerPhase = sheetView.findViewById(R.id.spinnerPhase);
        mSpinnerPhaseAC = sheetView.findViewById(R.id.spinnerPhaseAC);
        spinnerAsembly = sheetView.findViewById(R.id.spinnerAsembly);



        cv_done = sheetView.findViewById(R.id.cv_done);
        cvSpinnerConstituency = sheetView.findViewById(R.id.cvSpinnerConstituency);
        cvPhase = sheetView.findViewById(R.id.cvPhase);
        cvPhaseAC = sheetView.findViewById(R.id.cvPhaseAC);
        cvState = sheetView.findViewById(R.id.cvState);

        //Add all the adapters to their respective spinners
        elecTypeArrayList.clear();
        elecTypeDefaultItemAdded();
        elecTypeArrayAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        spinnerElectionType.setAdapter(elecTypeArrayAdapter);

        // The general and AC phase spinners share one list and one adapter, so a single phase
        // response fills both.
        phaseArrayList.clear();
        setDefaultPhase();
        phaseArrayAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        mSpinnerPhase.setAdapter(phaseArrayAdapter);
        mSpinnerPhaseAC.setAdapter(phaseArrayAdapter);

        // Uses the generic state label. The typed overload, which can pick the state/UT label,
        // runs later once an election type is known.
        stateDefaultItemAdded();
        stateArrayAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        mSpinnerState.setAdapter(stateArrayAdapter);

        constituencyDefaultItemAdded();
        constituencyDefaultItemAddedPC();
        constituencyArrayAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        constituencyArrayAdapterPC.setDropDownViewResource(R.layout.drop_down_item_custom);
        mSpinnerConstituency.setAdapter(constituencyArrayAdapter);
        mSpinnerConstituencyPC.setAdapter(constituencyArrayAdapterPC);

        defaultAssembly();
        assemblyArrayAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAsembly.setAdapter(assemblyArrayAdapter);

        // Checks the selection fields through a fixed order of branches. With nothing chosen, it
        // asks for a type. With only a type, it asks for a phase when the type is "1" and for a
        // state otherwise. A non-"1" type with a state but no phase asks for a phase. Type "1"
        // with a phase and no state ends with filterFlag 2. Type, phase and state end with
        // filterFlag 3. Adding a district opens DistrictToAcWiseActivity directly. A mix that
        // matches no branch leaves the sheet open with no message.
        cv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedElectionType.equals("") && selectedPhase.equals("0") && selectedStateId.equals("") && constituency_name.equals("") && assembly_name.equals("")) {
                    Toast.makeText(MainActivity.this, R.string.please_select_election_type, Toast.LENGTH_SHORT).show();
                } else if (!selectedElectionType.equals("") && selectedStateId.equals("") && selectedPhase.equals("0") && constituency_name.equals("") && assembly_name.equals("")) {
                    if (selectedElectionType.equals("1")) {
                        Toast.makeText(MainActivity.this, R.string.please_select_phase, Toast.LENGTH_SHORT).show();

                    } else
                        Toast.makeText(MainActivity.this, R.string.please_select_state, Toast.LENGTH_SHORT).show();

                } else if (!selectedElectionType.equals("") && !selectedStateId.equals("") && !selectedElectionType.equals("1") && selectedPhase.equals("0") && constituency_name.equals("") && assembly_name.equals("")) {
                    Toast.makeText(MainActivity.this, R.string.please_select_phase, Toast.LENGTH_SHORT).show();
                } else if (!selectedElectionType.equals("") && selectedStateId.equals("") && selectedElectionType.equals("1") && !selectedPhase.equals("0") && constituency_name.equals("") && assembly_name.equals("")) {
                    // The sheet is cancelled and cleared, then onResume is called directly so the
                    // filterFlag dispatch runs now rather than at the next resume.
                    filterFlag = 2;
                    mBottomSheetDialog.cancel();
                    mBottomSheetDialog = null;
                    onResume();
                } else if (!selectedElectionType.equals("") && !selectedPhase.equals("0") && !selectedStateId.equals("") && constituency_name.equals("") && assembly_name.equals("")) {
                    filterFlag = 3;
                    mBottomSheetDialog.cancel();
                    mBottomSheetDialog = null;
                    onResume();
                } else if (!selectedElectionType.equals("") && !selectedPhase.equals("0") && !selectedStateId.equals("") && !constituency_name.equals("") && assembly_name.equals("")) {
                    mBottomSheetDialog.cancel();
                    mBottomSheetDialog = null;
                    Bundle bundle = new Bundle();
                    bundle.putString("electionType", selectedElectionType);
                    bundle.putString("electionId", selectedElectionId);
                    bundle.putString("phase", selectedPhase);
                    // The display phase gets the same value as the phase.
                    bundle.putString("electionPhaseToDisplay", selectedPhase);
                    bundle.putString("actualPhase", actualPhase);
                    bundle.putString("statecode", selectedStateId);
                    bundle.putString("stateName", state_name);
                    bundle.putString("districtCode", selectedConstituencyId);
                    bundle.putString("districtName", constituency_name);
                    Log.e("selectedPhase",selectedPhase);
                    Intent intent = new Intent(MainActivity.this, DistrictToAcWiseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

// Add all the listeners
        spinnerElectionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position 0 is the placeholder and is ignored, including the call that comes when the
            // adapter is first set. For position 2, listIndexPage is 1, and the second filter
            // entry supplies the type, id and phase. Type "1" goes to the phase list first; other
            // types go straight to the state list.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedPosition = position;

                    listIndexPage = position - 1;

                    selectedElectionType = elecTypeDataFilter.get(listIndexPage).getElectionType();
                    selectedElectionId = elecTypeDataFilter.get(listIndexPage).getElectionId();
                    actualPhaseRequest = elecTypeDataFilter.get(listIndexPage).getElectionPhase();
                    // A new type drops any phase chosen for the previous one.
                    selectedPhase = "0";
                    actualPhase = "0";

                    if (selectedElectionType.equals("1")) {
                        setSpinnerPhaseValues();
                        cvPhase.setVisibility(View.VISIBLE);
                        cvState.setVisibility(View.GONE);
                    } else {
                        setSpinnerStateValues();
                        cvPhase.setVisibility(View.GONE);
                        cvPhaseAC.setVisibility(View.GONE);
                        cvState.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Reads the row from phaseArrayList because this spinner's adapter wraps that list. For
        // type "1" the phase is chosen before the state, so the state list loads next. For other
        // types the state is already chosen, so the district list loads.
        mSpinnerPhase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedPhase = phaseArrayList.get(position).getScheduleId().toString();
                    actualPhase = phaseArrayList.get(position).getActualPhase().toString();
                    if (selectedElectionType.equals("1")) {
                        setSpinnerStateValues();
                        cvState.setVisibility(View.VISIBLE);
                    } else callAPIForDistrictSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Handled the same way as the general phase spinner. This spinner is shown for non-"1"
        // types when the chosen state has more than one phase.
        mSpinnerPhaseAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedPhase = phaseArrayList.get(position).getScheduleId().toString();
                    actualPhase = phaseArrayList.get(position).getActualPhase().toString();
                    if (selectedElectionType.equals("1"))
                    {
                        setSpinnerStateValues();
                        cvState.setVisibility(View.VISIBLE);
                    }
                    else
                        callAPIForDistrictSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The placeholder row has an empty state code, so choosing it leaves selectedStateId empty
        // and nothing loads. For type "1", the state's actual phase becomes selectedPhase and the
        // districts load. For other types, a state with more than one phase shows the AC phase
        // spinner and loads its phases. A single-phase state uses its actual phase and loads
        // districts, unless the type is "4".
        mSpinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (stateArrayList.size() > 0) {
                    selectedStateId = "" + stateArrayList.get(position).getStatecode();
                    selectedStateTotalPhase = stateArrayList.get(position).getTotal_phase();

                    // Non-"1" types choose the phase after the state, so any earlier phase is
                    // dropped until a branch below sets it again.
                    if (!selectedElectionType.equals("1"))
                        selectedPhase="0";
                    if (position != 0) {
                        state_name = stateArrayList.get(position).getStatename().trim();
                    } else {
                        state_name = "";
                    }
                } else {
                    selectedStateId = "";
                    state_name = "";
                }

                if (!selectedStateId.trim().isEmpty()) {
                    if (Utils.isNetworkAvailable(context())) {
                        showProgressDialog();
                        if (selectedElectionType.equals("1")) {
                            // The dialog shown just above is closed at once here;
                            // callAPIForDistrictSpinner shows it again for its own request.
                            hideProgressDialog();
                            selectedPhase = stateArrayList.get(position).getActualPhase();
                            callAPIForDistrictSpinner();
                        } else {
                            actualPhase = stateArrayList.get(position).getActualPhase();

                            if(stateArrayList.get(position).getTotal_phase()>1) {
                                cvPhaseAC.setVisibility(View.VISIBLE);
                                callPhaseListAPI();
                            }
                            else
                            {
                                hideProgressDialog();
                                cvPhaseAC.setVisibility(View.GONE);
                                selectedPhase = stateArrayList.get(position).getActualPhase();
                                if(!selectedElectionType.equals("4"))
                                    callAPIForDistrictSpinner();
                            }
                        }
                    }else
                    {
                        Utils.displayAlertWithActivityFinish(context());
                    }

                    // A new state makes the earlier districts stale, so both district lists go
                    // back to holding only their placeholder.
                    if (constituencyArrayList != null) {
                        constituencyArrayList.clear();
                        constituencyDefaultItemAdded();
                        constituencyArrayAdapter.notifyDataSetChanged();
                        constituencyArrayListPC.clear();
                        constituencyDefaultItemAddedPC();
                        constituencyArrayAdapterPC.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only rows after the placeholder set the id and name. The placeholder clears both, which
        // the Done button reads as no district chosen.
        mSpinnerConstituency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (constituencyArrayList.size() > 0) {
                        selectedConstituencyId = "" + constituencyArrayList.get(position).getDist_no();
                        constituency_name = constituencyArrayList.get(position).getDist_name().trim();
                    }
                } else {
                    constituency_name = "";
                    selectedConstituencyId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads its row from the PC list, which setDistrictListData fills for every type other
        // than "3" and "4".
        mSpinnerConstituencyPC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (constituencyArrayList.size() > 0) {
                        selectedConstituencyId = "" + constituencyArrayListPC.get(position).getDist_no();
                        constituency_name = constituencyArrayListPC.get(position).getDist_name().trim();
                    }
                } else {
                    constituency_name = "";
                    selectedConstituencyId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Position 0 clears only the name; assembly_no keeps its previous value.
        spinnerAsembly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    assembly_no = assemblyArrayList.get(position).getAc_no();
                    assembly_name = assemblyArrayList.get(position).getAc_name();
                } else {
                    assembly_name = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Both district lists are cut back to their placeholder before the request, so rows from an
     * earlier state cannot be picked while it runs.
     */
    private void callAPIForDistrictSpinner() {
        constituencyArrayList.clear();
        constituencyDefaultItemAdded();
        constituencyArrayAdapter.notifyDataSetChanged();
        constituencyArrayListPC.clear();
        constituencyDefaultItemAddedPC();
        constituencyArrayAdapterPC.notifyDataSetChanged();

        if (Utils.isNetworkAvailable(context())) {
            Log.e("Values on state api = ", 4 + ","+ selectedPhase + "," + selectedStateId + "," + selectedElectionType);
            if (Utils.isNetworkAvailable(context())) {
                showProgressDialog();
                callDistrictListAPI();
            } else {
                Utils.displayAlertWithActivityFinish(context());
            }
            // The district spinner gets its adapter set again after the request has started.
            mSpinnerConstituency.setAdapter(constituencyArrayAdapter);
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Used when type "1" is chosen. The district card is hidden, the state list gets its typed
     * placeholder, downstream lists and selections are cleared, and the phase list is requested.
     */
    private void setSpinnerPhaseValues() {

        cvSpinnerConstituency.setVisibility(View.GONE);
        stateDefaultItemAdded(selectedElectionType);
        defaultAssembly();
        constituencyDefaultItemAdded();
        constituencyDefaultItemAddedPC();

        selectedPhase = "0";
        selectedStateId = "";
        selectedConstituencyId = "";
        constituency_name = "";
        assembly_name = "";

        if (Utils.isNetworkAvailable(context())) {
            showProgressDialog();
            callPhaseListAPI();
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Used once a type needs a state list. The district card is shown only for types "1" and "3",
     * and the PC spinner replaces the district spinner for types "1" and "2". Type "1" keeps its
     * phase, since it was chosen before the state; other types reset theirs. Then the selections
     * are cleared and the state list is requested.
     */
    private void setSpinnerStateValues() {
        if (selectedElectionType.equals("1") || selectedElectionType.equals("3")) {
            cvSpinnerConstituency.setVisibility(View.VISIBLE);
        } else {
            cvSpinnerConstituency.setVisibility(View.GONE);
        }

        if(!selectedElectionType.equals("1"))
        {
            setDefaultPhase();
            selectedPhase="0";
        }

        defaultAssembly();
        constituencyDefaultItemAdded();
        constituencyDefaultItemAddedPC();

        selectedStateId = "";
        selectedConstituencyId = "";
        constituency_name = "";
        assembly_name = "";

        if (selectedElectionType.equals("1") || selectedElectionType.equals("2")) {
            mSpinnerConstituencyPC.setVisibility(View.VISIBLE);
            mSpinnerConstituency.setVisibility(View.GONE);
        } else {
            mSpinnerConstituencyPC.setVisibility(View.GONE);
            mSpinnerConstituency.setVisibility(View.VISIBLE);
        }

        if (Utils.isNetworkAvailable(context())) {
            showProgressDialog();
            callStateListAPI();
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }

        constituencyArrayList.clear();
        constituencyDefaultItemAdded();
        constituencyArrayAdapter.notifyDataSetChanged();
        constituencyArrayListPC.clear();
        constituencyDefaultItemAddedPC();
        constituencyArrayAdapterPC.notifyDataSetChanged();
    }

    /**
     * With one filter entry, the spinner is hidden, a label shows that type, and the type is
     * selected at once. With more, the list becomes a placeholder followed by every filter entry
     * in order, each renamed to the localized label of its type "1" to "4". The renaming changes
     * the shared TabData objects, so home entries that are the same objects take the new names
     * too.
     */
    private void elecTypeDefaultItemAdded() {
        if(elecTypeDataFilter.size()==1){
            spinnerElectionType.setVisibility(View.GONE);
            tvElectionType.setText(Utils.getElectionTypeStringToDisplayinFilter(elecTypeDataFilter.get(0).getElectionType(),context()));
            tvElectionType.setVisibility(View.VISIBLE);
            selectedElectionType = elecTypeDataFilter.get(0).getElectionType();
            selectedElectionId = elecTypeDataFilter.get(0).getElectionId();

            setSpinnerStateValues();
        }else {
            spinnerElectionType.setVisibility(View.VISIBLE);
            tvElectionType.setVisibility(View.GONE);
            elecTypeArrayList.clear();
            TabData tabData = new TabData();
            tabData.setElectionId("");
            tabData.setElectionType("");
            tabData.setElectionName(getString(R.string.select_election_type));
            elecTypeArrayList.add(0, tabData);
            int arraListIndex = 1;
            for (int i = 0; i < elecTypeDataFilter.size(); i++) {

                if (elecTypeDataFilter.get(i).getElectionType().equals("1")) {
                    elecTypeDataFilter.get(i).setElectionName(getResources().getString(R.string.parliamentary_constituency_general));
                } else if (elecTypeDataFilter.get(i).getElectionType().equals("2")) {
                    elecTypeDataFilter.get(i).setElectionName(getResources().getString(R.string.parliamentary_constituency_bye));
                } else if (elecTypeDataFilter.get(i).getElectionType().equals("3")) {
                    elecTypeDataFilter.get(i).setElectionName(getResources().getString(
                            R.string.assembly_constituency_general));
                } else if (elecTypeDataFilter.get(i).getElectionType().equals("4")) {
                    elecTypeDataFilter.get(i).setElectionName(getResources().getString(
                            R.string.assembly_constituency_bye));
                }
                elecTypeArrayList.add(arraListIndex, elecTypeDataFilter.get(i));
                arraListIndex = arraListIndex + 1;
            }
            // Starts the spinner on the placeholder row.
            if (spinnerElectionType != null) {
                spinnerElectionType.setSelection(0);
            }
        }
    }

    /**
     * The placeholder row carries schedule id 100 and an empty poll date. The phase listeners
     * ignore position 0, so they never read this id.
     */
    private void setDefaultPhase() {
        phaseArrayList.clear();
        NewPhaseResponse.NewPhaseList newPhaseList = new NewPhaseResponse.NewPhaseList();
        newPhaseList.setScheduleId(100);
        newPhaseList.setName(getResources().getString(R.string.select_phase));
        newPhaseList.setPoll_date("");
        phaseArrayList.clear();
        phaseArrayList.add(0, newPhaseList);
        if (mSpinnerPhase != null) {
            mSpinnerPhase.setSelection(0);
        }
        if (mSpinnerPhaseAC != null) {
            mSpinnerPhaseAC.setSelection(0);
        }
    }

    private void stateDefaultItemAdded() {
        AffidavitStateResponse.Statelist stateObject = new AffidavitStateResponse.Statelist();
        stateObject.setStatecode("");
        stateObject.setStatename(getResources().getString(R.string.select_state));
        stateArrayList.clear();
        stateArrayList.add(0, stateObject);
        if (mSpinnerState != null) {
            mSpinnerState.setSelection(0);
        }
    }

    /**
     * Types "2" and "4" get the state/UT label. Unlike the no-argument version, this one also
     * notifies the adapter, because it runs after the adapter is attached.
     */
    private void stateDefaultItemAdded(String electionType) {
        AffidavitStateResponse.Statelist stateObject = new AffidavitStateResponse.Statelist();
        stateObject.setStatecode("");
        if (electionType.equals("2") || electionType.equals("4")) {
            stateObject.setStatename(getResources().getString(R.string.select_state_ut));
        } else {
            stateObject.setStatename(getResources().getString(R.string.select_state));
        }
        stateArrayList.clear();
        stateArrayList.add(0, stateObject);
        if (mSpinnerState != null) {
            mSpinnerState.setSelection(0);
        }
        stateArrayAdapter.notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; callers that need the spinner refreshed call
     * notifyDataSetChanged themselves.
     */
    private void constituencyDefaultItemAdded() {
        DistrictWiseList districtObject = new DistrictWiseList();
        districtObject.setDist_no("");
        districtObject.setDist_name(getResources().getString(R.string.select_district));
        constituencyArrayList.clear();
        constituencyArrayList.add(0, districtObject);
        if (mSpinnerConstituency != null) {
            mSpinnerConstituency.setSelection(0);
        }
    }

    /**
     * Works like the district placeholder, but for the PC list and with the PC label.
     */
    private void constituencyDefaultItemAddedPC() {
        DistrictWiseList districtObjectPC = new DistrictWiseList();
        districtObjectPC.setDist_no("");
        districtObjectPC.setDist_name(getResources().getString(R.string.select_pc));
        constituencyArrayListPC.clear();
        constituencyArrayListPC.add(0, districtObjectPC);
        if (mSpinnerConstituencyPC != null) {
            mSpinnerConstituencyPC.setSelection(0);
        }
    }

    /**
     * Like the other default helpers, this clears the list first. The placeholder's ac number is
     * -1.
     */
    private void defaultAssembly() {
        DistrictWiseACList acObject = new DistrictWiseACList();
        acObject.setAc_no(-1);
        acObject.setAc_name(getResources().getString(R.string.select_ac));
        assemblyArrayList.clear();
        assemblyArrayList.add(0, acObject);
        if (spinnerAsembly != null) {
            spinnerAsembly.setSelection(0);
        }
    }


    /*API HANDLERS*/


    @Override
    public void onNext(Object data) {
        // Receives responses from the apiRequestService fallback, which was created with this
        // activity as its Observer. Phase, state and district responses go to the same handlers the
        // CDN path uses.
        if (data instanceof AffidavitStateResponse) {
            setStateData(data);
        } else if (data instanceof NewPhaseResponse) {
            setPhaseData(data);
        } else if (data instanceof DistrictWiseResponse) {
            setDistrictListData(data);
        } else if (data instanceof GetDistrictWiseACListResponse) {
            // Replaces the assembly list with the placeholder followed by the returned rows. A
            // failed response shows a short Snackbar on the root layout and leaves the list
            // unchanged.
            hideProgressDialog();
            GetDistrictWiseACListResponse acListResponse = (GetDistrictWiseACListResponse) data;
            if (acListResponse.getSuccess()) {
                Log.e("PC response", "pc response");
                assemblyArrayList.clear();
                defaultAssembly();
                assemblyArrayList.addAll(acListResponse.getDistricWiseActList());
                assemblyArrayAdapter.notifyDataSetChanged();
                hideProgressDialog();
            } else {
                Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only logs the error and closes the progress dialog; the user sees no message.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("Error = ", String.valueOf(e.getMessage()));
        hideProgressDialog();
    }

    /**
     * Closes the progress dialog once a fallback request completes.
     */
    @Override
    public void onComplete() {
        hideProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Runs on every resume, and also when Done calls it directly. filterFlag is reset before the
     * next screen starts, so coming back to this activity does not start that screen again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(sharedPreferenceManager.getActiveFlag()==null || sharedPreferenceManager.getActiveFlag().equals("")){
            gotoActivityWithAllFinish(SplashActivity.class, null);
        }
        if (filterFlag == 1) {
            filterFlag = 0;
            viewPager.setCurrentItem(selectedPosition - 1);
        } else if (filterFlag == 2) {            //General Activity
            filterFlag = 0;
            // Type "1" with only a phase chosen goes to GeneralActivity with state code "0".
            Bundle bundle = new Bundle();
            bundle.putString("electionType", selectedElectionType);
            bundle.putString("electionId", selectedElectionId);
            bundle.putString("phase", selectedPhase);
            bundle.putString("statecode", "0");

            Intent intent = new Intent(this, GeneralActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (filterFlag == 3) {
            filterFlag = 0;
            Bundle bundle = new Bundle();
            bundle.putString("electionType", selectedElectionType);
            bundle.putString("electionId", selectedElectionId);
            bundle.putString("phase", selectedPhase);
            bundle.putString("electionPhaseToDisplay", selectedPhase);
            bundle.putString("actualPhase", actualPhase);
            bundle.putString("statecode", selectedStateId);
            bundle.putString("stateName", state_name);

            // Types "1" and "3" open StateWiseActivity, and types "2" and "4" open
            // StateWiseActivityBye. selectedElectionType must be one of these four, because the
            // intent is used without a null check.
            Intent intent = null;
            if (selectedElectionType.equals("3") || selectedElectionType.equals("1")) {
                intent = new Intent(this, StateWiseActivity.class);
            } else if (selectedElectionType.equals("2") || selectedElectionType.equals("4")) {
                intent = new Intent(this, StateWiseActivityBye.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * Back acts on the first of these that applies: the open filter sheet, the top fragment
     * back-stack entry, then the open drawer. After that it exits: with a confirmation dialog when
     * the stored dashboard count is "1", and with the default back action otherwise.
     */
    @Override
    public void onBackPressed() {
        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.cancel();
            mBottomSheetDialog = null;
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            if (drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
            } else if (sharedPreferenceManager.getElectionTypeDashboardCount().equals("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_name);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage(R.string.do_you_want_to_exit)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // finishAffinity finishes this activity and those below it in the
                                // task that share its affinity.
                                finishAffinity();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            } else
                super.onBackPressed();
        }
    }

    /**
     * Officer contacts open in WebViewActivity, using the Hindi or default URL according to the
     * language. Three links open in Custom Tabs, language opens LanguageActivity, and disclaimer
     * places a fragment in rootHome. The drawer closes every time, and returning true marks the
     * item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_officerscontactdetails) {
            Bundle bundle = new Bundle();
            bundle.putString("url", sharedPreferenceManager.getLanugageSelection().equals("hi") ? sharedPreferenceManager.getOfficerContactDetailsUrlHi() : sharedPreferenceManager.getOfficerContactDetailsUrl());
            Intent intent = new Intent(context(), WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (itemId == R.id.app_cvigil) {
            launchCustomTabs(Constants.URL_CVIGIL_CITIZEN);
        } else if (itemId == R.id.app_voterhelpline) {
            launchCustomTabs(Constants.URL_VOTER_HELPLINE);
        } else if (itemId == R.id.app_pwd) {
            launchCustomTabs(Constants.URL_PWD);
        } else if (itemId == R.id.nav_language) {
            goToActivity(LanguageActivity.class, null);
        } else if (itemId == R.id.disclaimer) {
            setFragment(R.id.rootHome, true, DisclaimerFragment.newInstance(1), "MainActivity");
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void launchCustomTabs(String url) {
        // Opens the URL in a Custom Tab whose toolbar uses the app's primary colour.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(getResources().getColor(R.color.colorPrimary)).build();
        customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    /*CDN Configuration*/


    private void callPhaseListAPI() {

        // Works in two steps, with the switch response choosing the source. When its CDN flag is
        // 1, the phase list for the election type, plus a suffix built from the state selection,
        // is read from the CDN. Otherwise apiRequestService requests it, and the result arrives in
        // onNext. A null body or any other exception in these callbacks closes the dialog and
        // shows a retry toast; a network failure only closes the dialog and prints the message.
        RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
            @Override
            public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                try {
                    if (response.body().getCdn().getActive() == 1) {
                        String addendum = "";
                        if(selectedStateId != "")
                            addendum += "_" + selectedStateId;
                        RestApiMaker.getCDNInstance()
                                .create(Apis.class)
                                .getPhaseList_CDN(selectedElectionType,addendum)
                                .enqueue(new Callback<NewPhaseResponse>() {
                                    @Override
                                    public void onResponse(Call<NewPhaseResponse> call, Response<NewPhaseResponse> response) {
                                        try {
                                            setPhaseData(response.body());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            hideProgressDialog();
                                            showToast(getResources().getString(R.string.please_try_again_later));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NewPhaseResponse> call, Throwable t) {
                                        hideProgressDialog();
                                        System.out.println(t.getMessage());

                                    }
                                });
                    } else {
                        // Fallback path: the result reaches setPhaseData through onNext.
                        apiRequestService.callPhaseDateLIst("111111", "111111", selectedElectionType, selectedElectionId, selectedStateId);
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
    }

    /**
     * Both sources end here. The list is reset to its placeholder, and each returned phase is
     * appended with the localized phase word in front, so a phase named "2" shows as that word, a
     * dash and "2". An unsuccessful response shows a Snackbar and keeps the old list.
     */
    private void setPhaseData(Object data) {
        hideProgressDialog();
        NewPhaseResponse phaseResponse = (NewPhaseResponse) data;
        if (phaseResponse.getSuccess()) {
            Log.e("phase response", "");
            phaseArrayList.clear();
            setDefaultPhase();
            for (int i = 0; i < phaseResponse.getPhaselist().size(); i++) {
                // The prefix is written into the response objects themselves.
                phaseResponse.getPhaselist().get(i).setName(getResources().getString(R.string.phase) + " - " + phaseResponse.getPhaselist().get(i).getName());
                phaseArrayList.add(phaseResponse.getPhaselist().get(i));
            }
            phaseArrayAdapter.notifyDataSetChanged();
            hideProgressDialog();
        } else {
            Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void callStateListAPI() {
        // Makes the same switch check as the phase request. On the CDN path, the suffix is "_"
        // plus the phase when one is chosen, so phase "2" gives "_2" and no phase gives an empty
        // suffix; the language is sent as well. The fallback sends the type, phase, id and
        // actualPhaseRequest.
        RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
            @Override
            public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                try {
                    if (response.body().getCdn().getActive() == 1) {

                        String addendum = "";
                        if(!selectedPhase.equals("0"))
                            addendum +="_" + selectedPhase;

                        RestApiMaker.getCDNInstance()
                                .create(Apis.class)
                                .getStateList_CDN(selectedElectionType,addendum,sharedPreferenceManager.getLanugageSelection())
                                .enqueue(new Callback<AffidavitStateResponse>() {
                                    @Override
                                    public void onResponse(Call<AffidavitStateResponse> call, Response<AffidavitStateResponse> response) {
                                        try {
                                            setStateData(response.body());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            hideProgressDialog();
                                            showToast(getResources().getString(R.string.please_try_again_later));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<AffidavitStateResponse> call, Throwable t) {
                                        hideProgressDialog();
                                        System.out.println(t.getMessage());

                                    }
                                });
                    } else {
                        apiRequestService.callStateApi("111111", "111111", selectedElectionType, selectedPhase, selectedElectionId, actualPhaseRequest);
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
    }

    /**
     * Replaces the state list with the typed placeholder followed by every returned state;
     * stateDefaultItemAdded also moves the spinner back to position 0.
     */
    private void setStateData(Object data) {
        hideProgressDialog();
        AffidavitStateResponse stateResponse = (AffidavitStateResponse) data;
        if (stateResponse.getSuccess()) {
            stateArrayList.clear();
            stateDefaultItemAdded(selectedElectionType);
            stateArrayList.addAll(stateResponse.getStatelist());
            stateArrayAdapter.notifyDataSetChanged();
        } else
            Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_SHORT).show();
    }

    /*Calling district API*/

    private void callDistrictListAPI() {
        if (Utils.isNetworkAvailable(context())) {
            RestApiMaker.getCDNInstance().create(Apis.class).getSwitch_CDN().enqueue(new Callback<SwitchCDNResponse>() {
                @Override
                public void onResponse(Call<SwitchCDNResponse> call, Response<SwitchCDNResponse> response) {
                    try {
                        if (response.body().getCdn().getActive() == 1) {
                            String addendum = "";
                            if(selectedStateId != "")
                                addendum += "_" + selectedStateId;
                            if(!selectedPhase.equals("0"))
                                addendum +="_" + selectedPhase;

                            RestApiMaker.getCDNInstance()
                                    .create(Apis
                                            .class)
                                    .getDistrictList_CDN(actualPhase,selectedStateId,selectedElectionType,sharedPreferenceManager.getLanugageSelection()
                                    )
                                    .enqueue(new Callback<DistrictWiseResponse>() {
                                        @Override
                                        public void onResponse(Call<DistrictWiseResponse> call, Response<DistrictWiseResponse> response) {
                                            try {
                                                // A null body throws inside setDistrictListData, and
                                                // the catch turns that into a retry toast.
                                                setDistrictListData(response.body());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                hideProgressDialog();
                                                showToast(getResources().getString(R.string.please_try_again_later));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<DistrictWiseResponse> call, Throwable t) {
                                            hideProgressDialog();
                                            System.out.println(t.getMessage());
                                        }
                                    });
                        } else {
                            apiRequestService.callDistrictWisePTListAPI("111111", "111111", selectedElectionType, actualPhase, selectedStateId, "0", selectedElectionId);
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
        } else {
            Utils.displayAlertWithActivityFinish(context());
        }
    }

    /**
     * Types "3" and "4" fill the district list; every other type fills the PC list. In both cases
     * the assembly list goes back to its placeholder, so no assembly from an earlier district
     * stays selectable.
     */
    private void setDistrictListData(Object data) {
        hideProgressDialog();
        DistrictWiseResponse districtResponse = (DistrictWiseResponse) data;
        if (districtResponse.getSuccess()) {
            if (selectedElectionType.equals("3")|| selectedElectionType.equals("4")) {
                constituencyArrayList.clear();
                constituencyDefaultItemAdded();
                constituencyArrayList.addAll(districtResponse.getDistrictWiseList());
                constituencyArrayAdapter.notifyDataSetChanged();
            } else {
                constituencyArrayListPC.clear();
                constituencyDefaultItemAddedPC();
                constituencyArrayListPC.addAll(districtResponse.getDistrictWiseList());
                constituencyArrayAdapterPC.notifyDataSetChanged();
            }
            hideProgressDialog();
            assemblyArrayList.clear();
            defaultAssembly();
            assemblyArrayAdapter.notifyDataSetChanged();
        } else {
            Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_SHORT).show();
        }
    }

    public static class ContextWrapper extends android.content.ContextWrapper {

        public ContextWrapper(Context base) {
            super(base);
        }

        /**
         * Returns a new context whose configuration carries the given locale and its layout
         * direction, so right-to-left locales also mirror layouts. The configuration changed is the
         * one the given context's resources hold, not a copy.
         */
        public static Context wrap(Context context, Locale locale) {
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);

            configuration.setLayoutDirection(locale);
            return context.createConfigurationContext(configuration);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the new base context through unchanged; no locale wrapping is applied here.
        super.attachBaseContext(newBase);
    }

}
