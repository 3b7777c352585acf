/*
 * Outer request message that carries a DealerOn DataReq at tag 1. The builder sets data, and build
 * passes it to the private constructor, which stores the reference as given in both modes because
 * a nested message gets no default here.
 */
package tbclient.DealerOn;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DealerOnReqIdl extends Message
{
  @ProtoField(tag=1)
  public final DataReq data;
  
  private DealerOnReqIdl(Builder builder, boolean withDefaults)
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
    extends Message.Builder<DealerOnReqIdl>
  {
    public DataReq data;
    
    public Builder() {}
    
    public Builder(DealerOnReqIdl message)
    {
      super(message);
      // A null source leaves data unset.
      if (message == null) {
        return;
      }
      this.data = message.data;
    }
    
    public DealerOnReqIdl build(boolean withDefaults)
    {
      return new DealerOnReqIdl(this, withDefaults);
    }
  }
}
