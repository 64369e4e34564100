package com.evbevan.booster.activity.function.toolkits.bigfile;

import android.content.Context;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.FileBean;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import bigfile.BigFileScanner;

/**
 * Lazily created singleton holding the big-file filter and sort choices, the shown file list and
 * the active scanner.
 */
public class BigFileManager {
    public static BigFileManager instance = null;
    /**
     * Held weakly, so the singleton alone does not keep the context from being collected.
     */
    public final WeakReference<Context> contextRef;

    /**
     * The scan is stopped after this many ms; 600000 ms is 10 minutes.
     */
    public long scanDelay;
    public final List<FileBean> fileList;
    public BigFileScanner scanner;
    public final List<TypeBean> filterTypes;
    public final List<TypeBean> sortTypes;

    public BigFileManager(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        this.scanDelay = 600000L;
        this.fileList = new ArrayList<>();
        this.filterTypes = new ArrayList<>();
        this.sortTypes = new ArrayList<>();

        // Read once, while the constructor's own argument still holds the context.
        Context context2 = this.contextRef.get();
        // Filter types 0 to 5 in the order of the filter labels: all, then the file type groups.
        int[] names = {R.string.big_file_type_all, R.string.big_file_type_image, R.string.big_file_type_audio, R.string.big_file_type_video, R.string.big_file_type_document, R.string.big_file_type_other};
        for (int i = 0; i < names.length; i++) {
            TypeBean bean = new TypeBean();
            bean.name = context2.getString(names[i]);
            // Filter 0, all, starts selected.
            bean.selected = i == 0;
            bean.type = i;
            this.filterTypes.add(bean);
        }
        // Sort types: 0 name a-z, 1 name z-a, 2 largest first, 3 smallest first.
        for (int i = 0; i < 4; i++) {
            TypeBean bean = new TypeBean();
            // Sort 2, largest first, starts selected, matching BigFileComparator's fallback.
            bean.selected = i == 2;
            bean.type = i;
            this.sortTypes.add(bean);
        }
    }

    /**
     * Only the first caller's context is kept; later contexts are ignored.
     */
    public static BigFileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BigFileManager.class) {
                if (instance == null) {
                    instance = new BigFileManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Valid indexes are 0 to 5; others throw IndexOutOfBoundsException.
     */
    public TypeBean getFilterType(int index) {
        return filterTypes.get(index);
    }

    /**
     * Valid indexes are 0 to 3; others throw IndexOutOfBoundsException.
     */
    public TypeBean getSortType(int index) {
        return sortTypes.get(index);
    }
}
