/*
 * Wire protobuf request body for DealerPage carrying an int32 is_first at tag 1 and a CommonReq at
 * tag 2. The Builder collects both values, and build passes them to the private constructor. In
 * defaults mode that constructor replaces a null is_first with 0 and copies common unchanged.
 */
package tbclient.DealerPage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  public static final Integer DEFAULT_IS_FIRST = Integer.valueOf(0);
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public final Integer is_first;
  @ProtoField(tag=2)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      // Each branch assigns both final fields before returning, because Java requires every final
      // field to be set exactly once on every path.
      if (builder.is_first == null)
      {
        this.is_first = DEFAULT_IS_FIRST;
        this.common = builder.common;
        return;
      }
      this.is_first = builder.is_first;
      this.common = builder.common;
      return;
    }
    this.is_first = builder.is_first;
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    public Integer is_first;
    
    public Builder() {}
    
    public Builder(DataReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.is_first = message.is_first;
      this.common = message.common;
    }
    
    public DataReq build(boolean withDefaults)
    {
      return new DataReq(this, withDefaults);
    }
  }
}
