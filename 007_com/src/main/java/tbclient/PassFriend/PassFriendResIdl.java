/*
 * Defines the PassFriend response envelope, pairing an error in field 1 with the PassFriend
 * DataRes in field 2. Callers build it through the Builder and read both fields from the built
 * message.
 */
package tbclient.PassFriend;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PassFriendResIdl
  extends Message
{
  @ProtoField(tag=2)
  public final DataRes data;
  @ProtoField(tag=1)
  public final tbclient.Error error;
  
  /**
   * The two branches perform identical assignments, so neither field gets a default and both may
   * be null after building.
   */
  public PassFriendResIdl(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.error = paramBuilder.error;
      this.data = paramBuilder.data;
      return;
    }
    this.error = paramBuilder.error;
    this.data = paramBuilder.data;
  }
  
  public static final class Builder
    extends Message.Builder<PassFriendResIdl>
  {
    public DataRes data;
    public tbclient.Error error;
    
    public Builder() {}
    
    /**
     * Starting from an existing response copies its error and data, letting a caller change one
     * field and rebuild.
     */
    public Builder(PassFriendResIdl paramPassFriendResIdl)
    {
      super(paramPassFriendResIdl);
      if (paramPassFriendResIdl == null) {
        return;
      }
      this.error = paramPassFriendResIdl.error;
      this.data = paramPassFriendResIdl.data;
    }
    
    /**
     * The flag is only handed to the constructor, where it makes no difference for this message.
     */
    @Override
    public PassFriendResIdl build(boolean paramBoolean)
    {
      return new PassFriendResIdl(this, paramBoolean);
    }
  }
}
