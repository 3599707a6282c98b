// Stand-in for lzx MusicLibrary (com.lzx.musiclibrary.aidl.model.SongInfo): one track to play: its
// id and url; the duration (ms) is filled in once the player has loaded it.
package com.lzx.musiclibrary.aidl.model;

public class SongInfo {
    private String songId = "";
    private String songUrl = "";
    private long duration;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
