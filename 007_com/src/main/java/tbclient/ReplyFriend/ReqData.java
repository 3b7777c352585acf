/*
 * Carries the ReplyFriend request fields: friend_id (signed 64-bit, tag 1), message (tag 3) and
 * common (tag 4). Callers set these on a Builder and call build. Passing true fills missing scalar
 * fields with defaults, while false keeps nulls.
 */
package tbclient.ReplyFriend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class ReqData
  extends Message
{
  public static final String DEFAULT_MESSAGE = "";
  /**
   * Zero is the value friend_id takes when build(true) finds it unset.
   */
  public static final Long DEFAULT_FRIEND_ID = Long.valueOf(0L);
  @ProtoField(tag=4)
  public final CommonReq common;
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long friend_id;
  @ProtoField(tag=3, type=Message.Datatype.STRING)
  public final String message;
  
  /**
   * With the flag true, a null friend_id becomes 0 and a null message becomes an empty string, so
   * a builder holding only a message "hi" yields friend_id 0 and message "hi". common never gets a
   * default and stays null if unset. With the flag false, all three are copied as is.
   */
  public ReqData(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      if (paramBuilder.friend_id == null) {
        this.friend_id = DEFAULT_FRIEND_ID;
      } else {
        this.friend_id = paramBuilder.friend_id;
      }
      if (paramBuilder.message == null) {
        this.message = "";
      } else {
        this.message = paramBuilder.message;
      }
      this.common = paramBuilder.common;
      return;
    }
    this.friend_id = paramBuilder.friend_id;
    this.message = paramBuilder.message;
    this.common = paramBuilder.common;
  }
  
  public static final class Builder
    extends Message.Builder<ReqData>
  {
    public CommonReq common;
    public Long friend_id;
    public String message;
    
    public Builder() {}
    
    /**
     * The copy takes the built message's values, so after build(true) the defaults 0 and the empty
     * string are copied rather than the original nulls.
     */
    public Builder(ReqData paramReqData)
    {
      super(paramReqData);
      if (paramReqData == null) {
        return;
      }
      this.friend_id = paramReqData.friend_id;
      this.message = paramReqData.message;
      this.common = paramReqData.common;
    }
    
    @Override
    public ReqData build(boolean paramBoolean)
    {
      return new ReqData(this, paramBoolean);
    }
  }
}
