/*
 * Shows a swipeable full-screen gallery of image URLs, starting at an index, both taken from the
 * intent extras "Image" and "Position". The current page can be saved to the device or shared as a
 * link. mPosition follows the pager while it scrolls and is the index that both save and share
 * use. Saving checks storage permissions on Android M and later and asks for them if they are
 * missing, then tries again from onRequestPermissionsResult. The download and write run on a new
 * thread, which reports through mHandler so that toasts appear on the main thread.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brasaro.yunhulu.business.utils.SavePictureUtils;
import com.brasaro.yunhulu.business.view.SpeedRecyclerView;
import com.brasaro.yunhulu.business.widget.photoview.HackyViewPager;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 图片详情
 */
public class OrderFlowPictureActivity extends GourdBaseActivity {
    /**
     * Replaced by the intent's list in getBundle, so the empty default only applies before that
     * call.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Starts as the intent's index and is then overwritten by pager scroll callbacks, so it always
     * names the page last reported by the pager.
     */
    private int mPosition = 0;

    /**
     * Message codes that mHandler turns into toasts; savePicture sends SAVE_BEGIN itself, and
     * mHandler is also passed to the save utility.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    /**
     * Matched in onRequestPermissionsResult so that only the storage request made here triggers a
     * save.
     */
    private static final int REQUEST_CODE_SAVE_IMG = 10;

    @BindView(R.id.view_pager)
    HackyViewPager viewPager;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView recyclerView;
    @BindView(R.id.iv_save_picture)
    ImageView ivSavePicture;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    showToast("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    showToast("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    showToast("开始保存图片...");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_flow_picture);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // getBundle must run before initView because the adapter and the starting page read
        // mImages and mPosition.
        getBundle();
        initView();
    }

    private void getBundle() {
        mPosition = getIntent().getIntExtra("Position", 0);
        mImages = getIntent().getStringArrayListExtra("Image");
    }

    private void initView() {
        setTitle("图片详情");
        showBackBtn();

        ivSavePicture.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        viewPager.setAdapter(new SamplePagerAdapter(mImages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge on every scroll frame; when the
                // pager settles on page 3 it reports 3 with offset 0, so mPosition ends on the
                // visible page.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the pager can move straight to the index passed in
        // through the intent.
        viewPager.setCurrentItem(mPosition);
    }

    /**
     * 申请存储权限后保存图片
     */
    private void requestPermissionShop(final int position) {
        // Runtime permission prompts exist only from Android M onward; earlier versions grant
        // these permissions at install time, so the save goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                savePicture(position);
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限",
                        REQUEST_CODE_SAVE_IMG, perms);
            }
        } else {
            savePicture(position);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SAVE_IMG) {
            // Permission is granted only if there is at least one result and every result is
            // GRANTED; an empty array counts as denied, and [GRANTED, DENIED] gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                // The index from the original click is not kept, so the save uses the page showing
                // now.
                savePicture(mPosition);
            }
        }
    }

    private void savePicture(final int position) {
        // Downloading the image and writing the file happen off the main thread so the UI is not
        // blocked.
        Thread saveFileThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The message is built here but handled on the main looper that mHandler belongs
                // to.
                mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                //先转为bitmap对象
                Bitmap newBit = SavePictureUtils.returnBitMap(mImages.get(position));
                // The handler is passed along so the utility can report the outcome back to the UI
                // thread.
                SavePictureUtils.saveImageToPhotos(getApplication(), newBit, mHandler);
            }
        });
        saveFileThread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_save_picture:
                requestPermissionShop(mPosition);
                break;
            case R.id.iv_share:
                showShare(mPosition);
                break;
        }
    }

    /**
     * 分享图片链接
     */
    private void showShare(int position) {
        // Nothing is shared when the list is absent or empty.
        if (mImages == null || mImages.size() == 0) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle("云葫芦知识产权");
        oks.setText("云葫芦知识产权");
        String imagePath = mImages.get(position);
        // The image path is URL-encoded before it goes into the imageSrc query parameter, so
        // characters such as & or ? in the path cannot break the query string.
        String url = "http://join.sharehost.example/share/?imageSrc=" + Uri.encode(imagePath) + "&source=sbcx";
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * A static nested class holds no reference to the activity; it keeps the list object it is
     * given, not a copy.
     */
    private static class SamplePagerAdapter extends PagerAdapter {
        List<String> mImages = new ArrayList<>();

        public SamplePagerAdapter(List<String> images) {
            this.mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Each page gets a new zoomable PhotoView. Glide shows the placeholder while the image
            // loads and also when the load fails.
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(container.getContext()).load(mImages.get(position)).placeholder(R
                    .drawable.img_placeholder_large).error(R.drawable.img_placeholder_large).into(photoView);
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, because here the page object and its
            // view are the same object.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so a simple identity check
            // is enough.
            return view == object;
        }

    }
}
