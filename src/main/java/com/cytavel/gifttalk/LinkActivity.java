/*
 * Entry screen for incoming VIEW links: passes the link's Uri to Router.launchActivity, then
 * closes itself.
 */
package com.cytavel.gifttalk;

import android.os.Bundle;

import com.cytavel.gifttalk.util.Router;

public class LinkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.launchActivity(this, getIntent().getData());
        // Finishing at once keeps this screen out of the back stack behind whatever the router
        // started.
        finish();
    }
}
