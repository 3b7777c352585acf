/*
 * Wire protobuf message holding two int64 values, score at tag 1 and gamble_history_score at tag
 * 2. The Builder collects them, and build passes it to the private constructor. That constructor
 * either fills each null with 0L (withDefaults true) or keeps the nulls (false).
 */
package tbclient.DealerPage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserScoreInfo extends Message
{
  public static final Long DEFAULT_GAMBLE_HISTORY_SCORE;
  public static final Long DEFAULT_SCORE;
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long gamble_history_score;
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long score;
  
  /**
   * Both defaults are 0L and are assigned here when the class loads.
   */
  static
  {
    DEFAULT_SCORE = Long.valueOf(0L);
    DEFAULT_GAMBLE_HISTORY_SCORE = Long.valueOf(0L);
  }
  
  private UserScoreInfo(Builder builder, boolean withDefaults)
  {
    super(builder);
    if (withDefaults)
    {
      if (builder.score == null) {
        this.score = DEFAULT_SCORE;
      } else {
        this.score = builder.score;
      }
      // Each field falls back separately, so a score of 250 with no history gives a score of 250
      // and a gamble_history_score of 0.
      if (builder.gamble_history_score == null) {
        this.gamble_history_score = DEFAULT_GAMBLE_HISTORY_SCORE;
      } else {
        this.gamble_history_score = builder.gamble_history_score;
      }
      return;
    }
    this.score = builder.score;
    this.gamble_history_score = builder.gamble_history_score;
  }
  
  public static final class Builder
    extends Message.Builder<UserScoreInfo>
  {
    public Long gamble_history_score;
    public Long score;
    
    public Builder() {}
    
    public Builder(UserScoreInfo message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.score = message.score;
      this.gamble_history_score = message.gamble_history_score;
    }
    
    public UserScoreInfo build(boolean withDefaults)
    {
      return new UserScoreInfo(this, withDefaults);
    }
  }
}
