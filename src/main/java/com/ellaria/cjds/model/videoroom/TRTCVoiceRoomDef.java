/*
 * Groups the plain data records the voice room passes around: creation parameters, user profiles,
 * seat states and room details. Each record has public mutable fields and a readable toString, and
 * the implementation hands out copies rather than its own instances.
 */
package com.ellaria.cjds.model.videoroom;

/**
 * 语音房间的数据定义
 **/
public class TRTCVoiceRoomDef {

    /**
     * 创建房间的参数
     **/
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        /**
         * Copied into RoomInfo.needRequest as given.
         */
        public boolean needRequest;
        /**
         * Number of listener seats. The implementation adds seat 0 for the owner, so 8 gives seats
         * 0 to 8.
         */
        public int seatCount;

        @Override
        public String toString() {
            return "RoomParam{roomName='" + roomName + "', coverUrl='" + coverUrl + "', needRequest=" + needRequest
                    + ", seatCount=" + seatCount + "}";
        }
    }

    /**
     * When the implementation builds one, an empty name is replaced by the userId.
     */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;

        @Override
        public String toString() {
            return "UserInfo{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
        }
    }

    /**
     * 麦位
     * status: 0 空闲, 1 有人, 2 关闭
     **/
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        /**
         * Holds one of the STATUS constants above.
         */
        public int status;
        /**
         * Kept even on an empty seat, so whoever takes the seat starts muted. Freeing an occupied
         * seat clears it.
         */
        public boolean mute;
        public String userId;

        @Override
        public String toString() {
            return "SeatInfo{status=" + status + ", mute=" + mute + ", userId='" + userId + "'}";
        }
    }

    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        /**
         * Counts the local user too.
         */
        public int memberCount;
        public boolean needRequest;
        public int seatCount;

        @Override
        public String toString() {
            return "RoomInfo{roomId=" + roomId + ", roomName='" + roomName + "', coverUrl='" + coverUrl
                    + "', ownerId='" + ownerId + "', ownerName='" + ownerName + "', memberCount=" + memberCount
                    + ", needRequest=" + needRequest + ", seatCount=" + seatCount + "}";
        }
    }
}
