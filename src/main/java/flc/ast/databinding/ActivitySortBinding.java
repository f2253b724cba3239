package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivitySortBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager a;
    @NonNull
    public final TabLayout b;
    @NonNull
    public final StkEvent1Container c;
    @NonNull
    public final TextView d;
    public ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager a, TabLayout b, StkEvent1Container c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
