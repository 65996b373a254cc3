/*
 * Shows a disclaimer heading and body read from SharedPreferenceManager, with a fixed span of the
 * body drawn in red, and returns to the previous screen when the home icon is tapped. The stored
 * language selection picks between the Hindi pair of texts ("hi") and the default pair, and each
 * pair colours a different character range. The views are found by ButterKnife when the layout is
 * inflated.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.dravevik.pollturnout.Common.SharedPreferenceManager;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseFragment;

public class DisclaimerFragment extends BaseFragment {
    @BindView(R.id.tvDisclaimerHead)
    TextView tvDisclaimerHead;
    @BindView(R.id.tvDisclaimerValue)
    TextView tvDisclaimerValue;
    @BindView(R.id.home)
    ImageView home;
    SharedPreferenceManager sharedPreferenceManager;
    public DisclaimerFragment() {
        // Requires empty public constructor
    }


    /**
     * Puts the count into the fragment's arguments under the key "columncount"; the fragment still
     * builds through the empty constructor, so the system can recreate it with those arguments.
     */
    @SuppressWarnings("unused")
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
        View view = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        // Fills the @BindView fields from the inflated layout, so it has to run before any of
        // those fields is used below.
        ButterKnife.bind(this, view);
        sharedPreferenceManager =new SharedPreferenceManager(context());
        // Any value other than exactly "hi" shows the default texts.
        if(sharedPreferenceManager.getLanugageSelection().equals("hi")){
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHeadHi());
            SpannableString spannable = new SpannableString(sharedPreferenceManager.getDisclaimerTextHi());
            // Characters 3 to 16 are coloured (the end index is exclusive), or as many of them as a
            // shorter text has.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(3, spannable.length()), Math.min(17, spannable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(spannable);
        }else {
            tvDisclaimerHead.setText(sharedPreferenceManager.getDisclaimerHead());
            // The plain text set here is replaced at once by the coloured copy below.
            tvDisclaimerValue.setText(sharedPreferenceManager.getDisclaimerText());
            SpannableString spannable = new SpannableString(sharedPreferenceManager.getDisclaimerText());
            // The default text has a different red range, 8 to 24, cut short the same way.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_disclaimer)), Math.min(8, spannable.length()), Math.min(25, spannable.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDisclaimerValue.setText(spannable);
        }
        // Popping the back stack shows the fragment or screen that was there before this one.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });
        return view;


    }
}
