/*
 * The main screen: a tab pager built from a stored tab config, a navigation drawer, and a bottom
 * sheet where the user narrows a choice of election, phase, state, constituency and assembly. Each
 * choice is made in a cascading spinner. Picking one clears the selections below it and asks
 * ApiService for the next list, and the results come back through onResponse, which sorts them by
 * response class. All spinners share one set of selection fields (electionType, phase, stateCode,
 * districtName and the rest), where empty strings and phase "0" mean nothing is chosen. The Done
 * card reads those fields to pick the next screen, directly or through pendingAction and onResume.
 * onCreate must have set appSettings before the sheet is opened, because the sheet reads its
 * election list from it.
 */
package turnout.eci.com.turnout.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import in.gov.dravevik.pollturnout.R;

import base.BaseActivity;
import listener.ApiListener;
import api.ApiService;
import util.AppPreferences;
import util.AppUtils;
import error.ApiError;
import constants.AppConstants;
import adapter.TabPagerAdapter;

import model.AssemblyItem;
import model.DistrictItem;
import model.DistrictListResponse;
import model.ElectionItem;
import model.PcListResponse;
import model.PhaseListResponse;
import model.StateListResponse;

/**
 * Implements ApiListener to receive the results of calls made through apiService, and handles the
 * drawer menu through onNavigationItemSelected.
 */
