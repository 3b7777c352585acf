package com.baidu.tieba;

import android.webkit.WebChromeClient;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's web chrome client of a page.
 */
public class TbWebChromeClient extends WebChromeClient {
    public TbWebChromeClient(TbPageContext<?> pageContext) {
    }
}
