/*
 * Wire message for a live group with seven optional fields, tags 1 to 7: two int32 values and five
 * strings. The Builder holds mutable copies of the fields. build(withDefaults) makes the immutable
 * message, replacing each unset field with its DEFAULT_ value when asked and keeping the nulls
 * otherwise.
 */
package protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A live room as the live plug-in reads it: the group, its stream and player address, background,
 * note and listener count.
 */
public final class LiveGroupInfo extends Message {
    /**
     * Used only when building with defaults: 0 for the integers and an empty string for the
     * strings.
     */
    public static final Integer DEFAULT_GROUPID = Integer.valueOf(0);
    public static final String DEFAULT_STREAMID = "";
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_PLAYURL = "";
    public static final String DEFAULT_BACKGROUND = "";
    public static final String DEFAULT_INTRO = "";
    public static final Integer DEFAULT_LISTENERS = Integer.valueOf(0);
    /**
     * Tags are the wire field numbers; changing one stops data written under the old number from
     * being read into this field.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String streamId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String deviceId;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String playUrl;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String background;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String intro;
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer listeners;

    /**
     * A builder with only playUrl set gives, with defaults, groupId 0, listeners 0 and empty
     * strings; without defaults, every field but playUrl stays null.
     */
    private LiveGroupInfo(Builder builder, boolean withDefaults) {
        super(builder);
        if (withDefaults) {
            this.groupId = builder.groupId == null ? DEFAULT_GROUPID : builder.groupId;
            this.streamId = builder.streamId == null ? DEFAULT_STREAMID : builder.streamId;
            this.deviceId = builder.deviceId == null ? DEFAULT_DEVICEID : builder.deviceId;
            this.playUrl = builder.playUrl == null ? DEFAULT_PLAYURL : builder.playUrl;
            this.background = builder.background == null ? DEFAULT_BACKGROUND : builder.background;
            this.intro = builder.intro == null ? DEFAULT_INTRO : builder.intro;
            this.listeners = builder.listeners == null ? DEFAULT_LISTENERS : builder.listeners;
            return;
        }
        this.groupId = builder.groupId;
        this.streamId = builder.streamId;
        this.deviceId = builder.deviceId;
        this.playUrl = builder.playUrl;
        this.background = builder.background;
        this.intro = builder.intro;
        this.listeners = builder.listeners;
    }

    public static final class Builder extends Message.Builder<LiveGroupInfo> {
        public Integer groupId;
        public String streamId;
        public String deviceId;
        public String playUrl;
        public String background;
        public String intro;
        public Integer listeners;

        public Builder() {
        }

        /**
         * A null message gives an empty builder with every field null.
         */
        public Builder(LiveGroupInfo message) {
            super(message);
            if (message == null) {
                return;
            }
            this.groupId = message.groupId;
            this.streamId = message.streamId;
            this.deviceId = message.deviceId;
            this.playUrl = message.playUrl;
            this.background = message.background;
            this.intro = message.intro;
            this.listeners = message.listeners;
        }

        @Override
        public LiveGroupInfo build(boolean withDefaults) {
            return new LiveGroupInfo(this, withDefaults);
        }
    }
}
