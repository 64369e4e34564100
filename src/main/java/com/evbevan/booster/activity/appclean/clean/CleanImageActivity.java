/*
 * Shows the image files passed in through the intent, grouped by day in a three-column grid, and
 * lets the user check some and delete them. initViews loads and time-sorts allFiles, wires the
 * adapter's check callbacks to the shared selected list and its running byte total, and wires the
 * delete button to a confirm dialog. initData builds the day groups from a copy of allFiles on a
 * background executor and hands them to the adapter on the main thread. A new sort reorders
 * allFiles and reruns initData, and a finished deletion removes the selected files from allFiles,
 * resets the selection and reruns it too, so every grouping pass starts from allFiles.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.evbevan.booster.R;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.function.minerex.bean.SearchForFileBean;
import com.evbevan.booster.activity.function.minerex.bean.SpecificInfo;
import com.evbevan.booster.adpater.CleanImageAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityCleanimageBinding;

import event.EventTracker;
import listener.ListEventListener;
import callback.ConfirmCallback;
import callback.CleanCallback;
import util.SizeUtils;
import comparator.NameAscComparator;
import comparator.NameDescComparator;
import comparator.SizeAscComparator;
import comparator.SizeDescComparator;
import comparator.TimeAscComparator;
import comparator.TimeDescComparator;
import app.ui.dialog.PromptDialog;
import app.ui.dialog.SortDialog;
import model.AppGroup;
import result.CleanResult;
import scan.FileCleanManager;
import app.boost.AppExecutors;
import app.boost.FileUtils;
import app.boost.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CleanImageActivity extends BaseActivity {
   /**
    * Every file this screen shows, in the current sort order; initData groups a copy of it, so
    * this order sets both the order of the day groups and the order of files inside each group.
    */
   public List<SearchForFileBean> allFiles = new ArrayList();
   public CleanImageAdapter adapter;
   public ActivityCleanimageBinding binding;
   /**
    * Day groups from the last grouping pass that was kept; onGroupChecked reads the tapped group
    * from this list by the position the adapter reports.
    */
   public List<AppGroup> groups = new ArrayList();
   /**
    * Main-thread handler that brings the grouping result and the clean callback's view work back
    * onto the UI thread.
    */
   public Handler handler = new Handler(Looper.getMainLooper());
   public boolean isAll;
   /**
    * Starts as Time to match the TimeAscComparator sort done in initViews, and is handed to the
    * sort dialog as its preselection.
    */
   public SoryType sortType = SoryType.Time;
   /**
    * Sum in bytes of the sizes in selected, kept in step by adding or subtracting a file's size
    * exactly when it enters or leaves selected; reset to 0 after a clean.
    */
   public long total;
   /**
    * Files checked for deletion; each file appears at most once because every add is guarded by a
    * contains check.
    */
   public List<SearchForFileBean> selected = new ArrayList();

   /**
    * Static and taking the activity so the anonymous listeners can call it. With nothing selected
    * it shows the plain delete label and disables the button; otherwise it enables the button and
    * appends a space and the two strings SizeUtils.formatSize returns for total, back to back.
    */
   public static void updateDeleteButton(CleanImageActivity activity) {
      if (activity.selected.isEmpty()) {
         activity.binding.titleText.setText(ResourceUtils.getString(R.string.delete));
         activity.binding.titleText.setEnabled(false);
         activity.binding.titleText.setBackgroundResource(R.drawable.btn_disable_shape);
      } else {
         String[] sizeParts = SizeUtils.formatSize(activity.total);
         StringBuilder text = new StringBuilder();
         text.append(ResourceUtils.getString(R.string.delete));
         text.append(" ");
         text.append(sizeParts[0]);
         text.append(sizeParts[1]);
         activity.binding.titleText.setText(text.toString());
         activity.binding.titleText.setEnabled(true);
         activity.binding.titleText.setBackgroundResource(R.drawable.btn_bg);
      }

   }

   @Override
   public View createContentView() {
      View view = LayoutInflater.from(this).inflate(R.layout.activity_cleanimage, null, false);
      // binds every required view and reports the first one that is missing
      int missingId = R.id.iv_back;
      ImageView leftIcon = (ImageView) view.findViewById(R.id.iv_back);
      if (leftIcon != null) {
         missingId = R.id.iv_select_all;
         ImageView rightIcon = (ImageView) view.findViewById(R.id.iv_select_all);
         if (rightIcon != null) {
            missingId = R.id.recycler_list;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_list);
            if (recyclerView != null) {
               missingId = R.id.rl_title_bar;
               RelativeLayout bottomBar = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
               if (bottomBar != null) {
                  missingId = R.id.tv_clean_button;
                  TextView titleText = (TextView) view.findViewById(R.id.tv_clean_button);
                  if (titleText != null) {
                     missingId = R.id.tv_title;
                     TextView summaryText = (TextView) view.findViewById(R.id.tv_title);
                     if (summaryText != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new ActivityCleanimageBinding(root, leftIcon, rightIcon, recyclerView, bottomBar, titleText, summaryText);
                        return root;
                     }
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public void initViews() {
      ImmersionBar.with(this).statusBarDarkFont(true, 1.0F).init();
      // Pushes the bar down by the status bar height so it starts below the status bar.
      int statusBarHeight = SizeUtils.getStatusBarHeight(this);
      ((ViewGroup.MarginLayoutParams)this.binding.bottomBar.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
      this.binding.leftIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CleanImageActivity.this.onBackPressed();
         }
      });
      TextView summaryText = this.binding.summaryText;
      StringBuilder summary = new StringBuilder();
      summary.append(ResourceUtils.getString(R.string.images));
      summary.append(" ");
      summary.append(ResourceUtils.getString(R.string.clean));
      summaryText.setText(summary.toString());
      this.binding.rightIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            CleanImageActivity.this.isAll ^= true;
            // Opens the sort dialog; ShowSelectDialog shows nothing when there are no files.
            CleanImageActivity.this.ShowSelectDialog();
         }
      });
      // The extra is written by open under the same key; with no extra the list stays empty, so
      // grouping yields no groups and the grid stays empty.
      SpecificInfo info = this.getIntent().getParcelableExtra("specificInfo");
      if (info != null) {
         this.allFiles.addAll(info.files);
      }

      // Sorted once here so the first grouping pass sees files in the order the default sortType
      // stands for.
      Collections.sort(this.allFiles, new TimeAscComparator());
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.adapter = new CleanImageAdapter(this);
      this.binding.recyclerView.setAdapter(this.adapter);
      // Both callbacks read the checked state already stored on the bean or group rather than
      // flipping it, and only mirror that state into selected and total before refreshing the
      // button.
      this.adapter.listener = new ListEventListener() {
         @Override
         public void onItemChecked(SearchForFileBean bean) {
            // The contains checks make repeated reports harmless: a 2,000-byte file reported
            // checked twice is added once, leaving total at 2,000.
            if (bean.checked && !CleanImageActivity.this.selected.contains(bean)) {
               CleanImageActivity.this.selected.add(bean);
               CleanImageActivity.this.total += bean.size;
            } else if (!bean.checked && CleanImageActivity.this.selected.contains(bean)) {
               CleanImageActivity.this.selected.remove(bean);
               CleanImageActivity.this.total -= bean.size;
            }

            CleanImageActivity.updateDeleteButton(CleanImageActivity.this);
         }

         @Override
         public void onGroupChecked(int position) {
            // The position indexes groups, whose contents the adapter's own list copies each time
            // a pass is kept.
            AppGroup group = CleanImageActivity.this.groups.get(position);
            List<SearchForFileBean> files = group.files;
            // Checking a group adds each of its files not yet selected, and unchecking removes
            // each one that is. Example: files of 1, 2 and 3 KB with the 2 KB one already
            // selected; checking the group adds only 1 and 3, so total grows by 4 KB, not 6.
            if (group.allChecked) {
               Iterator<SearchForFileBean> iterator = files.iterator();

               // The inner do-while skips files needing no change; the method returns only once
               // the iterator runs out, refreshing the button once per call.
               while(true) {
                  SearchForFileBean bean;
                  do {
                     if (!iterator.hasNext()) {
                        CleanImageActivity.updateDeleteButton(CleanImageActivity.this);
                        return;
                     }

                     bean = iterator.next();
                  } while(CleanImageActivity.this.selected.contains(bean));

                  CleanImageActivity.this.selected.add(bean);
                  CleanImageActivity.this.total += bean.size;
               }
            } else {
               Iterator<SearchForFileBean> iterator = files.iterator();

               while(true) {
                  SearchForFileBean bean;
                  do {
                     if (!iterator.hasNext()) {
                        CleanImageActivity.updateDeleteButton(CleanImageActivity.this);
                        return;
                     }

                     bean = iterator.next();
                  } while(!CleanImageActivity.this.selected.contains(bean));

                  CleanImageActivity.this.selected.remove(bean);
                  CleanImageActivity.this.total -= bean.size;
               }
            }
         }
      };
      // Replaces the linear manager set above with a three-column grid built on the adapter.
      GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, this.adapter);
      this.binding.recyclerView.setLayoutManager(layoutManager);
      this.binding.titleText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            (new PromptDialog(CleanImageActivity.this, new ConfirmCallback() {
               @Override
               public void onConfirm() {
                  // The clean starts only after the user confirms; an exception while starting it
                  // is printed and the selection is left as it was.
                  try {
                     FileCleanManager.getInstance().clean(CleanImageActivity.this.selected, new CleanCallback() {
                        @Override
                        public void onCleaned(CleanResult result, SpecificInfo info) {
                           // allFiles loses exactly the cleaned files, so the next grouping pass
                           // sees only what is left.
                           CleanImageActivity.this.allFiles.removeAll(CleanImageActivity.this.selected);
                           CleanImageActivity.this.selected.clear();
                           CleanImageActivity.this.total = 0L;
                           // Posted to the main handler so the view work runs on the UI thread
                           // whichever thread delivers onCleaned.
                           CleanImageActivity.this.handler.post(new Runnable() {
                              @Override
                              public void run() {
                                 EventTracker.post("event_appclean_nofity");
                                 CleanImageActivity.updateDeleteButton(CleanImageActivity.this);
                                 // Regrouping the trimmed list drops any day whose files were all
                                 // deleted, since a group is only created for a file that is
                                 // present.
                                 CleanImageActivity.this.initData();
                              }
                           });
                        }
                     });
                  } catch (Exception exception) {
                     exception.printStackTrace();
                  }

               }
            })).show();
         }
      });
   }

   @Override
   public void initData() {
      // Cleared on the calling thread before the background pass, which groups its own copy of
      // allFiles into its own list; that list then replaces groups.
      this.groups.clear();
      // Snapshot taken on the calling thread before the work is handed off; it is also what the
      // posted result is checked against.
      final List<SearchForFileBean> files = new ArrayList<>(this.allFiles);
      final List<AppGroup> passGroups = new ArrayList<>();
      AppExecutors.Holder.INSTANCE.execute(new Runnable() {
         @Override
         public void run() {
            Iterator<SearchForFileBean> fileIterator = files.iterator();

            // The outer loop body runs once: the inner loop consumes every file, then the result
            // is posted and the method returns.
            while(true) {
               SearchForFileBean bean;
               long dayTime;
               // collects the files into groups that share the same date key
               while(fileIterator.hasNext()) {
                  bean = fileIterator.next();
                  dayTime = FileUtils.getDayStart(bean.time);
                  boolean found = false;
                  // Linear search over the groups built so far. Groups are created in the order
                  // their first file appears, so files on days A, B, A give group A with two
                  // files, then group B with one.
                  Iterator<AppGroup> groupIterator = passGroups.iterator();

                  while(groupIterator.hasNext()) {
                     AppGroup group = groupIterator.next();
                     if (group.time == dayTime) {
                        found = true;
                        group.totalSize += bean.size;
                        // selectedSize counts only files already checked when grouping, while
                        // totalSize counts every file.
                        if (bean.checked) {
                           group.selectedSize += bean.size;
                        }

                        group.files.add(bean);
                        break;
                     }
                  }

                  // The first file of a new day starts a group, seeding its totals the same way
                  // the match branch adds to them.
                  if (!found) {
                     AppGroup group = new AppGroup();
                     group.totalSize = bean.size;
                     if (bean.checked) {
                        group.selectedSize = bean.size;
                     }

                     group.time = dayTime;
                     group.files.add(bean);
                     passGroups.add(group);
                  }
               }

               // The adapter's list is swapped on the main thread because views may only be
               // touched there. A pass whose copy no longer matches allFiles is dropped.
               CleanImageActivity.this.handler.post(new Runnable() {
                  @Override
                  public void run() {
                     CleanImageAdapter imageAdapter = CleanImageActivity.this.adapter;
                     // List.equals compares elements pairwise in order, so a re-sort made after
                     // this pass started also counts as a mismatch; only the later pass's result
                     // is kept.
                     if (imageAdapter != null && files.equals(CleanImageActivity.this.allFiles)) {
                        // The field now points at this pass's list, and the adapter's own list is
                        // refilled in place rather than replaced.
                        List<AppGroup> groups = CleanImageActivity.this.groups = passGroups;
                        imageAdapter.groups.clear();
                        imageAdapter.groups.addAll(groups);
                        imageAdapter.notifyDataChanged();
                     }

                  }
               });
               return;
            }
         }
      });
   }

   /**
    * Does nothing when there are no files. A chosen type reorders allFiles in place and regroups
    * it, so with size descending the day holding the largest file becomes the first group.
    */
   public void ShowSelectDialog() {
      if (!this.allFiles.isEmpty()) {
         SortDialog dialog = new SortDialog(this, this.sortType, new ListEventListener() {
            @Override
            public void onSortTypeChanged(SoryType type) {
               CleanImageActivity.this.sortType = type;
               // A type outside these six leaves the order as it is but still regroups.
               if (CleanImageActivity.this.sortType == SoryType.Time) {
                  Collections.sort(CleanImageActivity.this.allFiles, new TimeAscComparator());
               } else if (CleanImageActivity.this.sortType == SoryType.Time_Reverse) {
                  Collections.sort(CleanImageActivity.this.allFiles, new TimeDescComparator());
               } else if (CleanImageActivity.this.sortType == SoryType.Size) {
                  Collections.sort(CleanImageActivity.this.allFiles, new SizeAscComparator());
               } else if (CleanImageActivity.this.sortType == SoryType.Size_Reverse) {
                  Collections.sort(CleanImageActivity.this.allFiles, new SizeDescComparator());
               } else if (CleanImageActivity.this.sortType == SoryType.Name) {
                  Collections.sort(CleanImageActivity.this.allFiles, new NameAscComparator());
               } else if (CleanImageActivity.this.sortType == SoryType.Name_Reverse) {
                  Collections.sort(CleanImageActivity.this.allFiles, new NameDescComparator());
               }

               CleanImageActivity.this.initData();
            }
         });
         dialog.setSectionVisibility(true, true, true);
         dialog.show();
      }

   }

   /**
    * Passes the file info under the key that initViews reads back.
    */
   public static void open(Context context, SpecificInfo info) {
      Intent intent = new Intent(context, CleanImageActivity.class);
      intent.putExtra("specificInfo", info);
      context.startActivity(intent);
   }
}
