/*
 * Holds the PassFriend response payload, a single friendInfo in field 1. It is built through its
 * Builder, and the built message copies the builder's friendInfo reference unchanged whichever
 * flag is passed.
 */
package tbclient.PassFriend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes
  extends Message
{
  @ProtoField(tag=1)
  public final friendInfo friend_info;
  
  /**
   * No default is substituted, so an unset friend_info stays null after either build(true) or
   * build(false).
   */
  public DataRes(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.friend_info = paramBuilder.friend_info;
      return;
    }
    this.friend_info = paramBuilder.friend_info;
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public friendInfo friend_info;
    
    public Builder() {}
    
    /**
     * A null argument is tolerated and leaves friend_info unset.
     */
    public Builder(DataRes paramDataRes)
    {
      super(paramDataRes);
      if (paramDataRes == null) {
        return;
      }
      this.friend_info = paramDataRes.friend_info;
    }
    
    @Override
    public DataRes build(boolean paramBoolean)
    {
      return new DataRes(this, paramBoolean);
    }
  }
}
