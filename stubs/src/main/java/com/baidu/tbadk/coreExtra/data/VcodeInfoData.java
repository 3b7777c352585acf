package com.baidu.tbadk.coreExtra.data;

/**
 * Stand-in for the host's verification-code request that answers a post: its kind, code id and picture.
 */
public class VcodeInfoData {
    private String vcodeType;
    private String vcodeMd5;
    private String vcodePicUrl;

    public VcodeInfoData(String vcodeType, String vcodeMd5, String vcodePicUrl) {
        this.vcodeType = vcodeType;
        this.vcodeMd5 = vcodeMd5;
        this.vcodePicUrl = vcodePicUrl;
    }

    public String getVcodeType() {
        return vcodeType;
    }

    public String getVcode_md5() {
        return vcodeMd5;
    }

    public String getVcode_pic_url() {
        return vcodePicUrl;
    }
}
