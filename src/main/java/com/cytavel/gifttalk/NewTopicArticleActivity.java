/*
 * Screen for one topic; the topic id travels in the topic_id extra, set by page links of type
 * topic.
 */
package com.cytavel.gifttalk;

import android.content.Context;
import android.content.Intent;

public class NewTopicArticleActivity extends BaseActivity {

    public static Intent createIntent(Context context, String topicId) {
        return new Intent(context, NewTopicArticleActivity.class).putExtra("topic_id", topicId);
    }
}