public class MainActivity extends BaseActivity implements ApiListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Read from preferences in onCreate; the posted runnable there maps "1", "3", "4" and "2" to
     * pager pages 0, 1, 2 and 4, and any other value leaves the first page showing.
     */
    String startTab;

    /**
     * Assigned only in onCreate's branch where the app status is not "0", so pendingAction 1 in
     * onResume relies on that branch having run.
     */
    ViewPager viewPager;

    /**
     * Filled by ButterKnife.bind in onCreate; the fields bound this way are usable only after that
     * call.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.iv_start)
    ImageView iv_start;

    @BindView(R.id.selectCriteriaButton)
    Button selectCriteriaButton;

    @BindView(R.id.tabs)
    TabLayout tabs;

    private Unbinder unbinder;
    private CoordinatorLayout rootLayout;
    /**
     * Looked up by the same id as drawer, so both fields refer to one layout; the menu button
     * opens this one and onBackPressed closes the other.
     */
    private DrawerLayout drawerLayout;

    TabPagerAdapter tabAdapter;
    /**
     * Rebuilt on each opening of the sheet and set to null whenever it is dismissed in code, which
     * onBackPressed checks before anything else.
     */
    BottomSheetDialog bottomSheet;

    /**
     * Shown in place of electionTypeSpinner when only one election is offered.
     */
    TextView electionTypeText;

    /**
     * These views belong to the sheet's inflated layout and stay null until
     * showCandidateBottomSheet first runs, which is why the reset helpers check them for null.
     */
    AppCompatSpinner electionTypeSpinner;
    AppCompatSpinner stateSpinner;
    AppCompatSpinner constituencySpinner;
    AppCompatSpinner constituencyPcSpinner;
    AppCompatSpinner phaseSpinner;
    AppCompatSpinner phaseAcSpinner;
    AppCompatSpinner assemblySpinner;
    CardView doneCard;

    CardView phaseCard;
    CardView phaseAcCard;
    CardView stateCard;
    CardView constituencyCard;

    /**
     * Every list below keeps a placeholder at index 0, so a spinner position is also the list
     * index, and position 0 means nothing is chosen. The lists and adapters are replaced each time
     * the sheet opens.
     */
    private ArrayList<ElectionItem> electionTypeItems;
    private ArrayAdapter<ElectionItem> electionTypeAdapter;
    private ArrayList<PhaseListResponse.PhaseItem> phaseItems;
    private ArrayAdapter<PhaseListResponse.PhaseItem> phaseAdapter;
    private ArrayList<StateListResponse.StateItem> stateItems;
    private ArrayAdapter<StateListResponse.StateItem> stateAdapter;
    private ArrayList<DistrictItem> districtItems;
    private ArrayAdapter<DistrictItem> districtAdapter;
    /**
     * Holds DistrictItem entries like districtItems; a district-list response fills this list for
     * election types other than "3" and "4".
     */
    private ArrayList<DistrictItem> pcItems;
    private ArrayAdapter<DistrictItem> pcAdapter;
    private ArrayList<AssemblyItem> assemblyItems;
    private ArrayAdapter<AssemblyItem> assemblyAdapter;
    /**
     * Set from the assembly spinner; it is reset only when the sheet reopens, not when the
     * placeholder is picked.
     */
    private int selectedAssemblyId;
    private String voterSlipTag = "voterSlip";
    /**
     * Defaults that onCreate overwrites with the measured screen size.
     */
    private int screenWidth = 480;
    private int screenHeight = 800;
    String pollingMode = "0";
    /**
     * selectedElectionIndex is the spinner position and selectedElectionPosition is the matching
     * electionList index. The spinner has a placeholder at 0, so picking position 2 gives index 1.
     */
    int selectedElectionIndex;
    int selectedElectionPosition;
    /**
     * Phase count of the chosen state, copied from its state item.
     */
    int stateCategory;

    /**
     * Both maps are keyed by a counter that starts at 0 and counts only matching entries.
     * visibleTabMap is handed to TabPagerAdapter, and electionList feeds the election spinner.
     */
    private HashMap<Integer, ElectionItem> visibleTabMap = new HashMap<>();
    private List<ElectionItem> visibleTabs = new ArrayList<>();
    private HashMap<Integer, ElectionItem> electionMap = new HashMap<>();
    private List<ElectionItem> electionList = new ArrayList<>();
    /**
     * Selection state shared by all spinner listeners and the Done handler. Empty strings and
     * phase "0" mean not chosen, and the Done handler compares against exactly these values.
     */
    private String electionType = "";
    private String electionId = "";
    private String stateCode = "";
    private String districtCode = "";
    private String phase = "0";
    private String pollDate = "";
    /**
     * Copied from the chosen state item and passed on unchanged to the state-wise and district
     * screens.
     */
    private String actualPhase = "";
    private String electionPhaseLabel = "";
    private String electionCategory = "";
    String stateName = "";
    String districtName = "";
    String assemblyName = "";
    ApiService apiService;
    AppPreferences appSettings;
    // Deferred navigation handled in onResume: 1 = switch tab, 2 = general results, 3 = state-wise results
    int pendingAction = 0;

    /**
     * Clears the district and PC lists down to their placeholders, then asks for the constituency
     * list of the current election, phase and state. The DistrictListResponse branch of onResponse
     * fills either the district or the PC list, depending on election type. This must only run
     * after showCandidateBottomSheet has created the adapters.
     */
    private void reloadConstituencies() {
        districtItems.clear();
        resetDistrictSpinner();
        districtAdapter.notifyDataSetChanged();
        pcItems.clear();
        resetPcSpinner();
        pcAdapter.notifyDataSetChanged();

        if (AppUtils.isNetworkAvailable(getAppContext())) {
            // Logs the values sent with the request.
            Log.e("Values on state api = ", "4," + phase + "," + stateCode + "," + electionType);
            if (AppUtils.isNetworkAvailable(getAppContext())) {
                showProgress();
                apiService.fetchDistricts("111111", "111111", electionType, phase, stateCode, "0", electionId);
            } else
                AppUtils.showNoNetwork(getAppContext());
            // Reattaches districtAdapter even when the PC spinner is the one showing.
            constituencySpinner.setAdapter(districtAdapter);
        } else
            AppUtils.showNoNetwork(getAppContext());

    }

    /**
     * Leaves a single placeholder with an empty code. The constituency listener treats position 0
     * as no selection, and callers call notifyDataSetChanged themselves.
     */
    private void resetDistrictSpinner() {
        DistrictItem districtItem = new DistrictItem();
        districtItem.setDistrictCode("");
        districtItem.setDistrictName(getResources().getString(R.string.select_district));
        districtItems.clear();
        districtItems.add(0, districtItem);
        if (constituencySpinner != null)
            constituencySpinner.setSelection(0);
    }

    /**
     * Same as resetDistrictSpinner but for the PC list, with its own label.
     */
    private void resetPcSpinner() {
        DistrictItem districtItem = new DistrictItem();
        districtItem.setDistrictCode("");
        districtItem.setDistrictName(getResources().getString(R.string.select_pc));
        pcItems.clear();
        pcItems.add(0, districtItem);
        if (constituencyPcSpinner != null)
            constituencyPcSpinner.setSelection(0);
    }

    /**
     * The placeholder has id -1, and the assembly listener ignores position 0. The list is
     * cleared first, so only one placeholder is ever present.
     */
    private void resetAssemblySpinner() {
        AssemblyItem assemblyItem = new AssemblyItem();
        assemblyItem.setAssemblyId(-1);
        assemblyItem.setAssemblyName(getResources().getString(R.string.select_ac));
        assemblyItems.clear();
        assemblyItems.add(0, assemblyItem);
        if (assemblySpinner != null)
            assemblySpinner.setSelection(0);
    }

    /**
     * With exactly one election, the spinner is skipped. Its name is shown as text, the selection
     * fields are set directly, and onElectionChanged runs, so the state list loads with no user
     * choice. Otherwise the spinner gets a placeholder at 0 and each election at index i+1. With
     * an empty electionList the spinner holds only the placeholder.
     */
    private void populateElectionTypes() {

        if (electionList.size() == 1) {
            electionTypeSpinner.setVisibility(View.GONE);
            electionTypeText.setText(AppUtils.getElectionName(electionList.get(0).getElectionType(), getAppContext()));
            electionTypeText.setVisibility(View.VISIBLE);
            electionType = electionList.get(0).getElectionType();
            electionId = electionList.get(0).getElectionId();
            electionCategory = electionList.get(0).getElectionCategory();
            onElectionChanged();
        } else {
            electionTypeSpinner.setVisibility(View.VISIBLE);
            electionTypeText.setVisibility(View.GONE);
            electionTypeItems.clear();
            ElectionItem electionItem = new ElectionItem();
            electionItem.setElectionId("");
            electionItem.setElectionType("");
            electionItem.setElectionName(getString(R.string.select_election_type));
            electionTypeItems.add(0, electionItem);

            // Always equals i + 1, which keeps the placeholder at index 0.
            int a = 1;
            for (int i = 0; i < electionList.size(); i++) {
                // Types "1" to "4" get a localized display name written onto the shared
                // ElectionItem; any other type keeps the name read from the tab config.
                if (electionList.get(i).getElectionType().equals("1"))
                    electionList.get(i).setElectionName(getResources().getString(R.string.parliamentary_constituency_general));
                else if (electionList.get(i).getElectionType().equals("2"))
                    electionList.get(i).setElectionName(getResources().getString(R.string.parliamentary_constituency_bye));
                else if (electionList.get(i).getElectionType().equals("3"))
                    electionList.get(i).setElectionName(getResources().getString(R.string.assembly_constituency_general));
                else if (electionList.get(i).getElectionType().equals("4"))
                    electionList.get(i).setElectionName(getResources().getString(R.string.assembly_constituency_bye));
                electionTypeItems.add(a, electionList.get(i));
                a++;
            }
            if (electionTypeSpinner != null)
                electionTypeSpinner.setSelection(0);
        }
    }

    /**
     * Splits the stored tab config on commas, then splits each entry on '#' into type, id, name,
     * category, tab flag and filter flag. An entry may land in the tab collections, the filter
     * collections, both or neither. For example, "1#10#A#0#1#0,3#11#B#0#1#1" yields two tabs but
     * only the type "3" election in the filter. Each entry needs at least six fields, or the index
     * on the split array throws.
     */
    private HashMap<Integer, ElectionItem> parseVisibleTabs() {
        // Stored in a shared static so other classes can read the tab count.
        AppConstants.tabCount = appSettings.getTabConfig().split(",").length;

        Log.e("Total Tabs = ", AppConstants.tabCount + "");

        String tabsArray[] = new String[AppConstants.tabCount];
        for (int i = 0; i < AppConstants.tabCount; i++)
            tabsArray[i] = appSettings.getTabConfig().split(",")[i];

        // All four collections are cleared first, so parsing again replaces their contents instead
        // of appending.
        visibleTabs.clear();
        visibleTabMap.clear();
        electionList.clear();
        electionMap.clear();

        ElectionItem electionItem;
        int visibleTabCounter = 0;
        int electionsCounter = 0;

        // Each entry is '#'-separated; field 4 marks a visible tab, field 5 an election offered in the filter
        for (int i = 0; i < AppConstants.tabCount; i++) {
            electionItem = new ElectionItem();
            electionItem.setElectionType(tabsArray[i].split("#")[0]);
            electionItem.setElectionId(tabsArray[i].split("#")[1]);
            electionItem.setElectionName(tabsArray[i].split("#")[2]);
            electionItem.setElectionCategory(tabsArray[i].split("#")[3]);
            electionItem.setTabVisible(tabsArray[i].split("#")[4]);
            electionItem.setFilterVisible(tabsArray[i].split("#")[5]);

            if (tabsArray[i].split("#")[4].equals("1")) {
                visibleTabMap.put(visibleTabCounter, electionItem);
                visibleTabs.add(electionItem);
                // Adds to a static count shared across the app; it is not reset here.
                AppConstants.visibleTabCount++;
                visibleTabCounter++;
            }

            if (tabsArray[i].split("#")[5].equals("1")) {
                electionMap.put(electionsCounter, electionItem);
                electionList.add(electionItem);
                electionsCounter++;
            }
        }
        return visibleTabMap;
    }

    /**
     * Opens the URL in a Custom Tab whose toolbar uses the colorPrimary color resource.
     */
    private void openCustomTab(String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(getResources().getColor(R.color.colorPrimary)).build().launchUrl(this, Uri.parse(url));
    }

    /**
     * Leaves one placeholder with phase id 100 and an empty poll date. Both phase spinners share
     * phaseAdapter, so both are moved back to position 0.
     */
    private void resetPhaseSpinner() {
        phaseItems.clear();
        PhaseListResponse.PhaseItem phaseItem = new PhaseListResponse.PhaseItem();
        phaseItem.setPhaseId(100);
        phaseItem.setDisplayName(getResources().getString(R.string.select_phase));
        phaseItem.setPollDate("");
        phaseItems.clear();
        phaseItems.add(0, phaseItem);
        if (phaseSpinner != null)
            phaseSpinner.setSelection(0);
        if (phaseAcSpinner != null)
            phaseAcSpinner.setSelection(0);
    }

    /**
     * Used for election type "1", where the phase is picked before the state. It hides the
     * constituency card, resets the state list and the lower spinners, clears the selection, and
     * requests the election's phases with state "0". The phase list is filled in onResponse.
     */
    private void onSingleElectionSelected() {
        constituencyCard.setVisibility(View.GONE);
        populateStateSpinner(electionType);
        resetAssemblySpinner();
        resetDistrictSpinner();
        resetPcSpinner();
        phase = "0";
        stateCode = "";
        districtCode = "";
        districtName = "";
        assemblyName = "";
        if (AppUtils.isNetworkAvailable(getAppContext())) {
            showProgress();
            apiService.fetchPhases("111111", "111111", electionType, electionId, "0");
        } else
            AppUtils.showNoNetwork(getAppContext());

    }

    /**
     * Shows the constituency card for types "1" and "3". Types other than "1" drop the phase back
     * to "0", because they pick the phase after the state. Type "1" keeps the phase just chosen,
     * which is sent with fetchStates. Types "1" and "2" use the PC spinner and the rest use the
     * district spinner. The state list is then requested and the lower selections are cleared.
     */
    private void onElectionChanged() {
        if (electionType.equals("1") || electionType.equals("3"))
            constituencyCard.setVisibility(View.VISIBLE);
        else
            constituencyCard.setVisibility(View.GONE);

        if (!electionType.equals("1")) {
            resetPhaseSpinner();
            phase = "0";
        }

        resetAssemblySpinner();
        resetDistrictSpinner();
        resetPcSpinner();
        stateCode = "";
        districtCode = "";
        districtName = "";
        assemblyName = "";

        if (electionType.equals("1") || electionType.equals("2")) {
            constituencyPcSpinner.setVisibility(View.VISIBLE);
            constituencySpinner.setVisibility(View.GONE);
        } else {
            constituencyPcSpinner.setVisibility(View.GONE);
            constituencySpinner.setVisibility(View.VISIBLE);
        }

        if (AppUtils.isNetworkAvailable(getAppContext())) {
            showProgress();
            apiService.fetchStates("111111", "111111", electionType, phase, electionId, electionCategory);
        } else
            AppUtils.showNoNetwork(getAppContext());

        // Drops the constituency lists back to their placeholders so no entries from an earlier
        // state remain.
        districtItems.clear();
        resetDistrictSpinner();
        districtAdapter.notifyDataSetChanged();
        pcItems.clear();
        resetPcSpinner();
        pcAdapter.notifyDataSetChanged();
    }

    /**
     * Each opening resets the selection and builds new lists, adapters, an ApiService and a
     * dialog, so nothing from an earlier opening carries over. The order matters: lists and
     * adapters must exist before populateElectionTypes and the reset helpers run, and views must
     * be found before listeners are attached.
     */
    private void showCandidateBottomSheet() {
        electionType = "";
        electionId = "";
        stateCode = "";
        districtCode = "";
        phase = "0";
        selectedAssemblyId = 0;
        assemblyName = "";
        // Cleared so a deferred action from an earlier opening cannot fire.
        pendingAction = 0;

        electionTypeItems = new ArrayList<>();
        phaseItems = new ArrayList<>();
        stateItems = new ArrayList<>();
        districtItems = new ArrayList<>();
        pcItems = new ArrayList<>();
        assemblyItems = new ArrayList<>();

        electionTypeAdapter = new ArrayAdapter<ElectionItem>(this, android.R.layout.simple_spinner_item, electionTypeItems);
        phaseAdapter = new ArrayAdapter<PhaseListResponse.PhaseItem>(this, android.R.layout.simple_spinner_item, phaseItems);
        stateAdapter = new ArrayAdapter<StateListResponse.StateItem>(this, android.R.layout.simple_spinner_item, stateItems);
        districtAdapter = new ArrayAdapter<DistrictItem>(this, android.R.layout.simple_spinner_item, districtItems);
        pcAdapter = new ArrayAdapter<DistrictItem>(this, android.R.layout.simple_spinner_item, pcItems);
        assemblyAdapter = new ArrayAdapter<AssemblyItem>(this, android.R.layout.simple_spinner_item, assemblyItems);

        // Built with this activity, which implements ApiListener.
        apiService = new ApiService(this);

        bottomSheet = new BottomSheetDialog(this);

        // Views are looked up on customView itself, so showing the dialog before the lookups does
        // not matter.
        View customView = getLayoutInflater().inflate(R.layout.candidate_bottom_sheet, null);
        bottomSheet.setContentView(customView);
        bottomSheet.show();

        electionTypeText = customView.findViewById(R.id.tvElectionType);
        electionTypeSpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerElectionType);
        stateSpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerState);
        constituencySpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerConstituency);
        constituencyPcSpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerConstituencyPC);
        phaseSpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerPhase);
        phaseAcSpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerPhaseAC);
        assemblySpinner = (AppCompatSpinner) customView.findViewById(R.id.spinnerAsembly);
        doneCard = (CardView) customView.findViewById(R.id.cv_done);
        constituencyCard = (CardView) customView.findViewById(R.id.cvSpinnerConstituency);
        phaseCard = (CardView) customView.findViewById(R.id.cvPhase);
        phaseAcCard = (CardView) customView.findViewById(R.id.cvPhaseAC);
        stateCard = (CardView) customView.findViewById(R.id.cvState);

        electionTypeItems.clear();
        populateElectionTypes();
        electionTypeAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        electionTypeSpinner.setAdapter(electionTypeAdapter);

        phaseItems.clear();
        resetPhaseSpinner();
        phaseAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        phaseSpinner.setAdapter(phaseAdapter);
        // One phase list serves both the phase spinner for type "1" and the one shown for states
        // with several phases.
        phaseAcSpinner.setAdapter(phaseAdapter);

        resetStateSpinner();
        stateAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        stateSpinner.setAdapter(stateAdapter);

        resetDistrictSpinner();
        resetPcSpinner();
        districtAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        pcAdapter.setDropDownViewResource(R.layout.drop_down_item_custom);
        constituencySpinner.setAdapter(districtAdapter);
        constituencyPcSpinner.setAdapter(pcAdapter);

        resetAssemblySpinner();
        // The assembly spinner uses the platform drop-down row layout, while the others use the
        // custom one.
        assemblyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        assemblySpinner.setAdapter(assemblyAdapter);

        // Checks the selection in order, and the first matching branch wins. Nothing chosen asks
        // for an election type. A type alone asks for a state, or for a phase when the type is
        // "1". A state without a phase (not type "1") asks for a phase. Type "1" with a phase but
        // no state goes to pendingAction 2. Type, phase and state go to pendingAction 3. Adding a
        // constituency opens the district screen. Every branch needs assemblyName empty, so with
        // an assembly chosen no branch matches.
        doneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (electionType.equals("") && phase.equals("0") && stateCode.equals("") && districtName.equals("") && assemblyName.equals(""))
                    Toast.makeText(MainActivity.this, R.string.please_select_election_type, Toast.LENGTH_SHORT).show();
                else if (!electionType.equals("") && stateCode.equals("") && phase.equals("0") && districtName.equals("") && assemblyName.equals("")) {
                    if (!electionType.equals("1"))
                        Toast.makeText(MainActivity.this, R.string.please_select_state, Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(MainActivity.this, R.string.please_select_phase, Toast.LENGTH_SHORT).show();
                } else if (!electionType.equals("") && !stateCode.equals("") && !electionType.equals("1") && phase.equals("0") && districtName.equals("") && assemblyName.equals("")) {
                    Toast.makeText(MainActivity.this, R.string.please_select_phase, Toast.LENGTH_SHORT).show();
                }  else if (!electionType.equals("") && stateCode.equals("") && electionType.equals("1") && !phase.equals("0") && districtName.equals("") && assemblyName.equals("")) {
                    // The sheet is closed and dropped, then onResume is called directly so the
                    // deferred action runs at once rather than waiting for the next resume.
                    pendingAction = 2;
                    bottomSheet.cancel();
                    bottomSheet = null;
                    onResume();
                } else if (!electionType.equals("") && !phase.equals("0") && !stateCode.equals("") && districtName.equals("") && assemblyName.equals("")) {
                    pendingAction = 3;
                    bottomSheet.cancel();
                    bottomSheet = null;
                    onResume();
                } else if (!electionType.equals("") && !phase.equals("0") && !stateCode.equals("") && !districtName.equals("") && assemblyName.equals("")) {
                    bottomSheet.cancel();
                    bottomSheet = null;
                    Bundle bundle = new Bundle();
                    bundle.putString("electionType", electionType);
                    bundle.putString("electionId", electionId);
                    bundle.putString("phase", phase);
                    // The display phase key gets the same value as phase.
                    bundle.putString("electionPhaseToDisplay", phase);
                    bundle.putString("actualPhase", actualPhase);
                    bundle.putString("statecode", stateCode);
                    bundle.putString("stateName", stateName);
                    bundle.putString("districtCode", districtCode);
                    bundle.putString("districtName", districtName);

                    startActivity(new Intent(MainActivity.this, DistrictToAcWiseActivity.class).putExtras(bundle));
                }
            }
        });

        // Position 0 is the placeholder and is ignored; any other position maps to
        // electionList[position - 1]. Type "1" shows the phase card and fetches phases first.
        // Other types show the state card and fetch states first, so the steps are phase then
        // state for "1" and state then phase for the rest.
        electionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedElectionIndex = position;
                    selectedElectionPosition = position - 1;
                    electionType = electionList.get(selectedElectionPosition).getElectionType();
                    electionId = electionList.get(selectedElectionPosition).getElectionId();
                    electionCategory = electionList.get(selectedElectionPosition).getElectionCategory();
                    phase = "0";

                    if (electionType.equals("1")) {
                        onSingleElectionSelected();
                        phaseCard.setVisibility(View.VISIBLE);
                        stateCard.setVisibility(View.GONE);
                    } else {
                        onElectionChanged();
                        phaseCard.setVisibility(View.GONE);
                        stateCard.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The phase id becomes the phase string. For type "1", onElectionChanged fetches the
        // states of that phase and the state card is shown. Other types have already picked a
        // state, so the constituencies are reloaded for the new phase.
        phaseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    pollDate = phaseItems.get(position).getPollDate();
                    phase = phaseItems.get(position).getPhaseId().toString();

                    if (electionType.equals("1")) {
                        onElectionChanged();
                        stateCard.setVisibility(View.VISIBLE);
                    } else
                        reloadConstituencies();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same handling as phaseSpinner; this spinner's card is shown only for a state with more
        // than one phase.
        phaseAcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    pollDate = phaseItems.get(position).getPollDate();
                    phase = phaseItems.get(position).getPhaseId().toString();

                    if (electionType.equals("1")) {
                        onElectionChanged();
                        stateCard.setVisibility(View.VISIBLE);
                    } else
                        reloadConstituencies();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The placeholder at position 0 has an empty code, so choosing it loads nothing. Type "1"
        // takes phase, poll date and actual phase from the state item and loads constituencies.
        // For other types, a state with more than one phase shows the second phase card and
        // fetches that state's phases. A state with one phase takes its phase from the item and
        // loads constituencies at once.
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                stateName = "";
                if (stateItems.size() > 0) {
                    stateCode = "" + stateItems.get(position).getStateCode();
                    stateCategory = stateItems.get(position).getPhaseCount();
                    if (!electionType.equals("1"))
                        phase = "0";

                    // Left empty for the placeholder so the Done checks see no state name.
                    stateName = position == 0 ? "" : stateItems.get(position).getStateName().trim();
                } else
                    stateCode = "";

                if (!stateCode.trim().isEmpty()) {
                    if (AppUtils.isNetworkAvailable(getAppContext())) {
                        showProgress();
                        if (electionType.equals("1")) {
                            // The progress indicator shown just above is hidden again here;
                            // reloadConstituencies shows its own.
                            hideProgress();
                            phase = stateItems.get(position).getPhase();
                            pollDate = stateItems.get(position).getPollDate();
                            actualPhase = stateItems.get(position).getActualPhase();
                            reloadConstituencies();
                        } else {
                            if (stateItems.get(position).getPhaseCount() > 1) {
                                phaseAcCard.setVisibility(View.VISIBLE);
                                apiService.fetchPhases("111111", "111111", electionType, electionId, stateCode);
                            } else {
                                hideProgress();
                                phaseAcCard.setVisibility(View.GONE);
                                phase = stateItems.get(position).getPhase();
                                pollDate = stateItems.get(position).getPollDate();
                                actualPhase = stateItems.get(position).getActualPhase();
                                reloadConstituencies();
                            }
                        }
                    } else
                        AppUtils.showNoNetwork(getAppContext());

                    // Clears both constituency lists to placeholders whenever a real state is
                    // chosen.
                    if (districtItems != null) {
                        districtItems.clear();
                        resetDistrictSpinner();
                        districtAdapter.notifyDataSetChanged();
                        pcItems.clear();
                        resetPcSpinner();
                        pcAdapter.notifyDataSetChanged();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Position 0 clears the district code and name. With a state and a district chosen, the
        // assembly list is requested, and the PcListResponse branch of onResponse fills it.
        // Otherwise the assembly list is reset to its placeholder.
        constituencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (districtItems.size() > 0) {
                        districtCode = "" + districtItems.get(position).getDistrictCode();
                        districtName = districtItems.get(position).getDistrictName().trim();
                    }
                } else {
                    districtName = "";
                    districtCode = "";
                }

                if (!stateCode.trim().isEmpty()) {
                    if (AppUtils.isNetworkAvailable(getAppContext())) {
                        if (!districtCode.equals("") && districtCode != null) {
                            Log.e("selectedConstituencyId=", districtCode);
                            if (AppUtils.isNetworkAvailable(getAppContext())) {
                                showProgress();
                                apiService.fetchAssemblies("111111", "111111", electionType, phase, stateCode, districtCode, electionId);
                            } else
                                AppUtils.showNoNetwork(getAppContext());
                        } else {
                            // Stops here if the sheet's lists have not been created yet.
                            if (assemblyItems == null)
                                return;
                            assemblyItems.clear();
                            resetAssemblySpinner();
                            assemblyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppUtils.showNoNetwork(getAppContext());
                    }
                } else {
                    if (assemblyItems == null)
                        return;
                    assemblyItems.clear();
                    resetAssemblySpinner();
                    assemblyAdapter.notifyDataSetChanged();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Same flow as the district listener, but it reads pcItems and requests with fetchPcs.
        constituencyPcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (districtItems.size() > 0) {
                        districtCode = "" + pcItems.get(position).getDistrictCode();
                        districtName = pcItems.get(position).getDistrictName().trim();
                    }
                } else {
                    districtName = "";
                    districtCode = "";
                }

                if (!stateCode.trim().isEmpty()) {
                    if (AppUtils.isNetworkAvailable(getAppContext())) {
                        if (!districtCode.equals("") && districtCode != null) {
                            Log.e("selectedConstituencyId=", districtCode);
                            if (AppUtils.isNetworkAvailable(getAppContext())) {
                                showProgress();
                                apiService.fetchPcs("111111", "111111", electionType, phase, stateCode, districtCode, electionId);
                            } else
                                AppUtils.showNoNetwork(getAppContext());
                        } else {
                            if (assemblyItems == null)
                                return;
                            assemblyItems.clear();
                            resetAssemblySpinner();
                            assemblyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppUtils.showNoNetwork(getAppContext());
                    }
                } else {
                    if (assemblyItems == null)
                        return;
                    assemblyItems.clear();
                    resetAssemblySpinner();
                    assemblyAdapter.notifyDataSetChanged();
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Records the chosen assembly's name and id; position 0 clears the name but keeps the id
        // from the last pick.
        assemblySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                assemblyName = position > 0 ? assemblyItems.get(position).getAssemblyName() : "";
                if (position > 0)
                    selectedAssemblyId = assemblyItems.get(position).getAssemblyId();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uses the generic state label; populateStateSpinner differs in using a state-or-UT label for
     * types "2" and "4" and in notifying the adapter.
     */
    private void resetStateSpinner() {
        StateListResponse.StateItem stateItem = new StateListResponse.StateItem();
        stateItem.setStateCode("");
        stateItem.setStateName(getResources().getString(R.string.select_state));
        stateItems.clear();
        stateItems.add(0, stateItem);

        if (stateSpinner != null)
            stateSpinner.setSelection(0);
    }

    /**
     * The parameter shadows the field; callers pass the current electionType.
     */
    private void populateStateSpinner(String electionType) {
        StateListResponse.StateItem stateItem = new StateListResponse.StateItem();
        stateItem.setStateCode("");
        stateItem.setStateName(electionType.equals("2") || electionType.equals("4") ? getResources().getString(R.string.select_state_ut) : getResources().getString(R.string.select_state));
        stateItems.clear();
        stateItems.add(0, stateItem);

        if (stateSpinner != null)
            stateSpinner.setSelection(0);
        stateAdapter.notifyDataSetChanged();
    }

    /**
     * Only hides the progress indicator.
     */
    @Override
    public void onRetry() {
        hideProgress();
    }

    /**
     * Contact details open in WebViewActivity with the Hindi URL when the language code is "hi"
     * and the English one otherwise. Three entries open fixed URLs in a Custom Tab, language opens
     * LanguageActivity, and the disclaimer is added as a fragment in rootHome. Every item then
     * closes the drawer and returns true.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_officerscontactdetails) {
            Bundle bundle = new Bundle();
            bundle.putString("url", appSettings.getLanguageCode().equals("hi") ? appSettings.getContactUrlHi() : appSettings.getContactUrlEn());
            startActivity(new Intent(getAppContext(), WebViewActivity.class).putExtras(bundle));
        } else if (menuItem.getItemId() == R.id.app_cvigil)
            openCustomTab(AppConstants.cVigilUrl);
        else if (menuItem.getItemId() == R.id.app_voterhelpline)
            openCustomTab(AppConstants.voterHelplineUrl);
        else if (menuItem.getItemId() == R.id.app_pwd)
            openCustomTab(AppConstants.pwdUrl);
        else if (menuItem.getItemId() == R.id.nav_language)
            openActivity(LanguageActivity.class, null);
        else if (menuItem.getItemId() == R.id.disclaimer)
            addFragment(R.id.rootHome, true, DisclaimerFragment.newInstance(1), "MainActivity");

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Messages from the API are ignored.
     */
    @Override
    public void onMessage(ApiError apiError) {

    }

    /**
     * Handles Back in priority order: an open sheet, then the fragment back stack, then an open
     * drawer. After those comes an exit prompt when the stored back action is "1", and the default
     * behaviour otherwise.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.cancel();
            bottomSheet = null;
        } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else {
            if (this.appSettings.getBackAction().equals("1")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_name);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage(R.string.do_you_want_to_exit).setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Finishes every activity in this task below and including this
                                // one.
                                finishAffinity();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Without a stored app status, it goes to SplashActivity and returns before any view setup,
     * leaving the view fields null. Otherwise it sets up the drawer and binds views. With a
     * network, status "0" with an English message hides the tabs and criteria button and shows the
     * message in the chosen language. Any other status builds the tab pager and wires the criteria
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        appSettings = new AppPreferences(getAppContext());
        if (appSettings.getAppStatus() == null || appSettings.getAppStatus().equals("")) {
            navigateTo(SplashActivity.class, null);
            return;
        }

        startTab = appSettings.getStartTab();
        pollingMode = this.appSettings.getPollingMode();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        iv_start = findViewById(R.id.iv_start);

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationDrawer);
        // The later call with this replaces this listener, so menu clicks reach
        // onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);
                drawerLayout.closeDrawers();
                return true;
            }
        });

        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the icons' own colors.
        navigationView.setItemIconTintList(null);

        try {
            // Installs a VM policy built with no checks enabled, replacing any earlier VM policy.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        unbinder = ButterKnife.bind(this);
        screenWidth = AppUtils.getScreenWidth(getAppContext());
        screenHeight = AppUtils.getScreenHeight(getAppContext());

        if (AppUtils.isNetworkAvailable(getAppContext())) {
            if (appSettings.getAppStatus().equals("0")) {
                if (appSettings.getMessageEn() != null && !appSettings.getMessageEn().equals("")) {
                    tabs.setVisibility(View.GONE);
                    selectCriteriaButton.setVisibility(View.GONE);
                    AppUtils.showMessage(getAppContext(), appSettings.getLanguageCode().equals("hi") ? appSettings.getMessageHi() : appSettings.getMessageEn());
                }
            } else {
                tabAdapter = new TabPagerAdapter(getAppContext(), getSupportFragmentManager(), parseVisibleTabs());
                viewPager = findViewById(R.id.view_pager);
                viewPager.setAdapter(tabAdapter);
                tabs.setupWithViewPager(viewPager);

                // The runnable runs on the main thread after onCreate returns, so the page is set
                // only once the pager has its adapter and tabs.
                final Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (startTab.equals("3"))
                            viewPager.setCurrentItem(1);
                        else if (startTab.equals("4"))
                            viewPager.setCurrentItem(2);
                        else if (startTab.equals("1"))
                            viewPager.setCurrentItem(0);
                        else if (startTab.equals("2"))
                            viewPager.setCurrentItem(4);
                    }
                });

                // The criteria button opens a new sheet on every click.
                rootLayout = (CoordinatorLayout) findViewById(R.id.rootHome);
                selectCriteriaButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        showCandidateBottomSheet();
                    }
                });
            }

        } else {
            AppUtils.showNoNetwork(getAppContext());
        }
    }

    /**
     * Logs the error message and hides the progress indicator; the selection state is left as it
     * was.
     */
    @Override
    public void onError(Throwable throwable) {
        Log.e("Error = ", "" + throwable.getMessage());
        hideProgress();
    }

    /**
     * Runs on every resume and also when the Done handler calls it directly. Value 1 moves the
     * pager to selectedElectionIndex - 1. Value 2 opens GeneralActivity with state code "0". Value
     * 3 requests states again, and the StateListResponse branch of onResponse clears the flag and
     * opens the state-wise screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (appSettings.getAppStatus() == null || appSettings.getAppStatus().equals("")) {
            navigateTo(SplashActivity.class, null);
        }

        if (pendingAction == 1) {
            pendingAction = 0;
            // The spinner index minus one is used as the pager page.
            viewPager.setCurrentItem(selectedElectionIndex - 1);
        } else if (pendingAction == 2) {
            pendingAction = 0;
            Bundle bundle = new Bundle();
            bundle.putString("electionType", electionType);
            bundle.putString("electionId", electionId);
            bundle.putString("phase", phase);
            bundle.putString("pollDateToDisplay", pollDate);
            bundle.putString("statecode", "0");

            startActivity(new Intent(this, GeneralActivity.class).putExtras(bundle));

        } else if (pendingAction == 3) {
            if (AppUtils.isNetworkAvailable(getAppContext())) {
                showProgress();
                apiService.fetchStates("111111", "111111", electionType, phase, electionId, electionCategory);
            } else
                AppUtils.showNoNetwork(getAppContext());
        }
    }

    /**
     * Sorts results by response class. A failed response shows a snackbar and leaves lists and
     * pendingAction unchanged, so a pendingAction of 3 is still set on the next resume.
     */
    @Override
    public void onResponse(Object response) {
        if (response instanceof StateListResponse) {
            hideProgress();
            StateListResponse stateListResponse = (StateListResponse) response;
            if (stateListResponse.isSuccess()) {
                // Types "1" and "3" open StateWiseActivity, types "2" and "4" open
                // StateWiseActivityBye, and any other type opens nothing.
                if (pendingAction == 3) {
                    pendingAction = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("electionType", electionType);
                    bundle.putString("electionId", electionId);
                    bundle.putString("phase", phase);
                    bundle.putString("electionPhaseToDisplay", phase);
                    bundle.putString("actualPhase", actualPhase);
                    bundle.putString("statecode", stateCode);
                    bundle.putString("stateName", stateName);
                    bundle.putString("pollDateToDisplay", pollDate);

                    Intent intent = null;
                    if (electionType.equals("3") || electionType.equals("1"))
                        intent = new Intent(this, StateWiseActivity.class);
                    else if (electionType.equals("2") || electionType.equals("4"))
                        intent = new Intent(this, StateWiseActivityBye.class);
                    if (intent != null)
                        startActivity(intent.putExtras(bundle));

                } else {
                    // Rebuilds the list as the placeholder followed by the returned states,
                    // keeping position 0 free.
                    stateItems.clear();
                    populateStateSpinner(electionType);
                    stateItems.addAll(stateListResponse.getStates());
                    stateAdapter.notifyDataSetChanged();
                }
            } else {
                Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if(response instanceof DistrictListResponse) {
            hideProgress();
            DistrictListResponse districtListResponse = (DistrictListResponse) response;
            if (districtListResponse.isSuccess()) {
                // Types "3" and "4" fill the district list and other types fill the PC list,
                // matching the spinner that onElectionChanged made visible.
                if (electionType.equals("3") || electionType.equals("4")) {
                    districtItems.clear();
                    resetDistrictSpinner();
                    districtItems.addAll(districtListResponse.getDistricts());
                    districtAdapter.notifyDataSetChanged();
                } else {
                    pcItems.clear();
                    resetPcSpinner();
                    pcItems.addAll(districtListResponse.getDistricts());
                    pcAdapter.notifyDataSetChanged();
                }
                hideProgress();
                // The assembly list is reset because the constituency it depended on is no longer
                // selected.
                assemblyItems.clear();
                resetAssemblySpinner();
                assemblyAdapter.notifyDataSetChanged();
            } else {
                Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if(response instanceof PcListResponse) {
            hideProgress();
            PcListResponse pcListResponse = (PcListResponse) response;
            if (pcListResponse.isSuccess()) {
                Log.e("PC response", "pc response");
                // This response fills the assembly list, placeholder first.
                assemblyItems.clear();
                resetAssemblySpinner();
                assemblyItems.addAll(pcListResponse.getPcs());
                assemblyAdapter.notifyDataSetChanged();
                hideProgress();
            } else {
                Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        } else if (response instanceof PhaseListResponse) {
            hideProgress();
            PhaseListResponse phaseListResponse = (PhaseListResponse) response;
            if (phaseListResponse.isSuccess()) {
                Log.e("phase response", "");
                phaseItems.clear();
                resetPhaseSpinner();
                // Each returned phase is relabeled as the phase string, a dash and its phase
                // number, then added after the placeholder, so phase i appears at spinner position
                // i + 1.
                for (int i = 0; i < phaseListResponse.getPhases().size(); i++) {
                    phaseListResponse.getPhases().get(i).setDisplayName(getResources().getString(R.string.phase) + " - " + phaseListResponse.getPhases().get(i).getPhaseNumber());
                    phaseItems.add(phaseListResponse.getPhases().get(i));
                }
                phaseAdapter.notifyDataSetChanged();
                hideProgress();
            } else {
                Snackbar.make(findViewById(R.id.rootHome), getResources().getString(R.string.please_try_again_later), Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
