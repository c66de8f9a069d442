// Stand-in for B4A's ListViewWrapper (outside code): single-line items; raises ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> items = new ArrayList<Object>();
    private int textColor = 0xFF000000;
    private ArrayAdapter<Object> adapter;

    @Override
    protected ListView createView(BA ba) { return new ListView(ba.context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        adapter = new ArrayAdapter<Object>(getObject().getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = (TextView) super.getView(position, convertView, parent);
                t.setTextColor(textColor);
                return t;
            }
        };
        getObject().setAdapter(adapter);
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position));
            }
        });
    }
    public void AddSingleLine(CharSequence text) { items.add(text); adapter.notifyDataSetChanged(); }
    public Object GetItem(int index) { return items.get(index); }
    public void Clear() { items.clear(); adapter.notifyDataSetChanged(); }
    public void setTextColor(int color) { textColor = color; adapter.notifyDataSetChanged(); }
}
