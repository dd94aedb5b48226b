// Stand-in for the B4A runtime's ListViewWrapper: a scrolling list.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {
    public static class SimpleListView extends ListView {
        public SimpleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
