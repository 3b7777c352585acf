/*
 * Wire protobuf request body for DealerOff holding a single CommonReq at field tag 1. The nested
 * Builder collects that value, and build hands the builder to the private constructor, which
 * stores the same reference whether or not defaults are requested.
 */
package tbclient.DealerOff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  @ProtoField(tag=1)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      this.common = builder.common;
      return;
    }
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    
    public Builder() {}
    
    public Builder(DataReq message)
    {
      super(message);
      // A null source leaves common null, so the builder starts out empty.
      if (message == null) {
        return;
      }
      this.common = message.common;
    }
    
    public DataReq build(boolean withDefaults)
    {
      return new DataReq(this, withDefaults);
    }
  }
}
