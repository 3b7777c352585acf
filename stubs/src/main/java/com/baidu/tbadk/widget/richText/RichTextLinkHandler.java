package com.baidu.tbadk.widget.richText;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.util.UrlManager;

/**
 * Stand-in for the host's handler of a tapped link (command 2001339 carries it): the link opens as a page does.
 */
public final class RichTextLinkHandler {
    private RichTextLinkHandler() {
    }

    /** A tapped link: its kind, address and sub-kind. */
    public static final class LinkInfo {
        public int type;
        public String url;
        public int subType;
    }

    public static void handleLink(TbPageContext<?> context, int type, String url, int subType) {
        UrlManager.getInstance().openLinks(context, new String[]{url});
    }
}
