package com.baidu.tieba;

import java.util.Map;

/**
 * Stand-in for the host's interface of a page that carries statistics parameters for the views in it.
 */
public interface StatParamContext {
    Map<String, Object> getStatParams();
}
