package com.baidu.tbadk.widget.richText;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's rich text: its parts in order (TbRichTextView.parseRichText makes it).
 */
public class TbRichText {
    final List<TbRichTextData> items = new ArrayList<>();

    public List<TbRichTextData> getItems() {
        return items;
    }
}
