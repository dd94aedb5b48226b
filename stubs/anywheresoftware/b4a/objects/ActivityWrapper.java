// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, its layouts and their events.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.lang.reflect.Field;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(final BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
        final String event = eventName.toLowerCase(BA.cul);
        ba.vg.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                ba.processBA.raiseEvent(v, event + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** Inflates res/layout/(name in lower case) into the activity and binds its views to the module. */
    public void LoadLayout(String name, BA ba) throws Exception {
        BALayout root = ba.vg;
        // B4A loads a designer layout file. This stub looks up an Android XML layout resource
        // under the lower-cased name instead, so a name with no such resource throws here.
        int res = root.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", root.getContext().getPackageName());
        if (res == 0)
            throw new RuntimeException("Layout not found: " + name);
        int before = root.getChildCount();
        LayoutInflater.from(root.getContext()).inflate(res, root, true);
        for (int i = before; i < root.getChildCount(); i++)
            bind(ba, root.getChildAt(i));
    }

    private static void bind(BA ba, View view) throws Exception {
        if (view.getId() != View.NO_ID) {
            String id = view.getResources().getResourceEntryName(view.getId());
            try {
                Field f = ba.activity.getClass().getDeclaredField("_" + id);
                f.setAccessible(true);
                f.set(ba.activity, AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(), view));
            } catch (NoSuchFieldException e) {
                // a view that only raises events
            }
            events(ba.processBA, view, id.toLowerCase(BA.cul));
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(ba, g.getChildAt(i));
        }
    }

    private static void events(final BA processBA, View view, final String id) {
        if (processBA.subExists(id + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    processBA.raiseEvent(v, id + "_click");
                }
            });
        }
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    processBA.raiseEvent(b, id + "_checkedchange", checked);
                }
            });
        }
        if (view instanceof SpinnerWrapper.B4ASpinner) {
            ((SpinnerWrapper.B4ASpinner) view).onItemClick = new SpinnerWrapper.ItemClick() {
                public void clicked(SpinnerWrapper.B4ASpinner s, int position) {
                    processBA.raiseEvent(s, id + "_itemclick", position, s.getItemAtPosition(position));
                }
            };
        }
        if (view instanceof AutoCompleteTextView) {
            ((AutoCompleteTextView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
                    processBA.raiseEvent(parent, id + "_itemclick", String.valueOf(parent.getItemAtPosition(position)));
                }
            });
        }
        if (view instanceof EditText && processBA.subExists(id + "_textchanged")) {
            ((EditText) view).addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    processBA.raiseEvent(null, id + "_textchanged", old, s.toString());
                }
            });
        }
        if (view instanceof WebView) {
            ((WebView) view).setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView v, String url) {
                    processBA.raiseEvent(v, id + "_pagefinished", url);
                }
            });
        }
    }
}
