/*
 * Carries the dealer-list request payload: only a CommonReq, set through the nested Builder and
 * frozen into a message by build(applyDefaults).
 */
package tbclient.GetDealerList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq extends Message
{
  @ProtoField(tag=1)
  public final CommonReq common;
  
  private DataReq(Builder builder, boolean applyDefaults)
  {
    super(builder);
    // Both branches store the builder's reference, so applyDefaults makes no difference here and a
    // null common stays null.
    if (applyDefaults)
    {
      this.common = builder.common;
      return;
    }
    this.common = builder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    
    public Builder() {}
    
    public Builder(DataReq dataReq)
    {
      super(dataReq);
      if (dataReq == null) {
        return;
      }
      this.common = dataReq.common;
    }
    
    public DataReq build(boolean applyDefaults)
    {
      return new DataReq(this, applyDefaults);
    }
  }
}
