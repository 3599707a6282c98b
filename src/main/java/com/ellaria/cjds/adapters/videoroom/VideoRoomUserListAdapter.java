/*
 * Keeps a voice room's members and each member's seat state for a RecyclerView. mMemberEntityMap
 * indexes dataList by login code, so every add path checks it first and drops duplicates, and
 * remove updates both. Seat and ban callbacks look members up in the map, change type and index in
 * place, then redraw. The type values used here are 1 on a seat or after unmute, 3 after a seat
 * mute, 0 off a seat, and 4 banned.
 */
package com.ellaria.cjds.adapters.videoroom;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.holders.VideoRoomUserHolder;
import com.ellaria.cjds.databinding.ItemVideoRoomUserBinding;
import com.ellaria.cjds.model.videoroom.MemberEntity;
import com.ellaria.cjds.model.videoroom.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRoomUserListAdapter extends ABaseAdapter<MemberEntity, VideoRoomUserHolder> {
    /**
     * Login code of the room owner; it must be non-null, since binding calls equals on it for
     * every row.
     */
    String roomMasterId;

    /**
     * Holds the same entities as dataList, so edits made through a lookup here show in the list on
     * the next redraw.
     */
    private Map<String, MemberEntity> mMemberEntityMap;

    TextView sizeView;
    public VideoRoomUserListAdapter(ABaseActivity activity, String roomMasterId){
        super(activity);
        this.roomMasterId = roomMasterId;

        mMemberEntityMap = new HashMap<String, MemberEntity>();
    }

    @NonNull
    @Override
    public VideoRoomUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoRoomUserBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_room_user, parent, false);
        return new VideoRoomUserHolder(activity, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRoomUserHolder holder, int position) {
        MemberEntity bean = dataList.get(position);
        // The last flag tells the holder which row belongs to the owner.
        holder.setDataInfo(this, bean, position, roomMasterId.equals(bean.getLogincode()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void add(List<MemberEntity> list) {
        // Adds one entity at a time, so duplicates within the batch and against existing members
        // are both skipped.
        for (MemberEntity entity : list) {
            add(entity);
        }
    }

    @Override
    public void add(MemberEntity entity) {
        if(!mMemberEntityMap.containsKey(entity.getLogincode())){
            mMemberEntityMap.put(entity.getLogincode(), entity);
            dataList.add(entity);
            notifyData();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void removeAll() {
        // Walks from the end so that removing an element never shifts indexes that are still to be
        // visited.
        for (int i = dataList.size() -1; i >= 0; i--){
            remove(dataList.get(i));
        }
    }

    /**
     * Requires API 24 because the two-argument Map.remove is a default method added in Java 8.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void remove(MemberEntity entity) {
        if(mMemberEntityMap.containsKey(entity.getLogincode())){
            mMemberEntityMap.remove(entity.getLogincode(), entity);
        }

        for(int i = dataList.size() - 1; i >= 0; i--){
            MemberEntity memberEntity = dataList.get(i);
            // Matches with the member's own isEquals and removes only the last match found
            // scanning from the end.
            if(memberEntity.isEquals(entity)){
                dataList.remove(i);
                notifyData();
                break;
            }
        }
    }

    /**
     * Inserts at the given position, which must lie between 0 and the current size.
     */
    public void add(int index, MemberEntity entity) {
        if(!mMemberEntityMap.containsKey(entity.getLogincode())){
            mMemberEntityMap.put(entity.getLogincode(), entity);
            dataList.add(index, entity);
            notifyData();
        }
    }

    /**
     * Puts the owner at position 0; like any other add, it is skipped if the login code is already
     * known.
     */
    public void addMaster(MemberEntity entity) {
        if(!mMemberEntityMap.containsKey(entity.getLogincode())){
            mMemberEntityMap.put(entity.getLogincode(), entity);
            dataList.add(0, entity);
            notifyData();
        }
    }

    public MemberEntity getMemberEntity(String loginCode) {
        if(mMemberEntityMap.containsKey(loginCode)){
            return mMemberEntityMap.get(loginCode);
        }
        return null;
    }

    /**
     * Unknown user ids are ignored, and index -1 on leaving means the member holds no seat.
     */
    public void onEnterSeat(int index, TRTCVoiceRoomDef.UserInfo info) {
        if(mMemberEntityMap.containsKey(info.userId)){
            MemberEntity memberEntity = mMemberEntityMap.get(info.userId);
            // type 4 marks a banned member, whose state is left unchanged
            if(memberEntity.type != 4){
                memberEntity.type = 1;
                memberEntity.index = index;
                notifyDataSetChanged();
            }
        }
    }

    public void onLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo info) {
        if(mMemberEntityMap.containsKey(info.userId)){
            MemberEntity memberEntity = mMemberEntityMap.get(info.userId);
            if(memberEntity.type != 4){
                memberEntity.type = 0;
                memberEntity.index = -1;
                notifyDataSetChanged();
            }
        }
    }

    public void setSiezView(TextView sizeView) {
        this.sizeView = sizeView;
    }

    public void notifyData(){
        notifyDataSetChanged();
        // The count view is optional; without setSiezView, only the list refreshes.
        if(sizeView != null){
            sizeView.setText(String.valueOf(dataList.size()));
        }
    }

    /**
     * Changes the first non-banned member on the seat; for example, onSeatMute(2, true) turns the
     * member with index 2 from type 1 to type 3. Nothing changes if nobody sits there.
     */
    public void onSeatMute(int index, boolean isMute) {
        for(int i = 0; i < dataList.size(); i++){
            MemberEntity memberEntity = dataList.get(i);
            if(memberEntity.index == index && memberEntity.type != 4){
                if(isMute){
                    memberEntity.type = 3;
                }else{
                    memberEntity.type = 1;
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Off-seat members have index -1, so asking for -1 returns one of them rather than null.
     */
    public MemberEntity getSeatPeople(int index) {
        for (int i = 0; i < dataList.size(); i++) {
            MemberEntity memberEntity = dataList.get(i);
            if(memberEntity.index == index){
                return memberEntity;
            }
        }
        return null;
    }

    /**
     * Reason 5 sets the banned mark 4, and any other reason resets type to 0; either way the
     * member loses its seat, even if it was already banned.
     */
    public void onBanned(int reason, TRTCVoiceRoomDef.UserInfo info){
        if(mMemberEntityMap.containsKey(info.userId)){
            MemberEntity memberEntity = mMemberEntityMap.get(info.userId);
            if(reason == 5){
                memberEntity.type = 4;
            }else{
                memberEntity.type = 0;
            }
            memberEntity.index = -1;
            notifyDataSetChanged();
        }
    }

    /**
     * Works like the overload above, but is keyed by the entity's login code instead of a user id.
     */
    public void onBanned(int reason, MemberEntity entity){
        if(mMemberEntityMap.containsKey(entity.getLogincode())){
            MemberEntity memberEntity = mMemberEntityMap.get(entity.getLogincode());
            if(reason == 5){
                memberEntity.type = 4;
            }else{
                memberEntity.type = 0;
            }
            memberEntity.index = -1;
            notifyDataSetChanged();
        }
    }
}
