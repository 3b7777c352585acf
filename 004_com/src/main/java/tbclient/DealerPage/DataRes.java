/*
 * Wire protobuf response body for DealerPage combining a nested GambleInfo at tag 1, a
 * UserScoreInfo at tag 2, an int64 score_min at tag 3 and an int32 is_applied at tag 4. The
 * declaration order differs from the tag order, and it is the tag number that fixes each field's
 * wire identity. The Builder's values flow through the private constructor, where defaults mode
 * zero-fills only the two scalar fields.
 */
package tbclient.DealerPage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message
{
  public static final Integer DEFAULT_IS_APPLIED = Integer.valueOf(0);
  public static final Long DEFAULT_SCORE_MIN;
  @ProtoField(tag=1)
  public final GambleInfo dealer_info;
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public final Integer is_applied;
  @ProtoField(tag=3, type=Message.Datatype.INT64)
  public final Long score_min;
  @ProtoField(tag=2)
  public final UserScoreInfo score_info;
  
  static
  {
    DEFAULT_SCORE_MIN = Long.valueOf(0L);
  }
  
  private DataRes(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      // Nested messages are never defaulted, so dealer_info and score_info may still be null after
      // build(true).
      this.dealer_info = builder.dealer_info;
      this.score_info = builder.score_info;
      if (builder.score_min == null) {
        this.score_min = DEFAULT_SCORE_MIN;
      } else {
        this.score_min = builder.score_min;
      }
      // For instance, a null is_applied becomes 0, while an is_applied of 1 is kept.
      if (builder.is_applied == null) {
        this.is_applied = DEFAULT_IS_APPLIED;
      } else {
        this.is_applied = builder.is_applied;
      }
      return;
    }
    this.dealer_info = builder.dealer_info;
    this.score_info = builder.score_info;
    this.score_min = builder.score_min;
    this.is_applied = builder.is_applied;
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public GambleInfo dealer_info;
    public Integer is_applied;
    public Long score_min;
    public UserScoreInfo score_info;
    
    public Builder() {}
    
    public Builder(DataRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.dealer_info = message.dealer_info;
      this.score_info = message.score_info;
      this.score_min = message.score_min;
      this.is_applied = message.is_applied;
    }
    
    public DataRes build(boolean withDefaults)
    {
      return new DataRes(this, withDefaults);
    }
  }
}
