/*
 * Stand-in for the data binding library's DataBindingUtil (the library is not served): sets the
 * layout and returns the app's binding class that data binding names after the layout
 * (activity_notification -> <package>.databinding.ActivityNotificationBinding).
 */
package android.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder name = new StringBuilder(activity.getPackageName()).append(".databinding.");
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_"))
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        try {
            // Unlike the library's generated mapper, this stub finds the binding by class name and
            // needs a constructor taking only the root view.
            return (T) Class.forName(name.append("Binding").toString()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding class " + name, e);
        }
    }
}
