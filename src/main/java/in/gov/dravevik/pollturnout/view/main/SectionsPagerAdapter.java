/*
 * Builds one tab page for each entry of a position-keyed map of TabData, choosing the fragment
 * class and the title from the entry's election type.
 */
package in.gov.dravevik.pollturnout.view.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.TabData;

import java.util.HashMap;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */


public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    /**
     * Static, so every adapter instance reads the map passed to the most recent constructor; its
     * keys must run from 0 to size-1, because pages and titles are looked up by position.
     */
    public static HashMap<Integer, TabData> tabsDataMapHome = new HashMap<>();
    String pollDate;

    public SectionsPagerAdapter(Context context, FragmentManager fm, HashMap<Integer, TabData> tabsDataMap) {
        super(fm);
        mContext = context;
        tabsDataMapHome = tabsDataMap;

    }

    /**
     * Types "2" and "4" get MainTabFragBye and "1" and "3" get MainTabFrag, each built from the
     * entry's type, id and phase; any other type returns null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        if (tabsDataMapHome.get(position).getElectionType().equals("2") ||
                tabsDataMapHome.get(position).getElectionType().equals("4")) {
            fragment = MainTabFragBye.newInstance(tabsDataMapHome.get(position).getElectionType(),
                    tabsDataMapHome.get(position).getElectionId(), tabsDataMapHome.get(position).getElectionPhase());
        } else if (tabsDataMapHome.get(position).getElectionType().equals("1") ||
                tabsDataMapHome.get(position).getElectionType().equals("3")) {
            fragment = MainTabFrag.newInstance(tabsDataMapHome.get(position).getElectionType(),
                    tabsDataMapHome.get(position).getElectionId(), tabsDataMapHome.get(position).getElectionPhase());
        }
        return fragment;
    }

    /**
     * Example: type "3" gives the ac_general string, and an unknown type gives an empty title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";

        String type = tabsDataMapHome.get(position).getElectionType();
        if (type.equals("1")) {
            title = mContext.getResources().getString(R.string.pc_general);
        } else if (type.equals("2")) {
            title = mContext.getResources().getString(R.string.pc_bye);
        } else if (type.equals("3")) {
            title = mContext.getResources().getString(R.string.ac_general);
        } else if (type.equals("4")) {
            title = mContext.getResources().getString(R.string.ac_bye);
        }
        return title;
    }

    /**
     * The tab count equals the number of map entries.
     */
    @Override
    public int getCount() {
        return tabsDataMapHome.size();
    }
}
