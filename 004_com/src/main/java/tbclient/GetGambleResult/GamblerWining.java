/*
 * Holds the betting figures for one party in the gamble-result response: a bet_score and a
 * win_score, both INT64. With applyDefaults, each null score becomes 0 on its own, so neither
 * score is null in that mode; without it, nulls pass through.
 */
package tbclient.GetGambleResult;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GamblerWining extends Message
{
  public static final Long DEFAULT_BET_SCORE = Long.valueOf(0L);
  public static final Long DEFAULT_WIN_SCORE = Long.valueOf(0L);
  @ProtoField(tag=1, type=Message.Datatype.INT64)
  public final Long bet_score;
  @ProtoField(tag=2, type=Message.Datatype.INT64)
  public final Long win_score;
  
  private GamblerWining(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      // Example: a builder with bet_score 500 and no win_score builds bet_score 500 and win_score
      // 0 when defaults apply.
      if (builder.bet_score == null) {
        this.bet_score = DEFAULT_BET_SCORE;
      } else {
        this.bet_score = builder.bet_score;
      }
      if (builder.win_score == null) {
        this.win_score = DEFAULT_WIN_SCORE;
      } else {
        this.win_score = builder.win_score;
      }
      return;
    }
    this.bet_score = builder.bet_score;
    this.win_score = builder.win_score;
  }
  
  public static final class Builder
    extends Message.Builder<GamblerWining>
  {
    public Long bet_score;
    public Long win_score;
    
    public Builder() {}
    
    public Builder(GamblerWining gamblerWining)
    {
      super(gamblerWining);
      if (gamblerWining == null) {
        return;
      }
      this.bet_score = gamblerWining.bet_score;
      this.win_score = gamblerWining.win_score;
    }
    
    public GamblerWining build(boolean applyDefaults)
    {
      return new GamblerWining(this, applyDefaults);
    }
  }
}
