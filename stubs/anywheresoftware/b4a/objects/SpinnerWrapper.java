// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    interface ItemClick {
        void clicked(B4ASpinner spinner, int position);
    }

    /** A Spinner whose choice by the user (setSelection) raises ItemClick, and whose choice by code does not. */
    public static class B4ASpinner extends Spinner {
        final ArrayAdapter<String> adapter;
        ItemClick onItemClick;
        boolean byCode;
        float textSize = 14;

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs, android.R.attr.spinnerStyle, Spinner.MODE_DIALOG);
            adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return sized(super.getView(position, convertView, parent));
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    return sized(super.getDropDownView(position, convertView, parent));
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(adapter);
        }

        /** An item view, shown or dropped down, in the spinner's text size. */
        View sized(View item) {
            ((TextView) item).setTextSize(textSize);
            return item;
        }

        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            if (!byCode && onItemClick != null)
                onItemClick.clicked(this, position);
        }
    }

    /** The first item added becomes the chosen one at once, laid out or not (hidden spinners too). */
    public void Add(String item) {
        getObject().adapter.add(item);
        if (getSize() == 1)
            setSelectedIndex(0);
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            Add(String.valueOf(items.Get(i)));
    }

    public void Clear() {
        getObject().adapter.clear();
    }

    public int getSize() {
        return getObject().adapter.getCount();
    }

    public String GetItem(int index) {
        return getObject().adapter.getItem(index);
    }

    public int IndexOf(String item) {
        return getObject().adapter.getPosition(item);
    }

    /** The chosen item, or "" when the list is empty. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : GetItem(i);
    }

    public int getSelectedIndex() {
        return getSize() == 0 ? -1 : getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        B4ASpinner s = getObject();
        s.byCode = true;
        try {
            s.setSelection(index);
        } finally {
            s.byCode = false;
        }
    }

    public float getTextSize() {
        return getObject().textSize;
    }

    public void setTextSize(float size) {
        getObject().textSize = size;
        getObject().adapter.notifyDataSetChanged();
    }
}
