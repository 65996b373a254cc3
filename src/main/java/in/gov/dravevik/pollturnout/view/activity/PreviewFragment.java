/*
 * Shows a list of per-state turnout entries with an optional time message, and shares a picture of
 * the screen through WhatsApp. The message and list travel in the fragment arguments. newInstance
 * packs them and onCreate unpacks them into fields. onCreateView then binds the views and gives
 * the list to PreviewAdapter. Sharing draws the capture layout into a bitmap, writes it as a JPEG
 * in the cache, and passes its content Uri to the share helper. Bindings made in onCreateView are
 * released in onDestroyView.
 */
package in.gov.dravevik.pollturnout.view.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseFragment;
import in.gov.dravevik.pollturnout.model.StatewiseHome;
import in.gov.dravevik.pollturnout.view.adapter.PreviewAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link PreviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PreviewFragment extends BaseFragment implements PreviewAdapter.DownloadListener {

    private Unbinder unbinder;
    String timeMessage;
    ArrayList<StatewiseHome> stateWiseList;
    PreviewAdapter previewAdapter;

    @BindView(R.id.tv_time_msg)
    TextView tvTimeMessage;
    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.rv_state_list)
    RecyclerView rv_state_list;
    @BindView(R.id.menuShare)
    FloatingActionMenu menuShare;
    @BindView(R.id.fabWhatsApp)
    FloatingActionButton fabWhatsApp;

    public PreviewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PreviewFragment.
     */
    public static PreviewFragment newInstance(String timeMessage, ArrayList<StatewiseHome> stateStatistics) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putString("timeMessage", timeMessage);
        // The keys "timeMessage" and "stateWiseList" must match the ones onCreate reads back.
        args.putSerializable("stateWiseList", stateStatistics);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields stay null. The adapter then gets a null list, and no time
        // message is shown.
        if (getArguments() != null) {
            timeMessage = getArguments().getString("timeMessage");
            stateWiseList = (ArrayList<StatewiseHome>) getArguments().getSerializable("stateWiseList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null, empty or all-space message leaves the view at its layout visibility. Any other
        // message is shown.
        if (timeMessage != null && !timeMessage.trim().equals("")) {
            tvTimeMessage.setVisibility(View.VISIBLE);
            tvTimeMessage.setText(timeMessage);
        }

        // Strips leading and trailing whitespace from the phase text the layout supplies.
        tv_phase.setText(tv_phase.getText().toString().trim());
        rv_state_list.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        previewAdapter = new PreviewAdapter(context(), stateWiseList, this);
        rv_state_list.setAdapter(previewAdapter);
        previewAdapter.notifyDataSetChanged();
        View captureLayout = view.findViewById(R.id.ll_capture_layout);
        // Closes the share menu without animation. It then draws the capture layout at its current
        // width and height, and shares the image with empty text. If saving fails, the Uri passed
        // on is null.
        fabWhatsApp.setOnClickListener(v -> {
            menuShare.close(false);
            Utils.shareOnWhatsApp(context(), "", saveImage(Utils.convertLayout(captureLayout, captureLayout.getWidth(), captureLayout.getHeight())));
        });
        return view;
    }

    /**
     * Writes the captured preview to the app's cache and returns it as a content Uri of the app's
     * FileProvider, so the receiving app may read it. A failed write shares no image.
     */
    private Uri saveImage(Bitmap bitmap) {
        // The name carries the current time, down to the second, from the shared yyyyMMdd_HHmmss
        // format. Two shares in the same second therefore write the same file. mkdirs creates the
        // images folder on first use.
        File file = new File(context().getCacheDir(), "images/turnout_" + Utils.dateFormat_yyyyMMdd_HHmmss.format(new Date()) + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // getUriForFile throws unless the authority, the package name plus ".provider", matches a
        // declared FileProvider whose paths cover this cache folder.
        return FileProvider.getUriForFile(context(), context().getPackageName() + ".provider", file);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onClickDownload(String stCode, String stName, String stPerc, String electionType, String electionPhase, String electionPhaseToDisplay) {

    }
}
