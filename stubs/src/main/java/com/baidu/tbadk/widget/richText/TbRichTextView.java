package com.baidu.tbadk.widget.richText;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.adp.lib.pool.ObjectFactory;
import com.baidu.adp.lib.pool.ObjectPool;
import com.baidu.tbadk.core.data.VoiceData;
import com.baidu.tbadk.widget.TbImageView;
import com.baidu.tieba.tbadkCore.voice.PlayVoiceBnt;

import java.util.ArrayList;
import java.util.List;

import tbclient.PbContent;

/**
 * Stand-in for the host's rich text view: one below the other, its text parts (links tappable), its images and its
 * voice clips (the voice view's layout, or a play button the page lends, given back when the text changes). Content
 * comes from PbContent parts: type 3 an image, 10 a voice clip (src its id), 1 a link (src its URL), any other text.
 */
public class TbRichTextView extends LinearLayout {
    private int textColor = 0xFF333333;
    private int voiceViewRes;
    private final List<View> lent = new ArrayList<>();

    public TbRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static ObjectPool<TextView> createTextViewPool(Context context, int max) {
        return new ObjectPool<>(new ObjectFactory<TextView>() {
            @Override
            public TextView createItem() {
                return new TextView(context);
            }

            @Override
            public void clearItem(TextView item) {
            }

            @Override
            public TextView prepareItem(TextView item) {
                return item;
            }

            @Override
            public TextView restoreItem(TextView item) {
                return item;
            }
        }, max, 0);
    }

    /** Consecutive text and link parts make one text part. */
    public static TbRichText parseRichText(Context context, List<PbContent> contents, boolean showEmotion) {
        TbRichText text = new TbRichText();
        TbRichTextData last = null;
        for (PbContent content : contents) {
            if (content.type == 3) {
                last = new TbRichTextData(TbRichTextData.IMAGE);
                last.image = new TbRichTextImageInfo(content.src, content.big_src, content.width, content.height);
            } else if (content.type == 10) {
                last = new TbRichTextData(TbRichTextData.VOICE);
                last.voice = new VoiceData.VoiceModel();
                last.voice.id = content.src;
            } else {
                if (last == null || last.getType() != TbRichTextData.TEXT) {
                    last = new TbRichTextData(TbRichTextData.TEXT);
                    text.items.add(last);
                }
                int start = last.text.length();
                last.text.append(content.text);
                if (content.type == 1) {
                    last.text.setSpan(new Link(content.src), start, last.text.length(), 0);
                }
                continue;
            }
            text.items.add(last);
        }
        return text;
    }

    public void setVoiceViewRes(int id) {
        voiceViewRes = id;
    }

    public void setRichText(TbRichText text, boolean showImage) {
        setText(text);
    }

    public void setText(TbRichText text) {
        removeAllViews();
        for (View voice : lent) {
            ((RichTextEventListener) getContext()).getVoiceViewPool().returnObject(voice);
        }
        lent.clear();
        if (text == null) {
            return;
        }
        for (TbRichTextData item : text.getItems()) {
            if (item.getType() == TbRichTextData.IMAGE) {
                TbImageView image = new TbImageView(getContext());
                image.setBackgroundColor(0xFFE0E0E0);
                int size = (int) (120 * getResources().getDisplayMetrics().density);
                addView(image, new LayoutParams(size, size));
                image.startLoad(item.getImage().getSrc(), 17, false);
            } else if (item.getType() == TbRichTextData.VOICE) {
                View voice;
                if (voiceViewRes != 0) {
                    voice = LayoutInflater.from(getContext()).inflate(voiceViewRes, this, false);
                } else if (getContext() instanceof RichTextEventListener && ((RichTextEventListener) getContext()).getVoiceViewPool() != null) {
                    voice = ((RichTextEventListener) getContext()).getVoiceViewPool().borrowObject();
                    lent.add(voice);
                } else {
                    voice = new PlayVoiceBnt(getContext(), PlayVoiceBnt.PLAY_TYPE.NORMAL);
                }
                voice.setTag(item.voice);
                addView(voice);
            } else {
                TextView line = new TextView(getContext());
                line.setText(item.getSpannableString());
                line.setTextColor(textColor);
                line.setMovementMethod(LinkMovementMethod.getInstance());
                addView(line);
            }
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView && !(getChildAt(i) instanceof PlayVoiceBnt)) {
                ((TextView) getChildAt(i)).setTextColor(color);
            }
        }
    }

    /** A link: the page of the rich text opens it. */
    private static final class Link extends ClickableSpan {
        private final String url;

        Link(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (widget.getContext() instanceof RichTextEventListener) {
                ((RichTextEventListener) widget.getContext()).onLinkClicked(widget.getContext(), url);
            }
        }
    }
}
