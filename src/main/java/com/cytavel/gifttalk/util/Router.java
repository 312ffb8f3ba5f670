/*
 * Turns a URL or Uri into an Activity launch and reports whether it was handled. A login=true
 * query parameter first sends the user to the login screen when no user is stored, carrying the
 * original Uri along. Otherwise the scheme picks the route. Web schemes open the in-app browser.
 * The app's own scheme is dispatched either by path /page plus a type parameter, or by host and
 * first path segment. Any other scheme goes to the system through ACTION_VIEW. The present page
 * action starts the target in a new task through newTask.
 */
package com.cytavel.gifttalk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.cytavel.gifttalk.ArticleActivity;
import com.cytavel.gifttalk.BaseActivity;
import com.cytavel.gifttalk.BrandActivity;
import com.cytavel.gifttalk.BrowserActivity;
import com.cytavel.gifttalk.LoginActivity;
import com.cytavel.gifttalk.NewTopicArticleActivity;
import com.cytavel.gifttalk.ProductActivity;
import com.cytavel.gifttalk.R;
import com.cytavel.gifttalk.TopicActivity;
import com.cytavel.gifttalk.model.User;
import com.tietie.foundation.util.Platforms;

import java.util.List;

/**
 * 用于启动Activity的工具类
 */
public class Router {

	/**
	 * Parses the string with Uri.parse and delegates, so the same routing rules and return value
	 * apply.
	 */
	public static boolean launchActivity(Context context, String url) {
		Uri uri = Uri.parse(url);
		return launchActivity(context, uri);
	}

	/**
	 * 根据一个uri尝试各种跳转
	 */
	public static boolean launchActivity(Context context, Uri uri) {
        // getQueryParameter throws on opaque URIs such as mailto:x, so those are treated as having
        // no login parameter.
        String login = uri.isHierarchical() ? uri.getQueryParameter("login") : null;
        if (!TextUtils.isEmpty(login) && login.equals("true")) {
            // When login=true, the context must be a BaseActivity for this cast; the stored User
            // decides whether login is needed.
            User user = ((BaseActivity)context).getStorageUpstream()
                    .loadObjectFromStorage(Constant.USER_STORE_KEY, User.class);
            if (user == null) {
                Intent intent = new Intent(context, LoginActivity.class);
                // The original Uri travels as jump_uri so the destination can be reached after
                // signing in; true is returned because a launch happened.
                intent.putExtra("jump_uri", uri);
                context.startActivity(intent);
                return true;
            }
        }

        // The check uses contains rather than equals, so both http and https match; the Uri must
        // carry a scheme here.
        if (uri.getScheme().contains("http")) {
            // Browser launches always get the new-task flag, whatever page_action says.
            context.startActivity(newTask(BrowserActivity.createIntent(context, uri)));
        } else if (uri.getScheme().contains("bohejiaju")) {
			if ("/page".equals(uri.getPath())) {
				String type = uri.getQueryParameter("type");
				if (type != null) {
					Intent intent = null;
					if (type.equals("url")) {
						String rightItemTitle = uri.getQueryParameter("right_item_title");
						String rightItemCallback = uri.getQueryParameter("right_item_callback");
						String url = uri.getQueryParameter("url");
						 url = Uri.decode(url);
						String nav = uri.getQueryParameter("page_action");
                        String title = uri.getQueryParameter("title");
						// Sharing is shown only when right_item_title is present and non-empty.
						boolean showShare = (rightItemTitle == null || rightItemTitle.length() == 0 ? false : true);
                        if (title != null) {
                            intent = BrowserActivity.createIntent(context, url, title, showShare);
                        } else {
                            intent = BrowserActivity.createIntent(context, url, showShare);
                        }
			              if (nav != null && nav.equals("present")) {
			            	   intent = newTask(intent);
			              }
						  // A present but empty title still attaches both extras; the callback is
						  // decoded a second time, like url, and may be null.
						  if (rightItemTitle != null){
							  rightItemCallback= Uri.decode(rightItemCallback);
							  rightItemTitle= Uri.decode(rightItemTitle);
							  intent.putExtra("com.cytavel.gifttalk.extras.RightItemCallback", rightItemCallback);
							  intent.putExtra("com.cytavel.gifttalk.extras.RightItemTitle", rightItemTitle);

						  }
					}
					// The type checks are separate ifs, but the values differ, so at most one of
					// them sets intent; an unknown type leaves intent null and the method returns
					// false.
					if (type.equals("post")) {
						String postIdentifier = uri.getQueryParameter("post_id");
						intent = ArticleActivity.createIntent(context, postIdentifier);
					}
					if (type.equals("item")) {
						String itemIdentifier = uri.getQueryParameter("item_id");
						intent = ProductActivity.createIntent(context, itemIdentifier);
					}

                    if (type.equals("topic")) {
                        String topicIdentifier = uri.getQueryParameter("topic_id");
                        intent = NewTopicArticleActivity.createIntent(context, topicIdentifier);
                    }

                    if (type.equals("topic_all")) {
                        intent = TopicActivity.createIntent(context);
                    }

                    if (type.equals("brands")) {
                        intent = new Intent(context, BrandActivity.class);
                    }

					// setFlags replaces rather than adds flags, so repeating this for the url type
					// changes nothing further, and any flags set earlier on the intent are
					// dropped.
					if (uri.getQueryParameter("page_action") != null) {
						String pageAction = uri.getQueryParameter("page_action");
						if (pageAction.equals("present") && intent != null) {
							intent = newTask(intent);
						}
					}
					if (intent != null) {
                        context.startActivity(intent);
					} else {
				      return	false;
					}
				}else{
					return false;
				}
			} else if ("bohejiaju.com".equals(uri.getHost()) && uri.getPathSegments().size() > 0) {
                List<String> segments = uri.getPathSegments();

                if (segments.get(0).equals("topics")) {
                    Intent intent = new Intent(context, NewTopicArticleActivity.class);
                    intent.setData(uri);
                    context.startActivity(intent);
                    return true;
                } else if (segments.get(0).equals("posts")) {
						Intent intent = new Intent(context, ArticleActivity.class);
						intent.setData(uri);
						context.startActivity(intent);
						return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // Other schemes, such as tel: or market:, go to whichever installed app resolves
            // ACTION_VIEW; checkIntent runs first so startActivity is never called with no
            // handler.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (Platforms.checkIntent(context.getApplicationContext(), intent)) {
                context.startActivity(intent);
            } else {
                // This toast path still falls through to return true.
                Toast.makeText(context, R.string.error_cannot_handle_url, Toast.LENGTH_SHORT).show();
            }
        }

		// True means the Uri was consumed: web links, successful own-scheme launches and other
		// schemes, including the toast case.
		return true;
	}

    /**
     * present方式：以新任务启动
     */
	private static Intent newTask(Intent intent) {
		// Sets FLAG_ACTIVITY_NEW_TASK rather than adding it, and returns the same instance, so
		// callers may either reassign the result or ignore it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
}
