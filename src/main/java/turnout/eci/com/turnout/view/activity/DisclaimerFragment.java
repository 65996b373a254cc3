/*
 * Shows the disclaimer heading and text from AppPreferences in Hindi or English, with part of the
 * text in red. The home icon closes the fragment by popping the fragment back stack.
 */
package turnout.eci.com.turnout.view.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.dravevik.pollturnout.R;

import util.AppPreferences;

import base.BaseFragment;

public class DisclaimerFragment extends BaseFragment {

    public DisclaimerFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.home)
    ImageView home;

    AppPreferences prefs;
    /**
     * Stores columnCount under "columncount" in the arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static DisclaimerFragment newInstance(int columnCount) {
        DisclaimerFragment fragment = new DisclaimerFragment();
        Bundle args = new Bundle();
        args.putInt("columncount", columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        ButterKnife.bind(this, rootView);

        // Unlike Dashboard, the span bounds here are fixed rather than clamped. The Hindi text
        // needs at least 17 characters and the English at least 25, or setSpan throws
        // IndexOutOfBoundsException.
        prefs = new AppPreferences(requireContext());
        if (prefs.getLanguage().equals("hi")) {
            tvDisclaimerHead.setText(prefs.getDisclaimerHeadHindi());
            SpannableString s = new SpannableString(prefs.getDisclaimerTextHindi());
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)),
                    3, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(s);
        } else{
            tvDisclaimerHead.setText(prefs.getDisclaimerHead());
            tvDisclaimerValue.setText(prefs.getDisclaimerText());
            SpannableString s = new SpannableString(prefs.getDisclaimerText());
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)),
                    8, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(s);
        }

        // Popping the back stack removes this fragment when it was added with a back-stack entry,
        // which returns to the screen below.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return rootView;
    }
}
