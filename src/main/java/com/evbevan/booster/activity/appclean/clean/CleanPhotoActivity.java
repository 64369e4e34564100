/*
 * Drives a photo clean flow through four screen states set by showState: a scanning animation, the
 * grouped result list, a cleaning animation and a finish animation that opens the completion
 * screen. initViews enters state 1, then either starts LoadPhotosTask in the background or, when
 * AnalysisConfig already holds photo groups, reuses them and goes straight to state 2. startScan
 * enters state 3, registers a ResultListener on the current ScanSession and runs DeletePhotosTask
 * on the groups in the background. The listener's progress and completion are posted to the main
 * handler, ending in state 4. onDestroy cancels pending posts and detaches this screen's listener
 * from the session.
 */
package com.evbevan.booster.activity.appclean.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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

import com.evbevan.booster.R;
import model.FileItem;
import model.PhotoGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.evbevan.booster.activity.FourCompleteActivity;
import com.evbevan.booster.activity.function.minerex.util.SearchThreadPool;
import com.evbevan.booster.ad.InterPos;
import com.evbevan.booster.adpater.CleanPhotoAdapter;
import com.evbevan.booster.base.BaseActivity;
import com.evbevan.booster.constants.eenum.SoryType;
import com.evbevan.booster.databinding.ActivityCleanphotoBinding;
import com.evbevan.booster.databinding.ItemAnimCleanBinding;

import listener.ResultListener;
import app.similar.ScanManager;
import app.similar.ScanSession;
import app.similar.DeletePhotosTask;
import ad.manager.AdManager;
import booster.permission.AnalysisConfig;
import app.clean.LoadPhotosTask;
import app.clean.SortCallback;
import app.clean.PhotoAdapterListener;
import app.clean.DeleteListener;
import app.ui.dialog.CountDialog;
import app.ui.dialog.SortDialog;
import navigation.ActivityNavigator;

