package com.jalmera.masteriptv;

import util.AnimationUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import app.databinding.LayoutIdLookup;

import app.databinding2.ExoLayoutViewBinding;
import app.databinding2.ExoLayoutViewTvBinding;
import app.databinding2.FooterBinding2;
import app.databinding2.MovieCardBinding;
import app.databinding2.PlayerControlsBinding6;
import app.databinding2.SettingsBinding2;
import app.databinding2.SettingsBinding3;
import bindings.TvFragmentHomeBinding;
import bindings.TvSeriesControlsBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal index starting at 1. A miss returns 0, which every
   * lookup here treats as a layout this mapper does not handle. The 207 is only the initial
   * capacity.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(207);

  @Override
  public final List collectDependencies() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public final ViewDataBinding c(View[] views, int i) {
    if (views.length == 0) {
      return null;
    }
    int k = layoutIdLookup.get(i);
    if (k > 0) {
      Object object = views[0].getTag();
      if (object != null) {
        if (k != 105) {
          if (k == 106) {
            if ("layout/exo_layout_view_tv_0".equals(object)) {
              return new ExoLayoutViewTvBinding(views);
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for exo_layout_view_tv is invalid. Received: "));
          }
        } else {
          if ("layout/exo_layout_view_0".equals(object)) {
            return new ExoLayoutViewBinding(views);
          }
          throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for exo_layout_view is invalid. Received: "));
        }
      } else {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding b(View view, int i) {
    int k = layoutIdLookup.get(i);
    if (k > 0) {
      Object object = view.getTag();
      if (object != null) {
        // Layouts are handled in blocks of 50; the last block is handled below
        int n = (k - 1) / 50;
        // For example, k = 50 gives 49 / 50 = 0, k = 51 gives 1, and k = 201 gives 200 / 50 = 4.
        // Indices above 250 return null.
        if (n == 0) {
          return createBinding(k, view, object);
        } else if (n == 1) {
          return bindViewByLayoutId(k, view, object);
        } else if (n == 2) {
          return createBinding2(k, view, object);
        } else if (n == 3) {
          return createBindingForLayoutTag(k, view, object);
        } else if (n != 4) {
          return null;
        }
        // Only 201 to 207 are listed, so an index from 208 to 250 falls out of the switch and
        // returns null.
        switch (k) {
          case 201: {
            if ("layout/season_number_item_project_final_0".equals(object)) {
              // The count passed to C must exceed every index read from the result; here 3 covers
              // objects[0] and objects[1].
              Object[] objects1 = ViewDataBinding.C(view, 3, null, FooterBinding2.viewIds);
              FooterBinding2 footerBinding = new FooterBinding2(null, view, (LinearLayout) objects1[0], (TextView) objects1[1]);
              // All bits are set so the first binding pass treats every expression as changed.
              footerBinding.dirtyFlags = -1L;
              // Clears the layout tag on the bound root once it has been matched.
              footerBinding.rootLayout.setTag(null);
              // Attaches the binding to the root view under this key. Every other single-view case
              // except 203 uses the same key.
              view.setTag(2131427865, footerBinding);
              footerBinding.invalidateAll();
              return footerBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for season_number_item_project_final is invalid. Received: "));
          }
          case 202: {
            if ("layout/series_custom_controls_0".equals(object)) {
              Object[] objects = ViewDataBinding.C(view, 26, null, SettingsBinding2.viewIds);
              SettingsBinding2 seriesControlsBinding = new SettingsBinding2(
                      null,
                      view,
                      (ConstraintLayout) objects[0]
              );
              seriesControlsBinding.dirtyFlags = -1L;
              seriesControlsBinding.rootLayout.setTag(null);
              view.setTag(2131427865, seriesControlsBinding);
              seriesControlsBinding.invalidateAll();
              return seriesControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for series_custom_controls is invalid. Received: "));
          }
          case 204: {
            if ("layout/tv_fragment_home_0".equals(object)) {
              return new TvFragmentHomeBinding(view);
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_fragment_home is invalid. Received: "));
          }
          case 203: {
            if ("layout/swipe_zoom_design_0".equals(object)) {
              // This case clears the tag on objects[0] directly and stores the binding through
              // setRootTag, not the keyed setTag used by the other cases.
              Object[] objects = ViewDataBinding.C(view, 14, null, SettingsBinding3.viewsWithIds);
              SettingsBinding3 swipebindings = new SettingsBinding3(
                      0,
                      view,
                      null
              );
              swipebindings.dirtyFlags = -1L;
              ((RelativeLayout) objects[0]).setTag(null);
              swipebindings.setRootTag(view);
              swipebindings.invalidateAll();
              return swipebindings;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for swipe_zoom_design is invalid. Received: "));
          }
          case 205: {
            if ("layout/tv_live_custom_controls_0".equals(object)) {
              Object[] objects = ViewDataBinding.C(view, 15, null, MovieCardBinding.VIEW_IDS);
              MovieCardBinding tvLiveControlsBinding = new MovieCardBinding(
                      null,
                      view,
                      (ImageView) objects[11],
                      (ImageView) objects[13],
                      (ConstraintLayout) objects[0],
                      (RelativeLayout) objects[4],
                      (TextView) objects[6],
                      (TextView) objects[5],
                      (TextView) objects[3]
              );
              tvLiveControlsBinding.mDirtyFlags = -1L;
              tvLiveControlsBinding.rootLayout.setTag(null);
              view.setTag(2131427865, tvLiveControlsBinding);
              tvLiveControlsBinding.invalidateAll();
              return tvLiveControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_live_custom_controls is invalid. Received: "));
          }
          case 206: {
            if ("layout/tv_player_custom_controls_0".equals(object)) {
              Object[] objects = ViewDataBinding.C(view, 16, null, PlayerControlsBinding6.sIdToViewIndex);
              PlayerControlsBinding6 tvPlayerControlsBinding = new PlayerControlsBinding6(
                      null,
                      view,
                      (ImageView) objects[15],
                      (ImageView) objects[14],
                      (ConstraintLayout) objects[0],
                      (ImageView) objects[9],
                      (ImageView) objects[13],
                      (ImageView) objects[12],
                      (DefaultTimeBar) objects[5],
                      (ImageView) objects[10]
              );
              tvPlayerControlsBinding.mDirtyFlags = -1L;
              tvPlayerControlsBinding.rootLayout.setTag(null);
              view.setTag(2131427865, tvPlayerControlsBinding);
              tvPlayerControlsBinding.invalidateAll();
              return tvPlayerControlsBinding;
            }
            throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_player_custom_controls is invalid. Received: "));
          }
          case 207:
            {
              if ("layout/tv_series_custom_controls_0".equals(object)) {
                // The count of 19 must stay above the highest index cast below, which is 17.
                Object[] objects = ViewDataBinding.C(view, 19, null, TvSeriesControlsBinding.viewsWithIds);
                TvSeriesControlsBinding tvSeriesControlsBinding = new TvSeriesControlsBinding(
                        null,
                        view,
                        (ImageView) objects[15],
                        (ImageView) objects[17],
                        (ImageView) objects[10],
                        (ImageView) objects[11],
                        (ImageView) objects[16],
                        (ConstraintLayout) objects[0],
                        (ImageView) objects[8],
                        (ImageView) objects[14],
                        (ImageView) objects[13],
                        (DefaultTimeBar) objects[5],
                        (ImageView) objects[9]
                );
                tvSeriesControlsBinding.dirtyFlags = -1L;
                tvSeriesControlsBinding.rootLayout.setTag(null);
                view.setTag(2131427865, tvSeriesControlsBinding);
                tvSeriesControlsBinding.invalidateAll();
                return tvSeriesControlsBinding;
              }
              throw new IllegalArgumentException(AnimationUtil.concat(object, "The tag for tv_series_custom_controls is invalid. Received: "));
            }
        }
      } else {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String str) {
    Integer num;
    if (str == null) {
      return 0;
    }
    if ((num = (Integer) LayoutIdLookup.layoutIds.get(str)) != null) {
      return num.intValue();
    }
    return 0;
  }

}
