/*
 * Stand-in for the adapter library's view holder, called by this name, which no registry here
 * serves: the row's view in b_4, and a(id, text) to set one of its TextViews.
 */
package d.c.a.a.c;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class c_2 extends RecyclerView.ViewHolder {
    public final View b_4;

    public c_2(Context context, View itemView) {
        super(itemView);
        b_4 = itemView;
    }

    public void a(int viewId, String text) {
        ((TextView) b_4.findViewById(viewId)).setText(text);
    }
}
