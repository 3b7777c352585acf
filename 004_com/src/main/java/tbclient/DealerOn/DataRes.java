/*
 * Wire protobuf response body for DealerOn with an int32 rank at tag 1 and an int64
 * dealer_wait_time at tag 2. The private constructor takes its values from the Builder. With
 * build(true) it fills each missing value with zero, while build(false) keeps nulls.
 */
package tbclient.DealerOn;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message
{
  public static final Integer DEFAULT_RANK = Integer.valueOf(0);
  public static final Long DEFAULT_DEALER_WAIT_TIME;
  @ProtoField(tag=1, type=Message.Datatype.INT32)
  public final Integer rank;
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long dealer_wait_time;
  
  /**
   * Only the wait-time default is set here, because DEFAULT_RANK is initialized inline; both exist
   * before any instance is built.
   */
  static
  {
    DEFAULT_DEALER_WAIT_TIME = Long.valueOf(0L);
  }
  
  private DataRes(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      if (builder.rank == null) {
        this.rank = DEFAULT_RANK;
      } else {
        this.rank = builder.rank;
      }
      // Each field is checked on its own, so rank 5 with no wait time yields rank 5 and a wait
      // time of 0.
      if (builder.dealer_wait_time == null) {
        this.dealer_wait_time = DEFAULT_DEALER_WAIT_TIME;
      } else {
        this.dealer_wait_time = builder.dealer_wait_time;
      }
      return;
    }
    this.rank = builder.rank;
    this.dealer_wait_time = builder.dealer_wait_time;
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public Long dealer_wait_time;
    public Integer rank;
    
    public Builder() {}
    
    public Builder(DataRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.rank = message.rank;
      this.dealer_wait_time = message.dealer_wait_time;
    }
    
    public DataRes build(boolean withDefaults)
    {
      return new DataRes(this, withDefaults);
    }
  }
}
