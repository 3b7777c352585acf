/*
 * Outer response message pairing a DealerOff DataRes payload at tag 1 with a tbclient.Error at tag
 * 2. The builder's copy constructor takes both references from an existing message. build stores
 * them unchanged in either mode, so either field may be null.
 */
package tbclient.DealerOff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DealerOffResIdl extends Message
{
  @ProtoField(tag=1)
  public final DataRes data;
  @ProtoField(tag=2)
  public final tbclient.Error error;
  
  private DealerOffResIdl(Builder builder, boolean withDefaults)
  {
    super(builder);
    // Both branches assign the same references, since neither nested message gets a default.
    if (withDefaults)
    {
      this.data = builder.data;
      this.error = builder.error;
      return;
    }
    this.data = builder.data;
    this.error = builder.error;
  }
  
  public static final class Builder
    extends Message.Builder<DealerOffResIdl>
  {
    public DataRes data;
    public tbclient.Error error;
    
    public Builder() {}
    
    public Builder(DealerOffResIdl message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.data = message.data;
      this.error = message.error;
    }
    
    public DealerOffResIdl build(boolean withDefaults)
    {
      return new DealerOffResIdl(this, withDefaults);
    }
  }
}
