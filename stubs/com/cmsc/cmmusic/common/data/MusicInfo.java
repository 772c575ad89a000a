// Stand-in for the operator's music billing SDK (see README).
package com.cmsc.cmmusic.common.data;

public class MusicInfo {
	private String musicId, singerId, songName, singerName;

	public String getMusicId() {
		return musicId;
	}

	public void setMusicId(String musicId) {
		this.musicId = musicId;
	}

	public void setSingerId(String singerId) {
		this.singerId = singerId;
	}

	public String getSongName() {
		return songName;
	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	public String getSingerName() {
		return singerName;
	}

	public void setSingerName(String singerName) {
		this.singerName = singerName;
	}
}
