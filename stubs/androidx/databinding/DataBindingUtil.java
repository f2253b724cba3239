// Stand-in for the androidx data binding runtime (not served by any registry). The real one finds
// a layout's binding through a mapper generated for the app; this one derives the generated name
// the same way: layout activity_foo_bar -> flc.ast.databinding.ActivityFooBarBindingImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        StringBuilder name = new StringBuilder(BINDING_PACKAGE);
        for (String part : inflater.getContext().getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // Always passes a null component, where the library passes its default component,
            // which is null unless set through setDefaultComponent, a method this class does not
            // offer.
            return (T) Class.forName(name + "BindingImpl").getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + name, e);
        }
    }
}
