/*
 * Wire protobuf response body for DealerOff with an int32 deal_count at tag 1 and an int64 result
 * at tag 2. The private constructor copies the Builder's values into the final fields, and when
 * build is called with true, each null value is replaced by its zero default.
 */
package tbclient.DealerOff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message
{
  public static final Integer DEFAULT_DEAL_COUNT = Integer.valueOf(0);
  public static final Long DEFAULT_RESULT;
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public final Integer deal_count;
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long result;
  
  /**
   * Sets the result default to 0L when the class loads; the deal_count default is assigned in its
   * own declaration instead.
   */
  static
  {
    DEFAULT_RESULT = Long.valueOf(0L);
  }
  
  private DataRes(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      if (builder.deal_count == null) {
        this.deal_count = DEFAULT_DEAL_COUNT;
      } else {
        this.deal_count = builder.deal_count;
      }
      if (builder.result == null) {
        this.result = DEFAULT_RESULT;
      } else {
        this.result = builder.result;
      }
      return;
    }
    // Without defaults, null builder fields stay null, so readers must handle absent values.
    this.deal_count = builder.deal_count;
    this.result = builder.result;
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public Integer deal_count;
    public Long result;
    
    public Builder() {}
    
    public Builder(DataRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.deal_count = message.deal_count;
      this.result = message.result;
    }
    
    public DataRes build(boolean withDefaults)
    {
      return new DataRes(this, withDefaults);
    }
  }
}
