/*
 * Screen for one product item, opened with its id in the item_id extra.
 */
package com.cytavel.gifttalk;

import android.content.Context;
import android.content.Intent;

public class ProductActivity extends BaseActivity {

    public static Intent createIntent(Context context, String itemId) {
        return new Intent(context, ProductActivity.class).putExtra("item_id", itemId);
    }
}
