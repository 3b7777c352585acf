/*
 * Outer request message that carries a DealerOff DataReq at tag 1. The builder sets data, and
 * build passes it to the private constructor, which stores the reference as given in both modes
 * because a nested message gets no default here.
 */
package tbclient.DealerOff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DealerOffReqIdl extends Message
{
  @ProtoField(tag=1)
  public final DataReq data;
  
  private DealerOffReqIdl(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      this.data = builder.data;
      return;
    }
    this.data = builder.data;
  }
  
  public static final class Builder
    extends Message.Builder<DealerOffReqIdl>
  {
    public DataReq data;
    
    public Builder() {}
    
    public Builder(DealerOffReqIdl message)
    {
      super(message);
      // Copying from a null message leaves data unset.
      if (message == null) {
        return;
      }
      this.data = message.data;
    }
    
    public DealerOffReqIdl build(boolean withDefaults)
    {
      return new DealerOffReqIdl(this, withDefaults);
    }
  }
}
