/*
 * Outer request message carrying a DealerPage DataReq at tag 1. The builder sets data, and build
 * passes it to the private constructor, which stores the reference as given in both modes, so data
 * can still be null.
 */
package tbclient.DealerPage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DealerPageReqIdl extends Message
{
  @ProtoField(tag=1)
  public final DataReq data;
  
  private DealerPageReqIdl(Builder builder, boolean withDefaults)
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
    extends Message.Builder<DealerPageReqIdl>
  {
    public DataReq data;
    
    public Builder() {}
    
    public Builder(DealerPageReqIdl message)
    {
      super(message);
      // A null source leaves data unset.
      if (message == null) {
        return;
      }
      this.data = message.data;
    }
    
    public DealerPageReqIdl build(boolean withDefaults)
    {
      return new DealerPageReqIdl(this, withDefaults);
    }
  }
}
