/*
 * Dialog that lets the user pick a SoryType sort order from six rows grouped in three pairs.
 * initViews labels each pair and shows or hides it according to the showFirst, showSecond and
 * showThird flags. It tags row i with SoryType.values()[i] and checks the row for the current
 * sortType. Tapping a row checks it, stores its type in sortType, reports it to the listener and
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;
import com.evbevan.booster.constants.eenum.SoryType;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;
import listener.ListEventListener;
import app.boost.ResourceUtils;

public class SortDialog extends BaseDialog {

    /**
     * Rows in the order of the SoryType constants: the tag of row i is the i-th constant.
     */
    public List<ViewGroup> groups = new ArrayList<>();
    public SoryType sortType;

    public ListEventListener listener;

    /**
     * Flags for the first (layout1–2), second (layout3–4) and third (layout5–6) row pairs.
     */
    public boolean showSecond = true;
    public boolean showFirst = true;
    public boolean showThird = true;

    public SortDialog(@NonNull Context context, SoryType sortType, ListEventListener listener) {
        super(context, R.style.dialog_style);
        this.sortType = sortType;
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        config.layoutId = R.layout.dialog_video_sort;
        config.fullWidth = true;
        config.fullHeight = false;
        config.gravity = Gravity.CENTER;
        config.cancelable = true;
        config.canceledOnTouchOutside = true;

        return config;
    }

    @Override
    public void initViews() {
        ViewGroup sizeBig = findViewById(R.id.layout1);
        ViewGroup sizeSmall = findViewById(R.id.layout2);
        ViewGroup date1 = findViewById(R.id.layout3);
        ViewGroup date2 = findViewById(R.id.layout4);
        ViewGroup name1 = findViewById(R.id.layout5);
        ViewGroup name2 = findViewById(R.id.layout6);

        groups.add(sizeBig);
        groups.add(sizeSmall);
        groups.add(date1);
        groups.add(date2);
        groups.add(name1);
        groups.add(name2);

        // A hidden pair is only set to GONE; it is still tagged and given a listener below, and
        // selectSortType can still mark it.
        if (showFirst) {
            ((TextView) sizeBig.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.func_v1_sort_small));
            ((TextView) sizeSmall.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.func_v1_sort_big));
            sizeBig.setVisibility(View.VISIBLE);
            sizeSmall.setVisibility(View.VISIBLE);
        } else {
            sizeBig.setVisibility(View.GONE);
            sizeSmall.setVisibility(View.GONE);
        }

        if (showSecond) {
            ((TextView) date1.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.datum_date_desc));
            ((TextView) date2.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.datum_date_asc));
            date1.setVisibility(View.VISIBLE);
            date2.setVisibility(View.VISIBLE);
        } else {
            date1.setVisibility(View.GONE);
            date2.setVisibility(View.GONE);
        }

        if (showThird) {
            name1.setVisibility(View.GONE);
            ((TextView) name1.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.function_title_upload_title));
            name2.setVisibility(View.GONE);
            ((TextView) name2.findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(R.string.func_v1_sort_name_desc));
            name1.setVisibility(View.VISIBLE);
            name2.setVisibility(View.VISIBLE);
        }else{
            name1.setVisibility(View.GONE);
            name2.setVisibility(View.GONE);
        }

        // The enum must have at least six constants, in row order, or the loop below throws on the
        // missing index; extra constants get no row.
        SoryType[] soryTypes = SoryType.values();

        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setTag(soryTypes[i]);
            groups.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // selectSortType stores the tapped type in sortType before the listener is
                    // told, so the callback receives the new value.
                    SoryType type = (SoryType) view.getTag();
                    selectSortType(type);
                    if (listener != null) {
                        listener.onSortTypeChanged(sortType);
                    }
                    dismiss();
                }
            });
        }
        selectSortType(sortType);
    }

    public void selectSortType(SoryType sort) {
        for (int i = 0; i < groups.size(); i++) {
            // Tags hold enum constants, so an identity comparison matches them. A sort with no
            // row, such as null, checks nothing and leaves sortType unchanged.
            if (groups.get(i).getTag() == sort) {
                sortType = sort;
                groups.get(i).findViewById(R.id.image_hook).setBackgroundResource(R.drawable.ic_circle_yes);
            } else {
                groups.get(i).findViewById(R.id.image_hook).setBackgroundResource(R.drawable.ic_circle_no);
            }
        }
    }

    /**
     * Only stores the flags, which initViews reads, so calling this after initViews has run does
     * not change rows already built.
     */
    public void setSectionVisibility(boolean showFirst, boolean showSecond, boolean showThird) {
        this.showSecond = showSecond;
        this.showFirst = showFirst;
        this.showThird = showThird;
    }
}
