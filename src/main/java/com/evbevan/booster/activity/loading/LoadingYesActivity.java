/*
 * Result screen for a scan that found junk. It reads the total byte size passed through open,
 * shows it as a number and a unit from SizeUtils.formatSize, and offers two choices. Tapping the
 * junk row opens CleanActivity and tapping Skip opens MainActivity. Each path logs an event first
 * and finishes this screen afterwards. initData has nothing to do because all setup happens in
 * initViews.
 */
package com.evbevan.booster.activity.loading;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.appclean.CleanActivity;
import com.evbevan.booster.activity.main.MainActivity;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.databinding.ActivityAutoscanCompleteyesBinding;

import util.SizeUtils;

public class LoadingYesActivity extends BaseActivity {

    public ActivityAutoscanCompleteyesBinding binding;

    public long totalSize;

    /**
     * The size goes under the "totalSize" extra, the same key initViews reads back.
     */
    public static void open(Context context, long totalSize) {
        Intent intent = new Intent(context, LoadingYesActivity.class);
        intent.putExtra("totalSize", totalSize);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_autoscan_completeyes, null, false);
        // Each lookup sets id first, so the exception names the first missing view, and all seven
        // must exist before the binding is built.
        int id = R.id.img_junk;
        ImageView imageView = (ImageView) view.findViewById(R.id.img_junk);
        if (imageView != null) {
            id = R.id.ll_junk_row;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_junk_row);
            if (linearLayout != null) {
                id = R.id.rl_title_bar;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
                if (relativeLayout != null) {
                    id = R.id.tv_clean_junk;
                    TextView textView1 = (TextView) view.findViewById(R.id.tv_clean_junk);
                    if (textView1 != null) {
                        id = R.id.tv_junk_size;
                        TextView textOne = (TextView) view.findViewById(R.id.tv_junk_size);
                        if (textOne != null) {
                            id = R.id.tv_skip;
                            TextView textTwo = (TextView) view.findViewById(R.id.tv_skip);
                            if (textTwo != null) {
                                id = R.id.tv_junk_unit;
                                TextView textThree = (TextView) view.findViewById(R.id.tv_junk_unit);
                                if (textThree != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new ActivityAutoscanCompleteyesBinding(root, imageView, linearLayout,
                                            relativeLayout, textView1, textOne, textTwo, textThree);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {

        SizeUtils.logEvent("atcleanup_page");

        ImmersionBar.with(LoadingYesActivity.this)
                .statusBarDarkFont(true, 1f)
                .init();

        ((ViewGroup.MarginLayoutParams)binding.relativeLayout.getLayoutParams()).setMargins(0,SizeUtils.getStatusBarHeight(LoadingYesActivity.this),0,0);

        // An intent without the extra yields 0L, which is then formatted like any other size.
        totalSize = getIntent().getLongExtra("totalSize",0L);
        // Element 0 fills tv_junk_size and element 1 fills tv_junk_unit, so formatSize must return
        // at least two parts.
        String[] sizeParts = SizeUtils.formatSize(totalSize);
        binding.textOne.setText(sizeParts[0]);
        binding.textThree.setText(sizeParts[1]);

        binding.textTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("atcleanupskip.btn");

                MainActivity.open(LoadingYesActivity.this);
                finish();
            }
        });
        // The whole junk row is the clean button, not just its text.
        binding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SizeUtils.logEvent("atcleanup.btn");

                CleanActivity.open(LoadingYesActivity.this);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

}
