/*
 * Holds one process-wide set of filter and sort options for the file-cleaning screens, together
 * with a results list and a controller slot. The constructor reads every option label from string
 * resources through the given context, so the first call to getInstance needs a usable context.
 * Later calls ignore their argument and return the same object.
 */
package app.filescan;

import android.content.Context;

import com.evbevan.booster.R;
import com.evbevan.booster.activity.function.toolkits.bean.TypeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import model.DuplicateGroup;

public class CleanTypeRegistry {
    public static CleanTypeRegistry instance = null;
    /**
     * The constructor reads this reference right away, while the caller still holds the context. A
     * null context makes the first getString call throw.
     */
    public final WeakReference<Context> contextRef;

    public long cacheTimeMs;
    public final List<DuplicateGroup> results;
    public ScanController controller;
    public final List<TypeBean> types;
    public final List<TypeBean> subTypes;

    public CleanTypeRegistry(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        // 600000 ms is ten minutes.
        this.cacheTimeMs = 600000L; //10min
        this.results = new ArrayList<>();
        this.types = new ArrayList<TypeBean>();
        this.subTypes = new ArrayList<TypeBean>();

        {
            Context context2 = this.contextRef.get();
            TypeBean bean = new TypeBean();
            bean.name = context2.getString(R.string.big_file_type_all);
            // The all-files entry (type 0) is the only option selected at start. Types 1 to 5
            // follow in display order, ending with other.
            bean.selected = true;
            bean.type = 0;
            this.types.add(bean);

            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_type_image);
            bean.type = 1;
            this.types.add(bean);

            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_type_audio);
            bean.type = 2;
            this.types.add(bean);

            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_type_video);
            bean.type = 3;
            this.types.add(bean);

            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_type_document);
            bean.type = 4;
            this.types.add(bean);

            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_type_other);
            bean.type = 5;
            this.types.add(bean);
        }
        {
            Context context2 = this.contextRef.get();
            // Neither sort order starts selected. Type 1 is largest first and type 2 is smallest
            // first, numbered apart from the filter types above.
            TypeBean bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_sort_size_large_first);
            bean.type = 1;
            this.subTypes.add(bean);
            bean = new TypeBean();
            bean.selected = false;
            bean.name = context2.getString(R.string.big_file_sort_size_small_first);
            bean.type = 2;
            this.subTypes.add(bean);
        }

    }
    /**
     * Builds the instance once, under the class lock. The context only counts on the first call;
     * later calls return the existing object unchanged.
     */
    public static CleanTypeRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (CleanTypeRegistry.class) {
                if (instance == null) {
                    instance = new CleanTypeRegistry(context);
                }
            }
        }
        return instance;
    }
}
