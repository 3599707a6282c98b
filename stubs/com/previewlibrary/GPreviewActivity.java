// Stand-in for GPreview (com.previewlibrary.GPreviewActivity): full-screen pager over the pictures
// given to GPreviewBuilder, opened at the chosen index; each page loads its picture through the
// IZoomMediaLoader set in ZoomMediaLoader. A dot row (IndicatorType.Dot) or "n/total" text
// (IndicatorType.Number) shows the position; with setSingleFling(true) a tap closes the screen.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> infos;
    private boolean singleFling;
    private LinearLayout dotRow;
    private TextView numberText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infos = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (infos == null) {
            infos = new ArrayList<>();
        }
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        int position = Math.max(0, Math.min(getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0), infos.size() - 1));
        boolean numbers = GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(24);
        if (infos.size() > 1) {
            if (numbers) {
                numberText = new TextView(this);
                numberText.setTextColor(Color.WHITE);
                root.addView(numberText, indicatorParams);
            } else {
                dotRow = new LinearLayout(this);
                dotRow.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < infos.size(); i++) {
                    View dot = new View(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(7), dp(7));
                    lp.leftMargin = lp.rightMargin = dp(4);
                    dotRow.addView(dot, lp);
                }
                root.addView(dotRow, indicatorParams);
            }
        }
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return PhotoFragment.newInstance(infos.get(i), singleFling);
            }

            @Override
            public int getCount() {
                return infos.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndicator(i);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void showIndicator(int position) {
        if (numberText != null) {
            numberText.setText((position + 1) + "/" + infos.size());
        }
        if (dotRow != null) {
            for (int i = 0; i < dotRow.getChildCount(); i++) {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(i == position ? Color.WHITE : Color.GRAY);
                dotRow.getChildAt(i).setBackground(d);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The screen closes with no animation, and the thumbnail rect from getBounds is never
        // read. GPreview uses that rect to animate each picture back to its thumbnail on exit and
        // out of it on entry.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    /** One page: the picture, with a spinner until the loader reports back. */
    public static class PhotoFragment extends Fragment {
        private static final String KEY_INFO = "info";
        private static final String KEY_FLING = "fling";

        public static PhotoFragment newInstance(IThumbViewInfo info, boolean singleFling) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putParcelable(KEY_INFO, info);
            args.putBoolean(KEY_FLING, singleFling);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            // This is a plain ImageView with no pinch or double-tap zoom. GPreview shows each page
            // in a zoomable photo view.
            final ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(inflater.getContext());
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            if (getArguments() != null && getArguments().getBoolean(KEY_FLING)) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getActivity() != null) getActivity().finish();
                    }
                });
            }
            IThumbViewInfo info = getArguments() == null ? null : (IThumbViewInfo) getArguments().getParcelable(KEY_INFO);
            String url = info == null ? null : info.getUrl();
            if (url == null) {
                progress.setVisibility(View.GONE);
                return frame;
            }
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) image.setImageDrawable(errorDrawable);
                }
            };
            if (url.toLowerCase().endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
            }
            return frame;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
