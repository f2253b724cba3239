package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    public void tabsShowTheirFragments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof MainFragment);
        home.findViewById(R.id.tvPaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
    }
}
