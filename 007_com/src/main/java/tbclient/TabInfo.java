/*
 * Describes a tab by id, name and type string as a Wire message. Its Builder collects the three
 * values, and build(withDefaults) fills unset ones from DEFAULT_ constants or leaves them null.
 */
package tbclient;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One tab of a thread page.
 */
public final class TabInfo extends Message {
    /**
     * tab_id defaults to 0, so under build(true) a tab sent without an id cannot be told from one
     * whose id is 0.
     */
    public static final Long DEFAULT_TAB_ID = Long.valueOf(0L);
    public static final String DEFAULT_TAB_NAME = "";
    public static final String DEFAULT_TAB_TYPE = "";
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long tab_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String tab_name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String tab_type;

    /**
     * For example, build(true) with only tab_name set gives tab_id 0, that name and tab_type
     * DEFAULT_TAB_TYPE, while build(false) gives a null id and type.
     */
    private TabInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.tab_id = builder.tab_id == null ? DEFAULT_TAB_ID : builder.tab_id;
            this.tab_name = builder.tab_name == null ? DEFAULT_TAB_NAME : builder.tab_name;
            this.tab_type = builder.tab_type == null ? DEFAULT_TAB_TYPE : builder.tab_type;
            return;
        }
        this.tab_id = builder.tab_id;
        this.tab_name = builder.tab_name;
        this.tab_type = builder.tab_type;
    }

    public static final class Builder extends Message.Builder<TabInfo> {
        public Long tab_id;
        public String tab_name;
        public String tab_type;

        public Builder() {
        }

        /**
         * Copies all three values. A null message leaves the builder empty.
         */
        public Builder(TabInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.tab_id = message.tab_id;
            this.tab_name = message.tab_name;
            this.tab_type = message.tab_type;
        }

        @Override
        public TabInfo build(boolean withDefaults) {
            return new TabInfo(this, withDefaults);
        }
    }
}