import util.SizeUtils;
import app.boost.ResourceUtils;
import app.boost.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CleanPhotoActivity extends BaseActivity {
   /**
    * Created anew each time state 2 shows at least one group; until then it is null, and the sort
    * methods need it set.
    */
   public CleanPhotoAdapter adapter;
   public ActivityCleanphotoBinding binding;
   /**
    * Main-thread handler for scan progress and the delayed switch to state 4; onDestroy removes
    * everything still queued on it.
    */
   public Handler handler;
   /** The listener the running deletion reports to; dropped from the session at destroy. */
   public ResultListener resultListener;
   /**
    * When taken from AnalysisConfig.photoGroups this is that same list object, so sorting here
    * reorders that list as well.
    */
   public List<PhotoGroup> photos;
   /**
    * Running sum of the sizes reported by onFileScanned, shown as the progress figure in state 3;
    * within this class it only ever grows from 0.
    */
   public long scannedSize;
   /**
    * Read to label the delete button and to give the confirm dialog its count.
    */
   public List<FileItem> selectedItems;
   /**
    * Byte total shown on the delete button whenever selectedItems is not empty.
    */
   public long selectedSize;
   /**
    * Starts as Time and is passed to the sort dialog as its preselection.
    */
   public SoryType sortType;

   public CleanPhotoActivity() {
      this.photos = new ArrayList();
      this.handler = new Handler(Looper.getMainLooper());
      this.selectedItems = new ArrayList();
      this.scannedSize = 0L;
      this.sortType = SoryType.Time;
   }

   @Override
   public View createContentView() {
      View view = LayoutInflater.from(this).inflate(R.layout.activity_cleanphoto, null, false);
      // binds every required view and reports the first one that is missing
      int missingId = R.id.anim_clean;
      View animView = view.findViewById(R.id.anim_clean);
      if (animView != null) {
         // The included animation layout gets its own binding, reached later as binding.animClean.
         ItemAnimCleanBinding animClean = ItemAnimCleanBinding.bind(animView);
         missingId = R.id.clean_header;
         LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.clean_header);
         if (headerLayout != null) {
            missingId = R.id.clean_content;
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.clean_content);
            if (contentLayout != null) {
               missingId = R.id.delete_layout;
               LinearLayout footerLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
               if (footerLayout != null) {
                  missingId = R.id.delete_text;
                  TextView titleText = (TextView) view.findViewById(R.id.delete_text);
                  if (titleText != null) {
                     missingId = R.id.iv_anim_icon;
                     ImageView firstImage = (ImageView) view.findViewById(R.id.iv_anim_icon);
                     if (firstImage != null) {
                        missingId = R.id.iv_back;
                        ImageView secondImage = (ImageView) view.findViewById(R.id.iv_back);
                        if (secondImage != null) {
                           missingId = R.id.iv_back_done;
                           ImageView thirdImage = (ImageView) view.findViewById(R.id.iv_back_done);
                           if (thirdImage != null) {
                              missingId = R.id.iv_done_icon;
                              ImageView fourthImage = (ImageView) view.findViewById(R.id.iv_done_icon);
                              if (fourthImage != null) {
                                 missingId = R.id.lottie_scan;
                                 LottieAnimationView scanAnimation = (LottieAnimationView) view.findViewById(R.id.lottie_scan);
                                 if (scanAnimation != null) {
                                    missingId = R.id.ll_scan_panel;
                                    LinearLayout firstPanel = (LinearLayout) view.findViewById(R.id.ll_scan_panel);
                                    if (firstPanel != null) {
                                       missingId = R.id.ll_result_panel;
                                       LinearLayout secondPanel = (LinearLayout) view.findViewById(R.id.ll_result_panel);
                                       if (secondPanel != null) {
                                          LinearLayout root = (LinearLayout) view;
                                          missingId = R.id.recycler_list;
                                          RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_list);
                                          if (recyclerView != null) {
                                             missingId = R.id.rl_title_bar;
                                             RelativeLayout leftPanel = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
                                             if (leftPanel != null) {
                                                missingId = R.id.rl_done_bar;
                                                RelativeLayout rightPanel = (RelativeLayout) view.findViewById(R.id.rl_done_bar);
                                                if (rightPanel != null) {
                                                   missingId = R.id.tv_done_size;
                                                   TextView firstText = (TextView) view.findViewById(R.id.tv_done_size);
                                                   if (firstText != null) {
                                                      missingId = R.id.tv_title;
                                                      TextView secondText = (TextView) view.findViewById(R.id.tv_title);
                                                      if (secondText != null) {
                                                         missingId = R.id.tv_done_title;
                                                         TextView thirdText = (TextView) view.findViewById(R.id.tv_done_title);
                                                         if (thirdText != null) {
                                                            this.binding = new ActivityCleanphotoBinding(root,
                                                                    animClean, headerLayout, contentLayout, footerLayout,
                                                                    titleText, firstImage, secondImage, thirdImage, fourthImage,
                                                                    scanAnimation, firstPanel, secondPanel, root, recyclerView,
                                                                    leftPanel, rightPanel, firstText, secondText, thirdText);
                                                            return root;
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initViews() {
      // Light status bar icons during scanning; state 2 switches to dark ones and state 3 back to
      // light.
      ImmersionBar.with(this).statusBarDarkFont(false, 1.0F).init();
      ((ViewGroup.MarginLayoutParams)this.binding.leftPanel.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
      ((ViewGroup.MarginLayoutParams)this.binding.rightPanel.getLayoutParams()).setMargins(0, SizeUtils.getStatusBarHeight(this), 0, 0);
      // State 1 is shown before the groups are known, so its looping animation runs while the
      // background load works.
      this.showState(1);
      // Only an empty cache starts a fresh load; otherwise the cached groups are reused as the
      // same list and the result list appears at once.
      if (AnalysisConfig.photoGroups.isEmpty()) {
         AppExecutors.Holder.INSTANCE.execute(new LoadPhotosTask(this));
      } else {
         this.photos = AnalysisConfig.photoGroups;
         this.showState(2);
      }

      AdManager.getInstance().showInter(this, InterPos.Picture);
   }

   /**
    * Same rule as the image screen: disabled with the plain label when nothing is selected, else
    * enabled with the label, a space and the two formatSize strings of selectedSize back to back.
    * The footer layout, not the text, carries the enabled state and the click listener set in
    * state 2.
    */
   public void changeDelete() {
      if (this.selectedItems.isEmpty()) {
         this.binding.titleText.setText(ResourceUtils.getString(R.string.delete));
         this.binding.footerLayout.setEnabled(false);
         this.binding.footerLayout.setBackgroundResource(R.drawable.btn_disable_shape);
      } else {
         String[] sizeParts = SizeUtils.formatSize(this.selectedSize);
         StringBuilder text = new StringBuilder();
         text.append(ResourceUtils.getString(R.string.delete));
         text.append(" ");
         text.append(sizeParts[0]);
         text.append(sizeParts[1]);
         this.binding.titleText.setText(text.toString());
         this.binding.footerLayout.setEnabled(true);
         this.binding.footerLayout.setBackgroundResource(R.drawable.btn_bg);
      }

   }

   @Override
   public void initData() {
   }

   /**
    * State 3 is shown first so the animation runs while the task works. The listener is stored
    * both on the session and in resultListener so onDestroy can tell whether the session still
    * reports here.
    */
   public void startScan() {
      this.showState(3);
      ScanManager manager = ScanManager.getInstance();
      // The task receives the same list object held in photos.
      List<PhotoGroup> groups = this.photos;
      ResultListener resultListener = new ResultListener() {
         @Override
         public void onComplete(int count) {
            // Posted through handler, so if the screen closes within that second onDestroy cancels
            // the switch to state 4.
            CleanPhotoActivity.this.handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                  CleanPhotoActivity.this.showState(4);
               }
            }, 1000L);
         }

         @Override
         public void onFileScanned(FileItem item) {
            CleanPhotoActivity activity = CleanPhotoActivity.this;
            // Added on whichever thread reports the file; the posted runnable reads the sum when
            // it runs, so quick reports may all show the latest figure. After files of 300 KB and
            // 700 KB the label shows the formatted 1,000 KB split into its two parts.
            activity.scannedSize += item.size;
            activity.handler.post(new Runnable() {
               @Override
               public void run() {
                  String[] sizeParts = SizeUtils.formatSize(CleanPhotoActivity.this.scannedSize);
                  CleanPhotoActivity.this.binding.animClean.countNumberView.setText(sizeParts[0]);
                  CleanPhotoActivity.this.binding.animClean.titleText.setText(sizeParts[1]);
               }
            });
         }
      };
      ScanSession session = manager.session;
      // Without a session nothing is registered or started, and the screen stays in state 3.
      if (session != null) {
         session.resultCallback = resultListener;
         this.resultListener = resultListener;
         SearchThreadPool.executor.execute(new DeletePhotosTask(session, groups, this));
      }
   }

   /**
    * Sorts photos ascending by totalSize using direct comparisons that return -1, 0 or 1, reverses
    * for descending, then hands the list to the adapter again. Example: totals 5, 2, 9 become 2,
    * 5, 9, or 9, 5, 2 with reverse; since the sort is stable, groups with equal totals end up in
    * the reverse of their earlier order when reversed.
    */
   public void sortBySize(final boolean reverse) {
      Collections.sort(this.photos, new Comparator<PhotoGroup>() {
         @Override
         public int compare(PhotoGroup first, PhotoGroup second) {
            byte result;
            if (first.totalSize > second.totalSize) {
               result = 1;
            } else if (first.totalSize < second.totalSize) {
               result = -1;
            } else {
               result = 0;
            }

            return result;
         }
      });
      if (reverse) {
         Collections.reverse(this.photos);
      }

      this.adapter.setItems(this.photos);
   }

   /**
    * Same as sortBySize but keyed on time: smallest time first, largest first when reversed.
    */
   public void sortByDate(final boolean reverse) {
      Collections.sort(this.photos, new Comparator<PhotoGroup>() {
         @Override
         public int compare(PhotoGroup first, PhotoGroup second) {
            byte result;
            if (first.time > second.time) {
               result = 1;
            } else if (first.time < second.time) {
               result = -1;
            } else {
               result = 0;
            }

            return result;
         }
      });
      if (reverse) {
         Collections.reverse(this.photos);
      }

      this.adapter.setItems(this.photos);
   }

   public static void open(Context context) {
      ActivityNavigator.start(context, CleanPhotoActivity.class);
   }

   /**
    * Any value other than 1 to 4 does nothing. Each state shows and hides panels itself without
    * resetting the others, so what is visible depends on the state before; the shown code enters 1
    * and then 2 from initViews, 3 from startScan and 4 one second after the scan completes.
    */
   public void showState(int state) {
      if (state == 1) {
         this.binding.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CleanPhotoActivity.this.finish();
            }
         });
         this.binding.firstPanel.setVisibility(View.VISIBLE);
         this.binding.secondPanel.setVisibility(View.GONE);
         this.binding.animClean.contentLayout.setVisibility(View.GONE);
         this.binding.scanAnimation.loop(true);
         this.binding.scanAnimation.playAnimation();
      } else if (state == 2) {
         ImmersionBar.with(this).statusBarDarkFont(true, 1.0F).init();
         this.binding.thirdIcon.setVisibility(View.VISIBLE);
         // Stops the scan loop started in state 1.
         this.binding.scanAnimation.cancelAnimation();
         this.binding.thirdPanel.setBackgroundResource(R.color.page_bg);
         this.binding.secondPanel.setVisibility(View.VISIBLE);
         this.binding.firstPanel.setVisibility(View.GONE);
         this.binding.animClean.contentLayout.setVisibility(View.GONE);
         this.binding.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CleanPhotoActivity.this.finish();
            }
         });
         // Delete opens a count dialog given the number of selected items, with a DeleteListener
         // for this activity as its listener.
         this.binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CleanPhotoActivity activity = CleanPhotoActivity.this;
               (new CountDialog(activity, false, activity.selectedItems.size(), new DeleteListener(activity))).show();
            }
         });
         this.binding.thirdIcon.setVisibility(View.VISIBLE);
         this.binding.thirdIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CleanPhotoActivity activity = CleanPhotoActivity.this;
               SortDialog dialog = new SortDialog(activity, activity.sortType, new SortCallback(activity));
               dialog.setSectionVisibility(true, true, false);
               dialog.show();
            }
         });
         // With no groups, headerLayout is hidden, contentLayout is shown and no adapter is
         // created; with groups it is the other way round and a fresh adapter is built.
         if (this.photos.size() < 1) {
            this.binding.headerLayout.setVisibility(View.GONE);
            this.binding.contentLayout.setVisibility(View.VISIBLE);
         } else {
            this.binding.headerLayout.setVisibility(View.VISIBLE);
            this.binding.contentLayout.setVisibility(View.GONE);
            // Brings the delete button in line with the current selection before the list appears.
            this.changeDelete();
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new CleanPhotoAdapter(this);
            this.adapter.setItems(this.photos);
            this.binding.recyclerView.setAdapter(this.adapter);
            // The three-column grid replaces the linear manager set just above and is built on the
            // new adapter.
            GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 3, this.adapter);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            this.adapter.listener = new PhotoAdapterListener(this);
         }
      } else if (state == 3) {
         ImmersionBar.with(this).statusBarDarkFont(false, 1.0F).init();
         this.binding.secondPanel.setVisibility(View.GONE);
         this.binding.firstPanel.setVisibility(View.GONE);
         this.binding.animClean.contentLayout.setVisibility(View.VISIBLE);
         this.binding.animClean.lottieAnimation.loop(true);
         this.binding.animClean.lottieAnimation.playAnimation();
         this.binding.animClean.leftFrame.setVisibility(View.VISIBLE);
         this.binding.animClean.rightFrame.setVisibility(View.GONE);
         // Keeps the animation's top bar below the status bar.
         int statusBarHeight = SizeUtils.getStatusBarHeight(this);
         ((ViewGroup.MarginLayoutParams)this.binding.animClean.relativeLayout.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
         this.binding.animClean.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               CleanPhotoActivity.this.finish();
            }
         });
      } else if (state == 4) {
         // Ends the looping clean animation and plays the second one once; when it ends, the
         // completion screen opens with the string channel_cache.
         this.binding.animClean.lottieAnimation.cancelAnimation();
         this.binding.animClean.leftFrame.setVisibility(View.GONE);
         this.binding.animClean.rightFrame.setVisibility(View.VISIBLE);
         this.binding.animClean.lottieAnimationSecond.loop(false);
         this.binding.animClean.lottieAnimationSecond.playAnimation();
         LottieAnimationView finishAnimation = this.binding.animClean.lottieAnimationSecond;
         AnimatorListenerAdapter finishListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
               super.onAnimationEnd(animator);
               FourCompleteActivity.open(CleanPhotoActivity.this, "channel_cache");
            }
         };
         finishAnimation.addAnimatorListener(finishListener);
      }

   }

   /**
    * A deletion still running when the screen closes reports to nobody, so it neither keeps this
    * screen nor opens the completion screen.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops every pending post, including a delayed showState(4), so nothing updates the views
      // of a destroyed screen.
      this.handler.removeCallbacksAndMessages(null);
      ScanSession session = ScanManager.getInstance().session;
      // Only this screen's own listener is cleared; if another screen has since registered its
      // listener on the session, that listener stays in place.
      if (session != null && session.resultCallback == this.resultListener) {
         session.resultCallback = null;
      }
   }
}
