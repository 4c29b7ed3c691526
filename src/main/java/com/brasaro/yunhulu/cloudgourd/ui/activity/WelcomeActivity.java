/*
 * Runs a full-screen, three-page intro. A ViewPager shows three pre-inflated layouts and a
 * progress bar follows the current page. On the last page the next image is hidden and a start
 * text appears, which opens MainActivity and finishes this screen. The inner adapter hands out
 * those same views instead of creating pages.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends GourdBaseActivity {

  @BindView(R.id.vp_welcome)
  ViewPager vpWelcome;
  @BindView(R.id.iv_next)
  ImageView ivNext;
  @BindView(R.id.tv_start)
  TextView tvStart;
  @BindView(R.id.pb_progress)
  ProgressBar pbProgress;

  private List<View> mViewList;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
    ButterKnife.bind(this);
    FullScreenUtils.fullScreen(this);
    initView();
  }

  private void initView() {
    // The start text stays hidden until the last page is selected.
    tvStart.setVisibility(View.GONE);
    tvStart.setOnClickListener(this);

    mViewList = new ArrayList<>();
    LayoutInflater layoutInflater = getLayoutInflater();
    layoutInflater = LayoutInflater.from(this);
    // Inflating with a null parent leaves the views detached, so the adapter can add them to the
    // pager later.
    View view1 = layoutInflater.inflate(R.layout.layout_welcome_1, null);
    View view2 = layoutInflater.inflate(R.layout.layout_welcome_2, null);
    View view3 = layoutInflater.inflate(R.layout.layout_welcome_3, null);

    mViewList.add(view1);
    mViewList.add(view2);
    mViewList.add(view3);

    vpWelcome.setAdapter(new ViewPagerAdapter(mViewList));
    vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Position 2 is the last of the three views added above, so this check is tied to that
        // list size.
        if (position == 2) {
          ivNext.setVisibility(View.GONE);
          tvStart.setVisibility(View.VISIBLE);
          // This replaces the listener set in initView, so a tap opens the main screen only after
          // the last page has been reached.
          tvStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              // 跳转到主页面
              Intent intent = new Intent();
              // Builds the intent with the application context, and finish then removes the intro
              // from the back stack.
              intent.setClass(getApplication(), MainActivity.class);
              startActivity(intent);
              finish();
            }
          });
        }
        // Progress is one-based: selecting position 0 shows 1, and position 2 shows 3.
        pbProgress.setProgress(position + 1);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  protected boolean showKF() {
    return false;
  }

  /**
   * Pager adapter over a fixed list of views, where each page object is the view itself.
   */
  private class ViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerAdapter(List<View> viewList) {
      mViewList = viewList;
    }

    @Override
    public int getCount() {
      return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The same instance is added and returned, which is what isViewFromObject compares by
      // identity.
      container.addView(mViewList.get(position));
      return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The view is only removed from the container and stays in the list, so the same instance is
      // added again when its page comes back.
      container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      {
        return view == object;
      }
    }
  }
}
