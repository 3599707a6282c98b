// Stand-in for lzy imagepicker (com.lzy.imagepicker.bean.ImageItem): one picked image, handed back
// to the caller in the "extra_result_items" list; path is the image file on disk.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageItem) {
            ImageItem item = (ImageItem) o;
            return path != null && path.equalsIgnoreCase(item.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
