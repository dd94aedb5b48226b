// Stand-in for the B4A runtime's AutoCompleteEditTextWrapper: a field that offers matching items as it is typed.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AutoCompleteEditTextWrapper extends EditTextWrapper {
    public void SetItems(BA ba, List items) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < items.getSize(); i++)
            names.add(String.valueOf(items.Get(i)));
        EditText view = getObject();
        ((AutoCompleteTextView) view).setAdapter(new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_dropdown_item_1line, names));
    }
}
