/*
 * Wraps a horizontally scrolling list of rooms with a title and previous/next buttons configured
 * from XML. The constructor inflates the data-bound layout and then reads the title and
 * button-visibility attributes into it. initAdapter must be called before add or removeAll, since
 * those forward straight to the adapter it creates. Scroll listeners for endless loading are
 * attached to and detached from the recycler view.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.videoroom.ViewVideoRoomParalleListAdapter;
import com.ellaria.cjds.databinding.ViewVideoRoomParalleListBinding;
import com.ellaria.cjds.interfaces.EndlessRecyclerOnScrollListener;
import com.ellaria.cjds.request.model.response.RoomResponse;

import java.util.List;

public class VideoRoomParallelListView extends LinearLayout implements View.OnClickListener{

    /**
     * Holds only the most recently added scroll listener, which is the one removeOnScrollListener
     * detaches.
     */
    EndlessRecyclerOnScrollListener listener;

    Context context;
    ViewVideoRoomParalleListBinding binding;
    ViewVideoRoomParalleListAdapter adapter;
    ABaseActivity activity;

    public VideoRoomParallelListView(Context context) {
        this(context,null);

    }


    public VideoRoomParallelListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoRoomParallelListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Runs after initView because both attribute handlers write into binding's views.
        initTypedArray(context,attrs,defStyleAttr);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater from = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(from, R.layout.view_video_room_paralle_list, this, false);
        this.addView(binding.getRoot());
        // Makes this view the click handler for the layout's data binding.
        binding.setOnClick(this);

    }

    /**
     * Each call installs a horizontal, non-reversed layout manager and a fresh adapter, so rooms
     * held by a previous adapter are no longer shown.
     */
    public void initAdapter(ABaseActivity activity){
        this.activity = activity;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter = new ViewVideoRoomParalleListAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Calling this before initAdapter fails, because adapter is still null.
     */
    public void add(List<RoomResponse> list){
        adapter.add(list);

    }

    public void add(RoomResponse response){
        adapter.add(response);

    }

    public void removeAll(){
        adapter.removeAll();
    }

    public void onClick(View v) {

    }

    private void initTypedArray(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoRoomParallelListView, defStyleAttr,
                0);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (attr){
                // Only reached when showButton is set in XML; if it is absent, both buttons keep
                // the visibility from the layout file.
                case R.styleable.VideoRoomParallelListView_showButton: {
                    boolean showButton = a.getBoolean(attr, true);
                    showButton( showButton);
                    break;
                }
                case R.styleable.VideoRoomParallelListView_titleText:{
                    String title = a.getString(attr);
                    binding.titleView.setText(title);
                    break;
                }
            }
        }
        a.recycle();

    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the title and list keep their positions.
     */
    private void showButton(boolean showButton){
        if(showButton){
            binding.lastButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);


        } else {
            binding.lastButton.setVisibility(View.INVISIBLE);
            binding.nextButton.setVisibility(View.INVISIBLE);

        }
    }

    public void addOnScrollListener(EndlessRecyclerOnScrollListener listener){
        this.listener = listener;
        // Each call registers another listener with the recycler view, while the stored field is
        // overwritten.
        binding.recyclerView.addOnScrollListener(listener);

    }

    public void removeOnScrollListener(){
        if(listener != null){
            // Does nothing when no listener was ever added.
            binding.recyclerView.removeOnScrollListener(listener);

        }
    }
}
