/*
 * Robolectric tests that start LinkActivity with a VIEW intent for a link, then check which
 * activity it asked to start next and with which extras. The open helper returns null when nothing
 * was started, and assertOpens adds a check on the target class name. Together they cover browser
 * links, app page links by type, site paths, the login gate backed by the storage preferences
 * file, other schemes and unknown page types.
 */
package com.cytavel.gifttalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.cytavel.gifttalk.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkActivityTest {

    /**
     * Prefix for app page links; each test appends a type value and further query parameters.
     */
    private static final String PAGE = "bohejiaju://app/page?type=";

    /**
     * setup runs onCreate, so the router has already acted by the time getNextStartedActivity is
     * read.
     */
    private Intent open(String link) {
        return shadowOf(Robolectric.buildActivity(LinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                .setup().get()).getNextStartedActivity();
    }

    /**
     * Returns the intent so that callers can go on to check its extras.
     */
    private Intent assertOpens(Class<?> screen, String link) {
        Intent intent = open(link);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void httpLinkLoadsInBrowserWithUserAgent() {
        // Starts the BrowserActivity intent that the router produced, so the whole path from link
        // to loaded page is tested.
        WebView webView = (WebView) shadowOf(Robolectric.buildActivity(BrowserActivity.class,
                assertOpens(BrowserActivity.class, "http://x")).setup().get()).getContentView();
        assertEquals("http://x", shadowOf(webView).getLastLoadedUrl());
        assertEquals(Constant.USER_AGENT_STRING, webView.getSettings().getUserAgentString());
    }

    @Test
    public void urlPageOpensBrowserOnDecodedUrl() {
        // The url parameter is encoded twice: the first decode turns %2520 into %20, and the
        // second turns that into a space, so the extra reads a b.
        Intent intent = assertOpens(BrowserActivity.class, PAGE + "url&url=a%2520b&title=T&right_item_title=S&page_action=present");
        assertEquals("a b", intent.getStringExtra("url"));
        assertEquals("T", intent.getStringExtra("title"));
        assertEquals("S", intent.getStringExtra("com.cytavel.gifttalk.extras.RightItemTitle"));
        // An exact match, so the intent must carry the new-task flag and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void pageTypesOpenTheirScreens() {
        assertEquals("1", assertOpens(ArticleActivity.class, PAGE + "post&post_id=1").getStringExtra("post_id"));
        assertEquals("2", assertOpens(ProductActivity.class, PAGE + "item&item_id=2").getStringExtra("item_id"));
        assertEquals("3", assertOpens(NewTopicArticleActivity.class, PAGE + "topic&topic_id=3").getStringExtra("topic_id"));
        assertOpens(TopicActivity.class, PAGE + "topic_all");
        assertOpens(BrandActivity.class, PAGE + "brands");
    }

    @Test
    public void siteLinksOpenTopicsAndPosts() {
        String site = "bohejiaju://bohejiaju.com/";
        assertOpens(NewTopicArticleActivity.class, site + "topics/5");
        // Site post paths pass the whole link on as the intent data instead of an id extra.
        assertEquals(site + "posts/6", assertOpens(ArticleActivity.class, site + "posts/6").getDataString());
        // A path the router does not handle, such as users, starts nothing.
        assertNull(open(site + "users/7"));
    }

    @Test
    public void loginLinkAsksForSignInUntilUserIsStored() {
        String link = PAGE + "brands&login=true";
        assertEquals(Uri.parse(link), assertOpens(LoginActivity.class, link).getParcelableExtra("jump_uri"));
        // Storing any JSON under the user key, here an empty object, counts as signed in; commit
        // writes synchronously, so the next open sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("storage", 0).edit().putString(Constant.USER_STORE_KEY, "{}").commit();
        assertOpens(BrandActivity.class, link);
    }

    @Test
    public void otherSchemesOpenViewerOrToast() {
        String link = "tel:1";
        open(link);
        // With no activity able to handle tel:, the router shows this toast and starts nothing.
        assertEquals("无法打开该链接", ShadowToast.getTextOfLatestToast());
        // Registering a resolver makes the package manager query find a match, so the same link is
        // now handed to a viewer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), new ResolveInfo());
        assertEquals(link, open(link).getDataString());
    }

    @Test
    public void pageWithoutKnownTypeOpensNothing() {
        // A page link with no type parameter starts nothing, and neither does an unknown type such
        // as video.
        assertNull(open("bohejiaju://app/page?post_id=1"));
        assertNull(open(PAGE + "video"));
    }
}
