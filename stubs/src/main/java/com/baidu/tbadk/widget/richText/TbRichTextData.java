package com.baidu.tbadk.widget.richText;

import android.text.SpannableStringBuilder;

import com.baidu.tbadk.core.data.VoiceData;

/**
 * Stand-in for one part of a rich text: text (type 1, with its links), an image (8) or a voice clip (512).
 */
public class TbRichTextData {
    public static final int TEXT = 1;
    public static final int IMAGE = 8;
    public static final int VOICE = 512;

    private final int type;
    final SpannableStringBuilder text = new SpannableStringBuilder();
    TbRichTextImageInfo image;
    VoiceData.VoiceModel voice;

    TbRichTextData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public SpannableStringBuilder getSpannableString() {
        return text;
    }

    public TbRichTextImageInfo getImage() {
        return image;
    }
}
