package in.gov.dravevik.pollturnout.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;

/**
 * Shows the page at the "url" extra (the officers' contact details) inside the app; the back icon
 * closes it.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // Links followed on the page stay in this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        iv_back.setOnClickListener(view -> onBackPressed());
    }
}
