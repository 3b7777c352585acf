/*
 * Wraps the ReplyFriend ReqData as field 1 of the outgoing request envelope. Callers build a
 * ReqData, assign it to Builder.data, then call build. The reference is stored without a null
 * check.
 */
package tbclient.ReplyFriend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReplyFriendReqIdl
  extends Message
{
  @ProtoField(tag=1)
  public final ReqData data;
  
  /**
   * Either flag value yields the same message, since data is copied unchanged in both branches.
   */
  public ReplyFriendReqIdl(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.data = paramBuilder.data;
      return;
    }
    this.data = paramBuilder.data;
  }
  
  public static final class Builder
    extends Message.Builder<ReplyFriendReqIdl>
  {
    public ReqData data;
    
    public Builder() {}
    
    /**
     * A null source leaves data null, so this constructor can also start a blank builder.
     */
    public Builder(ReplyFriendReqIdl paramReplyFriendReqIdl)
    {
      super(paramReplyFriendReqIdl);
      if (paramReplyFriendReqIdl == null) {
        return;
      }
      this.data = paramReplyFriendReqIdl.data;
    }
    
    @Override
    public ReplyFriendReqIdl build(boolean paramBoolean)
    {
      return new ReplyFriendReqIdl(this, paramBoolean);
    }
  }
}
