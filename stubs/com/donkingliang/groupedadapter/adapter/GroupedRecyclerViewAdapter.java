// Stand-in for com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter (not served):
// a grouped RecyclerView adapter, each group an optional header, its children and an optional
// footer, with only the members the app's adapters use, under the names they use. Most adapters
// override the short names (i, f, q, p, k, g, c, x, w, v); CleanVideoAdapter overrides the
// library's own names, so each short name falls back to its long name.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x7f0a0001;
    public static final int TYPE_FOOTER = 0x7f0a0002;
    public static final int TYPE_CHILD = 0x7f0a0003;

    /** mContext */
    public Context e;
    public Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        this.e = context;
        this.mContext = context;
    }

    /** getGroupCount */
    public int i() {
        return getGroupCount();
    }

    public int getGroupCount() {
        return 0;
    }

    /** getChildrenCount */
    public int f(int groupPosition) {
        return getChildrenCount(groupPosition);
    }

    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    /** hasHeader */
    public boolean q(int groupPosition) {
        return hasHeader(groupPosition);
    }

    public boolean hasHeader(int groupPosition) {
        return false;
    }

    /** hasFooter */
    public boolean p(int groupPosition) {
        return hasFooter(groupPosition);
    }

    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /** getHeaderLayout */
    public int k(int viewType) {
        return getHeaderLayout(viewType);
    }

    public int getHeaderLayout(int viewType) {
        return 0;
    }

    /** getFooterLayout */
    public int g(int viewType) {
        return getFooterLayout(viewType);
    }

    public int getFooterLayout(int viewType) {
        return 0;
    }

    /** getChildLayout */
    public int c(int viewType) {
        return getChildLayout(viewType);
    }

    public int getChildLayout(int viewType) {
        return 0;
    }

    /** onBindHeaderViewHolder */
    public void x(BaseViewHolder holder, int groupPosition) {
        onBindHeaderViewHolder(holder, groupPosition);
    }

    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /** onBindFooterViewHolder */
    public void w(BaseViewHolder holder, int groupPosition) {
        onBindFooterViewHolder(holder, groupPosition);
    }

    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /** onBindChildViewHolder */
    public void v(BaseViewHolder holder, int groupPosition, int childPosition) {
        onBindChildViewHolder(holder, groupPosition, childPosition);
    }

    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }

    private int groupSize(int groupPosition) {
        return (q(groupPosition) ? 1 : 0) + f(groupPosition) + (p(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < i(); g++) {
            count += groupSize(g);
        }
        return count;
    }

    /** groupPosition and childPosition (-1 header, -2 footer) of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < i(); g++) {
            int size = groupSize(g);
            if (position < start + size) {
                int offset = position - start;
                if (q(g)) {
                    if (offset == 0) {
                        return new int[]{g, -1};
                    }
                    offset--;
                }
                if (offset < f(g)) {
                    return new int[]{g, offset};
                }
                return new int[]{g, -2};
            }
            start += size;
        }
        return new int[]{-1, -1};
    }

    public int judgeType(int position) {
        int[] place = locate(position);
        return place[1] == -1 ? TYPE_HEADER : place[1] == -2 ? TYPE_FOOTER : TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? k(viewType) : viewType == TYPE_FOOTER ? g(viewType) : c(viewType);
        return new BaseViewHolder(LayoutInflater.from(e).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == -1) {
            x(holder, place[0]);
        } else if (place[1] == -2) {
            w(holder, place[0]);
        } else {
            v(holder, place[0], place[1]);
        }
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            start += groupSize(g);
        }
        return start;
    }

    /** getPositionForGroupHeader: -1 when the group has no header. */
    public int o(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= i() || !q(groupPosition)) {
            return -1;
        }
        return groupStart(groupPosition);
    }

    /** getPositionForChild: -1 when there is no such child. */
    public int n(int groupPosition, int childPosition) {
        if (groupPosition < 0 || groupPosition >= i() || childPosition < 0 || childPosition >= f(groupPosition)) {
            return -1;
        }
        return groupStart(groupPosition) + (q(groupPosition) ? 1 : 0) + childPosition;
    }

    public int getPositionForGroupHeader(int groupPosition) {
        return o(groupPosition);
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        return n(groupPosition, childPosition);
    }

    public void notifyChildrenInserted(int groupPosition) {
        s(groupPosition);
    }

    public void notifyChildrenRemoved(int groupPosition) {
        t(groupPosition);
    }

    /** notifyChildrenInserted: the group's children are shown again; the whole list is redrawn. */
    public void s(int groupPosition) {
        notifyDataSetChanged();
    }

    /** notifyChildrenRemoved: the group's children went out of view; the whole list is redrawn. */
    public void t(int groupPosition) {
        notifyDataSetChanged();
    }

    /** notifyDataChanged */
    public void u() {
        notifyDataSetChanged();
    }
}
