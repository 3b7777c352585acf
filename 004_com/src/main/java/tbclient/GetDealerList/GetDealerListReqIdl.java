/*
 * Wraps the dealer-list request: one GetDealerList DataReq under tag 1, which in turn carries the
 * CommonReq. Callers fill Builder.data, then call build(applyDefaults); passing an existing
 * envelope to the second Builder constructor pre-fills data, and passing null leaves it unset.
 */
package tbclient.GetDealerList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetDealerListReqIdl extends Message
{
  @ProtoField(tag=1)
  public final DataReq data;
  
  private GetDealerListReqIdl(Builder builder, boolean applyDefaults)
  {
    super(builder);
    if (applyDefaults)
    {
      this.data = builder.data;
      return;
    }
    this.data = builder.data;
  }
  
  public static final class Builder
    extends Message.Builder<GetDealerListReqIdl>
  {
    public DataReq data;
    
    public Builder() {}
    
    public Builder(GetDealerListReqIdl reqIdl)
    {
      super(reqIdl);
      if (reqIdl == null) {
        return;
      }
      this.data = reqIdl.data;
    }
    
    public GetDealerListReqIdl build(boolean applyDefaults)
    {
      return new GetDealerListReqIdl(this, applyDefaults);
    }
  }
}
