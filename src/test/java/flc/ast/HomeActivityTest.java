/*
 * Clicks the three bottom tabs of HomeActivity in turn and then the first again. After each click
 * it checks that only that tab's fragment is visible and that the tab is selected. The final count
 * of three fragments shows that switching reuses fragments instead of adding new ones.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cfymh.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.MainFragment;
import flc.ast.fragment.PaperFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachTabShowsItsFragmentAlone() throws Exception {
        TestEnv.setUp(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.tvMain, R.id.tvPaper, R.id.tvCamera};
        Class<?>[] shown = {MainFragment.class, PaperFragment.class, CameraFragment.class};
        // Ending on 0 again checks that a fragment already created is shown once more.
        for (int i : new int[]{0, 1, 2, 0}) {
            home.findViewById(tabs[i]).performClick();
            TestEnv.settle();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                assertEquals(shown[i].isInstance(fragment), fragment.isVisible());
            }
            assertTrue(home.findViewById(tabs[i]).isSelected());
        }
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
    }
}
