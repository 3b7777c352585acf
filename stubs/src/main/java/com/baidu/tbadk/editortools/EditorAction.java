package com.baidu.tbadk.editortools;

/**
 * Stand-in for the host's editor action: what happened (code), the tool it is for (id, -1 any) and its data.
 */
public class EditorAction {
    public final int code;
    public final int id;
    public final Object data;

    public EditorAction(int code, int id, Object data) {
        this.code = code;
        this.id = id;
        this.data = data;
    }
}
