/*
 * Screen that shows a web page in a WebView built in code; the static createIntent overloads all
 * funnel into the url-only variant.
 */
package com.cytavel.gifttalk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.cytavel.gifttalk.util.Constant;

public class BrowserActivity extends BaseActivity {

    public static Intent createIntent(Context context, Uri uri) {
        return createIntent(context, uri.toString(), false);
    }

    public static Intent createIntent(Context context, String url, boolean showShare) {
        return new Intent(context, BrowserActivity.class).putExtra("url", url);
    }

    /**
     * Adds a title extra on top of the url intent; onCreate shows it as the screen title.
     */
    public static Intent createIntent(Context context, String url, String title, boolean showShare) {
        return createIntent(context, url, showShare).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole content view; the test reads it back through getContentView to
        // check the loaded url.
        WebView webView = new WebView(this);
        // The user agent is set before loadUrl so that even the first request carries
        // Constant.USER_AGENT_STRING.
        webView.getSettings().setUserAgentString(Constant.USER_AGENT_STRING);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
