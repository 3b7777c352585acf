/*
 * Carries the gamble-result response payload: three GamblerWining records (current_gambler,
 * dealer, gamblers), an INT32 result and a repeated list of Winnner entries. The constructor
 * assigns the message-typed fields unchanged, and only result and winners react to applyDefaults.
 */
package tbclient.GetGambleResult;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DataRes extends Message
{
  public static final Integer DEFAULT_RESULT = Integer.valueOf(0);
  /**
   * A shared immutable empty list, used for winners when the builder left it null and defaults are
   * applied.
   */
  public static final List<Winnner> DEFAULT_WINNERS = Collections.emptyList();
  @ProtoField(tag=2)
  public final GamblerWining dealer;
  @ProtoField(tag=3)
  public final GamblerWining gamblers;
  @ProtoField(tag=4, type=Message.Datatype.INT32)
  public final Integer result;
  @ProtoField(label=Message.Label.REPEATED, tag=5)
  public final List<Winnner> winners;
  @ProtoField(tag=1)
  public final GamblerWining current_gambler;
  
  private DataRes(Builder builder, boolean applyDefaults)
  {
    super(builder);
    // Example: with result and winners both unset and applyDefaults true, the message gets result
    // 0 and an empty winners list; with applyDefaults false, result stays null and the null
    // winners is passed to immutableCopyOf.
    if (applyDefaults)
    {
      this.current_gambler = builder.current_gambler;
      this.dealer = builder.dealer;
      this.gamblers = builder.gamblers;
      if (builder.result == null) {
        this.result = DEFAULT_RESULT;
      } else {
        this.result = builder.result;
      }
      if (builder.winners == null) {
        this.winners = DEFAULT_WINNERS;
      } else {
        this.winners = immutableCopyOf(builder.winners);
      }
      return;
    }
    this.current_gambler = builder.current_gambler;
    this.dealer = builder.dealer;
    this.gamblers = builder.gamblers;
    this.result = builder.result;
    this.winners = immutableCopyOf(builder.winners);
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public GamblerWining current_gambler;
    public GamblerWining dealer;
    public GamblerWining gamblers;
    public Integer result;
    public List<Winnner> winners;
    
    public Builder() {}
    
    public Builder(DataRes dataRes)
    {
      super(dataRes);
      if (dataRes == null) {
        return;
      }
      this.current_gambler = dataRes.current_gambler;
      this.dealer = dataRes.dealer;
      this.gamblers = dataRes.gamblers;
      this.result = dataRes.result;
      // Only the list goes through copyOf; the three GamblerWining references and the result are
      // taken over as they are from the source message.
      this.winners = DataRes.copyOf(dataRes.winners);
    }
    
    public DataRes build(boolean applyDefaults)
    {
      return new DataRes(this, applyDefaults);
    }
  }
}
