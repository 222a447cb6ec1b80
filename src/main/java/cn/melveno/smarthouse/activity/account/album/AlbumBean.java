/*
 * Holds one row for a multi-type list adapter. getItemType tells the adapter whether to draw a day
 * header or a file cell. The select flag is the only state that changes after construction.
 */
package cn.melveno.smarthouse.activity.account.album;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the album: a day header (itemType 1) or a picture/video file (itemType 0).
 */
public class AlbumBean implements MultiItemEntity {
    private final int itemType;
    private String filePath;
    /**
     * Both constructors set this, so header rows and file rows carry the same day text and can be
     * matched by it.
     */
    private final String fileTime;
    /**
     * Stays 0 on header rows, because the two-argument constructor leaves it and filePath unset.
     */
    private long fileTimeLong;
    private boolean select;

    /**
     * 日期标题
     */
    public AlbumBean(int itemType, String fileTime) {
        this.itemType = itemType;
        this.fileTime = fileTime;
    }

    /**
     * @param fileTime     the day as "yyyy-MM-dd"
     * @param fileTimeLong last modified time in ms
     */
    public AlbumBean(int itemType, String filePath, String fileTime, long fileTimeLong) {
        this.itemType = itemType;
        this.filePath = filePath;
        this.fileTime = fileTime;
        this.fileTimeLong = fileTimeLong;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileTime() {
        return fileTime;
    }

    public long getFileTimeLong() {
        return fileTimeLong;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
