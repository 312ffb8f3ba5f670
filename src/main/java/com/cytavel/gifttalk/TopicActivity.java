/*
 * Screen listing all topics; its intent has no extras, and page links of type topic_all open it.
 */
package com.cytavel.gifttalk;

import android.content.Context;
import android.content.Intent;

public class TopicActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TopicActivity.class);
    }
}
