/*
 * Carries the bet-info response payload, a repeated list of tbclient.BetInfo under tag 1. The
 * Builder holds the list; build(applyDefaults) replaces a null list with the shared
 * DEFAULT_BET_INFO only when defaults are applied.
 */
package tbclient.GetGambleBetInfo;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import tbclient.BetInfo;

public final class DataRes extends Message
{
  /**
   * Shared by every instance built without a list; Collections.emptyList() is immutable, so no
   * holder of it can add entries.
   */
  public static final List<BetInfo> DEFAULT_BET_INFO = Collections.emptyList();
  @ProtoField(label=Message.Label.REPEATED, tag=1)
  public final List<BetInfo> bet_info;
  
  private DataRes(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      if (builder.bet_info == null)
      {
        this.bet_info = DEFAULT_BET_INFO;
        return;
      }
      this.bet_info = immutableCopyOf(builder.bet_info);
      return;
    }
    this.bet_info = immutableCopyOf(builder.bet_info);
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public List<BetInfo> bet_info;
    
    public Builder() {}
    
    public Builder(DataRes dataRes)
    {
      super(dataRes);
      if (dataRes == null) {
        return;
      }
      // The list goes through copyOf rather than being assigned directly, unlike the single-valued
      // fields elsewhere in these builders.
      this.bet_info = DataRes.copyOf(dataRes.bet_info);
    }
    
    public DataRes build(boolean applyDefaults)
    {
      return new DataRes(this, applyDefaults);
    }
  }
}
