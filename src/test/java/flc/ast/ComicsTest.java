/*
 * Checks the resource-list screens against the local HTTP server that TestEnv.setUp(true) starts
 * before each test: the home hot list, rank, suggest, new anime and sort screens. The static
 * helpers list, item, text and open are shared with the other test classes to reach RecyclerView
 * rows and to follow a tap into the screen it starts. Screens that need their tag ids first are
 * reached with open, which keeps clicking until a start is recorded. Two tests change the setup:
 * one points the stk.api.host property at a second server fed from a temporary tag file, and the
 * other turns the server off.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cfymh.qiushuo.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import flc.ast.activity.DecodeActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.SortActivity;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class ComicsTest {

    /**
     * withTheServerDownTheListsStayEmpty calls setUp(false) again after this, to run with the
     * server off.
     */
    @Before
    public void setUp() throws Exception {
        TestEnv.setUp(true);
    }

    /**
     * A fragment's view must already exist, or getView returns null and this throws.
     */
    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rvList);
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The item view at position, the list laid out tall enough to hold it. */
    static View item(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 8000 pixels makes the layout manager bind rows down
        // to that height. findViewByPosition still returns null for a position past the adapter's
        // count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * A row or view that is missing throws a NullPointerException, which fails the calling test.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position).findViewById(id)).getText().toString();
    }

    /** Clicks the button until the screen it opens starts (the child tags load first), then starts that screen. */
    static Activity open(Activity from, int buttonId) throws Exception {
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        // A click that starts nothing leaves getNextStartedActivity null, so waitFor polls and
        // clicks again. The assignment inside the condition keeps the first non-null intent.
        TestEnv.waitFor(() -> {
            from.findViewById(buttonId).performClick();
            return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        // The class named in the intent's component is loaded by name and built with that same
        // intent, so the caller's extras reach the new screen.
        return Robolectric.buildActivity((Class<? extends Activity>) classOf(next[0]), next[0]).setup().get();
    }

    private static Class<?> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    @Test
    public void hotListLoadsMoreAndRefreshes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = list(home, R.id.rvList);
        // The first page holds five items and one load-more adds two, from 5 to 7, with "Hot 6" at
        // position 5. A refresh then replaces everything with the first page, back to 5.
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Hot 1", text(list, 0, R.id.tvDecodeName));
        // an empty description shows the placeholder
        assertEquals("暂无简介", text(list, 3, R.id.tvDecodeDes));
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("Hot 6", text(list, 5, R.id.tvDecodeName));
        // The test waits for load-more to end (RefreshState.None) before asking for a refresh.
        TestEnv.waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void rankPagesWithNumbersAndOpensDetails() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RankActivity rank = (RankActivity) open(home, R.id.ivRank);
        RecyclerView list = list(rank, R.id.rvList);
        // Rank pages hold ten items, so a single load-more that brings the count to 11 shows the
        // second page holds one.
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Rank 1", text(list, 0, R.id.tvRankName));
        assertEquals("1", text(list, 0, R.id.tvRankNum));
        // id 19 gives 19 * 5379 % 99999 = 2202 views
        assertEquals("0.2万人看过", text(list, 0, R.id.tvRankScore));
        // The second row's rank number is checked for the text colour #91C3D9.
        TextView second = item(list, 1).findViewById(R.id.tvRankNum);
        assertEquals(Color.parseColor("#91C3D9"), second.getCurrentTextColor());
        ((SmartRefreshLayout) rank.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 11);

        item(list, 3).performClick();
        DecodeActivity decode = (DecodeActivity) Robolectric.buildActivity(DecodeActivity.class,
                shadowOf(rank).getNextStartedActivity()).setup().get();
        // The detail screen is checked against the static DecodeActivity.resBean that the tap on
        // row 3 left.
        int id = DecodeActivity.resBean.getId();
        assertEquals("Rank 4", ((TextView) decode.findViewById(R.id.tvDesName)).getText().toString());
        assertEquals(DecodeActivity.resBean.getActor(), ((TextView) decode.findViewById(R.id.tvDesActor)).getText().toString());
        // The view count uses the same id * 5379 % 99999 formula as the rank score, formatted with
        // the Look string. This bean has no description, so NoneBriefIntroduction is shown, and
        // three related items are listed.
        assertEquals(decode.getString(R.string.Look, id * 5379 % 99999), ((TextView) decode.findViewById(R.id.tvDesCount)).getText().toString());
        assertEquals(decode.getString(R.string.NoneBriefIntroduction), ((TextView) decode.findViewById(R.id.tvDesCont)).getText().toString());
        assertEquals(3, list(decode, R.id.srIntroList).getAdapter().getItemCount());
    }

    @Test
    public void suggestAndNewAnimeListTheirTags() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity suggest = open(home, R.id.ivSuggest);
        // Each screen shows a first page of ten items from its own tag.
        TestEnv.waitFor(() -> list(suggest, R.id.rvList).getAdapter().getItemCount() == 10);
        assertEquals("Suggested 1", text(list(suggest, R.id.rvList), 0, R.id.tvDecodeName));
        Activity newAnime = open(home, R.id.ivNewAnime);
        TestEnv.waitFor(() -> list(newAnime, R.id.rvList).getAdapter().getItemCount() == 10);
        assertEquals("New anime 1", text(list(newAnime, R.id.rvList), 0, R.id.tvAnimeName));
    }

    @Test
    public void sortShowsSixTabsEachWithItsTag() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity sort = open(home, R.id.ivSort);
        TabLayout tabs = sort.findViewById(R.id.tabSort);
        // The six tabs come from the tags the server lists. The chosen tab's label is #171E27, and
        // the others use the same RGB with alpha 0x59.
        TestEnv.waitFor(() -> tabs.getTabCount() == 6);
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tvStrWZ);
        assertEquals("All", first.getText().toString());
        assertEquals(Color.parseColor("#171E27"), first.getCurrentTextColor());
        tabs.getTabAt(4).select();
        // settle lets the selection listener recolour the labels before they are read.
        TestEnv.settle();
        TextView fifth = tabs.getTabAt(4).getCustomView().findViewById(R.id.tvStrWZ);
        assertEquals("Suspense", fifth.getText().toString());
        assertEquals(Color.parseColor("#171E27"), fifth.getCurrentTextColor());
        assertEquals(Color.parseColor("#59171E27"), first.getCurrentTextColor());
        // getItem(4) is expected to return the fragment the pager shows for the fifth tab. The
        // wait covers both its view being created and its list loading ten items.
        Fragment page = ((FragmentStatePagerAdapter) ((ViewPager) sort.findViewById(R.id.vpSort)).getAdapter()).getItem(4);
        TestEnv.waitFor(() -> page.getView() != null && list(page).getAdapter().getItemCount() == 10);
        assertEquals("Suspense 1", text(list(page), 0, R.id.tvSortName));
    }

    @Test
    public void sortWithFewerTagsShowsATabForEach() throws Exception {
        // Writes a two-line tab-separated tag file, starts a second ResServer from it on a free
        // port (0) and points stk.api.host there, so only the All and Girl tags are served.
        Path data = Files.createTempFile("tags", ".tsv");
        Files.write(data, List.of("tag\tGcluO7kwGw1\tSortAll001\tAll", "tag\tGcluO7kwGw1\tSortGirl02\tGirl"));
        HttpServer few = ResServer.start(0, data.toString());
        System.setProperty("stk.api.host", "http://127.0.0.1:" + few.getAddress().getPort());
        try {
            Activity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
            TabLayout tabs = sort.findViewById(R.id.tabSort);
            TestEnv.waitFor(() -> tabs.getTabCount() == 2);
            assertEquals("Girl", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvStrWZ)).getText().toString());
        } finally {
            // The second server is stopped in finally, so a failed assertion does not leave it
            // listening.
            few.stop(0);
        }
    }

    @Test
    public void withTheServerDownTheListsStayEmpty() throws Exception {
        // Called after the @Before call with true, setUp(false) leaves the server off for this
        // test.
        TestEnv.setUp(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestEnv.settle();
        assertEquals(0, list(home, R.id.rvList).getAdapter().getItemCount());
        // With no tags loaded the rank button starts nothing, so no started activity is recorded.
        home.findViewById(R.id.ivRank).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // urlId is set by hand because the button never opened the screen. The request then gets
        // no data, the list stays at 0 and the screen is not finished.
        RankActivity.urlId = TestEnv.url("/api/tag/getTagResourceList/RankList01");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        TestEnv.settle();
        assertEquals(0, list(rank, R.id.rvList).getAdapter().getItemCount());
        assertTrue(!rank.isFinishing());
    }
}
