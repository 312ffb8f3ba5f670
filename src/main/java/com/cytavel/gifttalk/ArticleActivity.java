/*
 * Screen for a single post; createIntent passes the post id in the post_id extra.
 */
package com.cytavel.gifttalk;

import android.content.Context;
import android.content.Intent;

public class ArticleActivity extends BaseActivity {

    public static Intent createIntent(Context context, String postId) {
        return new Intent(context, ArticleActivity.class).putExtra("post_id", postId);
    }
}
