/*
 * Defines the inner payload of the lock-window tid request, which carries only a CommonReq as
 * protobuf field 1. Callers fill a Builder and call build(boolean) to get an immutable DataReq.
 */
package tbclient.GetLockWindowTid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import tbclient.CommonReq;

public final class DataReq
  extends Message
{
  @ProtoField(tag=1)
  public final CommonReq common;
  
  /**
   * Both branches copy common unchanged, so the flag does not matter for this field, and a null
   * common stays null.
   */
  public DataReq(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.common = paramBuilder.common;
      return;
    }
    this.common = paramBuilder.common;
  }
  
  public static final class Builder
    extends Message.Builder<DataReq>
  {
    public CommonReq common;
    
    public Builder() {}
    
    /**
     * A null source returns an empty builder, so this constructor also works as a plain new
     * Builder().
     */
    public Builder(DataReq paramDataReq)
    {
      super(paramDataReq);
      if (paramDataReq == null) {
        return;
      }
      this.common = paramDataReq.common;
    }
    
    @Override
    public DataReq build(boolean paramBoolean)
    {
      return new DataReq(this, paramBoolean);
    }
  }
}
