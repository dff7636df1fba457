/*
 * Upload response listing the stored files, with a name and a display name.
 */
package com.chat.common.bean;

import java.util.List;

public class FileUploadResult {
    public List<UploadFileBean> files;
    public String name;
    public String displayName;
}
