package cn.peldarel.baobao.sdk;

/**
 * The SDK's settings: the folder, under the device's external storage, that keeps its files, and whether it
 * fetches its caption font.
 */
public class BBConfig {

    public String mDefaultFolder;

    public boolean mNeedDownloadFont;
}
