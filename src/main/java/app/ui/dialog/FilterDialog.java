package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.booster.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;
import listener.ListEventListener;
import app.boost.ResourceUtils;

/**
 * Six file-type filter rows in fixed order; row i is filter type i (all, then the file type
 * groups), the labels of the big-file and duplicate screens.
 */
public class FilterDialog extends BaseDialog {

    public List<ViewGroup> groups = new ArrayList<>();
    public int filterType;

    public ListEventListener listener;

    public FilterDialog(@NonNull Context context, int filterType, ListEventListener listener) {
        super(context, R.style.dialog_style);
        this.filterType = filterType;
        this.listener = listener;
    }

    @Override
    public DialogConfig createConfig() {
        DialogConfig config = new DialogConfig();
        // The layout must hold layout1 to layout6, each with a txt_lable text and an image_hook
        // view, or initViews fails on a null view.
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
        groups.add(findViewById(R.id.layout1));
        groups.add(findViewById(R.id.layout2));
        groups.add(findViewById(R.id.layout3));
        groups.add(findViewById(R.id.layout4));
        groups.add(findViewById(R.id.layout5));
        groups.add(findViewById(R.id.layout6));

        // Same order as the rows and as the filter types of BigFileManager, so names[i] labels
        // filter type i.
        int[] names = {R.string.big_file_type_all, R.string.big_file_type_image, R.string.big_file_type_audio, R.string.big_file_type_video, R.string.big_file_type_document, R.string.big_file_type_other};
        for (int i = 0; i < groups.size(); i++) {
            ((TextView) groups.get(i).findViewById(R.id.txt_lable)).setText(ResourceUtils.getString(names[i]));
            groups.get(i).setVisibility(View.VISIBLE);
            // The tag carries the row index, which the click handler turns back into the filter
            // type.
            groups.get(i).setTag(i);
            groups.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The new type is stored before the listener is told, so onFilterChanged
                    // receives the picked row, not the old one.
                    selectFilterType((Integer) view.getTag());
                    if (listener != null) {
                        listener.onFilterChanged(filterType);
                    }
                    dismiss();
                }
            });
        }
        // Marks the type given to the constructor; a value outside 0 to 5 leaves every row
        // unmarked.
        selectFilterType(filterType);
    }

    public void selectFilterType(int type) {
        filterType = type;
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).findViewById(R.id.image_hook).setBackgroundResource(i == type ? R.drawable.ic_circle_yes : R.drawable.ic_circle_no);
        }
    }
}
