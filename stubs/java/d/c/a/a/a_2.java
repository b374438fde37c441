/*
 * Stand-in for the adapter library that the list pages call by this name, which no registry here
 * serves: a RecyclerView adapter over a list, each row inflated from one layout.
 */
package d.c.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import d.c.a.a.c.c_2;

public abstract class a_2<T> extends RecyclerView.Adapter<c_2> {
    protected final Context context;
    protected final int layoutId;
    protected final List<T> datas;

    public a_2(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public c_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new c_2(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public abstract void onBindViewHolder(c_2 holder, int position);

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
