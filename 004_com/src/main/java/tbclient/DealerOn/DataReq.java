/*
 * Wire protobuf request body for DealerOn holding an int64 score at tag 1 and a CommonReq at tag
 * 2. The Builder gathers both values, and build routes them through the private constructor. In
 * defaults mode that constructor swaps a null score for 0L and copies common as is.
 */
package tbclient.DealerOn;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  public static final Long DEFAULT_SCORE = Long.valueOf(0L);
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long score;
  @ProtoField(tag=2)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      // Only score can be defaulted: for example, a builder with a null score and common set
      // yields score 0 and the same common reference.
      if (builder.score == null)
      {
        this.score = DEFAULT_SCORE;
        this.common = builder.common;
        return;
      }
      this.score = builder.score;
      this.common = builder.common;
      return;
    }
    this.score = builder.score;
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    public Long score;
    
    public Builder() {}
    
    public Builder(DataReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.score = message.score;
      this.common = message.common;
    }
    
    public DataReq build(boolean withDefaults)
    {
      return new DataReq(this, withDefaults);
    }
  }
}
