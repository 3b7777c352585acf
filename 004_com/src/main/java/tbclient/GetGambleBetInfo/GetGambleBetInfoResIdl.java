/*
 * Wraps the bet-info response, carrying the DataRes list payload at tag 1 and a tbclient.Error at
 * tag 2. Neither field has a default, so both may be null after build in either mode and callers
 * must check them separately.
 */
package tbclient.GetGambleBetInfo;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetGambleBetInfoResIdl extends Message
{
  @ProtoField(tag=1)
  public final DataRes data;
  @ProtoField(tag=2)
  public final tbclient.Error error;
  
  private GetGambleBetInfoResIdl(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      this.data = builder.data;
      this.error = builder.error;
      return;
    }
    this.data = builder.data;
    this.error = builder.error;
  }
  
  public static final class Builder
    extends Message.Builder<GetGambleBetInfoResIdl>
  {
    public DataRes data;
    public tbclient.Error error;
    
    public Builder() {}
    
    /**
     * Passing null yields a blank builder, because the early return skips both assignments.
     */
    public Builder(GetGambleBetInfoResIdl resIdl)
    {
      super(resIdl);
      if (resIdl == null) {
        return;
      }
      this.data = resIdl.data;
      this.error = resIdl.error;
    }
    
    public GetGambleBetInfoResIdl build(boolean applyDefaults)
    {
      return new GetGambleBetInfoResIdl(this, applyDefaults);
    }
  }
}
