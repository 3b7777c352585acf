package com.baidu.adp.base;

import com.baidu.tbadk.TbPageContext;

/**
 * Stand-in for the host's page model: a page's loader, which loads and cancels as its subclass does.
 */
public abstract class BaseModel<T> {
    public BaseModel(TbPageContext<T> pageContext) {
    }

    protected abstract boolean LoadData();

    public abstract boolean cancelLoadData();
}
